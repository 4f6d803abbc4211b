/*
 * Describes a twelve-workout cycle as parallel tables indexed by workout and then by set:
 * percentages, reps and AMRAP tags, plus one added weight per workout. Workouts 3, 7 and 11 have
 * empty rows and so have no sets. Every set rests 300. The cycle only moves forward when each set
 * met its intended reps.
 */
package com.galnero.zerotohero.data.progression.magort;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.Weight;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.movements.MovementSet;
import com.galnero.zerotohero.data.progression.CycleProgression;
import com.galnero.zerotohero.data.tags.TagManager;
import com.galnero.zerotohero.util.ProgressionListHelper;

public class MagOrtProgression extends CycleProgression {

    public static final int PROGRESSION_ID = 54;

    /**
     * Each row is one workout and each column one set. Every row's length must match the same row
     * in repList, and tagList is built from these lengths.
     */
    private float percentageList[][] = {
            {.7f, .7f, .7f, .7f, .8f, .8f, .7f},
            {.7f, .7f, .7f, .7f, .8f, .9f, .7f},
            {.7f, .7f, .7f, .7f, .8f, .9f, .7f},
            {},
            {.7f, .7f, .7f, .7f, .8f, .9f, .7f},
            {.7f, .7f, .7f, .7f, .8f, .9f, .7f},
            {.7f, .7f, .7f, .7f, .8f, .9f, .7f},
            {},
            {.7f, .7f, .7f, .7f, .8f, .9f, .7f},
            {.7f, .7f, .7f, .7f, .8f, .9f, .7f},
            {.7f, .7f, .7f, .7f, .8f, .9f, .7f},
            {}
    };

    /**
     * There is one entry per workout, and all sets of that workout share it. The added weight
     * rises across the cycle and is zero in workouts 0, 1 and the empty ones.
     */
    private Weight[] addList = new Weight[]{
            Weight.from(0,0),
            Weight.from(0,0),
            Weight.from(5,10),
            Weight.from(0,0),
            Weight.from(5,10),
            Weight.from(10,20),
            Weight.from(15,30),
            Weight.from(0,0),
            Weight.from(15,30),
            Weight.from(20,40),
            Weight.from(25,50),
            Weight.from(0,0)
    };

    /**
     * Field initializers run in the order they are written, so percentageList must stay declared
     * above this field or this reads null. onlyLast receives each row's length, which is 0 for the
     * empty workouts.
     */
    private int[][] tagList =
            TagManager.convertAmrapToTag(new boolean[][]{
                    ProgressionListHelper.onlyLast(percentageList[0].length),
                    ProgressionListHelper.onlyLast(percentageList[1].length),
                    ProgressionListHelper.onlyLast(percentageList[2].length),
                    ProgressionListHelper.onlyLast(percentageList[3].length),
                    ProgressionListHelper.onlyLast(percentageList[4].length),
                    ProgressionListHelper.onlyLast(percentageList[5].length),
                    ProgressionListHelper.onlyLast(percentageList[6].length),
                    ProgressionListHelper.onlyLast(percentageList[7].length),
                    ProgressionListHelper.onlyLast(percentageList[8].length),
                    ProgressionListHelper.onlyLast(percentageList[9].length),
                    ProgressionListHelper.onlyLast(percentageList[10].length),
                    ProgressionListHelper.onlyLast(percentageList[11].length)
            });

    private int repList[][] = {
            {4, 4, 4, 4, 2, 2, 8},
            {4, 4, 4, 4, 2, 2, 8},
            {4, 4, 4, 4, 2, 2, 8},
            {},
            {4, 4, 4, 4, 2, 2, 8},
            {4, 4, 4, 4, 2, 2, 8},
            {4, 4, 4, 4, 2, 2, 8},
            {},
            {4, 4, 4, 4, 2, 2, 8},
            {4, 4, 4, 4, 2, 2, 8},
            {4, 4, 4, 4, 2, 2, 8},
            {}
    };

    @Override
    public int getProgressionId() {
        return PROGRESSION_ID;
    }

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_magort);
    }

    @Override
    public String getProgressionDescription() {
        return resources.getString(R.string.progression_magort_description);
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
    public Weight getAbsoluteWeight(int workoutNum, int set) {
        // The set index is unused, and workoutNum must be between 0 and 11.
        return addList[workoutNum];
    }

    @Override
    public int getRest(int workoutNum, int set) {
        // The rest is the same for every workout and set.
        return 300;
    }

    @Override
    protected boolean greenlightProgression(Exercise exercise) {
        boolean greenlight = true;

        // The loop stops at the first set that falls short. For example, intended 4 and performed
        // 3 gives false. An empty set list gives true.
        for (MovementSet movementSet : exercise.getMovementSetList()) {
            if(movementSet.getPerformedReps() < movementSet.getIntendedReps()){
                greenlight = false;
                break;
            }
        }
        return greenlight;
    }
}
