/*
 * Defines ten bench workouts in three parallel tables indexed by workout and set: percentage, reps
 * and tag. Most rows open with the heavy sets of the Day 1 table and then add lighter back-off
 * sets; workout 3, for example, is seven heavy sets of 3, 2, 1, 1, 1, 1 and 1 reps at 0.90 to
 * 0.95, followed by five sets of 5 at 0.75, twelve sets in all. Workout 8 has no back-offs, and
 * workout 9 opens with six singles at 1.05. getWeightBase passes the parent's base and 0.925 to
 * WeightCalculator.of.
 */
package com.galnero.zerotohero.data.progression.truthlesshunter;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.tags.TagManager;
import com.galnero.zerotohero.data.weight.WeightCalculator;
import com.galnero.zerotohero.util.ProgressionListHelper;

/**
 * Second bench day. Rows follow truthlesshunterSquatDay2Progression: the heavy sets of the first
 * day, then back-off sets.
 */
public class truthlesshunterDeathbenchDay2Progression extends truthlesshunterBaseProgression {

    public static final float TRAININGMAX_PERCENTAGE = 0.925f;
    /**
     * 62 - 6 = 56.
     */
    public final static int PROGRESSION_ID = PROGRESSION_ID_BASE - 6;

    /**
     * Each row's length must equal the matching repList row.
     */
    private float[][] percentageList = new float[][] {
            {0.85f, 0.85f, 0.85f, 0.60f, 0.60f, 0.60f, 0.60f},
            {0.90f, 0.90f, 0.90f, 0.90f, 0.65f, 0.65f, 0.65f, 0.65f},
            {0.95f, 0.95f, 0.95f, 0.95f, 0.95f, 0.70f, 0.70f, 0.70f, 0.70f},
            {0.90f, 0.90f, 0.95f, 0.95f, 0.95f, 0.95f, 0.95f, 0.75f, 0.75f, 0.75f, 0.75f, 0.75f},
            {0.90f, 0.95f, 0.95f, 0.95f, 0.95f, 0.95f, 0.80f, 0.80f, 0.80f, 0.80f, 0.80f},
            {0.95f, 0.95f, 1.00f, 1.00f, 1.00f, 0.80f, 0.80f, 0.80f, 0.80f, 0.80f},
            {0.90f, 0.90f, 0.90f, 0.85f, 0.85f, 0.85f, 0.85f, 0.85f},
            {0.95f, 0.95f, 0.95f, 0.95f, 0.95f, 0.85f, 0.85f, 0.85f, 0.85f, 0.85f, 0.85f, 0.85f, 0.85f, 0.85f, 0.85f},
            {0.95f, 1.00f, 1.00f},
            {1.05f, 1.05f, 1.05f, 1.05f, 1.05f, 1.05f, 0.80f, 0.80f, 0.80f}
    };

    /**
     * Only workouts 0, 3 and 6 flag their last set, which is the final back-off set.
     */
    private int[][] tagList = TagManager.convertAmrapToTag(new boolean[][] {
            ProgressionListHelper.onlyLast(percentageList[0].length),
            ProgressionListHelper.none(percentageList[1].length),
            ProgressionListHelper.none(percentageList[2].length),
            ProgressionListHelper.onlyLast(percentageList[3].length),
            ProgressionListHelper.none(percentageList[4].length),
            ProgressionListHelper.none(percentageList[5].length),
            ProgressionListHelper.onlyLast(percentageList[6].length),
            ProgressionListHelper.none(percentageList[7].length),
            ProgressionListHelper.none(percentageList[8].length),
            ProgressionListHelper.none(percentageList[9].length)
    });

    /**
     * Entries pair index by index with percentageList. Workout 9 is six singles, then three
     * back-off sets of 3 at 0.80 as in workout 5.
     */
    private int[][] repList = new int[][] {
            {4, 4, 4, 10, 10, 10, 10},
            {3, 3, 3, 3, 8, 8, 8, 8},
            {2, 2, 2, 2, 2, 6, 6, 6, 6},
            {3, 2, 1, 1, 1, 1, 1, 5, 5, 5, 5, 5},
            {3, 2, 1, 1, 1, 1, 4, 4, 4, 4, 4},
            {3, 2, 1, 1, 1, 3, 3, 3, 3, 3},
            {3, 3, 3, 2, 2, 2, 2, 2},
            {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
            {3, 2, 1},
            {1, 1, 1, 1, 1, 1, 3, 3, 3}
    };

    /**
     * Base minus 6, one above Day 1's base minus 7, so the two bench days keep separate ids.
     */
    @Override
    public int getProgressionId() {
        return PROGRESSION_ID;
    }

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_truthlesshunter_deathbench_day2);
    }

    @Override
    public String getProgressionDescription() {
        return resources.getString(R.string.progression_truthlesshunter_deathbench_day2_description);
    }

    /**
     * The percentages apply to WeightCalculator.of on the parent base and 0.925, as in the squat
     * progressions.
     */
    @Override
    public float getWeightBase(int workoutNum, Exercise exercise, int set) {
        // The parent's base is worked out for the given workout, exercise and set before it is
        // handed on with 0.925; the per-set percentages are not read here.
        return WeightCalculator.of(
                super.getWeightBase(workoutNum, exercise, set),
                TRAININGMAX_PERCENTAGE);
    }

    /**
     * Returns the array itself without a copy, so a write into it changes every later read of this
     * progression.
     */
    public float[][] getIntendedPercentagesList() {
        return percentageList;
    }

    @Override
    public int[][] getTagList() {
        // Workout 0 flags its seventh set, 10 reps at 0.60; workout 3 flags its twelfth, 5 at
        // 0.75; workout 6 flags its eighth, 2 at 0.85.
        return tagList;
    }

    public int[][] getIntendedRepsList() {
        // Workout 7 is the longest row, fifteen singles: five at 0.95, then ten at 0.85.
        return repList;
    }
}
