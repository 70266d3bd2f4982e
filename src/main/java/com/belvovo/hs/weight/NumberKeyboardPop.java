/*
 * Shows a numeric keypad popup that edits a single decimal value and returns it as a double
 * through CallbackSure. The Builder supplies title, starting text, size, zero policy, dismiss
 * listener and callback. The constructor sets touch and focus behaviour, sizes the window to half
 * the screen unless told otherwise, and inflates and fills the layout. onClick_num edits the text
 * one key at a time, with the first key after the untouched starting value replacing it, and
 * onClick_operator either clears the text or, on enter, converts it to a number.
 */
package com.belvovo.hs.weight;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvovo.hs.MainApp;
import com.belvovo.hs.R;
import com.belvovo.hs.utils.ScreenUtils;
import com.belvovo.hs.utils.T;

public class NumberKeyboardPop extends PopupWindow {
    TextView tvContent;
    TextView tvTitle;
    Button mBt0;
    Button mBt1;
    Button mBt2;
    Button mBt3;
    Button mBt4;
    Button mBt5;
    Button mBt6;
    Button mBt7;
    Button mBt8;
    Button mBt9;
    Button mBtDoint;
    Button mBtDelete;
    Button mBtEnter;
    CallbackSure callbackSure;
    private boolean isAllowZero;
    private String initValue;

    public NumberKeyboardPop(Builder builder) {
        super();


        this.setFocusable(true);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new ColorDrawable());
        this.setAnimationStyle(R.style.show_records_popwindow_anim_style);

        // A width or height of 0, the builder default, becomes half the screen width or height.
        if (builder.width == 0) {
            this.setWidth(ScreenUtils.getScreenWidth(builder.context) / 2);
        } else {
            setWidth(builder.width);
        }

        if (builder.height == 0) {
            setHeight(ScreenUtils.getScreenHeight(builder.context) / 2);
        } else {
            setHeight(builder.height);
        }

        if (builder.onDismissListener != null) {
            this.setOnDismissListener(builder.onDismissListener);
        }

        // setview fills the text from builder.content just before initValue is copied from the
        // same field, so the shown text and initValue start out equal.
        setview(builder);
        this.initValue = builder.content;
        this.callbackSure = builder.sure;
        this.isAllowZero = builder.allowZero;
    }


    private void setview(Builder builder) {
        View view = View.inflate(builder.context, R.layout.pop_number_keyboard2, null);
        this.setContentView(view);
        ButterKnife.bind(this, view);

        tvTitle.setText(builder.title);
        tvContent.setText(builder.content);
    }

    public void onClick_num(View view) {
        String content = tvContent.getText().toString();
        String num = ((TextView) view).getText().toString();

        //不能连续输入"."
        if (content.endsWith(".") && num.equals(".")) {
            return;
        }

        // On an empty entry, a 0 becomes "0." at once, so a typed leading zero is followed by a
        // point.
        if (content.length() == 0 && num.equals("0")) {
            tvContent.setText("0.");
            return;
        }
        // The first key after opening replaces the starting value: start "5", press 3 and the text
        // is "3". Setting initValue to "-1" ends that mode, because digits and a point cannot form
        // that text, so later keys go to the append branch.
        if (content.equals(initValue)) {
            initValue = "-1";
            //如果第一次就点击'0'或者'.'
            if (num.equals(".") || num.equals("0")) {
                tvContent.setText("0.");
            } else {
                tvContent.setText(num);
            }

        } else {
            if (TextUtils.isEmpty(content) && num.equals(".")) {
                tvContent.setText("0.");
            } else if (!num.equals(".") || !content.contains(".")) {
                //只允许一个小数点
                tvContent.append(num);
            }
        }

    }

    public void onClick_operator(View view) {
        switch (view.getId()) {
            case R.id.bt_delete:
                // Clears the whole entry rather than removing one character.
                tvContent.setText("");
                break;
            case R.id.bt_enter:
                String msg = tvContent.getText().toString();
                // Empty text counts as 0 and a trailing point is dropped, so "" parses as 0 and
                // "12." as 12.0.
                if (TextUtils.isEmpty(msg)) {
                    msg = "0";
                } else if (msg.endsWith(".")) {
                    msg = msg.substring(0, msg.length() - 1);
                }
                double number = Double.parseDouble(msg);
                // With allowZero false, a value equal to 0, such as "0." or "0.0", shows a toast
                // and leaves the popup open; otherwise the popup is dismissed before the callback
                // runs.
                if (isAllowZero) {
                    dismiss();
                    callbackSure.sure(number);
                } else {
                    if (number == 0) {
                        T.showShort(MainApp.context, "数字无效,请重新输入");
                    } else {
                        dismiss();
                        callbackSure.sure(number);
                    }
                }
                break;
        }
    }


    /**
     * Centred over the activity's decor view; an open popup is dismissed and shown again.
     */
    public void show_center(Activity activity) {
        if (isShowing()) {
            dismiss();
        }
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public interface CallbackSure {
        void sure(double data);
    }

    /**
     * Every field is read once by the constructor; allowZero defaults to false, so entering zero
     * is refused unless setAllowZero(true) is called, and a CallbackSure has to be set before
     * enter is pressed.
     */
    public static class Builder {
        private CallbackSure sure;
        private int width;
        private int height;
        private String title;
        private String content;
        private boolean allowZero;//允许0
        private Context context;
        private PopupWindow.OnDismissListener onDismissListener;


        public Builder(Context context) {
            this.context = context;
        }


        public boolean getAllowZero() {
            return allowZero;
        }

        public Builder setAllowZero(boolean allowZero) {
            this.allowZero = allowZero;
            return this;
        }


        public Builder setCallEnter(CallbackSure sure) {
            this.sure = sure;
            return this;
        }

        public Builder setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public NumberKeyboardPop build() {
            return new NumberKeyboardPop(this);
        }
    }
}
