/*
 * Defines a five-workout slingshot bench cycle on the UHF tier-one base, using the same rep and
 * AMRAP layout as Uhf5T1Progression. Its explicit percentages and easyList arguments are each .05
 * above that class's values, so some go past 1.0. The constant percentage rows are generated from
 * the rep rows' lengths. prepareExercise appends a fixed slingshot note to the comments the parent
 * prepared.
 */
package com.galnero.zerotohero.data.progression.gzcl.uhf;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.tags.TagManager;
import com.galnero.zerotohero.util.RepListUtil;
import com.galnero.zerotohero.util.StringUtil;

/**
 * Progression for bench press slingshot variation
 */
public class Uhf5T1ProgressionSSBench extends UHFT1ProgressionBase {
    public static final int PROGRESSION_ID = 11;

    /**
     * Must stay declared before percentageList, whose initializer reads these row lengths. Moving
     * it below would be an illegal forward reference and would not compile.
     */
    private int[][] repList =
            new int[][]{{4, 4, 4}, {3, 3, 3, 3}, {3, 2, 2, 1, 1, 1}, {1, 1, 1, 1, 1}, {3, 2, 1}};
    /**
     * Three rows are sized from repList so they keep its set counts. Example: the last workout
     * runs 3, 2 and 1 reps at .95, 1.0 and 1.05, putting the final single above 100 percent.
     */
    private float[][] percentageList = new float[][]{
            RepListUtil.easyList(repList[0].length, .90f),
            RepListUtil.easyList(repList[1].length, .95f),
            {.925f, .975f, .975f, 1.025f, 1.025f, 1.025f},
            RepListUtil.easyList(repList[3].length, 1.f),
            {.95f, 1f, 1.05f}};
    private int[][] tagList = TagManager.convertAmrapToTag(new boolean[][]{
            {false, false, true},
            {false, false, false, true},
            {false, false, false, false, false, true},
            {false, false, false, false, true},
            {false, false, true}
    });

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
    public int getProgressionId() {
        return PROGRESSION_ID;
    }

    @Override
    public void prepareExercise(Exercise exercise) {
        // Runs before the comment is read, so the slingshot note follows whatever text the parent
        // set.
        super.prepareExercise(exercise);
        String comments = exercise.getComments();
        String slingshotComment =
                getResources().getString(R.string.gzcl_slingshot_comment);
        // The slingshot note is appended after the existing comments, separated by one space.
        exercise.setComments(StringUtil.join(
                " ",
                comments, slingshotComment));
    }

    @Override
    protected void progressCycles(Exercise ex, int cyclesToAdd) {
        // nothing
    }

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_uhf5_t1_ssbp);
    }
}
