/*
 * Holds the movement id and first exercise for the history screen, injects its data managers
 * through the app component, and turns that state into a list of earlier completed exercises. On
 * resume it asks the movement manager for the movement's name and passes it to the view as the
 * title. Both values survive a state save, as a movement id string and an exercise id.
 */
package com.galnero.zerotohero.features.exercise_history;

import android.content.res.Resources;
import android.os.Bundle;

import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.exercise.ExerciseManager;
import com.galnero.zerotohero.data.movements.MovementManager;
import com.galnero.zerotohero.data.workout.WorkoutManager;

import io.realm.RealmResults;

import javax.inject.Inject;

public class ExerciseHistoryPresenter implements IExerciseHistoryPresenter{
    private static final String EXTRA_FIRSTEXERCISE_ID = "ExerciseHistoryControllerEXTRA_FIRSTEXERCISE_ID";
    private static final String EXTRA_MOVEMENT_ID = "ExerciseHistoryControllerEXTRA_MOVEMENT_ID";

    @Inject
    WorkoutManager workoutManager;
    @Inject
    MovementManager movementManager;
    @Inject
    ExerciseManager exerciseManager;
    @Inject
    Resources resources;

    private IExerciseHistoryController view;

    private String movementId;
    private Exercise firstExercise;

    @Override
    public void init() {
        ZTH.getComponent().inject(this);
    }

    @Override
    public void resume() {
        // Needs init and a movement id first, and a view set through setView, since the title goes
        // straight to the view.
        String title = movementManager.getMovementName(movementManager.getMovement(getMovementId()));

        view.setTitle(title);
    }

    @Override
    public void pause() {

    }

    @Override
    public void setView(IExerciseHistoryController view) {
        this.view = view;
    }

    @Override
    public void saveInstance(Bundle bundle) {
        if(movementId != null) bundle.putString(EXTRA_MOVEMENT_ID, movementId);
        // The exercise is saved by id only while it is valid, so a deleted object is skipped.
        if(firstExercise != null && firstExercise.isValid()) bundle.putLong(EXTRA_FIRSTEXERCISE_ID, firstExercise.getId());
    }

    @Override
    public void restoreInstance(Bundle bundle) {
        movementId      = bundle.getString(EXTRA_MOVEMENT_ID);
        // If no id was saved, getLong returns 0, and that 0 is the id looked up.
        firstExercise   = exerciseManager.getExerciseRealm(bundle.getLong(EXTRA_FIRSTEXERCISE_ID));
    }

    @Override
    public RealmResults<Exercise> getFeed() {
        RealmResults<Exercise> results = null;
        if(firstExercise != null && firstExercise.isValid()){
            // The upper bound is one below the first exercise's date, so only strictly earlier
            // exercises are listed: a date of 5000 gives the range 0 to 4999.
            results = workoutManager.getCompletedExercisesRealm(movementId, 0, firstExercise.getDate() -1);
        }
        return results;
    }

    @Override
    public void setMovementId(String movementId) {
        this.movementId = movementId;
    }

    @Override
    public String getMovementId() {
        return this.movementId;
    }

    @Override
    public void setFirstExercise(Exercise firstExercise) {
        this.firstExercise = firstExercise;
    }

    @Override
    public Exercise getFirstExercise() {
        return this.firstExercise;
    }
}
