/*
 * Returns true with the given probability.
 */
package com.galnero.zerotohero.util;

import android.support.annotation.FloatRange;

import java.util.Random;

public class RandomHelper {

    /**
     * nextFloat lies in [0, 1), so a chance of 0 is never true and a chance of 1 is always true. A
     * new Random is created on each call.
     */
    public static boolean get(@FloatRange(from = 0, to = 1)float chance){

        Random random = new Random();
        float randomVal =  random.nextFloat();

        return randomVal < chance;
    }


}
