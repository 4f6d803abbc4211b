/*
 * Deadlift progression using the same layout with five sets per row, rows 3 to 5 repeating rows 0
 * to 2. It has its own id, 100, and keeps the base training-max id.
 */
package com.galnero.zerotohero.data.progression.wendler531.monolith;

import com.galnero.zerotohero.R;

public class WendlerMonolithT1Deadlift extends WendlerMonolithProgressionBase{
    public static final int PROGRESSION_ID = 100;

    /**
     * Each row has two ramp sets and then three at the top value; for example, row 2 is 0.75,
     * 0.85, 0.95, 0.95, 0.95.
     */
    private static final float[][] intendedPercentages = new float[][] {
            {0.7f, 0.8f, 0.9f,0.9f,0.9f},
            {0.65f, 0.75f, 0.85f,0.85f,0.85f},
            {0.75f, 0.85f, 0.95f,0.95f,0.95f},

            {0.7f, 0.8f, 0.9f,0.9f,0.9f},
            {0.65f, 0.75f, 0.85f,0.85f,0.85f},
            {0.75f, 0.85f, 0.95f,0.95f,0.95f}
    };

    /**
     * Matches the percentage table in shape, 6 rows of 5, with every set at 5 reps.
     */
    private static final int[][] intendedReps = new int[][] {
            {5,5,5,5,5},
            {5,5,5,5,5},
            {5,5,5,5,5},

            {5,5,5,5,5},
            {5,5,5,5,5},
            {5,5,5,5,5}
    };

    @Override
    public int getProgressionId() {
        return PROGRESSION_ID;
    }

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_wendler_monolith_deadlift);
    }

    @Override
    public String getProgressionDescription() {
        return null;
    }

    @Override
    public float[][] getIntendedPercentagesList() {
        return intendedPercentages;
    }

    @Override
    public int[][] getIntendedRepsList() {
        return intendedReps;
    }
}
