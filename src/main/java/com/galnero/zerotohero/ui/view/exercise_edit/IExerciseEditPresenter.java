/*
 * Contract for the exercise-card presenter: user events arrive as on-methods, and the surrounding
 * screen supplies the exercise and the chosen movement and progression. The per-field change
 * methods act on the set last selected through onSetClicked.
 */
package com.galnero.zerotohero.ui.view.exercise_edit;

import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.movements.Movement;
import com.galnero.zerotohero.data.progression.IProgression;

public interface IExerciseEditPresenter {
    void setListener(ExerciseEditPresenter.ExerciseEditListener listener);
    void onRemoveButtonClicked();
    void onAddSetButtonClicked();
    void onProgressionClicked();
    void onMovementClicked();
    void onSetClicked(int position);
    void onDragHandlePressed();
    void onDragHandleLongPressed();
    /**
     * Replaces the exercise being edited and rebuilds the set list that is shown.
     */
    void displayExercise(Exercise exercise);
    void setProgression(IProgression progression);
    void setMovement(Movement movement);
    void onMinRepsChanged(int reps);
    void onMaxRepsChanged(int reps);
    void onWeightChanged(float weight);
    void onTagsChanged(int newTags);
    void onSetRemoved();

    void onRestChanged(int seconds);
}
