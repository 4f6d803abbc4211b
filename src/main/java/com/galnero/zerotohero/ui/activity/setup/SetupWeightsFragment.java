/*
 * Last setup page, where the user enters bodyweight and, for four lifts, a weight and a rep count.
 * Every edit is pushed to the presenter at once. A lift's weight listener sends the new weight
 * with its picker's current reps, and its reps listener sends the new reps with the edit's current
 * weight, so both values always travel together. Readiness requires all five weight fields to be
 * non-empty, and the presenter uses it to enable the forward and finish buttons.
 */
package com.galnero.zerotohero.ui.activity.setup;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.ui.view.picker_number.NumberPicker;
import com.galnero.zerotohero.ui.view.weight.WeightUnitEditText;

public class SetupWeightsFragment extends Fragment implements ISetupFragmentView, ISetupViewPage {



    public SetupWeightsFragment() {
        // Required empty public constructor
    }

    /**
     * Set by the adapter after construction; listeners read it when an edit fires, so it must be
     * set before the user interacts.
     */
    ISetupPresenter mPresenter;
    /**
     * Held from binding in onCreateView until onDestroyView releases it.
     */
    Unbinder unbinder;

    @BindView(R.id.setup_bw_edit)
    WeightUnitEditText bodyweightEdit;

    @BindView(R.id.setup_sq_edit)
    WeightUnitEditText squatEdit;

    @BindView(R.id.setup_ohp_edit)
    WeightUnitEditText overheadpressEdit;

    @BindView(R.id.setup_bp_edit)
    WeightUnitEditText benchpressEdit;

    @BindView(R.id.setup_dl_edit)
    WeightUnitEditText deadliftEdit;

    @BindView(R.id.setup_sq_reps)
    NumberPicker squatReps;

    @BindView(R.id.setup_ohp_reps)
    NumberPicker ohpReps;

    @BindView(R.id.setup_bp_reps)
    NumberPicker benchpressReps;

    @BindView(R.id.setup_dl_reps)
    NumberPicker deadliftReps;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(
                R.layout.fragment_setup_weights, container, false);
        // Binding must come before the setListener calls below, which would otherwise hit null
        // views.
        unbinder = ButterKnife.bind(this, rootView);

        // Bodyweight has no reps picker, so only the weight is sent.
        bodyweightEdit.setListener(new WeightUnitEditText.OnWeightEditListener() {
            @Override
            public void onWeightEdited(float weight) {mPresenter.setBodyweight(weight);}
        });
        benchpressEdit.setListener(new WeightUnitEditText.OnWeightEditListener() {
            @Override
            public void onWeightEdited(float weight) {
                // Reps come from the picker at the moment of the edit; for example, entering 100
                // with the picker on 5 sends (100, 5).
                mPresenter.setBenchpress(weight, benchpressReps.getCurrentNum());
            }
        });
        benchpressReps.setListener(new NumberPicker.OnRepChangedListener() {
            @Override
            public void onRepsChanged(int reps) {
                // Reading the weight back from the edit pairs the new reps with the latest weight.
                mPresenter.setBenchpress(benchpressEdit.getWeight(), reps);
            }
        });
        deadliftEdit.setListener(new WeightUnitEditText.OnWeightEditListener() {
            @Override
            public void onWeightEdited(float weight) {
                mPresenter.setDeadlift(weight, deadliftReps.getCurrentNum());
            }
        });
        deadliftReps.setListener(new NumberPicker.OnRepChangedListener() {
            @Override
            public void onRepsChanged(int reps) {
                mPresenter.setDeadlift(deadliftEdit.getWeight(), reps);
            }
        });
        overheadpressEdit.setListener(new WeightUnitEditText.OnWeightEditListener() {
            @Override
            public void onWeightEdited(float weight) {
                mPresenter.setOverheadpress(weight, ohpReps.getCurrentNum());
            }
        });
        ohpReps.setListener(new NumberPicker.OnRepChangedListener() {
            @Override
            public void onRepsChanged(int reps) {
                mPresenter.setOverheadpress(overheadpressEdit.getWeight(), reps);
            }
        });
        squatEdit.setListener(new WeightUnitEditText.OnWeightEditListener() {
            @Override
            public void onWeightEdited(float weight) {
                mPresenter.setSquat(weight, squatReps.getCurrentNum());
            }
        });
        squatReps.setListener(new NumberPicker.OnRepChangedListener() {
            @Override
            public void onRepsChanged(int reps) {
                mPresenter.setSquat(squatEdit.getWeight(), reps);
            }
        });


        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset make a repeated call harmless and drop references to the
        // destroyed views.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void setPresenter(ISetupPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public boolean greenLight() {
        // True only when all five text fields are non-empty; for example, a filled bodyweight with
        // a blank deadlift gives false. The content is not checked as a number here.
        return !(bodyweightEdit.getText().toString().isEmpty() || benchpressEdit.getText().toString().isEmpty() || overheadpressEdit.getText().toString().isEmpty() || squatEdit.getText().toString().isEmpty() || deadliftEdit.getText().toString().isEmpty());
    }

    @Override
    public int getBackgroundColorId() {
        return R.color.material_teal_600;
    }
}
