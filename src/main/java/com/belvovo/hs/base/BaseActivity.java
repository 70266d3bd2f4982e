package com.belvovo.hs.base;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvovo.hs.R;
import com.belvovo.hs.base.iml.IFailLayout;
import com.belvovo.hs.base.interfaces.IViewControl;
import com.belvovo.hs.base.interfaces.IViewHelper;
import com.belvovo.hs.weight.TitleView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every screen. onCreate runs inParameter(), puts the screen's layout (getLlayoutId) into a
 * frame with a TitleView, the loading / fail / empty views and a total line, binds ButterKnife,
 * then runs initViewCreate() and initValue().
 */
public abstract class BaseActivity extends AppCompatActivity implements IViewControl, IViewHelper {

    private TitleView mTitleView;
    private View mContentView;
    private View mLoadingView;
    private View mFailView;
    private View mEmptyView;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Intent values and presenters first: initViewCreate and initValue read them.
        inParameter();
        setContentView(R.layout.activity_base);
        mTitleView = findViewById(R.id.title_view);
        mTitleView.setTitle(getTitle() == null ? "" : getTitle().toString());
        mLoadingView = findViewById(R.id.ll_base_loading);
        mFailView = findViewById(R.id.ll_base_fail);
        mEmptyView = findViewById(R.id.ll_base_empty);
        ViewGroup frame = findViewById(R.id.fl_base_content);
        mContentView = LayoutInflater.from(this).inflate(getLlayoutId(), frame, false);
        // Index 0, so the state views lie above the content.
        frame.addView(mContentView, 0);
        mUnbinder = ButterKnife.bind(this);
        initViewCreate();
        initValue();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    public TitleView getTitleView() {
        return mTitleView;
    }

    @Override
    public void initGlobalFrameLayout(final IFailLayout.OnClickReloadButtonListener listener) {
        findViewById(R.id.bt_base_reload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    @Override
    public void setGone(@IdRes int... ids) {
        for (int id : ids) {
            View view = findViewById(id);
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setVisble(@IdRes int... ids) {
        for (int id : ids) {
            View view = findViewById(id);
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /** Shows "共N条" in the total line (R.id.tv_total; a screen layout may hold its own). */
    @Override
    public void setTotal(int total) {
        TextView tv = findViewById(R.id.tv_total);
        tv.setVisibility(View.VISIBLE);
        tv.setText("共" + total + "条");
    }

    @Override
    public <T> T getView(@IdRes int id, Class<T> clazz) {
        return clazz.cast(findViewById(id));
    }

    @Override
    public void showEmptyView() {
        // The empty note lies over the screen's own views, which stay usable (e.g. pull to refresh).
        showState(mContentView);
        mEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFailView() {
        // Like the empty note, the fail note lies over the screen, whose header stays usable (e.g. 返回).
        showState(mContentView);
        mFailView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoadingView() {
        showState(mLoadingView);
    }

    @Override
    public void showRealView() {
        showState(mContentView);
    }

    /** Shows one of content / loading / fail / empty and hides the other three. */
    private void showState(View shown) {
        View[] views = {mContentView, mLoadingView, mFailView, mEmptyView};
        for (View view : views) {
            view.setVisibility(view == shown ? View.VISIBLE : View.GONE);
        }
    }
}
