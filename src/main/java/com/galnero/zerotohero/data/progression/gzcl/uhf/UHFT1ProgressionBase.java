/*
 * Supplies the settings shared by the UHF tier-one progressions: name and description strings from
 * resources, training-max base id 24, the default training-max definition, and per-workout rest
 * from GZCLUtils. Its set tables are empty and its progression id is 0. Subclasses that fill in
 * the workouts override those getters. progressCycles does nothing here or in the T1 subclasses,
 * so adding cycles leaves the exercise unchanged.
 */
package com.galnero.zerotohero.data.progression.gzcl.uhf;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.progression.CycleProgression;
import com.galnero.zerotohero.data.progression.gzcl.GZCLUtils;

/**
 * Base progression functionality unique to UHF T1 progressions
 */
public class UHFT1ProgressionBase extends CycleProgression {
    /**
     * The T1 subclasses do not override getTrainingMaxProgressionBaseId, so every one of them
     * reports this same base id.
     */
    public static final int PROGRESSION_ID_BASE = 24;

    @Override
    public int getProgressionId() {
        return 0;
    }

    @Override
    protected void progressCycles(Exercise ex, int cyclesToAdd) {
        // nothing
    }

    @Override
    public float[][] getIntendedPercentagesList() {
        return new float[][]{};
    }

    @Override
    public int getTrainingMaxProgressionBaseId() {
        return PROGRESSION_ID_BASE;
    }

    @Override
    public int[][] getTagList() {
        return new int[][]{};
    }

    @Override
    public int[][] getIntendedRepsList() {
        return new int[][]{};
    }

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_uhf_t1);
    }

    @Override
    public String getProgressionDescription() {
        return resources.getString(R.string.progression_uhf_t1_description);
    }

    @Override
    public int getRest(int workoutNum, int set) {
        // Rest depends only on the cycle length and the workout number, and the set argument is
        // ignored, so every set of a workout gets the same rest.
        return GZCLUtils.getT1CycleRest(getCycleLength(), workoutNum);
    }

    @Override
    public String getTrainingMaxDefinition() {
        return resources.getString(R.string.training_max_definition_default);
    }
}
