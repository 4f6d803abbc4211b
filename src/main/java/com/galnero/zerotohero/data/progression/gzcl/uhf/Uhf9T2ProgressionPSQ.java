/*
 * Builds a nine-workout tier 2 scheme whose tag table merges two flag tables, one for AMRAP and
 * one for pauses, and is returned by getTagList. Reps and percentages are plain parallel tables,
 * indexed by workout and then by set. There is no prepareExercise override, so exercises get only
 * the base preparation, and progressCycles is empty. All four flag and value tables take their row
 * lengths from repList, so they line up cell for cell.
 */
package com.galnero.zerotohero.data.progression.gzcl.uhf;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.tags.TagManager;
import com.galnero.zerotohero.util.ProgressionListHelper;

/**
 * Tier 2 progression combining AMRAP tags with pause tags.
 */
public class Uhf9T2ProgressionPSQ extends UHFT2ProgressionBase {
    public static final int PROGRESSION_ID = 19;

    /**
     * Workouts 1 to 3 are seven triples, eight doubles and ten singles; then come 5x5, 5x4, 5x3
     * and 5x2, ten more singles and a lone 0-rep set. This field must precede the others, whose
     * initializers read its row lengths.
     */
    private int[][] repList = new int[][]{
            {3, 3, 3, 3, 3, 3, 3},

            {2, 2, 2, 2, 2, 2, 2, 2},

            {1, 1, 1, 1, 1, 1, 1, 1, 1, 1},

            {5, 5, 5, 5, 5},

            {4, 4, 4, 4, 4},

            {3, 3, 3, 3, 3},

            {2, 2, 2, 2, 2},

            {1, 1, 1, 1, 1, 1, 1, 1, 1, 1},

            {0}
    };

    /**
     * The loads do not rise steadily. Workouts 1 to 3 climb from 0.7 to 0.8, workout 4 drops to
     * 0.775 and the next two climb to 0.825, then workouts 7 and 8 fall back to 0.75 and 0.775.
     * Workout 9 gets 0.
     */
    private float[][] percentageList = new float[][]{
            ProgressionListHelper.easyList(repList[0].length, 0.700f),
            ProgressionListHelper.easyList(repList[1].length, 0.750f),
            ProgressionListHelper.easyList(repList[2].length, 0.800f),
            ProgressionListHelper.easyList(repList[3].length, 0.775f),
            ProgressionListHelper.easyList(repList[4].length, 0.800f),
            ProgressionListHelper.easyList(repList[5].length, 0.825f),
            ProgressionListHelper.easyList(repList[6].length, 0.750f),
            ProgressionListHelper.easyList(repList[7].length, 0.775f),
            ProgressionListHelper.easyList(repList[8].length, 0.0f)
    };

    /**
     * The AMRAP flags sit only on the last set of workouts 1, 4, 7 and 9; for example, workout 1
     * flags the seventh of its seven triples.
     */
    private int[][] amrapList = TagManager.convertAmrapToTag(new boolean[][]{
            ProgressionListHelper.onlyLast(repList[0].length),
            ProgressionListHelper.none(repList[1].length),
            ProgressionListHelper.none(repList[2].length),
            ProgressionListHelper.onlyLast(repList[3].length),
            ProgressionListHelper.none(repList[4].length),
            ProgressionListHelper.none(repList[5].length),
            ProgressionListHelper.onlyLast(repList[6].length),
            ProgressionListHelper.none(repList[7].length),
            ProgressionListHelper.onlyLast(repList[8].length)
    });

    // 64 is the pause tag
    private int[][] pauseList = TagManager.convertBoolsToTags(64, new boolean[][]{
            ProgressionListHelper.all(repList[0].length),
            ProgressionListHelper.all(repList[1].length),
            ProgressionListHelper.all(repList[2].length),
            ProgressionListHelper.none(repList[3].length),
            ProgressionListHelper.none(repList[4].length),
            ProgressionListHelper.none(repList[5].length),
            ProgressionListHelper.all(repList[6].length),
            ProgressionListHelper.all(repList[7].length),
            ProgressionListHelper.onlyLast(repList[8].length)
    });

    /**
     * This merges the AMRAP table with the pause table, in which workouts 1 to 3, 7 and 8 pause
     * every set, workouts 4 to 6 pause none and workout 9 pauses its only set. For example, in
     * workout 1 every set carries the pause flag and the seventh set also carries the AMRAP flag.
     */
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


    /**
     * This is empty, so completing cycles adds no change of its own.
     */
    @Override
    protected void progressCycles(Exercise exercise, int cycles) {
        //no progression
    }

    @Override
    public int getProgressionId() {
        // The value must stay distinct from the sibling ids 14 to 18 and 20.
        return PROGRESSION_ID;
    }

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_uhf9_t2_psq);
    }
}
