/*
 * Builds a nine-workout tier 2 scheme from three parallel tables (reps, percentages and AMRAP
 * tags), each indexed by workout and then by set and returned unchanged by the getters. Unlike its
 * siblings, prepareExercise adds nothing beyond the base preparation, and progressCycles is empty,
 * so the fixed tables alone decide every workout.
 */
package com.galnero.zerotohero.data.progression.gzcl.uhf;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.tags.TagManager;
import com.galnero.zerotohero.util.ProgressionListHelper;

/**
 * Full list of schemes
 * 1. 10-10-10-10
 * 2. 8-8-8-8
 * 3. 6-6-6-6
 * 4. 5-5-5-5-5
 * 5. 4-4-4-4-4
 * 6. 3-3-3-3-3
 * 7. 2-2-2-2-2
 * 8. 1-1-1-1-1-1-1-1-1-1
 * 9. 0
 */
public class Uhf9T2ProgressionICBP extends UHFT2ProgressionBase {
    public static final int PROGRESSION_ID = 16;

    /**
     * The last workout is a single set of 0 reps. The later field initializers read these row
     * lengths, so this field must stay declared before them.
     */
    private int[][] repList = new int[][]{
            {10, 10, 10, 10},
            {8, 8, 8, 8},
            {6, 6, 6, 6},
            {5, 5, 5, 5, 5},
            {4, 4, 4, 4, 4},
            {3, 3, 3, 3, 3},
            {2, 2, 2, 2, 2},
            {1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
            {0}
    };

    /**
     * Each row is sized from the matching rep row; the values rise from 0.6 to 0.85 across
     * workouts 1 to 8, so, for example, workout 8 is ten singles at 0.85. Workout 9 gets 0.
     */
    private float[][] percentageList = new float[][]{
            ProgressionListHelper.easyList(repList[0].length, 0.60f),
            ProgressionListHelper.easyList(repList[1].length, 0.65f),
            ProgressionListHelper.easyList(repList[2].length, 0.7f),
            ProgressionListHelper.easyList(repList[3].length, 0.75f),
            ProgressionListHelper.easyList(repList[4].length, 0.775f),
            ProgressionListHelper.easyList(repList[5].length, 0.8f),
            ProgressionListHelper.easyList(repList[6].length, 0.825f),
            ProgressionListHelper.easyList(repList[7].length, 0.85f),
            ProgressionListHelper.easyList(repList[8].length, 0.0f)
    };

    /**
     * Flags land only on the last set of workouts 1, 4, 7 and 9; for example, workout 7 flags the
     * fifth of its five doubles. The rows built with none carry no flags.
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
    public void prepareExercise(Exercise exercise){
        // Only the base preparation runs here, and no note is appended to the comments.
        super.prepareExercise(exercise);
    }

    /**
     * This is empty, so completing cycles adds no change of its own.
     */
    @Override
    protected void progressCycles(Exercise exercise, int cycles){
        //no progression
    }

    @Override
    public int getProgressionId() {
        // The value must stay distinct from the sibling ids 14, 15 and 17 to 20.
        return PROGRESSION_ID;
    }

    @Override
    public String getProgressionName() {
		return resources.getString(R.string.progression_uhf9_t2_icbp);
    }
}
