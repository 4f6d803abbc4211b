package com.galnero.zerotohero.data.progression.gzcl.uhf;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.tags.TagManager;
import com.galnero.zerotohero.util.StringUtil;

/**
 * Progression on T2 pause deadlift: the tables of Uhf5T2Progression, with the note that
 * Uhf9T2ProgressionPDL adds to the comments.
 */
public class Uhf5T2ProgressionPDeadlift extends UHFT2ProgressionBase {
    public static final int PROGRESSION_ID = 10;

    private float[][] percentageList =
            new float[][]{{.6f, .6f, .6f, .6f}, {.65f, .65f, .65f, .65f}, {.7f, .7f, .7f, .7f},
                    {.75f, .75f, .75f, .75f, .75f}, {.55f}};
    /**
     * AMRAP on the last set at positions 0, 3 and 4.
     */
    private int[][] amrapList = TagManager.convertAmrapToTag(new boolean[][]{
            {false, false, false, true},
            {false, false, false, false},
            {false, false, false, false},
            {false, false, false, false, true},
            {true}
    });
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

    /**
     * Keeps the comment from the base class and appends the note after a space.
     */
    @Override
    public void prepareExercise(Exercise ex) {
        super.prepareExercise(ex);
        String oldComments = ex.getComments();
        String pauseComment =
                getResources().getString(R.string.gzcl_lubp_comment);
        ex.setComments(StringUtil.join(" ", oldComments, pauseComment));
    }

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_uhf5_t2_pdl);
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
