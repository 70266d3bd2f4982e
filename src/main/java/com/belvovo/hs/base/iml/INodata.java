/*
 * Switches a screen among four display states: empty, failed, loading or real content.
 */
package com.belvovo.hs.base.iml;

public interface INodata {
    void showEmptyView();

    void showFailView();
    void showLoadingView();

    void showRealView();
}
