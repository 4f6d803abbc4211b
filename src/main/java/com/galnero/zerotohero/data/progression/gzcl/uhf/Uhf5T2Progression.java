/*
 * Defines the five-workout UHF 5 tier-two cycle on UHFT2ProgressionBase. Four workouts of volume
 * run from 60 to 75 percent, with reps falling 10, 8, 6, 5, and the cycle ends with a single at 55
 * percent. The percentage, tag and rep tables share row lengths 4, 4, 4, 5 and 1.
 */
package com.galnero.zerotohero.data.progression.gzcl.uhf;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.tags.TagManager;

/**
 * Progression logic for UHF 5 T2
 */
public class Uhf5T2Progression extends UHFT2ProgressionBase {
    public static final int PROGRESSION_ID = 5;

    private float[][] percentageList =
            new float[][]{{.6f, .6f, .6f, .6f}, {.65f, .65f, .65f, .65f}, {.7f, .7f, .7f, .7f},
                    {.75f, .75f, .75f, .75f, .75f}, {.55f}};
    /**
     * Only the first, fourth and fifth workouts carry an AMRAP set, always their last one; the
     * second and third have none.
     */
    private int[][] amrapList = TagManager.convertAmrapToTag(new boolean[][]{
            {false, false, false, true},
            {false, false, false, false},
            {false, false, false, false},
            {false, false, false, false, true},
            {true}
    });
    /**
     * The fifth row is a single set of one rep, flagged AMRAP and performed at .55.
     */
    private int[][] repList =
            new int[][]{{10, 10, 10, 10}, {8, 8, 8, 8}, {6, 6, 6, 6}, {5, 5, 5, 5, 5}, {1}};

    @Override
    public float[][] getIntendedPercentagesList() {
        return percentageList;
    }

    @Override
    public int[][] getIntendedRepsList() {
        return repList;
    }

    @Override
    public int[][] getTagList() {
        return amrapList;
    }

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_uhf5_t2);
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
