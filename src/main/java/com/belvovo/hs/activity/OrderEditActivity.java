/*
 * Shows the activity_order_edit layout through BaseActivity's hooks; the parameter, view and value
 * hooks are all empty, so no data is loaded.
 */
package com.belvovo.hs.activity;

import com.belvovo.hs.R;
import com.belvovo.hs.base.BaseActivity;

public class OrderEditActivity extends BaseActivity {

    @Override
    public void inParameter() {

    }

    @Override
    public int getLlayoutId() {
        return R.layout.activity_order_edit;
    }

    @Override
    public void initViewCreate() {

    }

    @Override
    public void initValue() {

    }

}
