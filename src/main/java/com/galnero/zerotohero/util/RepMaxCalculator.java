/*
 * Converts a weight lifted for some reps into an estimated weight for another rep count, either
 * through a fixed per-rep coefficient table or through a closed-form exponential curve.
 */
package com.galnero.zerotohero.util;

import android.support.annotation.IntRange;

public class RepMaxCalculator {
    private static final float[] coeffs = {1.0f, 0.95f, 0.92f, 0.89f, 0.86f, 0.83f, 0.81f, 0.78f, 0.76f, 0.74f, 0.73f, 0.70f, 0.67f, 0.65f, 0.63f };
    public static float getRepMax(float weightPerformed, @IntRange(from = 1, to = 15) int repsPerformed, @IntRange(from = 1, to = 15) int qReps){
        // Reps index the table at reps-1, so values outside 1..15 throw; 95 at 2 reps gives
        // 95/0.95 = 100, and 1 wanted rep then returns 100.
        float onerepmax = weightPerformed/coeffs[repsPerformed-1];
        float weightWanted = onerepmax*coeffs[qReps-1];
        return weightWanted;
    }

    public static float calculateRepMax(float weightPerformed, @IntRange(from = 1, to = 15) int repsPerformed, @IntRange(from = 1, to = 15) int xReps) {
        // Equal rep counts return the input unchanged rather than going through the one-rep
        // estimate and back.
        if (repsPerformed != xReps) {
            float oneRepMax = calculateOneRepMax(weightPerformed, repsPerformed);
            float xRepMax = (float) (oneRepMax * (48.8 + 53.8 * Math.pow(Math.E, -0.075 * xReps)) / 100);
            return xRepMax;
        } else {
            return weightPerformed;
        }
    }

    public static float calculateOneRepMax(float weightPerformed, @IntRange(from = 1, to = 15) int repsPerformed) {
        if(repsPerformed != 1) {
            float oneRepMax = (float) (weightPerformed * 100.0f / (48.8 + 53.8 * Math.pow(Math.E, -0.075 * repsPerformed)));
            return oneRepMax;
        } else {
            return weightPerformed;
        }
    }
}
