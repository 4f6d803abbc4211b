/*
 * Binds TrainingMaxViewHolder's view fields to an item layout's child views by id, and clears them
 * again on unbind. Each lookup is optional, so a layout without one of the ids leaves that field
 * null instead of failing.
 */
package com.galnero.zerotohero.features.training_maxes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.ui.view.weight.WeightUnitEditText;

public class TrainingMaxViewHolder_ViewBinding<T extends TrainingMaxViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TrainingMaxViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field names only label error messages, such as a failed cast to the expected
    // type.
    target.movementText = Utils.findOptionalViewAsType(source, R.id.trainingmax_movement, "field 'movementText'", TextView.class);
    target.weightText = Utils.findOptionalViewAsType(source, R.id.trainingmax_weight, "field 'weightText'", WeightUnitEditText.class);
    target.text1 = Utils.findOptionalViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findOptionalViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.closeView = Utils.findOptionalViewAsType(source, R.id.ic_close, "field 'closeView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.movementText = null;
    target.weightText = null;
    target.text1 = null;
    target.text2 = null;
    target.closeView = null;

    this.target = null;
  }
}
