/*
 * A fragment that only inflates the fragment_login_z5 layout; it sets no fields and loads no
 * values.
 */
package com.belvovo.hs.fragment;

import com.belvovo.hs.R;
import com.belvovo.hs.base.BaseFragment;

public class Login_Z5_YunFragment extends BaseFragment {
    @Override
    protected void initParmers() {
    }

    @Override
    protected void initViews() {
        inject(R.layout.fragment_login_z5);
    }

    @Override
    protected void initValues() {
    }
}
