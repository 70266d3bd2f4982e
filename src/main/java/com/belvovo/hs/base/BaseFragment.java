package com.belvovo.hs.base;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvovo.hs.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's fragments. onCreateView runs initParmers() then initViews(), which calls
 * inject(layout) to inflate and bind the root; initValues() runs once the view is created.
 */
public abstract class BaseFragment extends Fragment {

    private LayoutInflater mInflater;
    private ViewGroup mContainer;
    private View mRootView;
    private Unbinder mUnbinder;

    protected abstract void initParmers();

    protected abstract void initViews();

    protected abstract void initValues();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mInflater = inflater;
        mContainer = container;
        initParmers();
        initViews();
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initValues();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    /** Inflates the fragment's root from layoutRes and binds its views at once. */
    protected void inject(@LayoutRes int layoutRes) {
        mRootView = mInflater.inflate(layoutRes, mContainer, false);
        mUnbinder = ButterKnife.bind(this, mRootView);
    }

    /** Shows "共N条" in the fragment's R.id.tv_total, or else in the host screen's total line. */
    public void setTotal(int total) {
        TextView tv = mRootView == null ? null : mRootView.findViewById(R.id.tv_total);
        if (tv != null) {
            tv.setVisibility(View.VISIBLE);
            tv.setText("共" + total + "条");
        } else if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setTotal(total);
        }
    }

    public void setGone(@IdRes int... ids) {
        setVisibility(View.GONE, ids);
    }

    public void setVisble(@IdRes int... ids) {
        setVisibility(View.VISIBLE, ids);
    }

    private void setVisibility(int visibility, int... ids) {
        if (mRootView == null) {
            return;
        }
        for (int id : ids) {
            View view = mRootView.findViewById(id);
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }
}
