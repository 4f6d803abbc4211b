/*
 * Supplies one fixed row of eight sets for an nSuns 5/3/1 T2 overhead press, pairing each rep
 * count in repList with the percentage at the same index in percentageList and an entry in
 * tagList, where no set is flagged. The getters override the T1x base class's accessors, and the
 * name and description come from string resources.
 */
package com.galnero.zerotohero.data.progression.nsuns.nsuns531;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.tags.TagManager;

public class nSuns531_T2_OHPProgression extends nSuns531_T1x_Base {

    public static final int PROGRESSION_ID = 42;

    /**
     * Index i pairs with percentageList index i; for example, set 4 is 7 reps at 0.70.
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
    public float[][] getIntendedPercentagesList() {
        return percentageList;
    }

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
