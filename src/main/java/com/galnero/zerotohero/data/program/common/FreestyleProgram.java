/*
 * Supplies a one-day program with a single workout type, a bare template and fixed localized
 * names, giving no exercises or hints of its own.
 */
package com.galnero.zerotohero.data.program.common;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.program.IProgram;
import com.galnero.zerotohero.data.workout.Workout;

import java.util.ArrayList;
import java.util.List;

public final class FreestyleProgram extends IProgram {

    public final static int WORKOUT_FREESTYLE = 78;
    /**
     * A public, per-instance mutable list holding only WORKOUT_FREESTYLE, which getWorkoutTypes
     * returns directly.
     */
    public List<Integer> workoutTypes = new ArrayList<Integer>() {{
        add(WORKOUT_FREESTYLE);
    }};

    @Override
    public int getProgramId() {
        return 18;
    }

    @Override
    public int getNumberOfDays() {
        return 1;
    }

    @Override
    public String getShortProgramName() {
        // Reuses getProgramName, so the short and full names are always the same string.
        return getProgramName();
    }

    @Override
    public String getDescription() {
        return getResources().getString(R.string.program_freestyle_workout_description);
    }

    @Override
    public Workout getWorkoutTemplate(int workoutType) {
        // Whatever workoutType is passed, the template is a new Workout with no type, program id
        // or exercises set.
        Workout workout = new Workout();
        return workout;
    }

    @Override
    public String getWorkoutName(int workoutType) {
        return getResources().getString(R.string.program_freestyle_workout_name);
    }

    @Override
    public CharSequence tellMeSomething(Workout previousWorkout) {
        return null;
    }

    @Override
    public List<Integer> getWorkoutTypes() {
        return workoutTypes;
    }

    @Override
    public String getProgramName() {
        return getResources().getString(R.string.program_freestyle_name);
    }
}
