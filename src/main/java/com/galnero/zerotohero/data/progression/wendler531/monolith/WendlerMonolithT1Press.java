/*
 * Overhead-press progression whose rows each hold four sets: a three-step ramp, then a fourth set
 * back at the first percentage. That fourth set is the only one marked true in the boolean grid
 * passed to TagManager.
 */
package com.galnero.zerotohero.data.progression.wendler531.monolith;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.tags.TagManager;

public class WendlerMonolithT1Press extends WendlerMonolithProgressionBase{
    public static final int PROGRESSION_ID = 97;

    /**
     * Row 0 runs 0.7, 0.8, 0.9 and returns to 0.7 for the fourth set; rows 3 to 5 repeat rows 0 to
     * 2.
     */
    private static final float[][] intendedPercentages = new float[][] {
            {0.7f, 0.8f, 0.9f,0.7f},
            {0.65f, 0.75f, 0.85f,0.65f},
            {0.75f, 0.85f, 0.95f,0.75f},

            {0.7f, 0.8f, 0.9f,0.7f},
            {0.65f, 0.75f, 0.85f,0.65f},
            {0.75f, 0.85f, 0.95f,0.75f}
    };

    private static final int[][] intendedReps = new int[][] {
            {5,5,5,5},
            {5,5,5,5},
            {5,5,5,5},

            {5,5,5,5},
            {5,5,5,5},
            {5,5,5,5}
    };

    /**
     * The boolean grid has the same 6x4 shape as the tables, with true only at index 3 of each
     * row. It is converted once, when the class loads, with 1 as the first argument.
     */
    private static final int[][] tags = TagManager.convertBoolsToTags(1,new boolean[][]{
            {false,false,false,true},
            {false,false,false,true},
            {false,false,false,true},

            {false,false,false,true},
            {false,false,false,true},
            {false,false,false,true},
    });

    @Override
    public int getProgressionId() {
        return PROGRESSION_ID;
    }

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_wendler_monolith_press1);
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

    @Override
    public int[][] getTagList() {
        return tags;
    }
}
