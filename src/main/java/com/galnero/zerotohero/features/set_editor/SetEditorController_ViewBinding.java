/*
 * Connects SetEditorController's layout to its fields and click handlers, and undoes that later.
 * The constructor looks up each required view by id and casts it to the field's type. It routes
 * the save button to onNextClicked and the root view to onRootClicked through debouncing
 * listeners. It keeps those two views so unbind can detach their listeners and null every bound
 * field.
 */
package com.galnero.zerotohero.features.set_editor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.ui.view.picker_number.NumberPicker;
import com.galnero.zerotohero.ui.view.weight.WeightUnitEditText;

public class SetEditorController_ViewBinding<T extends SetEditorController> implements Unbinder {
  protected T target;

  private View view2131296854;

  private View view2131296668;

  @UiThread
  public SetEditorController_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has the wrong type, so the layout
    // must contain all five ids.
    target.mWeightEdit = Utils.findRequiredViewAsType(source, R.id.weight_edit, "field 'mWeightEdit'", WeightUnitEditText.class);
    target.mNumPicker = Utils.findRequiredViewAsType(source, R.id.reps_edit, "field 'mNumPicker'", NumberPicker.class);
    view = Utils.findRequiredView(source, R.id.workout_next, "field 'mNextButton' and method 'onNextClicked'");
    target.mNextButton = Utils.castView(view, R.id.workout_next, "field 'mNextButton'", Button.class);
    view2131296854 = view;
    // The debouncing listener ignores a repeat click that arrives before the main thread runs
    // again, so a fast double tap calls onNextClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked();
      }
    });
    target.skipButton = Utils.findRequiredView(source, R.id.workout_skip, "field 'skipButton'");
    view = Utils.findRequiredView(source, R.id.root, "method 'onRootClicked'");
    view2131296668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWeightEdit = null;
    target.mNumPicker = null;
    target.mNextButton = null;
    target.skipButton = null;

    view2131296854.setOnClickListener(null);
    view2131296854 = null;
    view2131296668.setOnClickListener(null);
    view2131296668 = null;

    this.target = null;
  }
}
