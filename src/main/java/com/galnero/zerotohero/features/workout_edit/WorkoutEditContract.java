/*
 * Declares the two interfaces that join the workout editing screen to its presenter: IView lists
 * what the presenter may ask the screen to do (redraw, scroll, show confirmations and pickers,
 * exit), and IPresenter lists the user events and confirmations the screen passes back. The ask*
 * calls on the view lead to follow-up calls on the presenter, such as askShouldReset to reset,
 * askShouldCancel to confirmCancel and askRenameWorkout to confirmRename. IPresenter also takes
 * toolbar menu clicks, so the view can forward them straight through.
 */
package com.galnero.zerotohero.features.workout_edit;

import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.workout.Workout;

public class WorkoutEditContract {

	public interface IView extends com.galnero.zerotohero.ui.base.IView {
		void exitView();

		void updateItem(int adapterPosition);

		void scrollToItem(int adapterPosition);

		void drawWorkout();

		void restoreExercise();

		/**
		 * Returns the shown snackbar so the caller can keep or dismiss it; restore is a string
		 * resource id for the action label.
		 */
		Snackbar displaySnackbar(int restore, View.OnClickListener onClickListener);

		void resetToolbarPosition();

		void pickProgression(int progressionId);

		void pickMovement(String movement);


		void askWhichExerciseAdd();

		void showMenuIntro();

		void askShouldReset();
		void askShouldSave();
		void askShouldCancel();
		void askRenameWorkout(String title);

	}


	public interface IPresenter extends Toolbar.OnMenuItemClickListener, com.galnero.zerotohero.ui.base.IPresenter<IView> {
		void setOnWorkoutSavedListener(WorkoutEditPresenter.OnWorkoutSavedListener listener);

		Workout getWorkout();
		Workout getWorkoutBackup();

		void setWorkout(Workout workout);

		void onProgressionClicked(Exercise exercise, int position);
		void onAddExerciseClicked();

		void onExerciseRemoved(Exercise exercise);

		void onMenuPrepared();

		void onCancelClicked();

		void onProgressionPicked(int progressionId);
		void onMovementPicked(String movement);

		void onMovementClicked(Exercise item, int pos);

		void onSaveClicked();
		void onRenameClicked();
		void onResetClicked();

		void reset();
		void save();

		void confirmCancel();

		void confirmRename(String newName);
	}
}
