/*
 * Conductor controller that shows the program editor screen and acts as its view, forwarding user
 * actions to a ProgramEditorPresenter it creates in its constructor. The presenter gets this
 * controller through setView in onViewBound and onAttach and drops it in onDetach. onAttach also
 * calls resume, which loads the program and pushes items, title, name and description back here.
 * Row taps, the delete menu item, text edits and adapter move, remove, add and duplicate events
 * all go into the presenter. Navigation comes back out as a push, a pop, or a child router for
 * picking a workout to copy.
 */
package com.galnero.zerotohero.features.program_editor;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerItemClickListener;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bluelinelabs.conductor.RouterTransaction;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.program.IProgram;
import com.galnero.zerotohero.data.workout.Workout;
import com.galnero.zerotohero.features.day_picker.DayPickerController;
import com.galnero.zerotohero.features.days.DaysMainController;
import com.galnero.zerotohero.features.workout_edit.WorkoutEditController;
import com.galnero.zerotohero.ui.changehandler.VerticalChangeOverHandler;
import com.galnero.zerotohero.ui.controllers.base.BaseController;
import com.galnero.zerotohero.ui.list.workout_summary.WorkoutSummaryModel;
import com.galnero.zerotohero.ui.list.workout_summary.WorkoutsSummaryAdapter;
import com.galnero.zerotohero.ui.view.pro.ProFeatureDialogBuilder;
import com.galnero.zerotohero.ui.view.recyclerview.CardPaddingItemDecoration;
import com.galnero.zerotohero.ui.view.text.SimpleTextWatcher;

import java.util.List;

