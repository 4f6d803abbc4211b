/*
 * Bench press T1b variant with its own id, 38, and its own display name. It extends
 * nSuns531_T1b_T2_Base, so its evaluation and cycle steps do nothing, and the training max is
 * never changed by this lift. It defines nine sets that climb to 0.85 of the training max and then
 * step back down as the reps rise.
 */
package com.galnero.zerotohero.data.progression.nsuns.nsuns531;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.tags.TagManager;

public class nSuns531_T1b_BPProgression extends nSuns531_T1b_T2_Base {
    public static final int PROGRESSION_ID = 38;
    /**
     * The reps fall to 4 at the heavy sets, then rise by one per set as the percentages fall.
     */
    protected int[][] repList = {
            {8, 6, 4, 4, 4, 5, 6, 7, 8},
    };
    /**
     * Only the last set is tagged AMRAP. The inherited evaluation is disabled, so nothing here
     * reads it.
     */
    protected int[][] tagList = TagManager.convertAmrapToTag(new boolean[][]{
            {false, false, false, false, false, false, false, false, true},
    });
    /**
     * The percentages hold at 0.85 for three sets, then drop by 0.05 per set to 0.65.
     */
    protected float[][] percentageList = {
            {0.65f, 0.75f, 0.85f, 0.85f, 0.85f, 0.80f, 0.75f, 0.70f, 0.65f},
    };

    @Override
    public boolean isWorkoutToWorkoutProgression() {
        return true;
    }

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_nsuns_531LP_t1b_bench);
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
