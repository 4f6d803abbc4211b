/*
 * Defines ten bench workouts as three parallel tables indexed by workout and then set: a
 * percentage, a rep count and a tag for each set. getWeightBase passes the parent's base and the
 * constant 0.925 to WeightCalculator.of, and the id, name and description identify the progression
 * to the rest of the app. The three tables must keep equal row lengths: tagList takes its lengths
 * from percentageList, while repList is written out by hand and must be kept in step with it.
 */
package com.galnero.zerotohero.data.progression.truthlesshunter;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.tags.TagManager;
import com.galnero.zerotohero.data.weight.WeightCalculator;
import com.galnero.zerotohero.util.ProgressionListHelper;

/**
 * First bench day. Rows follow truthlesshunterSquat1Day1Progression: ten workouts of 3 to 7 sets,
 * the last set of each AMRAP.
 */
public class truthlesshunterDeathbenchDay1Progression extends truthlesshunterBaseProgression {

    public static final float TRAININGMAX_PERCENTAGE = 0.925f;
    /**
     * 62 - 7 = 55.
     */
    public final static int PROGRESSION_ID = PROGRESSION_ID_BASE - 7;

    /**
     * Row i is workout i and entry j is set j; row 3, for instance, has seven sets, two at 0.90
     * and then five at 0.95, which repList row 3 gives 3, 2, 1, 1, 1, 1 and 1 reps.
     */
    private float[][] percentageList = new float[][] {
            {0.85f, 0.85f, 0.85f},
            {0.90f, 0.90f, 0.90f, 0.90f},
            {0.95f, 0.95f, 0.95f, 0.95f, 0.95f},
            {0.90f, 0.90f, 0.95f, 0.95f, 0.95f, 0.95f, 0.95f},
            {0.90f, 0.95f, 0.95f, 0.95f, 0.95f, 0.95f},
            {0.95f, 0.95f, 1.00f, 1.00f, 1.00f},
            {0.90f, 0.90f, 0.90f},
            {0.95f, 0.95f, 0.95f, 0.95f, 0.95f},
            {0.95f, 1.00f, 1.00f},
            {1.00f, 1.05f, 1.10f, 1.15f}
    };

    /**
     * Declared after percentageList, because the lengths are read from it during field
     * initialization.
     */
    private int[][] tagList = TagManager.convertAmrapToTag(new boolean[][] {
            ProgressionListHelper.onlyLast(percentageList[0].length),
            ProgressionListHelper.onlyLast(percentageList[1].length),
            ProgressionListHelper.onlyLast(percentageList[2].length),
            ProgressionListHelper.onlyLast(percentageList[3].length),
            ProgressionListHelper.onlyLast(percentageList[4].length),
            ProgressionListHelper.onlyLast(percentageList[5].length),
            ProgressionListHelper.onlyLast(percentageList[6].length),
            ProgressionListHelper.onlyLast(percentageList[7].length),
            ProgressionListHelper.onlyLast(percentageList[8].length),
            ProgressionListHelper.onlyLast(percentageList[9].length)
    });

    /**
     * Row lengths must match percentageList row for row (3, 4, 5, 7, 6, 5, 3, 5, 3, 4); workout 9
     * is four singles rising from 1.00 to 1.15.
     */
    private int[][] repList = new int[][] {
            {4, 4, 4},
            {3, 3, 3, 3},
            {2, 2, 2, 2, 2},
            {3, 2, 1, 1, 1, 1, 1},
            {3, 2, 1, 1, 1, 1},
            {3, 2, 1, 1, 1},
            {3, 3, 3},
            {1, 1, 1, 1, 1},
            {3, 2, 1},
            {1, 1, 1, 1}
    };

    /**
     * The id is one below Day 2's (base minus 7 against base minus 6), so the two bench days never
     * share an id.
     */
    @Override
    public int getProgressionId() {
        return PROGRESSION_ID;
    }

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_truthlesshunter_deathbench_day1);
    }

    @Override
    public String getProgressionDescription() {
        return resources.getString(R.string.progression_truthlesshunter_deathbench_day1_description);
    }

    /**
     * The percentages apply to WeightCalculator.of on the parent base and 0.925, as in the squat
     * progressions.
     */
    @Override
    public float getWeightBase(int workoutNum, Exercise exercise, int set) {
        return WeightCalculator.of(
                super.getWeightBase(workoutNum, exercise, set),
                TRAININGMAX_PERCENTAGE);
    }

    public float[][] getIntendedPercentagesList() {
        return percentageList;
    }

    @Override
    public int[][] getTagList() {
        return tagList;
    }

    public int[][] getIntendedRepsList() {
        return repList;
    }
}
