/*
 * Defines the five-workout UHF 5 tier-one cycle as three parallel tables, with one row per workout
 * and one entry per set. Row lengths are 3, 4, 6, 5 and 3 in every table. Training-max base id,
 * rest and description come from UHFT1ProgressionBase, and this class adds id 4 and its own name.
 */
package com.galnero.zerotohero.data.progression.gzcl.uhf;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.tags.TagManager;

/**
 * Progression logic for UHF 5 T1
 */
public class Uhf5T1Progression extends UHFT1ProgressionBase {
    public static final int PROGRESSION_ID = 4;

    /**
     * Example: the third workout runs six sets at .875, .925, .925, .975, .975 and .975 with reps
     * 3, 2, 2, 1, 1, 1, and only its last set is flagged AMRAP.
     */
    private float[][] percentageList =
            new float[][]{{.85f, .85f, .85f}, {.9f, .9f, .9f, .9f}, {.875f, .925f, .925f, .975f, .975f, .975f},
                    {.95f, .95f, .95f, .95f, .95f}, {.9f, .95f, 1f}};
    /**
     * Each row holds a single true, on its last set. TagManager converts these flags to tag
     * values, and the row lengths must track percentageList and repList.
     */
    private int[][] tagList = TagManager.convertAmrapToTag(new boolean[][]{
            {false, false, true},
            {false, false, false, true},
            {false, false, false, false, false, true},
            {false, false, false, false, true},
            {false, false, true}
    });
    private int[][] repList =
            new int[][]{{4, 4, 4}, {3, 3, 3, 3}, {3, 2, 2, 1, 1, 1}, {1, 1, 1, 1, 1}, {3, 2, 1}};

    @Override
    public float[][] getIntendedPercentagesList() {
        return percentageList;
    }

    @Override
    public int[][] getTagList() {
        return tagList;
    }

    @Override
    public int[][] getIntendedRepsList() {
        return repList;
    }

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_uhf5_t1);
    }

    @Override
    public int getProgressionId() {
        return PROGRESSION_ID;
    }

    @Override
    protected void progressCycles(Exercise ex, int cyclesToAdd) {
        // nothing
    }
}