public class ProgramEditorController extends BaseController implements
        DaysMainController.OnDayPickerListener,
        ProgramEditorContract.View,
        WorkoutsSummaryAdapter.WorkoutListEditListener {
    public static final String TAG = "ProgramEditorController";
    /**
     * Bundle key under which the presenter writes the program id when saving state and reads it
     * back when restoring.
     */
    public static final String KEY_PROGRAM_ID = "ProgramEditorController.PROGRAM_ID";

    /**
     * Created on the first setItems call and reused afterwards, so later refreshes only replace
     * its data.
     */
    private WorkoutsSummaryAdapter adapter;
    private ProgramEditorContract.Presenter presenter;

    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.program_editor_title_edit) EditText programTitleEdit;
    @BindView(R.id.program_editor_description_edit) EditText programDescriptionEdit;
    @BindView(R.id.subrouter_root) FrameLayout subrouterRoot;

    /**
     * Builds a push transaction for editing the given program; the same vertical handler animates
     * both the push and the pop.
     */
    public static RouterTransaction getRouterTransaction(IProgram program) {
        final ProgramEditorController controller = new ProgramEditorController(program);
        return RouterTransaction.with(controller)
                .popChangeHandler(new VerticalChangeOverHandler())
                .pushChangeHandler(new VerticalChangeOverHandler());
    }

    /**
     * Creates and injects the presenter immediately, so its managers exist before any view or
     * saved-state callback reaches it.
     */
    public ProgramEditorController(IProgram program) {
        presenter = new ProgramEditorPresenter(program);
        presenter.init();
        setHasOptionsMenu(true);
    }

    /**
     * With no program given, the presenter takes its program from restoreInstance when state is
     * restored. Otherwise its resume creates a new custom program.
     */
    public ProgramEditorController() {
        presenter = new ProgramEditorPresenter();
        presenter.init();
        setHasOptionsMenu(true);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after super so the presenter's program id goes into the same outState bundle.
        presenter.saveInstance(outState);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The presenter reloads its program by id here, before onAttach triggers resume.
        presenter.restoreInstance(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_program_editor, menu);
    }

    /**
     * Only the delete item is handled here; any other id falls back to the base controller.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        final boolean ret;
        switch (item.getItemId()) {
            case R.id.menu_edit_program_delete:
                presenter.onDeleteProgramClicked();
                ret = true;
                break;
            default:
                ret = super.onOptionsItemSelected(item);
                break;
        }
        return ret;
    }

    @Override
    public void setItems(List<WorkoutSummaryModel> workouts) {
        // The first call builds the adapter with this controller as its edit listener and lets the
        // adapter hook itself to the RecyclerView. Later calls push new data into the same
        // adapter.
        if (adapter == null) {
            adapter = new WorkoutsSummaryAdapter(workouts, this);
            adapter.set(recyclerView);
        } else {
            adapter.setData(workouts);
        }
        // Passing true removes and recycles the views already shown, so every row is rebound from
        // the new data.
        recyclerView.swapAdapter(adapter, true);
    }

    @Override
    public void editWorkout(Workout workout) {
        // Pushes the workout editor onto this controller's router. When it is popped, onAttach
        // runs again and resume rebuilds the list.
        getRouter().pushController(WorkoutEditController.getRouterTransaction(workout));
    }

    @Override
    public void setActionbarTitle() {
        super.setTitle();
    }

    @Override
    public void editProgramName(String name) {
        // Setting the text fires the title watcher added in onViewBound, which writes the same
        // name back through onProgramNameChanged.
        programTitleEdit.setText(name);
    }

    @Override
    public void editProgramDescription(String description) {
        // Likewise fires the description watcher, which stores the same description again.
        programDescriptionEdit.setText(description);
    }

    @Override
    public void askUserDeleteProgram() {
        // Only the positive button deletes; the cancel button has no listener and just dismisses
        // the dialog.
        final Dialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.program_editor_delete_title)
                .setMessage(R.string.program_editor_delete_message)
                .setPositiveButton(R.string.dialogs_yes,
                        (DialogInterface di, int which) -> presenter.confirmProgramDelete())
                .setNeutralButton(R.string.dialogs_cancel, null)
                .create();
        dialog.show();
    }

    @Override
    public void exit() {
        // Pops this controller from its own router, returning to the screen beneath it.
        getRouter().popController(this);
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.fragment_program_editor, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        // Binds the presenter before onAttach, since the watchers and row listener below call
        // straight into it.
        presenter.setView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(CardPaddingItemDecoration.fromContext(view.getContext()));
        // Row taps reach the presenter by adapter position; the presenter ignores positions past
        // its workout list.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), recyclerView, new RecyclerItemClickListener.SimpleOnItemClickListener() {
            @Override
            public void onItemClick(android.view.View view, int position) {
                presenter.onWorkoutClicked(position);
            }
        }));

        // Every text change is forwarded, so the description is written through the program
        // manager on each keystroke, with no separate save step.
        programDescriptionEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                presenter.onProgramDescriptionChanged(s.toString());
            }
        });

        // Each change also refreshes the action bar title through the presenter.
        programTitleEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                presenter.onProgramNameChanged(s.toString());
            }
        });
    }

    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);
        // Re-binds the view before resume, so the refresh inside resume can push rows, title and
        // texts into it.
        presenter.setView(this);
        presenter.resume();
    }

    @Override
    protected void onDetach(@NonNull View view) {
        super.onDetach(view);
        // Pauses the presenter and then clears its view, so it keeps no reference to the detached
        // controller.
        presenter.pause();
        presenter.setView(null);
    }

    @Override
    protected String getTitle() {
        return presenter.getTitle();
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        presenter.onWorkoutsMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemRemoved(int position) {
        presenter.onItemRemoved(position);
    }

    @Override
    public void onAddWorkoutClicked() {
        presenter.onAddWorkoutClicked();
    }

    @Override
    public void onDuplicateWorkoutClicked() {
        presenter.onDuplicateWorkoutClicked();
    }

    @Override
    public void pickWorkoutDuplicate() {
        // The child router is set up only inside the feature listener, so the day picker appears
        // only if the builder invokes that listener when run.
        final ProFeatureDialogBuilder builder = new ProFeatureDialogBuilder(getActivity());
        builder.bindProListener(getActivity());
        builder.bindFeatureListener(() -> {
            // The picker is the root of a child router on subrouterRoot, with this controller as
            // its listener. setPopsLastView(true) lets that router pop its last controller. The
            // chosen workout comes back through onWorkoutPicked.
            getChildRouter(subrouterRoot, null)
                    .setPopsLastView(true)
                    .setRoot(DayPickerController.getWorkoutPickerRouterTransaction(ProgramEditorController.this));
        });
        builder.run();
    }

    @Override
    public void onWorkoutPicked(IProgram program, Workout demoWorkout) {
        presenter.onWorkoutForDuplicationPicked(program, demoWorkout);
    }

}
