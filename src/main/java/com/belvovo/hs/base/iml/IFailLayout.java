/*
 * Contract for a failure layout whose view comes from a layout resource id and whose reload button
 * reports clicks.
 */
package com.belvovo.hs.base.iml;

import android.support.annotation.LayoutRes;
import android.view.View;

public interface IFailLayout {

    /**
     * Takes a layout resource id here, whereas IEmptyLayout's setter takes a ready View.
     */
    void setFailView(@LayoutRes int failView);

    void setOnClickReloadButton(OnClickReloadButtonListener onClick);

    interface OnClickReloadButtonListener {
        void onClick(View view);
    }

}
