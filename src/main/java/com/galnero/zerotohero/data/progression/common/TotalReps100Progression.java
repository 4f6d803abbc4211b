/*
 * Total-reps progression with a fixed target of 100 reps, registered under id 93 with its own name
 * and description strings.
 */
package com.galnero.zerotohero.data.progression.common;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.Exercise;

public class TotalReps100Progression extends TotalRepsProgression {
    public static final int PROGRESSION_ID = 93;

    /**
     * The exercise is ignored; every session gets the same target, which TotalRepsProgression
     * compares against the logged reps.
     */
    @Override
    public int getTotalReps(Exercise exercise) {
        return 100;
    }

    @Override
    public int getProgressionId() {
        return PROGRESSION_ID;
    }

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_wendler_monolith_totalreps100);
    }

    @Override
    public String getProgressionDescription() {
        return resources.getString(R.string.progression_wendler_monolith_totalreps100_description);
    }
}
