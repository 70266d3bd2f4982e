package com.belvovo.hs.base.interfaces;

import android.support.annotation.IdRes;

import com.belvovo.hs.base.iml.IFailLayout;
import com.belvovo.hs.base.iml.INodata;
import com.belvovo.hs.weight.TitleView;

/**
 * Adds title access, failure-layout setup, visibility toggling and typed view lookup on top of the
 * four INodata display states.
 */
public interface IViewHelper extends INodata {

    TitleView getTitleView();

    /**
     * The listener is passed on for the failure layout's reload button.
     */
    void initGlobalFrameLayout(IFailLayout.OnClickReloadButtonListener listener);

    void setGone(@IdRes int... ids);

    void setVisble(@IdRes int... ids) ;

    void setTotal(int total) ;

    <T> T getView(@IdRes int id, Class<T> clazz);
}
