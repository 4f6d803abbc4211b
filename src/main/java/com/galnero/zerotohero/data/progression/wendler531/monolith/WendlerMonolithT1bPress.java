/*
 * Supplies the fixed tables of one Wendler Monolith press progression, with its id and name;
 * nothing is computed or kept per instance.
 */
package com.galnero.zerotohero.data.progression.wendler531.monolith;

import com.galnero.zerotohero.R;

public class WendlerMonolithT1bPress extends WendlerMonolithProgressionBase{
    public static final int PROGRESSION_ID = 98;

    /**
     * The press of the third day: the ramp of WendlerMonolithT1Press, then four more sets at the
     * top percentage, as in the squat and bench tables. Rows 3–5 repeat rows 0–2.
     */
    private static final float[][] intendedPercentages = new float[][] {
            {0.7f, 0.8f, 0.9f,0.9f,0.9f,0.9f,0.9f},
            {0.65f, 0.75f, 0.85f,0.85f,0.85f,0.85f,0.85f},
            {0.75f, 0.85f, 0.95f,0.95f,0.95f,0.95f,0.95f},

            {0.7f, 0.8f, 0.9f,0.9f,0.9f,0.9f,0.9f},
            {0.65f, 0.75f, 0.85f,0.85f,0.85f,0.85f,0.85f},
            {0.75f, 0.85f, 0.95f,0.95f,0.95f,0.95f,0.95f}
    };

    /**
     * Same shape as intendedPercentages, six rows of seven, so each percentage pairs with the rep
     * count at the same row and column; every set is five reps.
     */
    private static final int[][] intendedReps = new int[][] {
            {5,5,5,5,5,5,5},
            {5,5,5,5,5,5,5},
            {5,5,5,5,5,5,5},

            {5,5,5,5,5,5,5},
            {5,5,5,5,5,5,5},
            {5,5,5,5,5,5,5}
    };

    @Override
    public int getProgressionId() {
        return PROGRESSION_ID;
    }

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_wendler_monolith_press2);
    }

    @Override
    public String getProgressionDescription() {
        // No description is supplied for this progression.
        return null;
    }

    @Override
    public float[][] getIntendedPercentagesList() {
        // The static array itself is returned, so a change made through it reaches every instance.
        return intendedPercentages;
    }

    @Override
    public int[][] getIntendedRepsList() {
        return intendedReps;
    }
}
