/*
 * Builds a five-workout deficit deadlift cycle on the UHF tier-one base. Its percentage, tag and
 * rep tables have row lengths 3, 4, 5, 5 and 3, and a separate table gives one deficit per
 * workout. prepareExercise lets the parent prepare the exercise, then appends a formatted deficit
 * note to its comments. The deficit table must therefore stay aligned with the other tables' rows.
 */
package com.galnero.zerotohero.data.progression.gzcl.uhf;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.tags.TagManager;
import com.galnero.zerotohero.util.StringUtil;

/**
 * Progression logic for deficit deadlifts
 */
public class Uhf5T1ProgressionDDead extends UHFT1ProgressionBase {
    public static final int PROGRESSION_ID = 7;

    /**
     * Intensity is lower than in Uhf5T1Progression, rising from .75 to .85 over the first three
     * workouts. The fourth workout ramps .875 and .925, then three sets at .975.
     */
    private float[][] percentageList =
            new float[][]{{.75f, .75f, .75f}, {.80f, .80f, .80f, .80f}, {.85f, .85f, .85f, .85f, .85f},
                    {.875f, .925f, .975f, .975f, .975f}, {.9f, .95f, 1.0f}};
    private int[][] tagList = TagManager.convertAmrapToTag(new boolean[][]{
            {false, false, true},
            {false, false, false, true},
            {false, false, false, false, true},
            {false, false, false, false, true},
            {false, false, true}
    });
    private int[][] repList =
            new int[][]{{4, 4, 4}, {3, 3, 3, 3}, {2, 2, 2, 2, 2}, {3, 2, 1, 1, 1}, {3, 2, 1}};
    /**
     * Holds one deficit per workout position, from 3 down to 0. getDeficit indexes it directly, so
     * its length must equal the five workout rows.
     */
    private int[] deficitList = new int[]{3, 3, 2, 1, 0};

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
    public void prepareExercise(Exercise ex) {
        // Runs first, so the deficit note is appended after whatever comment the parent leaves on
        // the exercise.
        super.prepareExercise(ex);
        String origComment = StringUtil.safeString(ex.getComments());
        // The deficit is passed as a format argument to the string resource. For example, position
        // 2 yields 2 and position 4 yields 0.
        String deficitComment = getResources().getString(R.string.gzcl_deficit_deadlift_comment,
                getDeficit(ex.getPositionInCycle()));

        // The old comment and the deficit note are joined with a single space between them.
        ex.setComments(StringUtil.join(" ", origComment, deficitComment));
    }

    private int getDeficit(int positionInCycle) {
        // There is no clamp: a position outside 0 to 4 throws ArrayIndexOutOfBoundsException.
        return deficitList[positionInCycle];
    }

    @Override
    protected void progressCycles(Exercise ex, int cyclesToAdd) {
        // nothing
    }

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_uhf5_t1_ddl);
    }

    @Override
    public int getProgressionId() {
        return PROGRESSION_ID;
    }
}
