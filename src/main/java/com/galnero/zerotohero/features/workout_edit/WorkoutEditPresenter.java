/*
 * Mediates the workout edit screen: the view forwards menu clicks, exercise taps and dialog
 * results here, and the presenter either asks the view for a prompt or changes the held Workout
 * through the injected managers. init must run before setWorkout, because setWorkout and the later
 * handlers use the managers that injection fills. Picking a progression or a movement takes two
 * calls: an onXClicked call stores the exercise being edited, and the matching onXPicked call
 * applies the choice and clears it. save persists and notifies the optional listener; cancel
 * leaves without saving.
 */
package com.galnero.zerotohero.features.workout_edit;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.MenuItem;
import android.view.View;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.exercise.ExerciseManager;
import com.galnero.zerotohero.data.preferences.ZTHSettings;
import com.galnero.zerotohero.data.progression.ProgressionManager;
import com.galnero.zerotohero.data.workout.Workout;
import com.galnero.zerotohero.data.workout.WorkoutManager;

import javax.inject.Inject;

public class WorkoutEditPresenter implements View.OnClickListener,
	WorkoutEditContract.IPresenter
{
	@Inject
	WorkoutManager workoutManager;
	@Inject
	ExerciseManager exerciseManager;
	@Inject
	ProgressionManager progressionManager;
	@Inject
	ZTHSettings zthSettings;
	
	WorkoutEditContract.IView view;
	/**
	 * Working object loaded from workoutManager by id; every edit on this screen changes it.
	 */
	private Workout workout;
	/**
	 * Copy of the Workout passed to setWorkout; reset reloads through it.
	 */
	private Workout workoutBackup;
	
	// State of listening
	private Exercise progressionPickingExercise;
	/**
	 * Set only between onMovementClicked and onMovementPicked; while it is null, a picked movement
	 * adds a new exercise instead of changing one.
	 */
	private Exercise movementPickingExercise;
	private OnWorkoutSavedListener listener;
	
	/**
	 * Kept so the undo tap in onClick can dismiss it.
	 */
	private Snackbar removedExerciseSnackbar;
	
	public void init() {
		ZTH.getComponent().inject(this);
	}
	
	public void setView(WorkoutEditContract.IView view) {
		this.view = view;
	}
	
	/**
	 * Keeps the manager's object for the given id rather than the passed one, and copies the
	 * passed one as the backup.
	 */
	public void setWorkout(Workout workout) {
		this.workout = workoutManager.getWorkout(workout.getId());
		workoutBackup = new Workout(workout);
	}
	
	public Workout getWorkout() {
		return workout;
	}
	public Workout getWorkoutBackup() {
		return workoutBackup;
	}
	
	public void setOnWorkoutSavedListener(OnWorkoutSavedListener listener) {
		this.listener = listener;
	}
	
	/**
	 * Passes this presenter as the snackbar action listener, so the undo tap arrives in onClick.
	 */
	public void onExerciseRemoved(Exercise exercise) {
		removedExerciseSnackbar = view.displaySnackbar(R.string.workout_edit_undo, this);
		
		view.resetToolbarPosition();
	}
	
	// Undo action of the removed-exercise snackbar
	@Override
	public void onClick(View view) {
		// Needs onExerciseRemoved to have stored the snackbar first; the parameter hides the
		// field, hence this.view for the contract view.
		removedExerciseSnackbar.dismiss();
		this.view.restoreExercise();
	}
	
	public void onSaveClicked() {
		view.askShouldSave();
	}
	public void onCancelClicked() {
		view.askShouldCancel();
	}
	public void onResetClicked() {
		view.askShouldReset();
	}
	public void onRenameClicked() {
		view.askRenameWorkout(workout.getName());
	}
	public void confirmRename(String newName) {
		workoutManager.setWorkoutName(workout, newName);
	}
	public void onAddExerciseClicked() {
		view.askWhichExerciseAdd();
	}
	
	public void confirmCancel() {
		// Just leave the modifications un-saved
		view.exitView();
	}
	/**
	 * Persists before notifying, so the listener sees the saved workout; a null listener is
	 * skipped.
	 */
	public void save() {
		workoutManager.saveWorkout(getWorkout());
		
		if (listener != null)
			listener.onWorkoutEditSaved(workout);
		
		view.exitView();
	}
	/**
	 * Reloads through setWorkout using the backup's id, then redraws the list.
	 */
	public void reset() {
		setWorkout(getWorkoutBackup());
		
		view.drawWorkout();
	}
	
	public void onProgressionClicked(Exercise exercise, int adapterPosition) {
		// Remembered so onProgressionPicked knows which exercise to change.
		progressionPickingExercise = exercise;
		view.pickProgression(exercise.getProgressionId());
	}
	public void onMovementClicked(Exercise exercise, int adapterPosition) {
		movementPickingExercise = exercise;
		view.pickMovement(exercise.getMovementIdentifier());
	}
	
	public interface OnWorkoutSavedListener {
		void onWorkoutEditSaved(Workout workout);
	}
	
	/**
	 * Ignores a pick when no exercise is pending; otherwise sets the progression, stamps the
	 * current time and clears the pending exercise, so a repeated pick does nothing.
	 */
	public void onProgressionPicked(int newProgressionId) {
		if (progressionPickingExercise != null) {
			progressionManager.setProgression(progressionPickingExercise, newProgressionId);
			progressionPickingExercise.setDate(System.currentTimeMillis());
			progressionPickingExercise = null;
		}
	}
	public void onMovementPicked(String newMovementIdentifier) {
		// Null here means the picker was opened from add exercise, not from an existing row.
		if (movementPickingExercise == null) {
			// This is an added exercise
			Exercise defaultExercise = exerciseManager.getDefaultExerciseForMovement(newMovementIdentifier);
			defaultExercise.setDate(System.currentTimeMillis());
			workout.getExerciseList().add(defaultExercise);
			
			if (view != null) {
				// The new exercise is last: with 3 exercises before the add, the view updates and
				// scrolls to index 3.
				view.updateItem(workout.getExerciseList().size() - 1);
				view.scrollToItem(workout.getExerciseList().size() - 1);
			}
		}
		else {
			movementPickingExercise.setMovement(newMovementIdentifier);
			movementPickingExercise.setDate(System.currentTimeMillis());
			movementPickingExercise = null;
		}
	}
	
	public void resume() {
		view.drawWorkout();
	}
	public void pause() {
	
	}
	
	public void saveInstance(Bundle bundle)
	{
		// Only the id is stored; restoreInstance reloads the full workout from workoutManager.
		bundle.putLong("WorkoutEditController.EXTRA_WORKOUT_ID", workout.getId());
	}
	public void restoreInstance(Bundle savedInstanceState)
	{
		if (savedInstanceState != null) {
			// getLong returns 0 when the key is absent.
			long workoutId = savedInstanceState.getLong("WorkoutEditController.EXTRA_WORKOUT_ID");
			this.setWorkout(workoutManager.getWorkout(workoutId));
		}
	}
	
	@Override
	public boolean onMenuItemClick(MenuItem item)
	{
		// Unknown item ids return false so other menu handlers can process them.
		boolean handled = true;
		switch (item.getItemId()) {
			// Rename
			case R.id.menu_workout_rename:
				onRenameClicked();
				break;
			
			// Save
			case R.id.menu_workout_save:
				onSaveClicked();
				break;
			
			// Cancel
			case R.id.menu_cancel:
				onCancelClicked();
				break;
			
			// Reset
			case R.id.menu_workout_reset:
				onResetClicked();
				break;
			
			case R.id.menu_workout_add_exercise:
				onAddExerciseClicked();
				break;
			
			default:
				handled = false;
				break;
		}
		
		return handled;
	}
	
	public void onMenuPrepared()
	{
		// Nothing to change over
	}
}
