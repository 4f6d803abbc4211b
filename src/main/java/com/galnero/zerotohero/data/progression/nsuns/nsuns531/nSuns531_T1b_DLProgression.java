/*
 * Deadlift T1b variant with its own id, 67: eight triples and no AMRAP sets. The training max is
 * never changed by it, because nSuns531_T1b_T2_Base disables evaluation. The tag and percentage
 * rows are built from the length of the rep row, so the three stay the same length.
 */
package com.galnero.zerotohero.data.progression.nsuns.nsuns531;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.tags.TagManager;
import com.galnero.zerotohero.util.ProgressionListHelper;
import com.galnero.zerotohero.util.RepListUtil;

public class nSuns531_T1b_DLProgression extends nSuns531_T1b_T2_Base {
    public static final int PROGRESSION_ID = 67;
    /**
     * The rep row must stay declared before tagList and percentageList. Instance fields initialize
     * in textual order, and those two read repList[0].length, which would throw a
     * NullPointerException if repList were still null.
     */
    protected int[][] repList = {
            {3, 3, 3, 3, 3, 3, 3, 3},
    };
    /**
     * An all-false row sized to the eight sets, so no set is tagged.
     */
    protected int[][] tagList = TagManager.convertAmrapToTag(new boolean[][]{
            ProgressionListHelper.none(repList[0].length),
    });
    /**
     * This row is built by RepListUtil.easyList from the set count and 0.725.
     */
    protected float[][] percentageList = {
            RepListUtil.easyList(repList[0].length, 0.725f),
    };

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_nsuns_531_t1b_deadlift);
    }

    @Override
    public String getProgressionDescription() {
        return resources.getString(R.string.progression_nsuns_t1b_description);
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
