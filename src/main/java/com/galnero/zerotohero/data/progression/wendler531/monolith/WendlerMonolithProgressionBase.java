/*
 * Shared base for the monolith progressions. It fixes the training-max base id at
 * PROGRESSION_ID_BASE, and none of the shown subclasses override that, so they all share it. It
 * also supplies empty percentage and rep tables for subclasses to replace.
 */
package com.galnero.zerotohero.data.progression.wendler531.monolith;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.progression.CycleProgression;

public class WendlerMonolithProgressionBase extends CycleProgression{
    public static final int PROGRESSION_ID_BASE = 101;

    @Override
    public int getProgressionId() {
        return PROGRESSION_ID_BASE;
    }

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_wendler_monolith);
    }

    @Override
    public String getProgressionDescription() {
        return null;
    }

    @Override
    public String getTrainingMaxDefinition() {
        return resources.getString(R.string.progression_wendler_monolith_tm_definition);
    }

    @Override
    public int getTrainingMaxProgressionBaseId() {
        return PROGRESSION_ID_BASE;
    }

    @Override
    public float[][] getIntendedPercentagesList() {
        // A zero-length outer array means no rows, so a loop over the rows does nothing.
        return new float[0][];
    }

    @Override
    public int[][] getIntendedRepsList() {
        return new int[0][];
    }
}
