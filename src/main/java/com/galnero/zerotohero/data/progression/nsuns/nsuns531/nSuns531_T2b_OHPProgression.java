/*
 * Supplies one fixed eight-set row for an nSuns 5/3/1 T2b overhead press, matching each rep count
 * in repList to the same index in percentageList and tagList, where no set is flagged.
 * getWeightBase is not overridden, so the weight base is whatever the T1b/T2 base class provides,
 * and the names come from string resources.
 */
package com.galnero.zerotohero.data.progression.nsuns.nsuns531;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.tags.TagManager;

public class nSuns531_T2b_OHPProgression extends nSuns531_T1b_T2_Base {

    public static final int PROGRESSION_ID = 46;

    /**
     * For example, index 2 is 3 reps at 0.70.
     */
    protected int[][] repList = new int[][]{
            {6, 5, 3, 5, 7, 4, 6, 8}
    };

    protected int[][] tagList = TagManager.convertAmrapToTag(
            new boolean[][]{
                    {false, false, false, false, false, false, false, false},
            }
    );

    @Override
    public int getProgressionId() {
        return PROGRESSION_ID;
    }

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_nsuns_531LP_ohp_t2);
    }

    @Override
    public String getProgressionDescription() {
        return resources.getString(R.string.progression_nsuns_t2_description);
    }

    @Override
    public float[][] getIntendedPercentagesList() {
        return percentageList;
    }

    protected float[][] percentageList = new float[][]{
            {0.50F, 0.60f, 0.70f, 0.70f, 0.70f, 0.70f, 0.70f, 0.70f}
    };

    @Override
    public int[][] getTagList() {
        return tagList;
    }

    @Override
    public int[][] getIntendedRepsList() {
        return repList;
    }
}
