/*
 * Hosts the workout editing screen as a navigation controller. It draws the workout's exercises in
 * a RecyclerView, forwards taps, menu clicks and picker results to a WorkoutEditPresenter, and
 * carries out the presenter's requests such as confirmation dialogs, pickers and leaving the
 * screen. The presenter is created in the constructor and bound to this view only between onAttach
 * and onDetach, where it is resumed and paused. The adapter works on the workout's own exercise
 * list, and a swiped-away exercise and its position are remembered so restoreExercise can put it
 * back.
 */
package com.galnero.zerotohero.features.workout_edit;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.ActionMenuView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerItemClickListener;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bluelinelabs.conductor.RouterTransaction;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.exercise.ExerciseBuilder;
import com.galnero.zerotohero.data.workout.Workout;
import com.galnero.zerotohero.features.movement_picker.MovementPickerController;
import com.galnero.zerotohero.features.progression_picker.ProgressionPickerController;
import com.galnero.zerotohero.ui.changehandler.VerticalChangeOverHandler;
import com.galnero.zerotohero.ui.controllers.base.BaseController;
import com.galnero.zerotohero.ui.list.exercise_edit.ExerciseEditAdapter;
import com.galnero.zerotohero.ui.view.dialog.EditTextDialog;
import com.galnero.zerotohero.ui.view.recyclerview.CardPaddingItemDecoration;

