/*
 * Supplies the settings shared by the UHF tier-two progressions: training-max base id 25, name and
 * description strings from resources, and rest from GZCLUtils.getT2CycleRest. The set tables are
 * empty and the progression id is 0, so subclasses override them with their own workouts.
 * progressCycles does nothing, so adding cycles changes nothing on the exercise.
 */
package com.galnero.zerotohero.data.progression.gzcl.uhf;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.progression.CycleProgression;
import com.galnero.zerotohero.data.progression.gzcl.GZCLUtils;

/**
 * Base Progression functionality unique to UHF T2 exercises
 */
public class UHFT2ProgressionBase extends CycleProgression {
    /**
     * Neither T2 subclass overrides getTrainingMaxProgressionBaseId, so both report this base id.
     */
    public static final int PROGRESSION_ID_BASE = 25;

    @Override
    public int getTrainingMaxProgressionBaseId() {
        return PROGRESSION_ID_BASE;
    }

    @Override
    public int getProgressionId() {
        return 0;
    }

    @Override
    public float[][] getIntendedPercentagesList() {
        return new float[][]{};
    }

    @Override
    protected void progressCycles(Exercise ex, int cyclesToAdd) {
        // nothing
    }

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_uhf_t2);
    }

    @Override
    public String getProgressionDescription() {
        return resources.getString(R.string.progression_uhf_t1_description);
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
    public int getRest(int workoutNum, int set) {
        // The set argument is unused, so all sets of one workout share the rest computed from the
        // cycle length and workout number.
        return GZCLUtils.getT2CycleRest(getCycleLength(), workoutNum);
    }
}
