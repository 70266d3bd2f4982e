/*
 * Asks for one line of text on top of BaseDialog. showDialog builds the dialog, gives it a
 * placeholder EditText and shows it; onCreate then finds the views, attaches the buttons and fills
 * the title and starting text in that order. processClick tells the listener which button was
 * pressed and then dismisses. Only the confirm path reads the field.
 */
package com.belvovo.hs.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.belvovo.hs.R;

/**
 * Asks for one line of text, pre-filled with text; confirm hands the field's text to the listener.
 * Either button closes the dialog after telling the listener.
 */
public class InputDialog extends BaseDialog {
    private TextView tv_inputdialog_title;
    private EditText et_inputdialog_text;
    private Button bt_inputdialog_cancel;
    private Button bt_inputdialog_confirm;

    private final String title;
    private final String text;
    private final OnInputDialogListener onInputDialogListener;

    protected InputDialog(Context context, String title, String text, OnInputDialogListener onInputDialogListener) {
        super(context);
        this.title = title;
        this.text = text;
        this.onInputDialogListener = onInputDialogListener;
    }

    public static void showDialog(Context context, String title, String text, OnInputDialogListener onInputDialogListener) {
        // The dialog keeps the title, text and listener until onCreate fills the layout from them.
        InputDialog dialog = new InputDialog(context, title, text, onInputDialogListener);
        // An AlertDialog with an editable view lets the soft keyboard open.
        dialog.setView(new EditText(context));
        dialog.show();
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_input);
        tv_inputdialog_title = findViewById(R.id.tv_inputdialog_title);
        et_inputdialog_text = findViewById(R.id.et_inputdialog_text);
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
        // The field starts with the caller's text, so confirming without an edit hands that same
        // text back.
        et_inputdialog_text.setText(text);
    }

    @Override
    public void processClick(View v) {
        switch (v.getId()) {
            case R.id.bt_inputdialog_cancel:
                if (onInputDialogListener != null) {
                    onInputDialogListener.onCancel();
                }
                break;
            case R.id.bt_inputdialog_confirm:
                if (onInputDialogListener != null) {
                    // Reads the field at click time, so the listener gets whatever the user typed,
                    // edited or not.
                    onInputDialogListener.onConfirm(et_inputdialog_text.getText().toString());
                }
                break;
        }
        // Both buttons, and any other id, end here, so the dialog always closes after a click; a
        // null listener just closes it.
        dismiss();
    }

    /**
     * onConfirm gets the field's text as a String at the moment confirm is pressed.
     */
    public interface OnInputDialogListener {
        void onCancel();

        void onConfirm(String text);
    }
}
