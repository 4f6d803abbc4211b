/*
 * Contract the history presenter uses to push the movement title to its view.
 */
package com.galnero.zerotohero.features.exercise_history;

import com.galnero.zerotohero.ui.base.IView;

public interface IExerciseHistoryController extends IView{
    void setTitle(String title);
}
