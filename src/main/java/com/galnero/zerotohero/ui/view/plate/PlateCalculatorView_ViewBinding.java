/*
 * Fills the four view fields of a PlateCalculatorView by id when constructed, and clears them
 * again in unbind. The one-argument constructor looks the views up inside the target itself. The
 * two-argument form takes any root view as the source.
 */
package com.galnero.zerotohero.ui.view.plate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.ui.view.weight.WeightUnitEditText;

/**
 * Binds the plate list, the two weight fields and the no-plates message of the inflated view.
 */
public class PlateCalculatorView_ViewBinding<T extends PlateCalculatorView> implements Unbinder {
  protected T target;

  @UiThread
  public PlateCalculatorView_ViewBinding(T target) {
    this(target, target);
  }

  @UiThread
  public PlateCalculatorView_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the field name is
    // included in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.totalWeightEdit = Utils.findRequiredViewAsType(source, R.id.total_weight, "field 'totalWeightEdit'", WeightUnitEditText.class);
    target.equipmentWeightEdit = Utils.findRequiredViewAsType(source, R.id.equipment_weight, "field 'equipmentWeightEdit'", WeightUnitEditText.class);
    target.platesNoneMessage = Utils.findRequiredViewAsType(source, R.id.plate_none_message, "field 'platesNoneMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once. A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After unbind the view fields are null, so any code that reads them later must expect null.
    target.recyclerView = null;
    target.totalWeightEdit = null;
    target.equipmentWeightEdit = null;
    target.platesNoneMessage = null;

    this.target = null;
  }
}
