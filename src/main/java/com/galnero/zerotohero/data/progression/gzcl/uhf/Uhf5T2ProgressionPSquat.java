package com.galnero.zerotohero.data.progression.gzcl.uhf;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.tags.TagManager;

/**
 * Progression on T2 pause squat. Positions 0 to 3 are those of Uhf9T2ProgressionPSQ, position 4
 * is the single set that closes the other UHF 5 T2 progressions.
 */
public class Uhf5T2ProgressionPSquat extends UHFT2ProgressionBase {
    public static final int PROGRESSION_ID = 8;

    /**
     * Paused 7x3, 8x2 and 10x1, then 5x5; position 4 is one set.
     */
    private int[][] repList =
            new int[][]{{3, 3, 3, 3, 3, 3, 3}, {2, 2, 2, 2, 2, 2, 2, 2}, {1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
                    {5, 5, 5, 5, 5}, {1}};
    /**
     * Positions 0 to 3 as in Uhf9T2ProgressionPSQ; the single set is 5 points below position 0,
     * as in Uhf5T2Progression and Uhf5T2ProgressionCGBP.
     */
    private float[][] percentageList =
            new float[][]{{.7f, .7f, .7f, .7f, .7f, .7f, .7f}, {.75f, .75f, .75f, .75f, .75f, .75f, .75f, .75f},
                    {.8f, .8f, .8f, .8f, .8f, .8f, .8f, .8f, .8f, .8f},
                    {.775f, .775f, .775f, .775f, .775f}, {.65f}};
    /**
     * AMRAP on the last set at positions 0, 3 and 4, like the other UHF 5 T2 progressions.
     */
    private int[][] amrapList = TagManager.convertAmrapToTag(new boolean[][]{
            {false, false, false, false, false, false, true},
            {false, false, false, false, false, false, false, false},
            {false, false, false, false, false, false, false, false, false, false},
            {false, false, false, false, true},
            {true}
    });

    // 64 is the pause tag
    private int[][] pauseList = TagManager.convertBoolsToTags(64, new boolean[][]{
            {true, true, true, true, true, true, true},
            {true, true, true, true, true, true, true, true},
            {true, true, true, true, true, true, true, true, true, true},
            {false, false, false, false, false},
            {true}
    });

    private int[][] tagList = TagManager.and(new int[][][]{amrapList, pauseList});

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
        return tagList;
    }

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_uhf5_t2_psq);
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
