/*
 * Defines the nine-workout UHF 9 tier-one cycle on the UHF tier-one base. The rep table drives the
 * set counts: the tag rows and the constant percentage rows are both generated from its row
 * lengths. Ramping workouts list their percentages by hand. Beyond these tables, the class adds
 * only id 12 and its name.
 */
package com.galnero.zerotohero.data.progression.gzcl.uhf;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.tags.TagManager;
import com.galnero.zerotohero.util.ProgressionListHelper;
import com.galnero.zerotohero.util.RepListUtil;

/**
 * Progression logic for UHF 9 T1
 */
public class Uhf9T1Progression extends UHFT1ProgressionBase {
    public static final int PROGRESSION_ID = 12;

    /**
     * Row lengths are 3, 4, 5, 7, 6, 5, 3, 5 and 3. This field must be declared before the two
     * fields below, whose initializers read these lengths.
     */
    private int[][] repList =
            new int[][]{{4, 4, 4}, {3, 3, 3, 3}, {2, 2, 2, 2, 2},
                    {3, 2, 1, 1, 1, 1, 1}, {3, 2, 1, 1, 1, 1}, {3, 2, 1, 1, 1},
                    {3, 3, 3},
                    {1, 1, 1, 1, 1}, {3, 2, 1}};
    /**
     * Each row is produced by ProgressionListHelper.onlyLast from the matching rep row's length,
     * so adding a set to repList resizes its tag row too.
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
            ProgressionListHelper.onlyLast(repList[8].length)
    });
    /**
     * The four hand-written rows must match their rep rows' lengths of 7, 6, 5 and 3. Example: the
     * fourth workout ramps .875 for 3 reps and .9 for 2, then five singles at .95.
     */
    private float[][] percentageList = new float[][]{
            RepListUtil.easyList(repList[0].length, .85f),
            RepListUtil.easyList(repList[1].length, .9f),
            RepListUtil.easyList(repList[2].length, .95f),
            new float[]{.875f, .9f, .95f, .95f, .95f, .95f, .95f},
            new float[]{.9f, .925f, .95f, .95f, .95f, .95f},
            new float[]{.925f, .95f, .975f, .975f, .975f},
            RepListUtil.easyList(repList[6].length, .9f),
            RepListUtil.easyList(repList[7].length, .925f),
            new float[]{.95f, .975f, 1f}};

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
        return resources.getString(R.string.progression_uhf9_t1);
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
