package com.belvovo.hs.base.utils;

import android.content.Context;

/**
 * Unit conversion; context comes first here (utils.DensityUtils takes it last).
 */
public class DensityUtils {

    /** Text size in sp to pixels. */
    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
