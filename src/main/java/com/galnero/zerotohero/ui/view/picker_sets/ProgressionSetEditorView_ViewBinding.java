/*
 * Fills a ProgressionSetEditorView's child-view fields by looking up each id under the source view
 * and casting it to the field's type, and clears those fields again in unbind. Unbinding a second
 * time throws, since target is null after the first call.
 */
package com.galnero.zerotohero.ui.view.picker_sets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.ui.view.badge.BadgeViewer2;
import com.galnero.zerotohero.ui.view.picker_number.NumberPicker;
import com.galnero.zerotohero.ui.view.timepicker.TimePickerView;
import com.galnero.zerotohero.ui.view.weight.WeightUnitEditText;
import com.galnero.zerotohero.ui.view.weight.WeightUnitTextView;

public class ProgressionSetEditorView_ViewBinding<T extends ProgressionSetEditorView> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the bindings as released.
   */
  protected T target;

  @UiThread
  public ProgressionSetEditorView_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view found
    // has another type.
    target.minrepPicker = Utils.findRequiredViewAsType(source, R.id.set_editor_minrep_picker, "field 'minrepPicker'", NumberPicker.class);
    target.maxrepPicker = Utils.findRequiredViewAsType(source, R.id.set_editor_maxrep_picker, "field 'maxrepPicker'", NumberPicker.class);
    target.relativeWeightEdit = Utils.findRequiredViewAsType(source, R.id.set_editor_weight_relative, "field 'relativeWeightEdit'", WeightUnitEditText.class);
    target.absoluteWeightEdit = Utils.findRequiredViewAsType(source, R.id.set_editor_weight_absolute, "field 'absoluteWeightEdit'", WeightUnitEditText.class);
    target.weightPreview = Utils.findRequiredViewAsType(source, R.id.set_editor_weight_preview, "field 'weightPreview'", WeightUnitTextView.class);
    target.restPicker = Utils.findRequiredViewAsType(source, R.id.set_editor_restpicker, "field 'restPicker'", TimePickerView.class);
    target.badgeViewer = Utils.findRequiredViewAsType(source, R.id.badge_manager, "field 'badgeViewer'", BadgeViewer2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.minrepPicker = null;
    target.maxrepPicker = null;
    target.relativeWeightEdit = null;
    target.absoluteWeightEdit = null;
    target.weightPreview = null;
    target.restPicker = null;
    target.badgeViewer = null;

    this.target = null;
  }
}
