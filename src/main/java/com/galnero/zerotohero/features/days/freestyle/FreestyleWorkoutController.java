/*
 * Shows a fixed preview of a freestyle exercise. When the view is bound, it builds a demo bench
 * press exercise, adds comment text from resources and two identical sets, and hands the exercise
 * to the bound ExerciseSetsView in preview mode. exerciseSetsView is used directly here, so it
 * must already be bound when onViewBound runs.
 */
package com.galnero.zerotohero.features.days.freestyle;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.exercise.ExerciseManager;
import com.galnero.zerotohero.data.movements.MovementSet;
import com.galnero.zerotohero.ui.controllers.base.BaseController;
import com.galnero.zerotohero.ui.view.exercise_sets.ExerciseSetsView;

public class FreestyleWorkoutController extends BaseController {

    @BindView(R.id.exercise_sets_view)
    ExerciseSetsView exerciseSetsView;

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.fragment_freestyle_workout, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        Exercise demoExercise = ExerciseManager.createFreestyleDemoExercise("BENCHPRESS");
        demoExercise.setComments(getString(R.string.freestyle_exercise_demo_comments));

        // Both sets use the same arguments, so the demo holds two equal sets; the list returned by
        // getMovementSetList is changed in place.
        demoExercise.getMovementSetList().add(new MovementSet("BENCHPRESS", 10, 1, 10, 10, false, 0, 100.0F, 0f));
        demoExercise.getMovementSetList().add(new MovementSet("BENCHPRESS", 10, 1, 10, 10, false, 0, 100.0F, 0f));

        // The mode is set before setData, so it is already in place when the exercise is handed
        // over.
        exerciseSetsView.setMode(ExerciseSetsView.Mode.MODE_PREVIEW);
        exerciseSetsView.setData(demoExercise);
    }
}
