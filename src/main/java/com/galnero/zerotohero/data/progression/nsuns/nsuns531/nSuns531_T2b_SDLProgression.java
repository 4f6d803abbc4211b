/*
 * Supplies six sets of three reps for a T2b lift whose weight base is always the deadlift training
 * max. The tag and percentage rows are sized from repList, so the three arrays line up. The
 * overrides expose them to the T1b/T2 base class, and the name and description come from string
 * resources.
 */
package com.galnero.zerotohero.data.progression.nsuns.nsuns531;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.tags.TagManager;
import com.galnero.zerotohero.util.ProgressionListHelper;
import com.galnero.zerotohero.util.RepListUtil;

public class nSuns531_T2b_SDLProgression extends nSuns531_T1b_T2_Base {

    public static final int PROGRESSION_ID = 69;

    /**
     * Keep this field above tagList and percentageList, whose initializers read repList[0].length.
     * Java runs field initializers in textual order, so moving it down would leave it null when
     * they run.
     */
    protected int[][] repList = new int[][]{
            {3, 3, 3, 3, 3, 3}
    };

    protected int[][] tagList = TagManager.convertAmrapToTag(
            new boolean[][]{
                    ProgressionListHelper.none(repList[0].length)
            }
    );

    @Override
    public float getWeightBase(int cycle, Exercise exercise, int set) {
        return getTrainingMax("DEADLIFT").getWeight();
    }

    @Override
    public int getProgressionId() {
        return PROGRESSION_ID;
    }

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_nsuns_531_t2b_sldl);
    }

    @Override
    public String getProgressionDescription() {
        return resources.getString(R.string.progression_nsuns_531LP_sumo_description);
    }

    @Override
    public void prepareExercise(Exercise exercise) {
        super.prepareExercise(exercise);
    }

    @Override
    public float[][] getIntendedPercentagesList() {
        return percentageList;
    }

    protected float[][] percentageList = new float[][]{
            RepListUtil.easyList(repList[0].length, 0.55F),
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
