/*
 * Defines ten workouts for this group, with id 61 (62 − 1). Workouts 0–8 open with exactly the
 * sets of Squat1Day1, and workouts 0–7 then add a block of lighter, higher-rep sets. Row i of the
 * percentage, rep and tag tables is workout i, and each percentage row must match its rep row in
 * length (7, 8, 9, 12, 11, 10, 8, 15, 3 and 9 sets). getWeightBase passes the inherited base and
 * TRAININGMAX_PERCENTAGE to WeightCalculator.of, like the other squat progressions.
 */
package com.galnero.zerotohero.data.progression.truthlesshunter;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.tags.TagManager;
import com.galnero.zerotohero.data.weight.WeightCalculator;
import com.galnero.zerotohero.util.ProgressionListHelper;

public class truthlesshunterSquatDay2Progression extends truthlesshunterBaseProgression {

    public static final float TRAININGMAX_PERCENTAGE = 0.925f;
    public final static int PROGRESSION_ID = PROGRESSION_ID_BASE - 1;

    /**
     * Workout 8 has no extra block. Workout 9 departs from Squat1Day1 with six sets at 1.05
     * followed by three at 0.80.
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
     * Only workouts 0, 3 and 6 use ProgressionListHelper.onlyLast; the rest use none. Each row is
     * sized from the matching percentage row, so percentageList must be declared first.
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
     * Workout 0 is three sets of 4 at 0.85 followed by four sets of 10 at 0.60. Workout 7 is
     * fifteen singles: five at 0.95 and ten at 0.85.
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

    @Override
    public int getProgressionId() {
        return PROGRESSION_ID;
    }

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_truthlesshunter_squat_day2);
    }

    @Override
    public String getProgressionDescription() {
        return resources.getString(R.string.progression_truthlesshunter_squat_day2_description);
    }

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