public class WorkoutEditController extends BaseController implements
		Toolbar.OnMenuItemClickListener, MovementPickerController.MovementPickerListener,
		ProgressionPickerController.OnProgressionPickedListener, WorkoutEditContract.IView,
		ExerciseEditAdapter.ExerciseEditAdapterChangeListener {

	public static final String TAG = "WorkoutEditController";

	public static final String EXTRA_WORKOUT_ID = "WorkoutEditController.EXTRA_WORKOUT_ID";

	@BindView(R.id.workout_edit_coordinator)
	CoordinatorLayout coordinator;

	@BindView(R.id.toolbar)
	Toolbar mToolbar;

	@BindView(R.id.toolbar_actionmenuview)
	ActionMenuView mActionMenuView;

	@BindView(R.id.recycler_view)
	RecyclerView recyclerView;

	ExerciseBuilder exerciseBuilder;

	private WorkoutEditContract.IPresenter presenter;

	private ExerciseEditAdapter adapter;
	/**
	 * The last exercise removed by a swipe and its former index, kept for restoreExercise; the
	 * index is -1 until a removal happens.
	 */
	private Exercise removedExercise = null;
	private int removedExerciseIndex = -1;

	public static RouterTransaction getRouterTransaction(Workout workout) {
		// The workout is set before the controller is pushed, and the same vertical transition is
		// used for both push and pop.
		WorkoutEditController controller = new WorkoutEditController();
		controller.setWorkout(workout);
		return RouterTransaction.with(controller)
					.popChangeHandler(new VerticalChangeOverHandler())
					.pushChangeHandler(new VerticalChangeOverHandler());
	}

	public WorkoutEditController() {
		// The presenter exists before any view is bound; setHasOptionsMenu makes the router call
		// onCreateOptionsMenu.
		setHasOptionsMenu(true);
		presenter = new WorkoutEditPresenter();
		presenter.init();
	}

	public void setWorkout(Workout workout){
		presenter.setWorkout(workout);
	}

	@Override
	protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
		return inflater.inflate(R.layout.fragment_workout_edit, container, false);
	}

	@Override
	protected void onViewBound(@NonNull View view) {

		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		recyclerView.addItemDecoration(CardPaddingItemDecoration.fromContext(getActivity()));


		// Only a tap on the final row does anything: with an item count of 4, just a tap at
		// position 3 reaches onAddExerciseClicked. Long presses are ignored.
		recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(
				getActivity(), recyclerView,
				new RecyclerItemClickListener.OnItemClickListener() {
					@Override
					public void onItemClick(View view, int position) {
						if (position == adapter.getItemCount() - 1) {
							presenter.onAddExerciseClicked();
						}
					}

					@Override
					public void onLongItemClick(View view, int position) {

					}
				}));



		// Needs the layout manager and decoration set above, so drawing happens after that setup.
		drawWorkout();

		mToolbar.setOnMenuItemClickListener(this);
		// Zero insets remove the toolbar's default start and end gaps.
		mToolbar.setContentInsetsAbsolute(0, 0);

		// The bottom action menu goes through the same handler as the toolbar and always reports
		// the click as consumed.
		mActionMenuView.setOnMenuItemClickListener(new ActionMenuView.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				WorkoutEditController.this.onMenuItemClick(item);
				return true;
			}
		});

	}

	@Override
	public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
		// Both menus are cleared first so that creating the menu again does not add duplicate
		// items. The edit menu goes into the toolbar and the cancel menu into the action menu
		// view; the passed menu is not used.
		mToolbar.getMenu().clear();
		mActionMenuView.getMenu().clear();
		inflater.inflate(R.menu.menu_workout_edit, mToolbar.getMenu());
		inflater.inflate(R.menu.menu_cancel, mActionMenuView.getMenu());
		// Lets the presenter act once the menu items exist.
		presenter.onMenuPrepared();
	}

	@Override
	protected void onDetach(@NonNull View view) {
		super.onDetach(view);
		// Shows the host action bar again, then pauses the presenter and drops its view reference
		// so it makes no calls into a detached screen.
		showActionbar();

		presenter.pause();
		presenter.setView(null);
	}

	@Override
	protected void onAttach(@NonNull View view) {
		super.onAttach(view);

		// This screen uses its own toolbar, so the activity's action bar stays hidden while it is
		// attached.
		hideActionbar();

		presenter.setView(this);
		presenter.resume();
	}

	@Override
	public boolean handleBack() {
		boolean handled;
		// While attached, back starts the presenter's cancel flow instead of popping the screen
		// and is reported as handled.
		if (isAttached()) {
			presenter.onCancelClicked();
			handled = true;
		} else {
			handled = super.handleBack();
		}

		return handled;
	}

	@Override
	protected void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		// Presenter state is saved into the same bundle as the controller's own state and restored
		// from it below.
		presenter.saveInstance(outState);
	}

	@Override
	protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		presenter.restoreInstance(savedInstanceState);
	}


	@Override
	public void restoreExercise() {
		// Puts the remembered exercise back at its old index, notifies the insertion and the rows
		// shifted after it, then scrolls to it; before any removal this does nothing.
		if (removedExercise != null) {
			presenter.getWorkout().getExerciseList().add(removedExerciseIndex, removedExercise);
			adapter.notifyItemInserted(removedExerciseIndex);
			adapter.notifyItemRangeChanged(removedExerciseIndex, adapter.getItemCount());
			recyclerView.getLayoutManager().scrollToPosition(removedExerciseIndex);

		}
	}

	@Override
	public void exitView() {
		getRouter().popController(this);
	}

	@Override
	public void updateItem(int position) {
		adapter.notifyItemChanged(position);
	}

	@Override
	public void scrollToItem(int position) {
		recyclerView.smoothScrollToPosition(position);
	}

	@Override
	public void drawWorkout() {
		// Skips drawing while there is no activity. The adapter is created once and reused,
		// pointed at the workout's own exercise list; swapAdapter with true recycles the old item
		// views and notifyDataSetChanged then rebinds every row.
		if (getActivity() != null) {
			if (adapter == null) {
				adapter = new ExerciseEditAdapter();
			}
			adapter.setItemTouchHelper(recyclerView);
			adapter.setExercises(presenter.getWorkout().getExerciseList());
			adapter.setListener(this);

			recyclerView.swapAdapter(adapter, true);
			adapter.notifyDataSetChanged();

		}
	}

	@Override
	public void resetToolbarPosition() {
		// Brings the app bar back into view by sending its behavior a consumed nested fling with a
		// negative (upward) velocity; if the bar has no behavior nothing moves.
		AppBarLayout appbar = (AppBarLayout) coordinator.findViewById(R.id.appbar);
		CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)
				appbar.getLayoutParams();
		AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
		if (behavior != null) {
			behavior.onNestedFling(coordinator, appbar, null, 0, -1000, true);
		}
	}


	@Override
	public Snackbar displaySnackbar(int textId, View.OnClickListener listener) {
		// The message is always the removed-exercise text; textId only labels the action button.
		Snackbar removedExerciseSnackbar = Snackbar.make(coordinator, R.string
				.workout_edit_removed, Snackbar.LENGTH_LONG);
		removedExerciseSnackbar.setAction(textId, listener);
		removedExerciseSnackbar.show();
		return removedExerciseSnackbar;
	}

	@Override
	public void showMenuIntro() {
		TapTargetView.showFor(getActivity(),
				TapTarget.forToolbarMenuItem(mToolbar, R.id.menu_workout_add_exercise,
						getString(R.string.workout_edit_menu_intro))
		);
	}


	@Override
	public void askWhichExerciseAdd() {
		// Opens the movement picker with no current movement, and with this controller as the
		// listener that gets the choice through onMovementPicked.
		getRouter().pushController(MovementPickerController.getRouterTransaction(this, null));
	}

	@Override
	public void askShouldReset() {

		// Only Yes runs presenter.reset(); No, or cancelling by back or an outside tap, just
		// closes the dialog.
		AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity(), R.style
				.AppTheme_AlertDialog);

		mBuilder.setCancelable(true)
				.setMessage(R.string.workout_edit_reset_confirm)
				.setPositiveButton(R.string.dialogs_yes, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						dialogInterface.dismiss();
						presenter.reset();
					}
				})
				.setNegativeButton(R.string.dialogs_no, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						dialogInterface.dismiss();
					}
				});
		final Dialog dialog = mBuilder.create();
		dialog.show();
	}

	@Override
	public void askShouldSave() {
		// No dialog is shown here: saving goes ahead at once.
		presenter.save();
	}

	@Override
	public void askShouldCancel() {
		AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity(), R.style
				.AppTheme_AlertDialog);

		// Only Yes runs presenter.confirmCancel(); No or dismissing the dialog keeps the user on
		// the screen.
		mBuilder.setCancelable(true)
				.setMessage(R.string.workout_edit_cancel_confirm)
				.setPositiveButton(R.string.dialogs_yes, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						dialogInterface.dismiss();
						presenter.confirmCancel();
					}
				})
				.setNegativeButton(R.string.dialogs_no, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						dialogInterface.dismiss();
					}
				});
		final Dialog dialog = mBuilder.create();
		dialog.show();
	}

	@Override
	public void askRenameWorkout(String currentName) {
		// The dialog starts from the current name, and the entered text is handed to
		// confirmRename.
		EditTextDialog.getDialog(new EditTextDialog.OnSaveListener() {
								 @Override
								 public void onSaveText(String newComments) {
									 presenter.confirmRename(newComments);
								 }
							 }, getActivity(),
				currentName,
				R.string.workout_edit_rename_title,
				R.string.workout_edit_rename_message).

				show();
	}

	@Override
	public void pickProgression(int progressionId) {
		// This controller is passed as the listener, so the choice comes back through
		// progressionPicked.
		getRouter().pushController(ProgressionPickerController.getRouterTransaction(this,
				progressionId));
	}

	@Override
	public void pickMovement(String movementIdentifier) {
		getRouter().pushController(MovementPickerController.getRouterTransaction(
				this, movementIdentifier
		));
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		return presenter.onMenuItemClick(item);
	}


	@Override
	public void onItemRemoved(Exercise item, int position) {
		// The presenter updates the workout first; the item and position are then kept for an undo
		// through restoreExercise. Only the latest removal is remembered.
		presenter.onExerciseRemoved(item);
		removedExerciseIndex = position;
		removedExercise = item;
	}

	@Override
	public void onProgressionClicked(Exercise exercise, int actualAdapterPosition) {
		presenter.onProgressionClicked(exercise, actualAdapterPosition);
	}

	@Override
	public void onMovementClicked(Exercise item, int adapterPosition) {
		presenter.onMovementClicked(item, adapterPosition);
	}

	/**
	 * Closing a picker without a choice changes nothing.
	 */
	@Override
	public void onPickerCancelled() {

	}

	@Override
	public void progressionPicked(int progressionId) {
		presenter.onProgressionPicked(progressionId);
	}

	@Override
	public void onMovementPicked(String movement) {
		presenter.onMovementPicked(movement);
	}
}
