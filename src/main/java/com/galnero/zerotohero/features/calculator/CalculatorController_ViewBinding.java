/*
 * Wires four views from the layout into fields of a CalculatorController when constructed; each
 * view is looked up by id under source and cast to its type. Utils.findRequiredViewAsType throws
 * if a view is missing or has the wrong type, naming the field in the message, so a layout that
 * lacks one fails at once. unbind clears the four fields and the target, and may run only once.
 */
package com.galnero.zerotohero.features.calculator;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.ui.view.picker_number.NumberPicker;
import com.galnero.zerotohero.ui.view.weight.WeightUnitEditText;
import com.galnero.zerotohero.ui.view.weight.WeightUnitTextView;

/**
 * Binds the weight field, the 1RM display, the reps picker and the rep table.
 */
public class CalculatorController_ViewBinding<T extends CalculatorController> implements Unbinder {
  protected T target;

  @UiThread
  public CalculatorController_ViewBinding(T target, View source) {
    this.target = target;

    target.weightUnitEditText = Utils.findRequiredViewAsType(source, R.id.text_weight, "field 'weightUnitEditText'", WeightUnitEditText.class);
    target.rm1Display = Utils.findRequiredViewAsType(source, R.id.display_1rm, "field 'rm1Display'", WeightUnitTextView.class);
    target.numberPicker = Utils.findRequiredViewAsType(source, R.id.number_picker, "field 'numberPicker'", NumberPicker.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target also marks whether the bindings are live: unbind nulls it at the end, so this check
    // makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.weightUnitEditText = null;
    target.rm1Display = null;
    target.numberPicker = null;
    target.recyclerView = null;

    this.target = null;
  }
}
