/*
 * Controller for the freestyle page of the workout pager. It inflates its layout, shows a sample
 * bench press exercise in preview mode, and reports taps on its add button to a FreestyleListener.
 * As a movement picker listener, it shows the add button again when a movement is picked or the
 * picker is cancelled. WorkoutDisplayAdapter sets the listener when it builds this page.
 */
package com.galnero.zerotohero.features.workout;

import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.exercise.ExerciseManager;
import com.galnero.zerotohero.data.movements.MovementSet;
import com.galnero.zerotohero.features.movement_picker.MovementPickerController;
import com.galnero.zerotohero.ui.controllers.base.BaseController;
import com.galnero.zerotohero.ui.view.exercise_sets.ExerciseSetsView;

public class FreestylePageController extends BaseController implements MovementPickerController.MovementPickerListener{

    @BindView(R.id.freestyle_add_exercise)
    FloatingActionButton addExercisesButton;
    @BindView(R.id.exercise_sets_view)
    ExerciseSetsView exerciseSetsView;

    WorkoutDisplayAdapter.FreestyleListener listener;

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup container) {
        // attachToRoot is false, so the container and not this call decides when the view is
        // attached.
        View root =
                inflater.inflate(R.layout.fragment_freestyle_exercise, container, false);

        return root;
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        // The sample exercise is built again on each bind and is only passed to the sets view
        // here.
        Exercise e = ExerciseManager
                .createFreestyleDemoExercise("BENCHPRESS");
        e.setComments(getString(R.string.freestyle_exercise_demo_comments));
        // The two sample sets differ only in their last float argument.
        e.getMovementSetList().add(new MovementSet("BENCHPRESS",10,10,10,10,false,0,100f,0f));
        e.getMovementSetList().add(new MovementSet("BENCHPRESS",10,10,10,10,false,0,100f,100f));
        exerciseSetsView.setMode(ExerciseSetsView.Mode.MODE_PREVIEW);
        exerciseSetsView.setData(e);
    }

    public void setListener(WorkoutDisplayAdapter.FreestyleListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.freestyle_add_exercise)
    public void onAddExerciseClicked() {
        // With no listener set, the tap is ignored.
        if (listener != null) {
            listener.onAddFreestyleExerciseClicked();
        }
    }

    @Override
    public void onMovementPicked(String movement) {
        addExercisesButton.show();
    }

    @Override
    public void onPickerCancelled() {
        addExercisesButton.show();
    }
}
