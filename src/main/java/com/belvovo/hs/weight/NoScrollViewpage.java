/*
 * Subclasses ViewPager with only the context constructor and adds no behaviour of its own.
 */
package com.belvovo.hs.weight;

import android.content.Context;
import android.support.v4.view.ViewPager;

public class NoScrollViewpage extends ViewPager {
    public NoScrollViewpage(Context context) {
        super(context);
    }
}
