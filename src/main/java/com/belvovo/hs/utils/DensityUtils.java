package com.belvovo.hs.utils;

import android.content.Context;

/**
 * Unit conversion; context comes last here (base.utils.DensityUtils takes it first).
 */
public class DensityUtils {

    /** Size in dp to pixels. */
    public static int dp2px(float dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
