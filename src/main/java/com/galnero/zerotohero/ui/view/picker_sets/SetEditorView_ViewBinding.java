/*
 * Connects a SetEditorView to its child views. The constructor looks up each bound id in the
 * source view and assigns it to the matching field, and unbind clears those fields again. The
 * quoted field names appear only in error messages when a view is missing or has the wrong type.
 * The target reference doubles as the bound flag, so a binding can be cleared once.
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

public class SetEditorView_ViewBinding<T extends SetEditorView> implements Unbinder {
  protected T target;

  @UiThread
  public SetEditorView_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws instead of returning null when the id is absent, so a layout
    // without one of these views fails at bind time.
    target.minrepPicker = Utils.findRequiredViewAsType(source, R.id.set_editor_minrep_picker, "field 'minrepPicker'", NumberPicker.class);
    target.maxrepPicker = Utils.findRequiredViewAsType(source, R.id.set_editor_maxrep_picker, "field 'maxrepPicker'", NumberPicker.class);
    target.weightEditText = Utils.findRequiredViewAsType(source, R.id.set_editor_weight_absolute, "field 'weightEditText'", WeightUnitEditText.class);
    target.badgeViewer = Utils.findRequiredViewAsType(source, R.id.badge_manager, "field 'badgeViewer'", BadgeViewer2.class);
    target.restPicker = Utils.findRequiredViewAsType(source, R.id.set_editor_restpicker, "field 'restPicker'", TimePickerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.minrepPicker = null;
    target.maxrepPicker = null;
    target.weightEditText = null;
    target.badgeViewer = null;
    target.restPicker = null;

    this.target = null;
  }
}
