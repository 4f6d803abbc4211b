/*
 * Presenter for the program editor. It holds the program being edited, a list of its workout
 * templates kept parallel to the shown rows, and the current view. init must inject it before
 * resume. Resume swaps in a custom copy when the program is missing or not custom, then
 * refreshWorkouts rebuilds templates and rows and pushes them, with title, name and description,
 * to the view. Each edit casts the program to CustomProgram and writes through ProgramManager or
 * WorkoutManager at once.
 */
package com.galnero.zerotohero.features.program_editor;

import android.content.res.Resources;
import android.os.Bundle;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.program.CustomProgram;
import com.galnero.zerotohero.data.program.IProgram;
import com.galnero.zerotohero.data.program.ProgramManager;
import com.galnero.zerotohero.data.workout.Workout;
import com.galnero.zerotohero.data.workout.WorkoutManager;
import com.galnero.zerotohero.ui.list.workout_summary.WorkoutSummaryModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProgramEditorPresenter implements ProgramEditorContract.Presenter {

    @Inject
    WorkoutManager workoutManager;
    @Inject
    ProgramManager programManager;
    @Inject
    Resources resources;
    /**
     * Null until the constructor, restoreInstance or resume sets it. The edit methods cast it to
     * CustomProgram, so they depend on resume having replaced a non-custom program.
     */
    IProgram program;
    /**
     * Templates in the same order as the rows last sent to the view, so a row position selects its
     * workout.
     */
    List<Workout> workoutList;
    ProgramEditorContract.View view;

    public ProgramEditorPresenter() {
    }

    public ProgramEditorPresenter(IProgram program) {
        this();
        this.program = program;
    }

    @Override
    public void init() {
        ZTH.getComponent().inject(this);
    }

    @Override
    public void resume() {
        // Only custom programs are editable: a missing or built-in program is first saved as a custom copy.
        if (program == null) {
            program = workoutManager.saveProgramAsCustomTemplates(null);
            // The copy's id becomes the manager's current program, and this presenter now edits
            // the copy instead of the original.
            programManager.setCurrentProgramId(program.getProgramId());
        } else if (!programManager.isCustomProgram(program)) {
            program = workoutManager.saveProgramAsCustomTemplates(this.program);
            programManager.setCurrentProgramId(program.getProgramId());
        }
        refreshWorkouts();
    }

    /**
     * Example: workout types whose templates hold 3 and 5 exercises give two rows. Each row is
     * named by getWorkoutName and described by the summary format filled with 3 or 5.
     */
    private void refreshWorkouts() {
        workoutList = new ArrayList<>();
        // This local list shadows the field: summary rows go here, while this.workoutList receives
        // the templates.
        List<WorkoutSummaryModel> workoutList = new ArrayList<>();
        for (int type : program.getWorkoutTypes()) {
            Workout workout = program.getWorkoutTemplate(type);
            this.workoutList.add(workout);

            String name = program.getWorkoutName(type);
            String description = resources.getString(R.string.program_editor_workout_summary_format, workout.getExerciseList().size());
            workoutList.add(new WorkoutSummaryModel(name, description));
        }

        // Needs a bound view; resume runs after setView, and a duplicate pick arrives while the
        // controller is attached.
        view.setItems(workoutList);
        view.setActionbarTitle();
        view.editProgramName(program.getProgramName());
        view.editProgramDescription(program.getDescription());
    }

    @Override
    public void pause() {

    }

    @Override
    public void setView(ProgramEditorContract.View view) {
        this.view = view;
    }

    @Override
    public void saveInstance(Bundle inState) {
        // Needs program to be set. Only the id is saved, and restoreInstance reloads the program
        // from the manager by that id.
        inState.putInt(ProgramEditorController.KEY_PROGRAM_ID, this.program.getProgramId());
    }

    @Override
    public void restoreInstance(Bundle out) {
        if (out != null) {
            // getInt gives 0 when the key is absent, and that id is then looked up as-is.
            int id = out.getInt(ProgramEditorController.KEY_PROGRAM_ID);
            program = programManager.getProgram(id);
        }
    }

    @Override
    public void onWorkoutClicked(int index) {
        // Taps at or past the end of the template list do nothing.
        if (index < workoutList.size()) {
            view.editWorkout(workoutList.get(index));
        }
    }

    @Override
    public void onAddWorkoutClicked() {
        // The new empty template opens for editing at once. The list here is rebuilt when resume
        // runs again on return.
        final Workout workout = programManager.addEmptyCustomWorkoutTemplate((CustomProgram) program);
        view.editWorkout(workout);
    }

    @Override
    public void onDuplicateWorkoutClicked() {
        view.pickWorkoutDuplicate();
    }

    @Override
    public void onWorkoutForDuplicationPicked(IProgram program, Workout demoWorkout) {
        // The picked workout is first copied as a template and the copy is added. The list is then
        // rebuilt so the new row shows.
        final Workout workout = workoutManager.createCopyAsTemplate(demoWorkout);
        programManager.addWorkoutToProgram((CustomProgram) this.program, workout);
        refreshWorkouts();
    }

    @Override
    public void onEditProgramNameClicked() {
        view.editProgramName(this.program.getProgramName());
    }

    @Override
    public void onEditProgramDescriptionClicked() {
        view.editProgramDescription(program.getDescription());
    }

    @Override
    public void onDeleteProgramClicked() {
        view.askUserDeleteProgram();
    }

    @Override
    public void confirmProgramDelete() {
        // Deletes the program through the manager, then asks the view to leave the editor.
        programManager.deleteProgram((CustomProgram) this.program);
        view.exit();
    }

    @Override
    public void onProgramNameChanged(String s) {
        // Saved on every change, after which the action bar title is refreshed from the new name.
        programManager.setProgramName((CustomProgram) this.program, s);
        view.setActionbarTitle();
    }

    @Override
    public void onProgramDescriptionChanged(String s) {
        programManager.setProgramDescription((CustomProgram) this.program, s);
    }

    @Override
    public String getTitle() {
        // Null before any program is set, for example before resume on a no-argument presenter.
        return program == null ? null : program.getShortProgramName();
    }

    @Override
    public void onWorkoutsMoved(int fromPosition, int toPosition) {
        // Example: moving from 0 to 2 in [A, B, C] removes A to leave [B, C], then inserts it at 2
        // for [B, C, A].
        programManager.moveWorkouts((CustomProgram) this.program, fromPosition, toPosition);
        // Moved the same way, so later row clicks still map to the right workout.
        workoutList.add(toPosition, workoutList.remove(fromPosition));
    }

    @Override
    public void onItemRemoved(int position) {
        // Deletes by the template's id first, then drops it from the list so later positions shift
        // down by one. The rows are not rebuilt here.
        workoutManager.deleteWorkout(workoutList.get(position).getId());
        workoutList.remove(position);
    }
}
