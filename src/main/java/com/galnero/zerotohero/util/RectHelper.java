/*
 * Clamps integers and points to bounds, and gets a view's on-screen rectangle and center.
 */
package com.galnero.zerotohero.util;

import android.graphics.Rect;
import android.view.View;

public class RectHelper {

    /**
     * Clamps position to the range from lowerBound to upperBound inclusive. Example: bounds 0 and
     * 100 turn 150 into 100 and -5 into 0.
     */
    public static int getIntBetweenBounds(int lowerBound, int upperBound, int position){
        if(position < lowerBound) return lowerBound;
        else if (position > upperBound) return upperBound;
        else return position;
    }

    /**
     * Changes the given array in place and returns that same array.
     */
    public static int[] getIntInsideRect(int[] xy, Rect rect){
        xy[0] = getIntBetweenBounds(rect.left, rect.right, xy[0]);
        xy[1] = getIntBetweenBounds(rect.top, rect.bottom, xy[1]);
        return xy;
    }


    public static int[] getCenter(View view){
        Rect rect = getRect(view);
        return new int[]{
                rect.centerX(),
                rect.centerY()
        };
    }

    /**
     * Uses the on-screen location plus the measured size, so an unmeasured view gives an empty
     * rectangle.
     */
    public static Rect getRect(View view){
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();

        return
                new Rect(location[0],
                location[1],
                location[0] + width,
                location[1] + height);
    }
}
