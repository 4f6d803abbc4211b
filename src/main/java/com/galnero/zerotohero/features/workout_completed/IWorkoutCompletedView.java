/*
 * Declares the screen operations the completed-workout presenter can call: showing the workout,
 * setting title and summary, refreshing one list row, opening the set, comment and date editors,
 * confirming deletion, sharing, and going back.
 */
package com.galnero.zerotohero.features.workout_completed;

import com.galnero.zerotohero.data.movements.MovementSet;
import com.galnero.zerotohero.data.workout.Workout;
import com.galnero.zerotohero.ui.base.IView;

import java.util.Date;

public interface IWorkoutCompletedView extends IView {
    void setPresenter(Presenter presenter);

    void updateItem(int position);

    void pickWorkoutDate(Date workoutDate);

    void displayWorkout(Workout workout);

    void setTitle(int resId);

    void setTitle(String title);

    void setSummaryText(CharSequence text);

    void askShouldDelete();

    void pressBack();

    void shareWorkout(String exercisesString);

    void setData(Workout workout);

    void editSet(MovementSet set);

    void editSetComments(String comments);

    int getExerciseNum();
}
