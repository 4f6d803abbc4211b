/*
 * Declares the presenter side of the completed-workout screen: lifecycle and data entry points,
 * handlers for menu, set and date actions, and deletion and sharing. By extending
 * WorkoutEditPresenter.OnWorkoutSavedListener it is also told when a workout edit is saved.
 */
package com.galnero.zerotohero.features.workout_completed;

import android.os.Bundle;

import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.movements.MovementSet;
import com.galnero.zerotohero.data.workout.Workout;
import com.galnero.zerotohero.features.workout_edit.WorkoutEditPresenter;
import com.galnero.zerotohero.ui.base.IPresenter;
import com.prolificinteractive.materialcalendarview.CalendarDay;

public interface Presenter extends IPresenter<IWorkoutCompletedView>, WorkoutEditPresenter.OnWorkoutSavedListener {
    void updateView();

    void onViewCreated();

    void setWorkout(Workout workout);

    void completeWorkout();

    void onDeleteClicked();

    void onDateSelected(CalendarDay calendarDay);

    void deleteWorkout();

    void onShareClicked();

    void onDeleteSetClicked(Exercise exercise, MovementSet movementSet, int position);

    void onCancelSetClicked(Exercise exercise, MovementSet movementSet, int position);

    void onEditSetCommentsClicked(Exercise exercise, MovementSet movementSet, int position);

    void onCommentsEdited(String comments);

    Workout getWorkout();

    void onWorkoutDateClicked();

    /**
     * A second way to supply the workout, from an arguments bundle instead of a Workout object.
     */
    void setWorkout(Bundle arguments);
}
