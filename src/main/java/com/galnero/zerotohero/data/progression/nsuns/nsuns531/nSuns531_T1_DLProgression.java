/*
 * Deadlift T1 variant with its own id, 40, and its own display name. It keeps the T1 percentages
 * and AMRAP sets but uses triples from the fourth set onward. It does not override
 * isWorkoutToWorkoutProgression. The training-max update from the third set is inherited from
 * nSuns531_T1_Base.
 */
package com.galnero.zerotohero.data.progression.nsuns.nsuns531;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.tags.TagManager;

public class nSuns531_T1_DLProgression extends nSuns531_T1_Base {
    public static final int PROGRESSION_ID = 40;
    /**
     * After 5, 3 and the single, sets four to nine are all triples. The row length must stay nine
     * to match the tags and percentages.
     */
    protected int[][] repList = {
            {5, 3, 1, 3, 3, 3, 3, 3, 3},
    };
    /**
     * The AMRAP sets are the third and the ninth, as in the other T1 lifts.
     */
    protected int[][] tagList = TagManager.convertAmrapToTag(new boolean[][]{
            {false, false, true, false, false, false, false, false, true},
    });
    /**
     * Each fraction applies to the set at the same index.
     */
    protected float[][] percentageList = {
            {0.75f, 0.85f, 0.95f, 0.90f, 0.85f, 0.80f, 0.75f, 0.70f, 0.65f},
    };

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_nsuns_531LP_t1_deadlift);
    }

    @Override
    public String getProgressionDescription() {
        return resources.getString(R.string.progression_nsuns_531_t1_description);
    }

    @Override
    public float[][] getIntendedPercentagesList() {
        return percentageList;
    }

    @Override
    public int[][] getTagList() {
        return tagList;
    }

    @Override
    public int[][] getIntendedRepsList() {
        return repList;
    }

    @Override
    public int getProgressionId() {
        return PROGRESSION_ID;
    }
}
