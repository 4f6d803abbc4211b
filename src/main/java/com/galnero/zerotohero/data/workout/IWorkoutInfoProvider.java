/*
 * Supplies a display name and free-form text for a given workout.
 */
package com.galnero.zerotohero.data.workout;

public interface IWorkoutInfoProvider {
    String getWorkoutName(Workout workout);

    CharSequence tellMeSomething(Workout workout);
}
