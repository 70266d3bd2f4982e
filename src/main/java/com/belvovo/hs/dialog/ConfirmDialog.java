/*
 * Shows a question with two buttons on top of BaseDialog. showDialog builds and shows it, and
 * BaseDialog.onCreate then runs initView, initListener and initData in that order. That order lets
 * the views be found before listeners are attached and text is filled in. A click comes back
 * through processClick, which calls the matching listener method when a listener was given and
 * then closes the dialog.
 */
package com.belvovo.hs.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belvovo.hs.R;

/**
 * Asks a question with cancel and confirm buttons; either button tells the listener, then closes.
 */
public class ConfirmDialog extends BaseDialog {
    private TextView tv_confirmdialog_title;
    private TextView tv_confirmdialog_msg;
    private Button bt_confirmdialog_cancel;
    private Button bt_confirmdialog_confirm;

    private final String title;
    private final String msg;
    private final OnConfirmListener onConfirmListener;

    /**
     * Only stores the arguments; no view exists until onCreate runs initView, so nothing here may
     * touch the layout.
     */
    protected ConfirmDialog(Context context, String title, String msg, OnConfirmListener onConfirmListener) {
        super(context);
        this.title = title;
        this.msg = msg;
        this.onConfirmListener = onConfirmListener;
    }

    public static void showDialog(Context context, String title, String msg, OnConfirmListener onConfirmListener) {
        new ConfirmDialog(context, title, msg, onConfirmListener).show();
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_confirm);
        tv_confirmdialog_title = findViewById(R.id.tv_confirmdialog_title);
        tv_confirmdialog_msg = findViewById(R.id.tv_confirmdialog_msg);
        bt_confirmdialog_cancel = findViewById(R.id.bt_confirmdialog_cancel);
        bt_confirmdialog_confirm = findViewById(R.id.bt_confirmdialog_confirm);
    }

    @Override
    public void initListener() {
        // The dialog itself is the click listener; BaseDialog.onClick hands each click to
        // processClick.
        bt_confirmdialog_cancel.setOnClickListener(this);
        bt_confirmdialog_confirm.setOnClickListener(this);
    }

    @Override
    public void initData() {
        tv_confirmdialog_title.setText(title);
        // Most callers pass an empty message: the line is then left out.
        if (TextUtils.isEmpty(msg)) {
            tv_confirmdialog_msg.setVisibility(View.GONE);
        } else {
            tv_confirmdialog_msg.setText(msg);
        }
    }

    @Override
    public void processClick(View v) {
        // An id that matches neither case skips the switch but still reaches dismiss below.
        switch (v.getId()) {
            case R.id.bt_confirmdialog_cancel:
                if (onConfirmListener != null) {
                    onConfirmListener.onCancel();
                }
                break;
            case R.id.bt_confirmdialog_confirm:
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm();
                }
                break;
        }
        // Runs after the callback, so the listener executes while the dialog is still showing;
        // with a null listener either button just closes it.
        dismiss();
    }

    public interface OnConfirmListener {
        void onCancel();

        void onConfirm();
    }
}
