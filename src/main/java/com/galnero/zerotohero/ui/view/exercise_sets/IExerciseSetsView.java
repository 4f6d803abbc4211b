/*
 * Declares the card operations that ExerciseSetsView implements. setMode, setDate and setCompleted
 * only store values; they show up at the next setData or updateView.
 */
package com.galnero.zerotohero.ui.view.exercise_sets;

import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.ui.list.list_sets.SetsAdapter;

public interface IExerciseSetsView {


    void setListener(ExerciseSetsView.ExerciseSetClickListener listener);

    void setData(Exercise exercise);

    void setDate(long date);

    void setCompleted(boolean completed);

    void setMode(ExerciseSetsView.Mode mode);

    void setTagsVisible(boolean visible);

    void setSetAdapter(SetsAdapter adapter);

    void setTitleText(String text);

    void updateView();

    /**
     * ExerciseSetsView passes -1 when no row should be highlighted.
     */
    void setActiveItem(int set);

    void setActiveItemAuto();

    void updateItem(int set);

    void onSetClicked(int set);

    void onMoreClicked(int set);
}
