/*
 * Defines a fixed nine-workout tier 1 scheme as three parallel tables (reps, percentages and
 * tags), each indexed by workout and then by set. The getters hand these tables to the base class
 * unchanged. prepareExercise lets the base prepare the exercise and then appends a slingshot note
 * to its comments. progressCycles is empty, so finishing cycles changes nothing here. The three
 * tables must keep the same row and column shape, because the same workout and set indices address
 * each of them.
 */
package com.galnero.zerotohero.data.progression.gzcl.uhf;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.tags.TagManager;
import com.galnero.zerotohero.util.ProgressionListHelper;
import com.galnero.zerotohero.util.RepListUtil;
import com.galnero.zerotohero.util.StringUtil;

/**
 * Tier 1 slingshot bench press progression; the last set of every workout is AMRAP.
 */
public class Uhf9T1ProgressionSSBP extends UHFT1ProgressionBase {
    public static final int PROGRESSION_ID = 14;

    /**
     * Row i is workout i, and rows run from 3 to 7 sets; for example, workout 4 is 3-2-1-1-1-1-1.
     * This field must stay declared first, because the later field initializers read its row
     * lengths and Java runs instance initializers in source order.
     */
    private int[][] repList = new int[][]{
            {4, 4, 4},
            {3, 3, 3, 3},
            {2, 2, 2, 2, 2},
            {3, 2, 1, 1, 1, 1, 1},
            {3, 2, 1, 1, 1, 1},
            {3, 2, 1, 1, 1},
            {3, 3, 3},
            {1, 1, 1, 1, 1},
            {3, 2, 1}
    };

    /**
     * Rows built with easyList take their length from the matching rep row. The explicit rows at
     * indices 3, 4, 5 and 8 must be resized by hand if their rep rows change; for example, row 8
     * gives 1.00, 1.025 and 1.05 to the sets of 3, 2 and 1.
     */
    private float[][] percentageList = new float[][]{
            RepListUtil.easyList(repList[0].length, 0.90f),
            RepListUtil.easyList(repList[1].length, 0.95f),
            RepListUtil.easyList(repList[2].length, 1.00f),
            new float[]{0.925f, 0.95f, 0.975f, 0.975f, 0.975f, 0.975f, 0.975f},
            new float[]{0.95f, 0.975f, 1.00f, 1.00f, 1.00f, 1.00f},
            new float[]{0.975f, 1.00f, 1.025f, 1.025f, 1.025f},
            RepListUtil.easyList(repList[6].length, 0.950f),
            RepListUtil.easyList(repList[7].length, 0.975f),
            new float[]{1.00f, 1.025f, 1.05f}
    };

    /**
     * Each row's flags come from onlyLast, sized to that workout's set count, and
     * convertAmrapToTag then turns the flag table into tag values.
     */
    private int[][] tagList = TagManager.convertAmrapToTag(new boolean[][]{
            ProgressionListHelper.onlyLast(repList[0].length),
            ProgressionListHelper.onlyLast(repList[1].length),
            ProgressionListHelper.onlyLast(repList[2].length),
            ProgressionListHelper.onlyLast(repList[3].length),
            ProgressionListHelper.onlyLast(repList[4].length),
            ProgressionListHelper.onlyLast(repList[5].length),
            ProgressionListHelper.onlyLast(repList[6].length),
            ProgressionListHelper.onlyLast(repList[7].length),
            ProgressionListHelper.onlyLast(repList[8].length),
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
    public void prepareExercise(Exercise exercise) {
        // The base runs first, and the note is then joined with a space onto whatever comments the
        // exercise holds afterwards.
        super.prepareExercise(exercise);

        String comments = exercise.getComments();
        String newComment = getResources().getString(R.string.gzcl_slingshot_comment);
        exercise.setComments(StringUtil.join(" ", comments, newComment));
    }

    @Override
    protected void progressCycles(Exercise exercise, int cycles) {
        // no progression
    }

    @Override
    public int getProgressionId() {
        // The sibling progressions in this package use 15 to 20, so this value must stay distinct
        // from them.
        return PROGRESSION_ID;
    }

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_uhf9_t1_ssbp);
    }
}
