/*
 * Shows a numeric keypad in a centred popup with a label and an entry line of the form "project:
 * digits", and hands the typed text to a subclass through calback_usure. The constructor inflates
 * the layout, calls ButterKnife.bind on it and fills the two text views. showPop builds the popup
 * and its fade-and-scale animation on first use and then shows it. A key press appends to the
 * entry line if it comes within a second of the previous press, and otherwise starts the line
 * again.
 */
package com.belvovo.hs.weight;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvovo.hs.MainApp;
import com.belvovo.hs.R;
import com.belvovo.hs.utils.DensityUtils;

public abstract class NumberKeyboard {


    private final String material;
    private final String project;
    private final String univalience;
    private final View partent_view;
    private final int mPx;
    TextView mTvContent;
    TextView mTvContentNum;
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
    long pre_time = 0;
    private final View mView;
    private PopupWindow mPop;
    private AnimationSet mPopupAnimSet;

    public NumberKeyboard(View partent_view, String material, String univalience, String project) {
        this.material = material;
        this.project = project;
        this.univalience = univalience;
        mView = View.inflate(MainApp.context, R.layout.pop_number_keyboard, null);
        ButterKnife.bind(this, mView);

        mTvContent.setText(material);
        mTvContentNum.setText(project + ": " + univalience);

        this.partent_view = partent_view;

        // 340 dp converted to pixels, used as both the width and the height of the popup.
        mPx = DensityUtils.dp2px(340, MainApp.context);
    }

    public void showPop() {
        if (mPop == null) {
            // Built only on the first showPop, so later calls reuse the same popup and animation
            // set.
            mPop = new PopupWindow(mView, mPx, mPx);
            mPop.setBackgroundDrawable(new ColorDrawable());
            mPop.setFocusable(true);
            mPop.setOutsideTouchable(true);

            // 淡入淡出动画
            AlphaAnimation animAlpha = new AlphaAnimation(0, 1);
            animAlpha.setDuration(200);

            // 大小变化动画
            ScaleAnimation animScale = new ScaleAnimation(0, 1, 0, 1,
                    ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                    ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
            animScale.setDuration(200);

            // 设置动画集
            mPopupAnimSet = new AnimationSet(true);
            mPopupAnimSet.addAnimation(animAlpha);
            mPopupAnimSet.addAnimation(animScale);
        }
        // Centred on the parent view's window and shifted 100 pixels down.
        mPop.showAtLocation(partent_view, Gravity.CENTER, 0, 100);

        // 开始弹出动画
        mView.startAnimation(mPopupAnimSet);
        // Starting the one-second timer here means a key pressed within a second of opening
        // appends to the initial "project: univalience" text instead of replacing it.
        pre_time = System.currentTimeMillis();
    }

    public void onViewClicked(View v) {
        String content = ((TextView) v).getText().toString();

        long curr_time = System.currentTimeMillis();
        // For example, a press 1200 ms after the last one replaces the line with "project: 7",
        // while a press 300 ms later turns "project: 7" into "project: 78".
        if (curr_time - pre_time >= 1000) {
            pre_time = System.currentTimeMillis();
            mTvContentNum.setText(project + ": " + content);
        } else {
            // trim() drops the trailing space of a cleared "project: ", so the next quick digit
            // gives "project:7"; the enter key still finds the value by splitting on the colon.
            mTvContentNum.setText(new StringBuilder(mTvContentNum.getText().toString().trim()).append(content));
            pre_time = System.currentTimeMillis();
        }


    }

    /**
     * 清空  确定
     */
    public void onViewClicked_operator(View v) {
        switch (v.getId()) {
            case R.id.bt_delete:
                mTvContentNum.setText(project + ": ");
                break;
            case R.id.bt_enter:
                String sourceStr = mTvContentNum.getText().toString();
                if (sourceStr.equals(project)) {
                } else {
                    // Keeps the text between the first and second colon, trimmed; "project: 12.5"
                    // yields "12.5".
                    sourceStr = sourceStr.split(":")[1].trim();
                    calback_usure(mPop, sourceStr);
                }
                // The popup closes after enter whether or not the callback ran.
                if (mPop != null) {
                    mPop.dismiss();
                }
                break;
        }
    }

    /**
     * Receives the popup and the entered text; the popup is dismissed right after this returns.
     */
    public abstract void calback_usure(PopupWindow pop, String msg);

}
