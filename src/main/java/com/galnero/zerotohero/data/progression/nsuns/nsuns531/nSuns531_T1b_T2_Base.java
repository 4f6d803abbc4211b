/*
 * Disables both inherited training-max updates and makes them final, so no subclass can switch
 * them back on.
 */
package com.galnero.zerotohero.data.progression.nsuns.nsuns531;

import com.galnero.zerotohero.data.exercise.Exercise;

public class nSuns531_T1b_T2_Base extends nSuns531_T1_Base {
    @Override
    protected final void progressCycles(Exercise exercise, int cycles) {
        // do nothing
    }

    @Override
    public final void postEvaluateExercise(Exercise exercise) {
        // do nothing
    }
}
