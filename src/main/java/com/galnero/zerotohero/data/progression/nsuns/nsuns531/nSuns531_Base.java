/*
 * Abstract root of this progression family, built on CycleProgression. It fixes the training-max
 * base id at 37 and uses 37 as the default progression id. It reads the program's name,
 * description and training-max definition from the string resources that the parent class holds.
 */
package com.galnero.zerotohero.data.progression.nsuns.nsuns531;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.progression.CycleProgression;

public abstract class nSuns531_Base extends CycleProgression {
    public static final int PROGRESSION_ID_BASE = 37;

    @Override
    public final int getTrainingMaxProgressionBaseId() {
        return 37;
    }

    @Override
    public int getProgressionId() {
        return 37;
    }

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_nsuns_531LP);
    }

    @Override
    public String getProgressionDescription() {
        return resources.getString(R.string.progression_nsuns_531LP_description);
    }

    @Override
    public String getTrainingMaxDefinition() {
        return resources.getString(R.string.progression_nsuns_531LP_trainingmax_definition);
    }
}
