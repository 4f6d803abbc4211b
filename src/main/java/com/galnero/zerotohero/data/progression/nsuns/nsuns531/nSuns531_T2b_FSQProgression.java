/*
 * Supplies a T2b lift of six sets of three reps whose weight base is always the squat training
 * max. The tag and percentage rows are both built from repList's length, so the three arrays stay
 * the same size. The overrides expose these arrays to the T1b/T2 base class, and the names come
 * from string resources.
 */
package com.galnero.zerotohero.data.progression.nsuns.nsuns531;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.tags.TagManager;
import com.galnero.zerotohero.util.ProgressionListHelper;
import com.galnero.zerotohero.util.RepListUtil;

public class nSuns531_T2b_FSQProgression extends nSuns531_T1b_T2_Base {

    public static final int PROGRESSION_ID = 68;

    /**
     * This field must stay declared above tagList and percentageList. Java runs field initializers
     * in textual order, so reading repList[0].length before repList is assigned would throw a
     * NullPointerException.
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
        return getTrainingMax("SQUAT").getWeight();
    }

    @Override
    public int getProgressionId() {
        return PROGRESSION_ID;
    }

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_nsuns_531_t2b_fsq);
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
            RepListUtil.easyList(repList[0].length, 0.5625F),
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
