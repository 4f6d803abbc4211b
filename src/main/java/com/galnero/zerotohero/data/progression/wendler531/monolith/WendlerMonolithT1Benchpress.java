/*
 * Bench-press progression built from two parallel 6x7 tables: row i of the percentages and row i
 * of the reps describe the same day, set by set. Rows 3 to 5 repeat rows 0 to 2 exactly, and every
 * set is 5 reps.
 */
package com.galnero.zerotohero.data.progression.wendler531.monolith;

import com.galnero.zerotohero.R;

public class WendlerMonolithT1Benchpress extends WendlerMonolithProgressionBase{

    public static final int PROGRESSION_ID = 99;

    /**
     * Each row has two ramp sets and then holds the third value for five sets; row 1 runs 0.65,
     * 0.75, then 0.85 five times.
     */
    private static final float[][] intendedPercentages = new float[][] {
            {0.7f, 0.8f, 0.9f,0.9f,0.9f,0.9f,0.9f},
            {0.65f, 0.75f, 0.85f,0.85f,0.85f,0.85f,0.85f},
            {0.75f, 0.85f, 0.95f,0.95f,0.95f,0.95f,0.95f},

            {0.7f, 0.8f, 0.9f,0.9f,0.9f,0.9f,0.9f},
            {0.65f, 0.75f, 0.85f,0.85f,0.85f,0.85f,0.85f},
            {0.75f, 0.85f, 0.95f,0.95f,0.95f,0.95f,0.95f}
    };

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
        return resources.getString(R.string.progression_wendler_monolith_bench);
    }

    @Override
    public String getProgressionDescription() {
        return null;
    }

    @Override
    public float[][] getIntendedPercentagesList() {
        // Returns the shared static array itself, so any write into it is seen by every instance.
        return intendedPercentages;
    }

    @Override
    public int[][] getIntendedRepsList() {
        return intendedReps;
    }
}
