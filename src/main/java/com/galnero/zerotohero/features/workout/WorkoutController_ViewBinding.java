/*
 * Binds WorkoutController's fields to views in its layout. These are the exercise pager, the
 * overlay and switcher containers, the weight, reps and time inputs with their labels, two
 * constraint groups named for reps and time, and the next and skip buttons. Every lookup is
 * required, so a layout missing any id fails when the binding is created. The next and skip
 * buttons get debounced click listeners that call onNextClicked and onSkipButtonClicked. unbind
 * clears all thirteen fields, detaches both listeners and may run only once.
 */
package com.galnero.zerotohero.features.workout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.ui.view.picker_number.NumberPicker;
import com.galnero.zerotohero.ui.view.timepicker.TimePickerView;
import com.galnero.zerotohero.ui.view.weight.WeightUnitEditText;

public class WorkoutController_ViewBinding<T extends WorkoutController> implements Unbinder {
  protected T target;

  /**
   * The two stored views are the next and skip buttons, kept so that unbind can remove their click
   * listeners.
   */
  private View view2131296854;

  private View view2131296867;

  @UiThread
  public WorkoutController_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    target.overlayRoot = Utils.findRequiredViewAsType(source, R.id.overlay_root, "field 'overlayRoot'", FrameLayout.class);
    target.switcher = Utils.findRequiredViewAsType(source, R.id.switcher, "field 'switcher'", ViewGroup.class);
    // root is looked up without a type check, so it stays a plain View.
    target.root = Utils.findRequiredView(source, R.id.switcher_container, "field 'root'");
    target.mWeightEdit = Utils.findRequiredViewAsType(source, R.id.weight_edit, "field 'mWeightEdit'", WeightUnitEditText.class);
    target.repsPicker = Utils.findRequiredViewAsType(source, R.id.reps_edit, "field 'repsPicker'", NumberPicker.class);
    target.timePicker = Utils.findRequiredViewAsType(source, R.id.time_edit, "field 'timePicker'", TimePickerView.class);
    // The description names both the field and the click method, so the error for a missing view
    // mentions both.
    view = Utils.findRequiredView(source, R.id.workout_next, "field 'mNextButton' and method 'onNextClicked'");
    target.mNextButton = Utils.castView(view, R.id.workout_next, "field 'mNextButton'", Button.class);
    view2131296854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked();
      }
    });
    // Follows the same pattern as the next button: find, cast, store, then attach a debounced
    // listener.
    view = Utils.findRequiredView(source, R.id.workout_skip, "field 'skipButton'");
    target.skipButton = Utils.castView(view, R.id.workout_skip, "field 'skipButton'", Button.class);
    view2131296867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipButtonClicked();
      }
    });
    target.mWeightText = Utils.findRequiredViewAsType(source, R.id.weight_text, "field 'mWeightText'", TextView.class);
    target.mRepsText = Utils.findRequiredViewAsType(source, R.id.reps_text, "field 'mRepsText'", TextView.class);
    target.repsInputGroup = Utils.findRequiredViewAsType(source, R.id.type_reps, "field 'repsInputGroup'", Group.class);
    target.timeInputGroup = Utils.findRequiredViewAsType(source, R.id.type_time, "field 'timeInputGroup'", Group.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.overlayRoot = null;
    target.switcher = null;
    target.root = null;
    target.mWeightEdit = null;
    target.repsPicker = null;
    target.timePicker = null;
    target.mNextButton = null;
    target.skipButton = null;
    target.mWeightText = null;
    target.mRepsText = null;
    target.repsInputGroup = null;
    target.timeInputGroup = null;

    // Listeners are removed through the stored views, because the target fields above are already
    // null.
    view2131296854.setOnClickListener(null);
    view2131296854 = null;
    view2131296867.setOnClickListener(null);
    view2131296867 = null;

    this.target = null;
  }
}
