/*
 * Defines the contract between the workout screen's presenter and its view. The presenter side
 * covers building, saving, progressing and deleting a workout, moving between exercises and sets,
 * freestyle exercises and timers. It also receives saved-workout callbacks from the edit screen
 * and taps on exercise sets. The view side covers prompts to the user, showing and peeking pages,
 * reading the current set's weight, reps and time, and opening the editors, the plate calculator
 * and the freestyle picker. Several names, such as onNextExerciseClicked, onFinishButtonPressed,
 * onStartWorkoutClicked and setWorkout, appear on both interfaces.
 */
package com.galnero.zerotohero.features.workout;

import android.os.Bundle;

import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.movements.Movement;
import com.galnero.zerotohero.data.movements.MovementSet;
import com.galnero.zerotohero.data.program.IProgram;
import com.galnero.zerotohero.data.workout.Workout;
import com.galnero.zerotohero.features.workout_edit.WorkoutEditPresenter;
import com.galnero.zerotohero.ui.base.IPresenter;
import com.galnero.zerotohero.ui.base.IView;
import com.galnero.zerotohero.ui.view.exercise_sets.ExerciseSetsView;
import com.galnero.zerotohero.ui.view.viewpagerindicator.ViewPagerFakeDragHelper;

import io.realm.RealmResults;

public class WorkoutContract {
    /**
     * Because it extends three interfaces, an implementation also takes saved-workout callbacks,
     * exercise set clicks, and the IPresenter members typed with this contract's View.
     */
    public interface Presenter
            extends
            WorkoutEditPresenter.OnWorkoutSavedListener,
            IPresenter<WorkoutContract.View>,
            ExerciseSetsView.ExerciseSetClickListener {

        void saveWorkout();

        void saveCycleConfig(int currentWeek, int currentDay);

        void newWorkout(int dayOfProgram);

        void showNextExercise();

        void onDeleteWorkoutClicked();

        void onFreestyleExerciseClicked();

        Workout getWorkout();

        /**
         * setWorkout and saveWorkout are each overloaded: one form takes a day number or nothing,
         * and the other takes a Workout instance.
         */
        void setWorkout(int dayOfProgram);

        void restoreWorkoutFromBundle(Bundle instance);

        /**
         * Returns Realm results keyed by a movement identifier string.
         */
        RealmResults<Exercise> provideData(String movementId);

        void onPageSelected(int position);

        void updateView();

        void prepareUnfinishedExercises();

        void onNextExerciseClicked();

        void onExerciseCompleted(int position, boolean isComplete);

        void updateTitleView();

        void onWorkoutFinished();

        void onSkipButtonClicked();

        void onExerciseCommentsSaved(String comment);

        int getFinishButtonState();

        void completeWorkout();

        void deleteWorkout();

        void onProgressWorkoutClicked();

        void onViewCreated();

        void setWorkout(Workout workout);

        void saveWorkout(Workout workout);

        void onFinishButtonPressed();

        void onFreestyleExercisePicked(String movement);

        void onAddFreestyleExerciseClicked();

        void onEditClicked();

        void setHasTimer(boolean hasTimer);

        void onCompleteSetClicked();

        void onSwitchWorkoutTypeClicked();

        void onPlateCalculatorClicked();

        void onEditProgramClicked();

        void onSetEdited(Exercise exercise, MovementSet movementSet);

        void onStartWorkoutClicked();
    }

    /**
     * Extends IView, so implementations also carry that base view's members.
     */
    public interface View extends IView {

        void askUserWorkoutType(String[] title, int[] type, int preselectId);

        /**
         * Receives the current week and day plus the new day, so the prompt can show both the
         * present and the proposed place in the cycle.
         */
        void askUserProgressWorkout(int current_week, int current_day, int new_day);

        void askShouldDelete();

        void displayWorkout(Workout workoutForDay);

        void updateItems();

        void setSkipButtonVisible(boolean visible);

        void onExerciseCompleted(int position, boolean isComplete);

        void showExercise(int position, boolean scroll);

        void showNextExerciseView();

        void showFinishView();

        void showBeginWorkoutView();

        /**
         * The time, weight and reps getters read the current set's values from the view's inputs.
         */
        int getCurrentSetTime();

        void onStartWorkoutClicked();

        float getCurrentsetWeight();

        int getCurrentsetReps();

        void stopTimer();

        void setCurrentSet(Movement movement, float weight, int time);

        void hideKeyboard();

        boolean canPeek();

        void resetOrStartTimerView();

        void peekPage(ViewPagerFakeDragHelper.Direction direction);

        void setSummaryText(CharSequence excerciseSummaryText);

        int getCurrentExercise();

        void editComments(String comments);

        void showTrainingMaxProgressedMessage(String s);

        void exit();

        void askTrainingMaxesUpdatedRefreshWorkout();

        void editProgram(IProgram program);

        void editWorkout(Workout workout);

        /**
         * Overloaded like the presenter's setWorkout, taking either a Workout instance or an int
         * workout id.
         */
        void setWorkout(Workout workout);

        void setWorkout(int workoutId);

        void onFinishButtonPressed();

        void editSet(Exercise currentExercise,
                MovementSet currentMovementSet);

        void setTitle(String string);

        /**
         * setTitle accepts either a literal string or a string resource id.
         */
        void setTitle(int resId);

        void showTimerView();

        void showAndStartTimerView();

        void openPlateCalculator(Movement movement, float weight);

        void pickFreestyleExercise();

        void pressBack();

        int getExerciseNum();

        void onNextExerciseClicked();

        void onNextSetClicked();
    }
}
