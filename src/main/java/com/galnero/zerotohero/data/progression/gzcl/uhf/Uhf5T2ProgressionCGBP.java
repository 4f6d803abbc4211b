/*
 * Defines a close grip bench tier-two cycle with the same reps and AMRAP layout as
 * Uhf5T2Progression. Each percentage is .05 higher, running from 65 to 80 percent, and a final
 * single is set at 60. prepareExercise lets the parent prepare the exercise and then appends a
 * fixed close grip note to its comments.
 */
package com.galnero.zerotohero.data.progression.gzcl.uhf;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.tags.TagManager;
import com.galnero.zerotohero.util.StringUtil;

/**
 * Progression on T2 close grip bench press
 */
public class Uhf5T2ProgressionCGBP extends UHFT2ProgressionBase {
    public static final int PROGRESSION_ID = 9;

    private float[][] percentageList =
            new float[][]{{.65f, .65f, .65f, .65f}, {.7f, .7f, .7f, .7f}, {.75f, .75f, .75f, .75f},
                    {.8f, .8f, .8f, .8f, .8f}, {.6f}};
    /**
     * Has the same layout as the plain T2 table. Row lengths 4, 4, 4, 5 and 1 must match
     * percentageList and repList.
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

    @Override
    public void prepareExercise(Exercise ex) {
        // Runs first, so the close grip note is appended to the parent's comment.
        super.prepareExercise(ex);
        String oldComments = ex.getComments();
        String cgbpComment =
                getResources().getString(R.string.gzcl_cgbp_comment);
        // The previous comments and the close grip note are joined with a single space.
        ex.setComments(StringUtil.join(" ", oldComments, cgbpComment));
    }

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_uhf5_t2_cgbp);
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
