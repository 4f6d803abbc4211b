/*
 * Builds fixed-size arrays filled with one value: floats, int tags or boolean flags.
 */
package com.galnero.zerotohero.util;

import java.util.Arrays;

/**
 * Class to help generate evenly distributed lists
 */
public class ProgressionListHelper {

    /**
     * Builds an array of ones and passes it to RepListUtil.multiply with the given number.
     * Example: size 3 and 5f pass {1, 1, 1} and 5f.
     */
    public static float[] easyList(int size, float number) {
        return RepListUtil.multiply(ones(size), number);
    }

    public static float[] ones(int size) {
        float[] list = new float[size];
        Arrays.fill(list, 1);
        return list;
    }

    /**
     * new float[] already holds zeros, so the fill only repeats that state.
     */
    public static float[] zeros(int size) {
        float[] list = new float[size];
        Arrays.fill(list, 0);
        return list;
    }

    public static int[] easyTagList(int size, int tag) {
        int[] list = new int[size];
        Arrays.fill(list, tag);
        return list;
    }


    /**
     * Only the last entry is true. Size 0 gives an empty array, and a negative size throws
     * NegativeArraySizeException.
     */
    public static boolean[] onlyLast(int size) {
        boolean[] list = none(size);
        if (size > 0) list[size - 1] = true;
        return list;
    }

    public static boolean[] none(int size) {
        boolean[] list = new boolean[size];
        Arrays.fill(list, false);
        return list;
    }

    public static boolean[] all(int size) {
        boolean[] list = new boolean[size];
        Arrays.fill(list, true);
        return list;
    }

}
