/*
 * Builds a drop-down PopupWindow that lists strings in a RecyclerView and reports which row was
 * tapped. Builder collects size, data, listeners, focus, outside-touch, animation and divider
 * settings, and build() passes itself to the constructor, which applies them to the window and its
 * list. Tapping a row first dismisses the window and then forwards the tap to the builder's
 * listener. show() reopens the window under an anchor view, and the four-argument showAsDropDown
 * switches to top gravity when the space below the anchor looks too small.
 */
package com.belvovo.hs.weight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvovo.hs.R;
import com.belvovo.hs.adapter.SelectPullAdapter;

import java.util.List;

public class SelectPullPopupWindow2 extends
        PopupWindow{

    /**
     * Context used for the layout manager and the divider drawable; it is set before
     * initRecyclerView runs.
     */
    public Context context;

    private final SelectPullAdapter mAdapter;
    private final RecyclerView mRecyclerView;
    private final View mView;


    /**
     * Every setting comes from the builder; initRecyclerView runs last, after the content view and
     * window options are in place.
     */
    public SelectPullPopupWindow2(final Context context, final Builder builder) {
        this.context = context;
        mAdapter = new SelectPullAdapter();
        mView = View.inflate(context, R.layout.pop_account, null);
        mRecyclerView = mView.findViewById(R.id.rec);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        setContentView(mView);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // A size of 0, the builder default, means wrap content; any other value goes straight to
        // PopupWindow, so a pixel count or a LayoutParams constant both work.
        if (builder.width == 0) {
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            setWidth(builder.width);
        }

        if (builder.height == 0) {
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            setHeight(builder.height);
        }
        if (builder.onDismissListener != null) {
            setOnDismissListener(builder.onDismissListener); //设置关闭监听
        }
        setFocusable(builder.focusable); //设置获取焦点
        setOutsideTouchable(builder.outsideTouchable); //设置在PopupWindow弹出时，是否可以点击Windows窗体之外的区域，
        setAnimationStyle(builder.animStyle);   //设置动画


        // setElevation only exists from Lollipop on, so older devices get no shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //设置弹出窗口的阴影高度
            setElevation(10);
        }
        initRecyclerView(builder);
    }

    private void initRecyclerView(final Builder builder) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(builder.data);
        // The lambda keeps the builder, so the listener is read when a row is tapped, not when the
        // window is built.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            dismiss();
            builder.onItemclickListener.onItemClick(adapter, view, position);
        });
    }

    /**
     * 显示PopupWindow，下方空间不足时改为向上对齐
     */
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        // Space below is the screen height minus the bottom of the anchor's visible rect. For
        // example, on a 1920 px screen with the anchor bottom at 1700, 220 px remain; if the
        // content view is 300 px tall, gravity becomes TOP. The check runs only on Android N and
        // later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            // This is the content view's current laid-out height, which comes from its last layout
            // pass.
            int height_result = mView.getHeight();
            if (height < height_result) {
                gravity = Gravity.TOP;
            }
        }
        super.showAsDropDown(anchor, xoff, yoff, gravity);

    }

    /**
     * 设置分割线
     */
    private DividerItemDecoration getDividerItemDecoration(final Builder builder) {
        // Vertical divider whose drawable is the resource id stored in the builder.
        DividerItemDecoration decoration = new DividerItemDecoration(context, LinearLayout.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(context, builder.decorationDrawableRes));
        return decoration;
    }

    /**
     * Item点击事件回调
     */
    public interface onItemClickListener {
        /**
         * Gets the adapter, the tapped row view and its adapter position.
         */
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    /**
     * Builder建造者模式
     */
    public static final class Builder {
        /**
         * 0 keeps the constructor's wrap-content default.
         */
        private int width = 0;
        private int height = 0;

        private List<String> data;
        private Context context;
        /**
         * Package-private so the constructor and initRecyclerView can read it directly.
         */
        onItemClickListener onItemclickListener;
        private PopupWindow.OnDismissListener onDismissListener;
        /**
         * Defaults: focusable on, outside touches off.
         */
        private boolean focusable = true;

        private boolean outsideTouchable = false;
        private int animStyle = -1;
        int decorationDrawableRes = -1;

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

        public Builder setData(List<String> data) {
            this.data = data;
            return this;
        }

        public Builder setOnItemClickListener(onItemClickListener onItemclickListener) {
            this.onItemclickListener = onItemclickListener;
            return this;
        }

        public Builder setOutsideTouchable(boolean enable) {
            this.outsideTouchable = enable;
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

        /**
         * 分割线设置Drawable
         */
        public Builder setDecorationDrawableRes(int decorationDrawableRes) {
            this.decorationDrawableRes = decorationDrawableRes;
            return this;
        }

        /**
         * 设置动画
         */
        public Builder setAnimationStyle(int animStyle) {
            this.animStyle = animStyle;
            return this;
        }

        /**
         * Each call builds a new window from the builder's current values.
         */
        public SelectPullPopupWindow2 build() {
            return new SelectPullPopupWindow2(context, this);
        }
    }


    /**
     * Dismisses an open window first, so calling show again moves it to the new anchor instead of
     * stacking it.
     */
    public void show(View view) {
        if(isShowing()){
            dismiss();
        }
        showAsDropDown(view);
    }
}
