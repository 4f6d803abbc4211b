/*
 * Front squat T2 lift with its own id, 43. It takes the squat training max as the base weight for
 * every set. It extends nSuns531_T1b_T2_Base, so its evaluation and cycle steps do nothing and no
 * training max is changed by this lift. It defines eight sets at 0.35 to 0.55 of that base with no
 * AMRAP sets.
 */
package com.galnero.zerotohero.data.progression.nsuns.nsuns531;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.tags.TagManager;

public class nSuns531_T2_FSQProgression extends nSuns531_T1b_T2_Base {
    public static final int PROGRESSION_ID = 43;

    @Override
    public float getWeightBase(int workoutNum, Exercise exercise, int set) {
        return getTrainingMax("SQUAT").getWeight();
    }

    /**
     * The reps are 5, 5, 3, 5, 7, 4, 6, 8, the same as the bench T2 accessory lifts.
     */
    protected int[][] repList = {
            {5, 5, 3, 5, 7, 4, 6, 8},
    };
    /**
     * All eight entries are false, so no set is tagged AMRAP.
     */
    protected int[][] tagList = TagManager.convertAmrapToTag(new boolean[][]{
            {false, false, false, false, false, false, false, false},
    });
    /**
     * The percentages ramp from 0.35 to 0.55 over three sets and then hold. They are five points
     * below the bench accessory lifts.
     */
    protected float[][] percentageList = {
            {0.35f, 0.45f, 0.55f, 0.55f, 0.55f, 0.55f, 0.55f, 0.55f},
    };

    @Override
    public int getProgressionId() {
        return PROGRESSION_ID;
    }

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_nsuns_531LP_t2_frontsquat);
    }

    @Override
    public String getProgressionDescription() {
        return resources.getString(R.string.progression_nsuns_531LP_frontsquat_description);
    }

    @Override
    public void prepareExercise(Exercise exercise) {
        super.prepareExercise(exercise);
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
