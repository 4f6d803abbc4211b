/*
 * Holds the editing state for one exercise card and turns view events into changes on its
 * Exercise. The injected managers are filled in by the constructor. displayExercise installs the
 * exercise and a SetsAdapter over its set list, then updateView fills the movement and progression
 * labels. onSetClicked records currentEditSet, and the per-field callbacks then change that set
 * and ask the view to refresh just that row; most edits also stamp the exercise with the current
 * time. Removal, dragging and requests to pick a movement or progression are forwarded to the
 * ExerciseEditListener.
 */
package com.galnero.zerotohero.ui.view.exercise_edit;

import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.exercise.ExerciseManager;
import com.galnero.zerotohero.data.movements.Movement;
import com.galnero.zerotohero.data.movements.MovementManager;
import com.galnero.zerotohero.data.movements.MovementSet;
import com.galnero.zerotohero.data.progression.IProgression;
import com.galnero.zerotohero.data.progression.ProgressionManager;
import com.galnero.zerotohero.ui.list.list_sets.SetsAdapter;

import java.util.List;

import javax.inject.Inject;

public class ExerciseEditPresenter implements IExerciseEditPresenter {
    @Inject
    ProgressionManager progressionManager;
    @Inject
    MovementManager movementManager;
    @Inject
    ExerciseManager manager;

    /**
     * Index into the exercise's set list chosen by the last onSetClicked. Every per-set callback
     * below reads it, so those callbacks are only valid after a set was clicked and while the
     * index is still in range.
     */
    private int currentEditSet;
    private IExerciseEditView view;
    private Exercise exercise;
    private ExerciseEditListener listener;

    public ExerciseEditPresenter(IExerciseEditView view, Exercise exercise) {
        // Fills the three @Inject manager fields before any other method can use them.
        ZTH.getComponent().inject(this);
        this.view = view;
        this.exercise = exercise;
    }

    @Override
    public void setListener(ExerciseEditListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDragHandlePressed() {
        if (listener != null){
            listener.onHandlePressed();
        }
    }

    @Override
    public void onDragHandleLongPressed() {
        if (listener != null){
            listener.onHandleLongPressed();
        }
    }

    /**
     * Looks up the movement and progression through the managers, so the labels follow the
     * exercise's current fields. setFixedSets gets true when the progression allows set edits,
     * which shows the add-set button.
     */
    public void updateView(){
        Movement movement = movementManager.getMovement(exercise.getMovementIdentifier());
        view.setMovementText(movementManager.getMovementName(movement));

        IProgression progression = progressionManager.getProgression(exercise);

        view.setProgressionText(progression.getProgressionName());

        view.setFixedSets(progression.allowsSetEdits());
    }

    @Override
    public void onRemoveButtonClicked() {
        if (listener != null){
            listener.onExerciseRemoved();
        }
    }

    @Override
    public void onAddSetButtonClicked() {
        List<MovementSet> movementSetList = exercise.getMovementSetList();
        MovementSet newSet;
        // When sets exist, the new set copies the last one and is marked not completed. When there
        // are none, it takes the first set of the default exercise for this movement.
        if (movementSetList.size() > 0){
            newSet = new MovementSet(movementSetList.get(movementSetList.size() - 1));
            newSet.setCompleted(false);
        } else {
            Movement movement = movementManager.getMovement(exercise.getMovementIdentifier());
            newSet = manager.getDefaultExerciseForMovement(movement).getMovementSetList().get(0);
        }

        exercise.getMovementSetList().add(newSet);
        exercise.setDate(System.currentTimeMillis());
        view.notifyDataChanged();
    }

    @Override
    public void onProgressionClicked() {
        listener.onProgressionClicked();
    }

    @Override
    public void setProgression(IProgression progression) {
        IProgression oldProgression = progressionManager.getProgression(exercise.getProgressionId());
        // Switching to a progression with a different training-max base id resets the cycle
        // position and cycle count to zero. A progression sharing the base keeps the exercise's
        // place in the cycle.
        if (progression.getTrainingMaxProgressionBaseId() != oldProgression.getTrainingMaxProgressionBaseId()){
            exercise.setPositionInCycle(0);
            exercise.setNumCycle(0);
        }
        exercise.setProgressionId(progression.getProgressionId());
        progressionManager.setProgression(exercise, progression);
        exercise.setDate(System.currentTimeMillis());
        // displayExercise rebuilds the adapter and the labels rather than refreshing single rows.
        displayExercise(exercise);
    }

    @Override
    public void onMovementClicked() {
        listener.onMovementClicked();
    }

    @Override
    public void setMovement(Movement movement) {
        exercise.setMovement(movement.getMovementIdentifier());
        updateView();
    }

    @Override
    public void onSetClicked(int setNum){
        MovementSet set = exercise.getMovementSetList().get(setNum);
        view.editSet(set.getMinReps(), set.getMaxReps(), set.getRest(), set.getTags(), set.getIntendedWeight());
        // The dialog's callbacks arrive after this method returns, so they act on the index stored
        // here.
        currentEditSet = setNum;
    }

    @Override
    public void displayExercise(Exercise exercise) {
        this.exercise = exercise;
        List<MovementSet> movementSetList = exercise.getMovementSetList();
        SetsAdapter adapter = new SetsAdapter(movementSetList);
        view.setSetAdapter(adapter);

        updateView();
    }

    @Override
    public void onMinRepsChanged(int reps) {
        MovementSet set = exercise.getMovementSetList().get(currentEditSet);
        set.setMinReps(reps);
        // Changing the minimum also sets the intended reps to the same value; changing the maximum
        // touches only the maximum.
        set.setIntendedReps(reps);
        exercise.setDate(System.currentTimeMillis());
        view.notifyDataChanged(currentEditSet);
    }

    @Override
    public void onMaxRepsChanged(int reps) {
        MovementSet set = exercise.getMovementSetList().get(currentEditSet);
        set.setMaxReps(reps);
        exercise.setDate(System.currentTimeMillis());
        view.notifyDataChanged(currentEditSet);
    }

    @Override
    public void onWeightChanged(float weight) {
        MovementSet set = exercise.getMovementSetList().get(currentEditSet);
        set.setIntendedWeight(weight);
        exercise.setDate(System.currentTimeMillis());
        view.notifyDataChanged(currentEditSet);
    }

    @Override
    public void onTagsChanged(int newTags) {
        MovementSet set = exercise.getMovementSetList().get(currentEditSet);
        set.setTags(newTags);
        exercise.setDate(System.currentTimeMillis());
        view.notifyDataChanged(currentEditSet);
    }

    @Override
    public void onSetRemoved() {
        // Removal is handed to ExerciseManager, and the view is then told to drop the row at
        // currentEditSet.
        manager.deleteSetFromExercise(exercise, exercise.getMovementSetList().get(currentEditSet));
        exercise.setDate(System.currentTimeMillis());
        view.notifyDataRemoved(currentEditSet);
    }

    @Override
    public void onRestChanged(int seconds) {
        MovementSet set = exercise.getMovementSetList().get(currentEditSet);
        set.setRest(seconds);
        view.notifyDataChanged(currentEditSet);
    }

    public interface ExerciseEditListener {
        void onProgressionClicked();
        void onMovementClicked();
        void onExerciseRemoved();
        void onHandlePressed();
        void onHandleLongPressed();
    }
}
