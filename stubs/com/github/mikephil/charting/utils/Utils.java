/*
 * Stand-in for MPAndroidChart's Utils (com.github.mikephil.charting.utils.Utils), a chart library
 * this build does not have. Holds the display metrics the stand-in charts size themselves with.
 */
package com.github.mikephil.charting.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public abstract class Utils {

    private static DisplayMetrics metrics;

    public static void init(Context context) {
        metrics = context.getResources().getDisplayMetrics();
    }

    /**
     * Before init is called, dp are taken as pixels.
     */
    public static float convertDpToPixel(float dp) {
        if (metrics == null) {
            return dp;
        }
        return dp * metrics.density;
    }
}
