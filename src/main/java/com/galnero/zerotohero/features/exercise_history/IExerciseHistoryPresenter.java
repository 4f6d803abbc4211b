/*
 * Presenter contract for exercise history: it stores the movement id and first exercise and builds
 * the feed from them.
 */
package com.galnero.zerotohero.features.exercise_history;

import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.ui.base.IPresenter;

import io.realm.RealmResults;

public interface IExerciseHistoryPresenter extends IPresenter<IExerciseHistoryController> {
    RealmResults<Exercise> getFeed();

    void setMovementId(String movementId);
    String getMovementId();

    void setFirstExercise(Exercise firstExercise);
    Exercise getFirstExercise();

}
