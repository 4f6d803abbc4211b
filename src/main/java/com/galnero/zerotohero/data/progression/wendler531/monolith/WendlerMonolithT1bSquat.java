/*
 * Second squat progression: each day is three sets of 5 climbing to the row's top percentage, then
 * one set of 20 at a much lower percentage.
 */
package com.galnero.zerotohero.data.progression.wendler531.monolith;

import com.galnero.zerotohero.R;

public class WendlerMonolithT1bSquat extends WendlerMonolithProgressionBase{
    public static final int PROGRESSION_ID = 96;

    /**
     * Only the fourth column differs between the halves: rows 0 to 2 use 0.45, 0.55, 0.55, and
     * rows 3 to 5 raise it to 0.5, 0.65, 0.7.
     */
    private static final float[][] intendedPercentages = new float[][] {
            {0.7f, 0.8f, 0.9f,0.45f},
            {0.65f, 0.75f, 0.85f,0.55f},
            {0.75f, 0.85f, 0.95f,0.55f},

            {0.7f, 0.8f, 0.9f,0.5f},
            {0.65f, 0.75f, 0.85f,0.65f},
            {0.75f, 0.85f, 0.95f,0.7f}
    };

    /**
     * The 20 in the last column pairs with the light fourth percentage of the same row.
     */
    private static final int[][] intendedReps = new int[][] {
            {5,5,5,20},
            {5,5,5,20},
            {5,5,5,20},

            {5,5,5,20},
            {5,5,5,20},
            {5,5,5,20}
    };

    @Override
    public int getProgressionId() {
        return PROGRESSION_ID;
    }

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_wendler_monolith_squat2);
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
