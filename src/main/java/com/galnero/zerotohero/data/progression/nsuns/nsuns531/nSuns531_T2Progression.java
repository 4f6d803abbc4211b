/*
 * Eight-set T2 lift with its own id, 92, built on nSuns531_T1x_Base. It does not override
 * getWeightBase, so it uses the inherited base weight. After each workout, its training max rises
 * by 5 lb only if every set reaches its intended reps. None of its sets are tagged AMRAP.
 */
package com.galnero.zerotohero.data.progression.nsuns.nsuns531;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.tags.TagManager;

public class nSuns531_T2Progression extends nSuns531_T1x_Base {
    public static final int PROGRESSION_ID = 92;

    /**
     * Eight sets with varied reps. Each entry is the target that the inherited check compares
     * against the performed reps.
     */
    protected int[][] repList = {
            {6, 5, 3, 5, 7, 4, 6, 8},
    };
    /**
     * All eight entries are false, so no set is tagged AMRAP.
     */
    protected int[][] tagList = TagManager.convertAmrapToTag(new boolean[][]{
            {false, false, false, false, false, false, false, false},
    });
    /**
     * The percentages ramp from 0.50 to 0.70 over the first three sets and then hold at 0.70.
     */
    protected float[][] percentageList = {
            {0.50f, 0.60f, 0.70f, 0.70f, 0.70f, 0.70f, 0.70f, 0.70f},
    };

    @Override
    public int getProgressionId() {
        return PROGRESSION_ID;
    }

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_nsuns_531LP_t2);
    }

    @Override
    public String getProgressionDescription() {
        return resources.getString(R.string.progression_nsuns_t2_description);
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
}
