/*
 * Shows a finished workout as a list of exercise cards and routes each user action to a presenter.
 * The constructor creates a WorkoutCompletedPresenter bound to this controller and initialises it.
 * The presenter then pushes data back through the IWorkoutCompletedView methods, chiefly
 * displayWorkout, setTitle and setSummaryText. Attach and detach hand the view to the presenter
 * and resume or pause it, and the set, comment and date editors open as child controllers inside
 * the overlay container. Title and description are cached in fields, so values set before the
 * adapter exists still reach it.
 */
package com.galnero.zerotohero.features.workout_completed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.movements.MovementSet;
import com.galnero.zerotohero.data.workout.Workout;
import com.galnero.zerotohero.features.datepicker.DatePickerController;
import com.galnero.zerotohero.features.set_editor.SetEditorController;
import com.galnero.zerotohero.features.text_editor.TextEditorController;
import com.galnero.zerotohero.ui.changehandler.VerticalChangeOverHandler;
import com.galnero.zerotohero.ui.controllers.base.BaseController;
import com.galnero.zerotohero.ui.list.exercise.ExerciseAdapter;
import com.galnero.zerotohero.ui.view.exercise_sets.ExerciseSetsView;
import com.galnero.zerotohero.ui.view.recyclerview.CardPaddingItemDecoration;
import com.galnero.zerotohero.ui.view.recyclerview.RecyclerViewSnapshotHelper;
import com.galnero.zerotohero.ui.view.timer.TimerView;
import com.galnero.zerotohero.util.ShareHelper;

import java.util.Date;

