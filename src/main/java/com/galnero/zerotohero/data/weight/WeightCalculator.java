/*
 * Does arithmetic on weights stored as floats, where Weight.UNKNOWN is a marker value. The
 * arithmetic helpers return the marker when any weight input is unknown, so it carries through
 * chained calculations. max instead falls back to the known side.
 */
package com.galnero.zerotohero.data.weight;

import com.galnero.zerotohero.data.Weight;

/**
 * Weight arithmetic where Weight.UNKNOWN marks an unknown weight.
 */
public class WeightCalculator {
    /**
     * Falls back to whichever side is known. (UNKNOWN, 80) gives 80, (80, UNKNOWN) gives 80, and
     * two known values give the larger.
     */
    public static float max(float primary, float mergeWith) {
        if (primary == Weight.UNKNOWN) return mergeWith;
        else if (mergeWith == Weight.UNKNOWN) mergeWith = primary;
        else return Math.max(primary, mergeWith);

        return mergeWith;
    }

    public static float plus(float weight, float plus) {
        if (weight == Weight.UNKNOWN || plus == Weight.UNKNOWN) return Weight.UNKNOWN;
        else return weight + plus;
    }

    /**
     * Returns weight minus plus, so 100 and 20 give 80.
     */
    public static float min(float weight, float plus) {
        if (weight == Weight.UNKNOWN || plus == Weight.UNKNOWN) return Weight.UNKNOWN;
        else return weight - plus;
    }

    /**
     * percent is a fraction, so 100 with 0.8 gives 80.
     */
    public static float of(float weight, float percent) {
        if (weight == Weight.UNKNOWN || percent == Weight.UNKNOWN) return Weight.UNKNOWN;
        else return percent * weight;
    }

    /**
     * Only the weight can carry the marker here; reps is a plain count.
     */
    public static float times(float weight, int reps) {
        if (weight == Weight.UNKNOWN) return Weight.UNKNOWN;
        else return reps * weight;
    }

    /**
     * Takes a fraction of weight and adds weight2: 100, 0.8 and 10 give 90.
     */
    public static float both(float weight, float perX, float weight2) {
        if (weight == Weight.UNKNOWN || perX == Weight.UNKNOWN || weight2 == Weight.UNKNOWN) {
            return Weight.UNKNOWN;
        } else return plus(of(weight, perX), weight2);
    }

    public static boolean isKnown(float weight) {
        return weight != Weight.UNKNOWN;
    }
}
