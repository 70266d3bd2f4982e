/*
 * Contract for a placeholder layout that takes a custom view, a text message and a reload click
 * listener.
 */
package com.belvovo.hs.base.iml;

import android.view.View;

public interface IEmptyLayout {

    void setEmptyView(View emptyView);

    void setEmptyText(String emptyText);



    void setOnClickReloadButton(OnClickEmptyLayoutListener onClick);

    interface OnClickEmptyLayoutListener {
        void onClick(View view);
    }
}
