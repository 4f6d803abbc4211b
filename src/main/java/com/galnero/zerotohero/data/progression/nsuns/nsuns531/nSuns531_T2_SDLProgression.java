/*
 * Supplies one fixed eight-set row for an nSuns 5/3/1 T2 lift whose weight base is always the
 * deadlift training max. repList and percentageList are read index by index, and tagList flags no
 * set. The overrides feed these values to the T1b/T2 base class, and the name and description come
 * from string resources.
 */
package com.galnero.zerotohero.data.progression.nsuns.nsuns531;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.tags.TagManager;

public class nSuns531_T2_SDLProgression extends nSuns531_T1b_T2_Base {

    public static final int PROGRESSION_ID = 41;

    /**
     * Same length as percentageList and tagList; set 0 is 5 reps at 0.50, and set 6 is 6 reps at
     * 0.70.
     */
    protected int[][] repList = new int[][]{
            {5, 5, 3, 5, 7, 4, 6, 8}
    };

    protected int[][] tagList = TagManager.convertAmrapToTag(
            new boolean[][]{
                    {false, false, false, false, false, false, false, false},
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
        return resources.getString(R.string.progression_nsuns_531LP_sumo);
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
