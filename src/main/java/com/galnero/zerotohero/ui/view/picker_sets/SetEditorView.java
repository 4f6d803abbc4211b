/*
 * Edits one exercise set through bound pickers for minimum and maximum reps, a weight field, a
 * rest-time picker and a tag badge viewer, and forwards user edits to a single
 * OnSetChangedListener. onFinishInflate binds the child views and wires their callbacks, and the
 * set* methods push outside values into those children. The min and max pickers update each
 * other's bounds, and the listener is shared with the badge viewer so tag changes reach the same
 * object. Outside edit mode, onFinishInflate must run before any setter, because the children are
 * null until they are bound.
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

import java.util.Random;

public class SetEditorView extends ConstraintLayout implements BadgeViewer.OnTagsChangedListener {

    @BindView(R.id.set_editor_minrep_picker)
    NumberPicker minrepPicker;
    @BindView(R.id.set_editor_maxrep_picker)
    NumberPicker maxrepPicker;
    @BindView(R.id.set_editor_weight_absolute)
    WeightUnitEditText weightEditText;
    @BindView(R.id.badge_manager)
    BadgeViewer2 badgeViewer;
    @BindView(R.id.set_editor_restpicker)
    TimePickerView restPicker;
    OnSetChangedListener listener;

    public SetEditorView(Context context) {
        super(context);
    }

    public SetEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SetEditorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // In the layout editor the method stops before binding, so no children or callbacks are
        // set up there.
        if (this.isInEditMode()) return;
        ButterKnife.bind(this);

        // setup min/max pickers
        minrepPicker.setListener(new NumberPicker.OnRepChangedListener() {
            @Override
            public void onRepsChanged(int reps) {
                maxrepPicker.setMinValue(reps);
                // Each callback checks listener for null because edits can arrive before
                // setListener has been called.
                if (listener != null) listener.onMinRepsChanged(reps);
            }
        });
        maxrepPicker.setListener(new NumberPicker.OnRepChangedListener() {
            @Override
            public void onRepsChanged(int reps) {
                minrepPicker.setMaxValue(reps);
                if (listener != null) listener.onMaxRepsChanged(reps);
            }
        });

        // setup weight editor
        weightEditText.setListener(new WeightUnitEditText.OnWeightEditListener() {
            @Override
            public void onWeightEdited(float weight) {
                if (listener != null) listener.onWeightChanged(weight);
            }
        });

        // setup rest picker
        restPicker.setListener(new TimePickerView.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(int seconds) {
                if (listener != null) listener.onRestChanged(seconds);
            }
        });

        // setup the tag viewer
        int testTags = new Random().nextInt(64);
        badgeViewer.setOnlyShowEnabled(false);
        badgeViewer.setBitFlag(testTags);
        // listener may still be null here. setListener also passes its listener to badgeViewer, so
        // tag changes are routed once a listener is set.
        badgeViewer.setListener(listener);
    }

    @Override
    public void onTagChanged(int newTag) {

    }

    public void setMinreps(int minreps) {
        minrepPicker.setValue(minreps);
    }

    public void setMaxreps(int maxreps) {
        maxrepPicker.setValue(maxreps);
    }

    public void setRest(int rest) {
        restPicker.set(rest);
    }

    public void setTags(int tags) {
        // set current bit flag and refresh the view
        badgeViewer.setBitFlag(tags);
        badgeViewer.refresh();
    }

    /**
     * Stores the listener for the picker and weight callbacks and hands the same object to
     * badgeViewer. This is why OnSetChangedListener extends the badge listener interfaces.
     */
    public void setListener(OnSetChangedListener listener) {
        this.listener = listener;
        badgeViewer.setListener(listener);
    }

    public void setWeight(float weight) {
        weightEditText.setWeight(weight);
    }

    /**
     * Extends the tag listener of both BadgeViewer and BadgeViewer2, so one object can serve as
     * the set listener and be passed straight to badgeViewer.setListener. onTagChanged is declared
     * once to cover both inherited signatures.
     */
    public interface OnSetChangedListener extends BadgeViewer.OnTagsChangedListener, BadgeViewer2.OnTagsChangedListener {
        @Override
        void onTagChanged(int newTag);
        void onRemoved();
        void onMinRepsChanged(int minReps);
        void onMaxRepsChanged(int maxReps);
        void onWeightChanged(float weight);
        void onRestChanged(int restSeconds);
    }
}
