/*
 * Defines ten workouts of three sets each for this group, with id 63 (62 + 1). Row i of the
 * percentage, rep and tag tables describes workout i, so the three tables must keep the same row
 * count and row lengths. Load climbs from 0.60 to 0.85 in 0.05 steps while reps fall from 8 to 5
 * to 3. Neither the weight base nor an absolute weight is overridden here.
 */
package com.galnero.zerotohero.data.progression.truthlesshunter;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.tags.TagManager;
import com.galnero.zerotohero.util.ProgressionListHelper;

public class truthlesshunterDeadlift2Progression extends truthlesshunterBaseProgression {

    public final static int PROGRESSION_ID = PROGRESSION_ID_BASE + 1;

    /**
     * Each value holds for two consecutive workouts, except the first (0.60) and the last (0.85),
     * which appear once.
     */
    private float[][] percentageList = new float[][] {
            {0.60f, 0.60f, 0.60f},
            {0.65f, 0.65f, 0.65f},
            {0.65f, 0.65f, 0.65f},
            {0.70f, 0.70f, 0.70f},
            {0.70f, 0.70f, 0.70f},
            {0.75f, 0.75f, 0.75f},
            {0.75f, 0.75f, 0.75f},
            {0.80f, 0.80f, 0.80f},
            {0.80f, 0.80f, 0.80f},
            {0.85f, 0.85f, 0.85f}
    };

    /**
     * Declared after percentageList because Java runs field initializers in textual order and each
     * boolean row is sized from the matching percentage row; every row here uses
     * ProgressionListHelper.none.
     */
    private int[][] tagList = TagManager.convertAmrapToTag(new boolean[][] {
            ProgressionListHelper.none(percentageList[0].length),
            ProgressionListHelper.none(percentageList[1].length),
            ProgressionListHelper.none(percentageList[2].length),
            ProgressionListHelper.none(percentageList[3].length),
            ProgressionListHelper.none(percentageList[4].length),
            ProgressionListHelper.none(percentageList[5].length),
            ProgressionListHelper.none(percentageList[6].length),
            ProgressionListHelper.none(percentageList[7].length),
            ProgressionListHelper.none(percentageList[8].length),
            ProgressionListHelper.none(percentageList[9].length)
    });

    /**
     * Workouts 0–4 use 8 reps, 5–7 use 5 and 8–9 use 3, so reps drop as the percentages rise.
     */
    private int[][] repList = new int[][] {
            {8, 8, 8},
            {8, 8, 8},
            {8, 8, 8},
            {8, 8, 8},
            {8, 8, 8},
            {5, 5, 5},
            {5, 5, 5},
            {5, 5, 5},
            {3, 3, 3},
            {3, 3, 3}
    };

    @Override
    public int getProgressionId() {
        return PROGRESSION_ID;
    }

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_truthlesshunter_deadlift2);
    }

    @Override
    public String getProgressionDescription() {
        return resources.getString(R.string.progression_truthlesshunter_deadlift2_description);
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
