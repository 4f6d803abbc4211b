/*
 * Connects WorkoutInfoController's @BindView fields and its @OnClick handler to the views of an
 * inflated layout, and undoes this on unbind. The constructor looks up each required view by id,
 * stores it in the controller's field, and gives both apply buttons a debounced click listener
 * that calls onProgressionCycleApplyClicked. unbind clears the fields, removes the listeners and
 * drops the target, so a second unbind throws.
 */
package com.galnero.zerotohero.features.workout_info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.ui.view.picker_number.NumberPicker;

public class WorkoutInfoController_ViewBinding<T extends WorkoutInfoController>
	implements Unbinder {
	/**
	 * Cleared by unbind; null marks the binding as released.
	 */
	protected T target;

	/**
	 * Cycle apply button, kept so unbind can remove its listener.
	 */
	private View view2131296647;

	/**
	 * Index apply button, kept for the same reason.
	 */
	private View view2131296648;

	@UiThread
	public WorkoutInfoController_ViewBinding(final T target, View source) {
		this.target = target;

		// Reused for both button lookups.
		View view;
		// Each lookup fails, naming the quoted field, if the id is missing or the view is of
		// another type.
		target.textWorkoutProgramName =
			Utils.findRequiredViewAsType(source, R.id.workout_program, "field 'textWorkoutProgramName'", TextView.class);
		target.textWorkoutName =
			Utils.findRequiredViewAsType(source, R.id.workout_title, "field 'textWorkoutName'", TextView.class);
		target.textWorkoutComments =
			Utils.findRequiredViewAsType(source, R.id.workout_comment, "field 'textWorkoutComments'", TextView.class);
		target.textProgressionDescription =
			Utils.findRequiredViewAsType(source, R.id.workout_progression_index_description, "field 'textProgressionDescription'", TextView.class);
		target.progressionIndexPicker =
			Utils.findRequiredViewAsType(source, R.id.workout_progression_index_picker, "field 'progressionIndexPicker'", NumberPicker.class);
		target.textProgressionCycleDescription =
			Utils.findRequiredViewAsType(source, R.id.workout_progression_cycle_description, "field 'textProgressionCycleDescription'", TextView.class);
		target.progressionCyclePicker =
			Utils.findRequiredViewAsType(source, R.id.workout_progression_cycle_picker, "field 'progressionCyclePicker'", NumberPicker.class);
		target.cardComments =
			Utils.findRequiredView(source, R.id.card_comments, "field 'cardComments'");
		target.cardCycle = Utils.findRequiredView(source, R.id.card_cycle, "field 'cardCycle'");
		view =
			Utils.findRequiredView(source, R.id.progression_cycle_apply, "method 'onProgressionCycleApplyClicked'");
		view2131296647 = view;
		// Debouncing ignores taps that come in quick succession, so one gesture applies the
		// progression once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onProgressionCycleApplyClicked();
			}
		});
		view =
			Utils.findRequiredView(source, R.id.progression_cycle_index_apply, "method 'onProgressionCycleApplyClicked'");
		view2131296648 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onProgressionCycleApplyClicked();
			}
		});
	}

	@CallSuper
	@Override
	public void unbind() {
		T target = this.target;
		// A second unbind ends here because the first one set target to null.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		target.textWorkoutProgramName = null;
		target.textWorkoutName = null;
		target.textWorkoutComments = null;
		target.textProgressionDescription = null;
		target.progressionIndexPicker = null;
		target.textProgressionCycleDescription = null;
		target.progressionCyclePicker = null;
		target.cardComments = null;
		target.cardCycle = null;

		// Listeners are removed before the references are dropped, so the buttons stop calling
		// into the controller.
		view2131296647.setOnClickListener(null);
		view2131296647 = null;
		view2131296648.setOnClickListener(null);
		view2131296648 = null;

		this.target = null;
	}
}
