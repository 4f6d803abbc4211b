package com.galnero.zerotohero.util;

import android.graphics.Color;
import android.support.annotation.ColorInt;

public class ColorUtil {

    /**
     * Adds amount to each of red, green and blue, capped at 255; alpha is kept. For example,
     * lighten(0xFF204080, 100) gives 0xFF84A4E4.
     */
    @ColorInt
    public static int lighten(@ColorInt int color, int amount) {
        int red = Math.min(255, Math.max(0, Color.red(color) + amount));
        int green = Math.min(255, Math.max(0, Color.green(color) + amount));
        int blue = Math.min(255, Math.max(0, Color.blue(color) + amount));
        return Color.argb(Color.alpha(color), red, green, blue);
    }

    /**
     * Replaces the alpha of color with alpha (0 to 255).
     */
    @ColorInt
    public static int withAlpha(@ColorInt int color, int alpha) {
        return (color & 0x00FFFFFF) | ((alpha & 0xFF) << 24);
    }
}
