/*
 * Defines ten workouts for this group, with id 60 (62 − 2), using the same rep rows as Squat1Day1
 * but a single percentage value per workout. Percentage rows are generated from the rep-row
 * lengths, and the tags merge two layers through TagManager.and. getWeightBase passes the
 * inherited base weight and TRAININGMAX_PERCENTAGE (0.925) to WeightCalculator.of, as the other
 * squat progressions here do.
 */
package com.galnero.zerotohero.data.progression.truthlesshunter;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.tags.TagManager;
import com.galnero.zerotohero.data.weight.WeightCalculator;
import com.galnero.zerotohero.util.ProgressionListHelper;

public class truthlesshunterSquat2Day1Progression extends truthlesshunterBaseProgression {

    public static final float TRAININGMAX_PERCENTAGE = 0.925f;
    public final static int PROGRESSION_ID = PROGRESSION_ID_BASE - 2;

    /**
     * Declared first on purpose: Java runs field initializers in textual order, and percentageList
     * reads repList[i].length, which would throw NullPointerException if repList were still unset.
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
     * Each row is ProgressionListHelper.easyList(length, value), using the length of the matching
     * rep row. Workout 3, for example, gets seven entries from 0.80. The values range from 0.70 to
     * 0.85.
     */
    private float[][] percentageList = new float[][] {
            ProgressionListHelper.easyList(repList[0].length, 0.70f),
            ProgressionListHelper.easyList(repList[1].length, 0.75f),
            ProgressionListHelper.easyList(repList[2].length, 0.80f),
            ProgressionListHelper.easyList(repList[3].length, 0.80f),
            ProgressionListHelper.easyList(repList[4].length, 0.80f),
            ProgressionListHelper.easyList(repList[5].length, 0.85f),
            ProgressionListHelper.easyList(repList[6].length, 0.75f),
            ProgressionListHelper.easyList(repList[7].length, 0.80f),
            ProgressionListHelper.easyList(repList[8].length, 0.85f),
            ProgressionListHelper.easyList(repList[9].length, 0.80f)
    };

    /**
     * Two tag tables of the same shape are merged by TagManager.and. The first comes from
     * convertAmrapToTag, with onlyLast in workout 0 and none elsewhere. The second comes from
     * convertBoolsToTags with 64, using ProgressionListHelper.all for workouts 0, 1, 2, 6, 7 and 8
     * and none for 3, 4, 5 and 9.
     */
    private int[][] tagList = TagManager.and(new int[][][] {
        TagManager.convertAmrapToTag(new boolean[][]{
                ProgressionListHelper.onlyLast(percentageList[0].length),
                ProgressionListHelper.none(percentageList[1].length),
                ProgressionListHelper.none(percentageList[2].length),
                ProgressionListHelper.none(percentageList[3].length),
                ProgressionListHelper.none(percentageList[4].length),
                ProgressionListHelper.none(percentageList[5].length),
                ProgressionListHelper.none(percentageList[6].length),
                ProgressionListHelper.none(percentageList[7].length),
                ProgressionListHelper.none(percentageList[8].length),
                ProgressionListHelper.none(percentageList[9].length)
        }),
        TagManager.convertBoolsToTags(64,
                new boolean[][] {
            ProgressionListHelper.all(percentageList[0].length),
            ProgressionListHelper.all(percentageList[1].length),
            ProgressionListHelper.all(percentageList[2].length),
            ProgressionListHelper.none(percentageList[3].length),
            ProgressionListHelper.none(percentageList[4].length),
            ProgressionListHelper.none(percentageList[5].length),
            ProgressionListHelper.all(percentageList[6].length),
            ProgressionListHelper.all(percentageList[7].length),
            ProgressionListHelper.all(percentageList[8].length),
            ProgressionListHelper.none(percentageList[9].length)
        })
    });

    @Override
    public int getProgressionId() {
        return PROGRESSION_ID;
    }

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_truthlesshunter_squat2_day1);
    }

    @Override
    public String getProgressionDescription() {
        return resources.getString(R.string.progression_truthlesshunter_squat2_day1_description);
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

    /**
     * Still overrides the base getTagList even without the annotation, returning the merged table.
     */
    public int[][] getTagList() {
        return tagList;
    }

    public int[][] getIntendedRepsList() {
        return repList;
    }
}
