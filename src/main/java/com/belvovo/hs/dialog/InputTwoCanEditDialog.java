/*
 * Shows a modal with a title, two labelled text fields and cancel/confirm buttons, and reports the
 * typed texts or the cancellation to an OnInputDialogListener. showDialog builds the dialog from
 * its arguments and shows it. initView looks up the views that initListener and initData then use,
 * so it must run before them. Every click handled in processClick ends by dismissing the dialog.
 */
package com.belvovo.hs.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.belvovo.hs.R;

/**
 * Dialog:ok和cancel按钮的通用弹框
 */
public class InputTwoCanEditDialog extends BaseDialog {
    private TextView tv_inputdialog_title;
    private TextView tv_1;
    private TextView tv_2;
    private EditText et_inputdialog_catename;
    private EditText et_inputdialog_cateremaks;
    private Button bt_inputdialog_cancel;
    private Button bt_inputdialog_confirm;

    /**
     * The title and labels passed to the constructor are held here until initData copies them into
     * the views.
     */
    private String title;
    private OnInputDialogListener onInputDialogListener;
    private String label1;
    private String label2;

    /**
     * Constructor is protected so callers go through showDialog. label1 and label2 are the
     * label texts for the two fields, and title is the heading.
     */
    protected InputTwoCanEditDialog(Context context, String label1, String label2, String title, OnInputDialogListener onInputDialogListener) {
        super(context);
        this.title = title;
        this.label1 = label1;
        this.label2 = label2;
        this.onInputDialogListener = onInputDialogListener;
    }

    public static void showDialog(Context context, String label1, String label2, String title, OnInputDialogListener onInputDialogListener) {
        InputTwoCanEditDialog dialog = new InputTwoCanEditDialog(context,label1,label2, title, onInputDialogListener);

        // This EditText is kept in no field; the texts read on confirm come from the two fields
        // looked up in initView.
        dialog.setView(new EditText(context));
        dialog.show();
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_two_can_edit_input);
        tv_inputdialog_title = findViewById(R.id.tv_inputdialog_title);
        tv_1 = findViewById(R.id.tv_1);
        tv_2 = findViewById(R.id.tv_2);
        et_inputdialog_catename = findViewById(R.id.et_inputdialog_catename);
        et_inputdialog_cateremaks = findViewById(R.id.et_inputdialog_cateremaks);
        bt_inputdialog_cancel = findViewById(R.id.bt_inputdialog_cancel);
        bt_inputdialog_confirm = findViewById(R.id.bt_inputdialog_confirm);
    }

    @Override
    public void initListener() {
        bt_inputdialog_cancel.setOnClickListener(this);
        bt_inputdialog_confirm.setOnClickListener(this);
    }

    @Override
    public void initData() {
        tv_inputdialog_title.setText(title);
        // A null or empty label leaves the label text from the layout in place; the title, by
        // contrast, is always set, even to null.
        if(!TextUtils.isEmpty(label1)){
            tv_1.setText(label1);
        }
        if(!TextUtils.isEmpty(label2)){
            tv_2.setText(label2);
        }
    }

    @Override
    public void processClick(View v) {
        switch (v.getId()) {
            case R.id.bt_inputdialog_cancel:
                if (onInputDialogListener!=null) {
                    onInputDialogListener.onCancel();
                }
                break;
            case R.id.bt_inputdialog_confirm:
                if (onInputDialogListener!=null) {
                    // Both texts are passed exactly as typed, without trimming, so an untouched
                    // field gives an empty string.
                    onInputDialogListener.onConfirm(et_inputdialog_catename.getText().toString(),
                            et_inputdialog_cateremaks.getText().toString());
                }
                break;
        }
        
        // Reached for any clicked view, including when no listener was given, so both buttons
        // always close the dialog.
        dismiss();
    }

    //===============内部接口=================
    public static interface OnInputDialogListener {
        /**
         * Receives the first field's text, then the second, in the order of the layout fields.
         */
        void onConfirm(String catename,String remarks);
        void onCancel();
    }

}
