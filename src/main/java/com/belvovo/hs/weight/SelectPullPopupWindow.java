/*
 * Shows a RecyclerView list in a transparent popup dropped below an anchor view, with the items
 * supplied by the caller's adapter. The constructor inflates the layout and applies the
 * transparent background, resize soft-input mode, size, dismiss listener, focus, outside-touch and
 * animation settings from the Builder. It then attaches a vertical LinearLayoutManager and the
 * adapter. On Android N and later, the drop-down override switches the gravity to TOP when the
 * space below the anchor is smaller than the content's current height.
 */
package com.belvovo.hs.weight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.belvovo.hs.R;

/**
 * 账号选择下拉弹窗
 */
public class SelectPullPopupWindow extends PopupWindow {

    private final View mView;
    private final RecyclerView mRecyclerView;
    public Context context;

    public SelectPullPopupWindow(Context context, Builder builder) {
        super();
        this.context = context;
        mView = View.inflate(context, R.layout.pop_account, null);

        mRecyclerView = mView.findViewById(R.id.rec);

        // "#00000000" has zero alpha, so only the inflated layout itself is visible.
        this.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        setContentView(mView);
        // With ADJUST_RESIZE, the popup window is resized when the soft keyboard opens.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // A size of 0, the builder default, means wrap content; any other value is passed on as
        // given.
        if (builder.width == 0) {
            this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            setWidth(builder.width);
        }

        if (builder.height == 0) {
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            setHeight(builder.height);
        }
        if (builder.onDismissListener != null) {
            this.setOnDismissListener(builder.onDismissListener);
        }
        this.setFocusable(builder.focusable);
        this.setOutsideTouchable(builder.outsideTouchable);
        this.setAnimationStyle(builder.animStyle);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.setElevation(10);
        }
        // Runs after all window settings are applied; without an adapter it throws
        // IllegalArgumentException, so build() fails.
        initRecyclerView(builder);
    }

    private void initRecyclerView(Builder builder) {
        if (builder.adapter == null) {
            throw new IllegalArgumentException("adapter can not been null!");
        } else {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            mRecyclerView.setAdapter(builder.adapter);
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            //计算View本身在屏幕的高度
            int height_result = mView.getHeight();
            if (height < height_result) {
                gravity = Gravity.TOP;
            }
        }
        // Below N, the caller's gravity is passed through unchanged.
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    private DividerItemDecoration getDividerItemDecoration(Builder builder) {
        DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(context, builder.decorationDrawableRes);
        decoration.setDrawable(drawable);
        return decoration;
    }

    /**
     * Dismisses an open instance before anchoring it again under the given view.
     */
    public void show(View view) {
        if (isShowing()) {
            dismiss();
        }
        showAsDropDown(view);
    }

    /**
     * Fields are read once in the constructor; the adapter is required, focusable defaults to
     * true, outsideTouchable to false and animStyle to -1, the default animation.
     */
    public static final class Builder {
        int decorationDrawableRes = -1;
        private int width = 0;
        private int height = 0;
        private RecyclerView.Adapter adapter;
        private PopupWindow.OnDismissListener onDismissListener;
        private int animStyle = -1;
        private boolean outsideTouchable = false;
        private boolean focusable = true;//默认获取焦点
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }


        public Builder setAdapter(RecyclerView.Adapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public Builder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public Builder setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }

        public Builder setDecorationDrawableRes(int drawableRes) {
            this.decorationDrawableRes = drawableRes;
            return this;
        }

        public Builder setAnimationStyle(int animStyle) {
            this.animStyle = animStyle;
            return this;
        }

        public SelectPullPopupWindow build() {
            return new SelectPullPopupWindow(context, this);
        }
    }


}
