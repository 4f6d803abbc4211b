/*
 * Declares the cap3 training-max progression, which has no sets of its own: every table override
 * returns a new zero-length outer array on each call, and the identifier 87 is returned as a
 * literal.
 */
package com.galnero.zerotohero.data.progression.nsuns.cap3;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.Weight;

public class nSunsCap3TMProgression extends nSunsCap3ProgressionBase {
    @Override
    protected Weight[][] getRoundList() {
        return new Weight[0][];
    }

    @Override
    protected Cap3Utils.RoundMode[][] getRoundModeList() {
        return new Cap3Utils.RoundMode[0][];
    }

    @Override
    public int getProgressionId() {
        return 87;
    }

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_nsuns_cap3);
    }

    @Override
    public String getProgressionDescription() {
        // The description reuses the name's string resource, so both methods return the same text.
        return resources.getString(R.string.progression_nsuns_cap3);
    }

    @Override
    public String getTrainingMaxDefinition() {
        return resources.getString(R.string.progression_nsuns_cap3_tm_definition);
    }

    @Override
    public float[][] getIntendedPercentagesList() {
        return new float[0][];
    }

    @Override
    public int[][] getIntendedRepsList() {
        return new int[0][];
    }
}
