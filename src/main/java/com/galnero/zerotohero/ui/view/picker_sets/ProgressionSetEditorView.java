/*
 * Edits one progression set: two NumberPickers for the rep range, relative and absolute weight
 * fields with a preview, a rest time picker and a tag viewer, each forwarding its changes to one
 * OnSetChangedListener. The min and max pickers bound each other, so a new minimum becomes the max
 * picker's lower limit and a new maximum becomes the min picker's upper limit. Relative weight is
 * shown as a percentage but reported as a fraction.
 */
package com.galnero.zerotohero.ui.view.picker_sets;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.ui.view.badge.BadgeViewer;
import com.galnero.zerotohero.ui.view.badge.BadgeViewer2;
import com.galnero.zerotohero.ui.view.picker_number.NumberPicker;
import com.galnero.zerotohero.ui.view.timepicker.TimePickerView;
import com.galnero.zerotohero.ui.view.weight.WeightUnitEditText;
import com.galnero.zerotohero.ui.view.weight.WeightUnitTextView;


public class ProgressionSetEditorView extends ConstraintLayout implements BadgeViewer.OnTagsChangedListener {

    @BindView(R.id.set_editor_minrep_picker)
    NumberPicker minrepPicker;

    @BindView(R.id.set_editor_maxrep_picker)
    NumberPicker maxrepPicker;

    @BindView(R.id.set_editor_weight_relative)
    WeightUnitEditText relativeWeightEdit;

    @BindView(R.id.set_editor_weight_absolute)
    WeightUnitEditText absoluteWeightEdit;

    @BindView(R.id.set_editor_weight_preview)
    WeightUnitTextView weightPreview;

    @BindView(R.id.set_editor_restpicker)
    TimePickerView restPicker;

    @BindView(R.id.badge_manager)
    BadgeViewer2 badgeViewer;

    OnSetChangedListener listener;

    public ProgressionSetEditorView(Context context) {
        super(context);
    }

    public ProgressionSetEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressionSetEditorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Binding and wiring happen only at run time; in the layout preview the children stay
        // unbound.
        if(!isInEditMode()) {
            ButterKnife.bind(this);

            // The lambdas read the listener field when they fire, so a listener set later through
            // setListener still receives these events.
            minrepPicker.setListener(reps -> {
                maxrepPicker.setMinValue(reps);
                if (listener != null) {
                    listener.onMinRepsChanged(reps);
                }
            });

            maxrepPicker.setListener(reps -> {
                minrepPicker.setMaxValue(reps);
                if (listener != null) {
                    listener.onMaxRepsChanged(reps);
                }
            });

            relativeWeightEdit.setListener(weight -> {
                if (listener != null) {
                    // The field holds a percentage: typing 75 reports 0.75 and previews the
                    // absolute weight with that fraction.
                    listener.onRelativeWeightChanged(weight / 100f);
                }
                weightPreview.setWeight(weightPreview.getAbsoluteWeight(),
                        weight / 100f);
            });

            absoluteWeightEdit.setListener(weight -> {
                if (listener != null) {
                    listener.onAbsoluteWeightChanged(weight);
                }
                weightPreview.setWeight(weight, weightPreview.getRelativeWeight());
            });

            restPicker.setListener(new TimePickerView.OnTimeChangedListener() {
                @Override
                public void onTimeChanged(int seconds) {
                    if (listener != null) {
                        listener.onRestChanged(seconds);
                    }
                }
            });

            badgeViewer.setOnlyShowEnabled(false);
            badgeViewer.setBitFlag(0);
            // Hands over the listener as it stands now; setListener passes the new one again.
            badgeViewer.setListener(listener);
        }
    }

    @Override
    public void onTagChanged(int newTag) {

    }

    /**
     * Goes through the picker's own listener, so it also moves the max picker's lower limit.
     */
    public void setMinreps(int reps) {
        minrepPicker.setValue(reps);
    }

    public void setMaxreps(int reps) {
        maxrepPicker.setValue(reps);
    }

    public void setRest(int seconds) {
        restPicker.set(seconds);
    }

    public void setTags(int bitFlag) {
        badgeViewer.setBitFlag(bitFlag);
        badgeViewer.refresh();
    }

    public void setListener(OnSetChangedListener listener) {
        this.listener = listener;
        // The badge viewer keeps its own reference, so it must be updated along with the field.
        badgeViewer.setListener(listener);
    }

    public void setRelativeWeight(float weight) {
        // Takes a fraction and shows a percentage: 0.8 becomes 80.
        relativeWeightEdit.setWeight(weight * 100f);
    }

    public void setAbsoluteWeight(float weight) {
        absoluteWeightEdit.setWeight(weight);
    }

    /**
     * Extends both tag listener interfaces so the same object can be handed to badgeViewer.
     */
    public interface OnSetChangedListener extends BadgeViewer2.OnTagsChangedListener, BadgeViewer.OnTagsChangedListener {
        void onMinRepsChanged(int reps);
        void onMaxRepsChanged(int reps);
        void onRestChanged(int duration);
        void onAbsoluteWeightChanged(float weight);
        void onRelativeWeightChanged(float weight);
        void onRemoved();
        @Override
        void onTagChanged(int tag);
    }

}
