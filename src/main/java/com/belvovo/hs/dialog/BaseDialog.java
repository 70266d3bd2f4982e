package com.belvovo.hs.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * Base of the app's dialogs: on create it runs initView() (which sets the layout), initListener()
 * and initData(); clicks on the views it listens to go to processClick().
 */
public abstract class BaseDialog extends AlertDialog implements View.OnClickListener {

    protected BaseDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();
        initData();
    }

    public abstract void initView();

    public abstract void initListener();

    public abstract void initData();

    public abstract void processClick(View v);

    @Override
    public void onClick(View v) {
        processClick(v);
    }
}
