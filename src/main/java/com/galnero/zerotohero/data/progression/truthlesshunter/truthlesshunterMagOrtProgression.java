/*
 * Defines ten workouts of seven sets for this group, with id 57 (62 − 5). Row i of the percentage,
 * rep and tag tables describes workout i. getAbsoluteWeight also returns a per-workout Weight from
 * addList, chosen by workout number alone. Each workout follows one pattern: four sets of 4 at
 * 0.70, two sets of 2 at 0.80 and 0.90, then a final set of 8 at 0.70.
 */
package com.galnero.zerotohero.data.progression.truthlesshunter;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.Weight;
import com.galnero.zerotohero.data.tags.TagManager;
import com.galnero.zerotohero.util.ProgressionListHelper;

public class truthlesshunterMagOrtProgression extends truthlesshunterBaseProgression {

    public final static int PROGRESSION_ID = PROGRESSION_ID_BASE - 5;

    /**
     * Only workout 0 differs from the rest: its sixth set stays at 0.80 instead of 0.90.
     */
    private float[][] percentageList = new float[][] {
            {0.70f, 0.70f, 0.70f, 0.70f, 0.80f, 0.80f, 0.70f},
            {0.70f, 0.70f, 0.70f, 0.70f, 0.80f, 0.90f, 0.70f},
            {0.70f, 0.70f, 0.70f, 0.70f, 0.80f, 0.90f, 0.70f},
            {0.70f, 0.70f, 0.70f, 0.70f, 0.80f, 0.90f, 0.70f},
            {0.70f, 0.70f, 0.70f, 0.70f, 0.80f, 0.90f, 0.70f},
            {0.70f, 0.70f, 0.70f, 0.70f, 0.80f, 0.90f, 0.70f},
            {0.70f, 0.70f, 0.70f, 0.70f, 0.80f, 0.90f, 0.70f},
            {0.70f, 0.70f, 0.70f, 0.70f, 0.80f, 0.90f, 0.70f},
            {0.70f, 0.70f, 0.70f, 0.70f, 0.80f, 0.90f, 0.70f},
            {0.70f, 0.70f, 0.70f, 0.70f, 0.80f, 0.90f, 0.70f}
    };

    /**
     * Holds one entry per workout, so it must keep ten entries to match the tables. In every pair
     * the second value is double the first, rising from (0, 0) in workouts 0–1 to (25, 50) in
     * workout 9.
     */
    private Weight[] addList = new Weight[] {
            Weight.from(0.0f, 0.0f),
            Weight.from(0.0f, 0.0f),
            Weight.from(5.0f, 10.0f),
            Weight.from(5.0f, 10.0f),
            Weight.from(10.0f, 20.0f),
            Weight.from(10.0f, 20.0f),
            Weight.from(15.0f, 30.0f),
            Weight.from(15.0f, 30.0f),
            Weight.from(20.0f, 40f),
            Weight.from(25.0f, 50.0f),
    };

    /**
     * Built after percentageList so the row lengths already exist; each of the ten rows comes from
     * ProgressionListHelper.onlyLast sized to seven sets.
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

    private int[][] repList = new int[][] {
            {4, 4, 4, 4, 2, 2, 8},
            {4, 4, 4, 4, 2, 2, 8},
            {4, 4, 4, 4, 2, 2, 8},
            {4, 4, 4, 4, 2, 2, 8},
            {4, 4, 4, 4, 2, 2, 8},
            {4, 4, 4, 4, 2, 2, 8},
            {4, 4, 4, 4, 2, 2, 8},
            {4, 4, 4, 4, 2, 2, 8},
            {4, 4, 4, 4, 2, 2, 8},
            {4, 4, 4, 4, 2, 2, 8}
    };

    @Override
    public int getProgressionId() {
        return PROGRESSION_ID;
    }

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_truthlesshunter_deadlift);
    }

    @Override
    public String getProgressionDescription() {
        return resources.getString(R.string.progression_truthlesshunter_deadlift_description);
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

    /**
     * The set argument is ignored, so every set of a workout gets the same value: workoutNum 4
     * yields Weight.from(10, 20) for sets 0 through 6. A workoutNum outside 0–9 throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public Weight getAbsoluteWeight(int workoutNum, int set) {
        return addList[workoutNum];
    }
}
