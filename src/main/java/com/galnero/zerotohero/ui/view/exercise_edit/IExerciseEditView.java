/*
 * Contract for the exercise-card view. The on-methods are user events that it forwards to its
 * presenter, while the setters, animations and notify methods are how the presenter updates it.
 * The animation methods return an Animation so a caller can follow the add or remove transition.
 */
package com.galnero.zerotohero.ui.view.exercise_edit;

import android.content.Context;
import android.view.animation.Animation;

import com.galnero.zerotohero.ui.list.list_sets.SetsAdapter;

public interface IExerciseEditView {
    void setPresenter(IExerciseEditPresenter presenter);
    void onRemoveButtonClicked();
    void onAddSetButtonClicked();
    boolean onDragHandleLongPressed();
    boolean onDragHandlePressed();

    Animation startRemovingAnimation();
    Animation startAddingAnimation();

    void setMovementText(String text);
    void setProgressionText(String text);
    void setProgressionText(int textId);
    void setMovementText(int textId);
    void onMovementClicked();
    void onProgressionClicked();
    void setFixedSets(boolean visible);
    Context getViewContext();
    void onSetClicked(int set);

    void editSet(int minReps, int maxReps, int rest, int tags, float weight);

    void setSetAdapter(SetsAdapter adapter);

    void notifyDataChanged();

    void notifyDataChanged(int position);

    void notifyDataRemoved(int position);
}
