/*
 * Presents one finished workout. It holds a single Workout, draws its name, a summary text and the
 * workout itself into an IWorkoutCompletedView, and sends user actions (delete, date change,
 * share, set comments, set delete or cancel) to the injected managers. init() must run before any
 * call that uses a manager, because the managers are only filled by the component injection. While
 * resumed and while the workout is a Realm-managed object, the presenter listens for its changes
 * and redraws on each one. The workout id is the only state written to the saved-instance bundle.
 */
package com.galnero.zerotohero.features.workout_completed;

import android.content.res.Resources;
import android.os.Bundle;

import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.movements.MovementSet;
import com.galnero.zerotohero.data.movements.MovementSetManager;
import com.galnero.zerotohero.data.program.ProgramManager;
import com.galnero.zerotohero.data.workout.OngoingManager;
import com.galnero.zerotohero.data.workout.Workout;
import com.galnero.zerotohero.data.workout.WorkoutManager;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import io.realm.RealmChangeListener;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class WorkoutCompletedPresenter implements Presenter, RealmChangeListener {
	public static final String TAG = "WorkoutCompletedPresenter";
	public static final String INTRO_TAG = "WorkoutCompletedPresenter.INTRO";

	/**
	 * Bundle key for the workout's id; written by saveInstance and read back by
	 * setWorkout(Bundle).
	 */
	public static final String EXTRA_WORKOUT_ID = "WorkoutCompletedPresenter.WORKOUT_ID";
	public static final String EXTRA_WORKOUT_NEW = "WorkoutCompletedPresenter.WORKOUT_NEW";
	public static final String EXTRA_WORKOUT_DATE = "WorkoutCompletedPresenter.WORKOUT_DATE";

	@Inject
	WorkoutManager workoutManager;

	@Inject
	OngoingManager ongoingManager;

	@Inject
	ProgramManager programManager;

	@Inject
	Resources resources;

	@Inject
	MovementSetManager movementSetManager;

	/**
	 * Package-visible and replaceable through setView; every update goes to whichever view was set
	 * last.
	 */
	IWorkoutCompletedView view;

	private Workout workout;

	/**
	 * Remembers the set between opening the comment editor and onCommentsEdited, so the edited
	 * text lands on the set that was tapped; while null, edited comments are dropped.
	 */
	private MovementSet commentSet;

	boolean timer;


	public WorkoutCompletedPresenter(IWorkoutCompletedView view) {
		this.view = view;
	}

	@Override
	public void setView(IWorkoutCompletedView view) {
		this.view = view;
	}

	@Override
	public void onViewCreated() {

	}

	@Override
	public void init() {
		ZTH.getComponent().inject(this);
	}

	@Override
	public void resume() {
		// Redraw first so the view is current, then re-register the listener that pause() removed;
		// only managed Realm objects report changes.
		updateView();

		if (workout != null && workout.isManaged()) {
			workout.addChangeListener(this);
		}

	}

	@Override
	public void onDeleteClicked() {
		view.askShouldDelete();
	}

	@Override
	public void onWorkoutDateClicked() {
		// Workout dates are held as epoch milliseconds, so they convert straight into a Date for
		// the picker.
		long currentMillis = workout.getDate();
		Date currentDate = new Date(currentMillis);
		view.pickWorkoutDate(currentDate);
	}

	@Override
	public void onShareClicked() {
		view.shareWorkout(workoutManager.getWorkoutName(workout));
	}

	@Override
	public void onEditSetCommentsClicked(Exercise exercise, MovementSet set, int setNumber) {
		// Only the set is kept; the exercise and setNumber are not used here.
		commentSet = set;
		view.editSetComments(set.getComments());
	}

	@Override
	public void pause() {
		if (workout != null && workout.isManaged()) {
			workout.removeChangeListener(this);
		}
	}

	@Override
	public void saveInstance(Bundle outState) {
		if (outState != null) {
			// Only the id is stored; restoreInstance reloads the full workout from it through
			// workoutManager.
			outState.putLong(EXTRA_WORKOUT_ID, workout.getId());
		}
	}

	@Override
	public void restoreInstance(Bundle savedInstanceState) {
		setWorkout(savedInstanceState);
	}


	@Override
	public void updateView() {
		Workout workout = getWorkout();

		view.setTitle(workoutManager.getWorkoutName(workout));
		view.setSummaryText(workoutManager.tellMeSomething(workout));
		view.displayWorkout(workout);
	}

	@Override
	public void setWorkout(Bundle extras) {
		if (extras != null) {
			// The -1 default and the > 0 check mean a missing or non-positive id leaves the
			// current workout unchanged.
			long workoutId = extras.getLong(EXTRA_WORKOUT_ID, -1);
			if (workoutId > 0) {
				setWorkout(workoutManager.getWorkout(workoutId));
			}
		}
	}

	@Override
	public void setWorkout(Workout workout) {
		// Detach from the old workout before swapping so its later changes no longer trigger
		// updateView.
		if (this.workout != null && this.workout.isManaged()) {
			this.workout.removeChangeListener(this);
		}
		this.workout = workout;
		if (this.workout != null && this.workout.isManaged()) {
			this.workout.addChangeListener(this);
		}
	}


	@Override
	public Workout getWorkout() {
		return this.workout;
	}

	@Override
	public void onDateSelected(CalendarDay date) {
		// Keeps the old time of day: start from the stored instant and overwrite only year, month
		// and day. For example, a workout at 18:30 moved to another picked day is still at 18:30
		// on that day.
		long oldDate = workout.getDate();
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(oldDate);
		c.set(Calendar.YEAR, date.getYear());
		c.set(Calendar.MONTH, date.getMonth());
		c.set(Calendar.DAY_OF_MONTH, date.getDay());
		workoutManager.setWorkoutDate(workout, c.getTimeInMillis());
	}

	@Override
	public void completeWorkout() {
		// Mark the workout done, then clear the ongoing workout so it is no longer treated as in
		// progress.
		workoutManager.setWorkoutCompleted(workout, true);
		ongoingManager.setWorkingWorkout(null);
	}

	@Override
	public void deleteWorkout() {
		// Delete by id, then leave the screen since there is nothing left to show.
		workoutManager.deleteWorkout(workout.getId());
		view.pressBack();
	}

	@Override
	public void onCommentsEdited(String newComments) {
		if (commentSet != null) {
			movementSetManager.setComments(commentSet, newComments);
		}
	}

	@Override
	public void onDeleteSetClicked(Exercise exercise, MovementSet set, int position) {
		// Only extension sets can be deleted; a delete request on any other set is ignored.
		if (set.isExtension()) {
			movementSetManager.deleteSet(set);
		}
	}

	@Override
	public void onCancelSetClicked(Exercise exercise, MovementSet set, int adapterPosition) {
		// Only completed sets are cancelled; cancelling an unfinished set does nothing.
		if (set.isCompleted()) {
			movementSetManager.cancelSet(exercise, set);
		}
	}

	@Override
	public void onWorkoutEditSaved(Workout workout) {
		// setWorkout moves the change listener to the edited workout before the redraw.
		this.setWorkout(workout);
		updateView();
	}


	@Override
	public void onChange(Object element) {
		updateView();
	}
}
