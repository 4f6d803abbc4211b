/*
 * Float and array helpers: filled arrays, in-place scaling, snapping to the nearer bound, floor
 * division and a 2D int array copy.
 */
package com.galnero.zerotohero.util;

import java.lang.reflect.Array;
import java.util.Arrays;

public class RepListUtil {

    public static float closest(float in, float min, float max) {
        // Ties return max: 5 between 0 and 10 gives 10.
        return Math.abs(max - in) > Math.abs(in - min) ? min : max;
    }

    public static float[] ones(int size) {
        float[] list = new float[size];
        Arrays.fill(list, 1);
        return list;
    }

    public static float[] multiply(float[] list, float num) {
        for (int i = 0; i < list.length; i++) {
            list[i] *= num;
        }

        return list;
    }

    public static float[] easyList(int size, float num) {
        float[] f = new float[size];
        Arrays.fill(f, num);
        return f;
    }

    public static float[] easyFirstList(int size, float num, float firstNum) {
        float[] list = multiply(ones(size), num);
        if (size > 0) list[0] = firstNum;
        return list;
    }

    public static long floorDiv(long x, long y) {
        long r = x % y;
        // Rounds the truncated quotient down when remainder and divisor differ in sign: -7 by 2
        // gives r -1, -6/2 = -3, then -4.
        return (x - r) / y - ((r != 0 && (r ^ y) < 0) ? 1 : 0);
    }

    public static int[][]  cloneArray(int[][] src) {
        int length = src.length;
        // Rows take the first row's length, so src must be non-empty and no row may be longer than
        // the first.
        int[][] target = new int[length][src[0].length];
        for (int i = 0; i < length; i++) {
            System.arraycopy(src[i], 0, target[i], 0, src[i].length);
        }
        return target;
    }
}