public class WorkoutCompletedController extends BaseController implements
        TextEditorController.TextEditListener,
        IWorkoutCompletedView,
        ExerciseSetsView.ExerciseSetClickListener {
    public static final String TAG = "WorkoutCompletedController";

    public static final int STATE_GONE = 1;
    public static final int STATE_VISIBLE_DISABLED = 2;
    public static final int STATE_VISIBLE_ENABLED = 3;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.overlay_root)
    FrameLayout overlayRoot;

    private TimerView timerView;
    private String title;

    @BindView(R.id.root)
    View root;

    int currentlySelectedItem;

    private CharSequence description;
    private ExerciseAdapter adapter;
    private Presenter presenter;

    public static final int REQUEST_CODE_COMPLETE_SET = 8;

    /**
     * Builds the navigation entry for a given workout. The workout goes to the presenter at once
     * through setData, the same vertical change handler animates both push and pop, and the tag
     * lets the router find this controller by TAG.
     */
    public static RouterTransaction getRouterTransaction(Workout workout) {
        WorkoutCompletedController frag = new WorkoutCompletedController();
        frag.setData(workout);
        return RouterTransaction.with(frag)
                .pushChangeHandler(new VerticalChangeOverHandler(true))
                .popChangeHandler(new VerticalChangeOverHandler(true))
                .tag(WorkoutCompletedController.TAG);
    }

    /**
     * Enabling the options menu here is what makes onCreateOptionsMenu get called. The presenter
     * is created and initialised before any lifecycle callback, so setData can run right after
     * construction.
     */
    public WorkoutCompletedController() {
        super();
        setHasOptionsMenu(true);
        presenter = new WorkoutCompletedPresenter(this);
        presenter.init();
    }

    public static WorkoutCompletedController newInstance() {
        WorkoutCompletedController fragment = new WorkoutCompletedController();
        return fragment;
    }

    /**
     * Passes the workout id through onRestoreInstanceState, so it reaches the presenter's
     * restoreInstance as if state were being restored. timerView is still null on a new instance,
     * so only the presenter sees the bundle.
     */
    public static WorkoutCompletedController newInstance(final long id) {
        Bundle b = new Bundle();
        b.putLong("WorkoutCompletedPresenter.WORKOUT_ID", id);
        WorkoutCompletedController fragment = new WorkoutCompletedController();
        fragment.onRestoreInstanceState(b);
        return fragment;
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.fragment_workout_completed, container, false);
    }

    /**
     * Sets up a vertical linear layout and card spacing for each bound view. The adapter itself is
     * attached later, in displayWorkout.
     */
    @Override
    protected void onViewBound(@NonNull View view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(CardPaddingItemDecoration.fromContext(view.getContext()));
    }

    @Override
    public void setPresenter(Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setData(Workout workout) {
        presenter.setWorkout(workout);
    }

    @Override
    public void updateItem(int position) {
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * The view is handed over before resume and updateView, so the presenter has a target when it
     * pushes data. onDestroyView clears it again so the presenter does not keep the destroyed
     * view.
     */
    @Override
    public void onAttach(@NonNull View view) {
        super.onAttach(view);
        presenter.setView(this);
        presenter.resume();
        presenter.updateView();
    }

    @Override
    public void onDetach(@NonNull View view) {
        super.onDetach(view);
        presenter.pause();
    }

    @Override
    public void onDestroyView(View view) {
        super.onDestroyView(view);
        presenter.setView(null);
    }

    /**
     * Presenter state is written first and the timer's state second, into the same bundle.
     * onRestoreInstanceState reads them back in the same order.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        presenter.saveInstance(outState);
        if (timerView != null) {
            timerView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        presenter.restoreInstance(savedInstanceState);
        if (timerView != null) {
            timerView.onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Starts as handled, so the three known menu items report true. Any other item defers to
        // the superclass result.
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.menu_workout_date:
                presenter.onWorkoutDateClicked();
                break;
            case R.id.menu_workout_delete:
                presenter.onDeleteClicked();
                break;
            case R.id.menu_workout_share:
                presenter.onShareClicked();
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_workout_completed, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Does nothing when no activity is attached. The adapter is created once and reused. It is
     * refilled from presenter.getWorkout() instead of the parameter, and given the cached title
     * and description so earlier setTitle or setSummaryText calls are not lost.
     */
    @Override
    public void displayWorkout(Workout workout) {

        if (getActivity() == null) {
            return;
        }

        if (adapter == null) {
            adapter = new ExerciseAdapter();
        }

        adapter.setExercises(presenter.getWorkout().getExerciseList());

        adapter.setTitle(title);
        adapter.setDescription(description);
        adapter.notifyDataSetChanged();

        recyclerView.setAdapter(adapter);

        adapter.setListener(this);
        adapter.setMode(ExerciseSetsView.Mode.MODE_WORKOUT_COMPLETED);
    }

    /**
     * Caches the title for a later displayWorkout, and forwards it at once if the adapter already
     * exists.
     */
    @Override
    public void setTitle(String title) {
        this.title = title;
        if (adapter != null) {
            adapter.setTitle(this.title);
        }
    }

    /**
     * Resolves a string resource and defers to setTitle(String), so caching and forwarding stay in
     * one place.
     */
    @Override
    public void setTitle(int titleRes) {
        String title = getResources().getString(titleRes);
        setTitle(title);
    }

    @Override
    public void setSummaryText(CharSequence text) {
        description = text;
        if (adapter != null) adapter.setDescription(text);
    }

    /**
     * Shows a cancelable confirmation dialog. Only the positive button deletes, dismissing the
     * dialog before calling presenter.deleteWorkout. The negative button and cancelling just close
     * it.
     */
    public void askShouldDelete() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity(), R.style.AppTheme_AlertDialog);
        mBuilder.setCancelable(true).setMessage(R.string.workout_delete_summary)
                .setPositiveButton(R.string.dialogs_yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        presenter.deleteWorkout();
                    }
                })
                .setNegativeButton(R.string.dialogs_no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        Dialog dialog = mBuilder.create();

        dialog.show();
    }

    @Override
    public void pressBack() {
        Router router = getRouter();
        router.handleBack();
    }

    /**
     * Captures the recycler view as several bitmaps through the snapshot helper, passing the
     * exercises text along, and shares them as images from the current activity.
     */
    @Override
    public void shareWorkout(String exercisesString) {
        Bitmap[] workoutBitmap = RecyclerViewSnapshotHelper.getScreenshotsOfRecyclerViewInPieces(recyclerView, exercisesString, 4);
        ShareHelper.shareImage(getActivity(), workoutBitmap);
    }

    /**
     * Opens the set editor in a child router on overlayRoot. setPopsLastView(true) lets back
     * navigation remove this root and close the overlay, and setRoot replaces whatever editor was
     * showing there before.
     */
    @Override
    public void editSet(MovementSet set) {
        Router router = getChildRouter(overlayRoot, null)
                .setPopsLastView(true);
        router.setRoot(SetEditorController.getRouterTransaction(set));
    }

    @Override
    public void pickWorkoutDate(Date selectedDate) {
        Router router = getChildRouter(overlayRoot, null)
                .setPopsLastView(true);
        // The lambda forwards the picked CalendarDay to presenter.onDateSelected, and selectedDate
        // is passed along to the picker.
        router.setRoot(
                DatePickerController.getRouterTransaction(
                        date -> presenter.onDateSelected(date),
                        selectedDate));
    }

    @Override
    public void editSetComments(String comments) {
        Router router = getChildRouter(overlayRoot, null)
                .setPopsLastView(true);
        // Passes this controller as the TextEditListener, so the saved text comes back through
        // onTextSaved to presenter.onCommentsEdited.
        router.setRoot(TextEditorController.getRouterTransaction(this, comments));
    }

    /**
     * Needs displayWorkout to have created the adapter first. Before that, adapter is null and
     * this call throws a NullPointerException.
     */
    @Override
    public int getExerciseNum() {
        return adapter.getItemCount();
    }

    /****************************************************
     * Listeners
     ***************************************************/

    @Override
    public void onSetClicked(Exercise exercise, MovementSet set, int position) {
    }

    /**
     * A long press opens the set editor directly, without going through the presenter.
     */
    public void onSetLongClicked(Exercise exercise, MovementSet set, int position) {
        editSet(set);
    }

    @Override
    public void onTextSaved(String text) {
        presenter.onCommentsEdited(text);
    }

    @Override
    public void onEditSetCommentsClicked(Exercise exercise, MovementSet movementSet, int position) {
        presenter.onEditSetCommentsClicked(exercise, movementSet, position);
    }

    @Override
    public void onDeleteSetClicked(Exercise exercise, MovementSet movementSet, int position) {
        presenter.onDeleteSetClicked(exercise, movementSet, position);
    }

    @Override
    public void onCancelSetClicked(Exercise exercise, MovementSet movementSet, int position) {
    }

}
