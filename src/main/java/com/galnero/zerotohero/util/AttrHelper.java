package com.galnero.zerotohero.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.AttrRes;
import android.support.annotation.ColorInt;

public class AttrHelper {

    /**
     * Resolves a colour attribute (or a colour state list's default) against the context's theme.
     * An attribute the theme does not set gives 0.
     */
    @ColorInt
    public static int getColorAttr(Context context, @AttrRes int attr) {
        TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        int color = a.getColor(0, 0);
        a.recycle();
        return color;
    }
}
