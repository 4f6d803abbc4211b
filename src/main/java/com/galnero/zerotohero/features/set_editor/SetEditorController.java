/*
 * Lets the user change the reps and weight recorded for one movement set. A factory stores the
 * set, and optionally the exercise and a listener target, then wraps the controller in a tagged
 * transaction that fades in and out. The constructor injects the set manager. onViewBound fills
 * the inputs from the set. Save writes the new values through the manager, notifies any target and
 * then closes the screen, while a tap on the root closes it without saving.
 */
package com.galnero.zerotohero.features.set_editor;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.movements.MovementSet;
import com.galnero.zerotohero.data.movements.MovementSetManager;
import com.galnero.zerotohero.ui.controllers.base.BaseController;
import com.galnero.zerotohero.ui.view.picker_number.NumberPicker;
import com.galnero.zerotohero.ui.view.weight.WeightUnitEditText;

import javax.inject.Inject;

@SuppressWarnings("WeakerAccess")
public class SetEditorController extends BaseController {

    public static final String TAG = "SetEditorController";

    /**
     * Builds an editor with only a set and no target, so saving updates the set but notifies no
     * one.
     */
    public static RouterTransaction getRouterTransaction(MovementSet movementSet) {
        SetEditorController fragment = new SetEditorController();
        fragment.setMovementSet(movementSet);
        return RouterTransaction.with(fragment)
                .pushChangeHandler(new FadeChangeHandler())
                .popChangeHandler(new FadeChangeHandler())
                .tag(TAG);
    }
    /**
     * The bound on T guarantees that the target implements SetEditorListener, which is what lets
     * the cast in onNextClicked succeed for editors built here.
     */
    public static <T extends Controller & SetEditorListener> RouterTransaction getRouterTransaction(Exercise exercise, MovementSet movementSet,T target) {
        SetEditorController fragment = new SetEditorController();
        fragment.setMovementSet(movementSet);
        fragment.setExercise(exercise);
        fragment.setTargetController(target);

        return RouterTransaction.with(fragment)
                .pushChangeHandler(new FadeChangeHandler())
                .popChangeHandler(new FadeChangeHandler())
                .tag(TAG);
    }
    @Inject
    MovementSetManager movementSetManager;


    @BindView(R.id.reps_edit)
    NumberPicker mNumPicker;
    @BindView(R.id.weight_edit)
    WeightUnitEditText mWeightEdit;
    @BindView(R.id.workout_next)
    Button mNextButton;

    @BindView(R.id.workout_skip)
    View skipButton;


    // Fields
    private MovementSet movementSet;
    private Exercise exercise;


    /**
     * Injection runs at construction, so movementSetManager is filled before any click handler can
     * reach it.
     */
    public SetEditorController() {
        ZTH.getComponent().inject(this);
    }

    public void setMovementSet(MovementSet movementSet){
        this.movementSet = movementSet;
    }
    public void setExercise(Exercise exercise){
        this.exercise = exercise;
    }

    @NonNull
    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.fragment_editset, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        mNextButton.setText(R.string.workout_edit_save);
        // movementSet must already be set by a factory, because its performed reps and weight seed
        // both inputs here.
        mNumPicker.setValue(movementSet.getPerformedReps());
        mWeightEdit.setWeight(movementSet.getPerformedWeight());
        // With skip hidden, save and the root tap are the only ways out.
        skipButton.setVisibility(View.GONE);
    }

    @Override
    protected void onDetach(@NonNull View view) {
        super.onDetach(view);
        // If the view is detached while the controller is not being destroyed, the editor removes
        // itself from the router rather than staying on the back stack without a view.
        if (!isBeingDestroyed()) {
            getRouter().popController(this);
        }
    }

    @OnClick(R.id.workout_next)
    void onNextClicked() {
        // The save happens first, so the target's onSetEdited sees the set with its new reps and
        // weight.
        movementSetManager.editSet(movementSet, mNumPicker.getCurrentNum(), mWeightEdit.getWeight());

        if(getTargetController()!=null)
            ((SetEditorListener)getTargetController()).onSetEdited(exercise,movementSet);

        getRouter().handleBack();
    }

    @OnClick(R.id.root)
    void onRootClicked() {
        getRouter().handleBack();
    }

    public interface SetEditorListener{
        void onSetEdited(Exercise exercise,MovementSet movementSet);
    }

}
