/*
 * Connects a TimePickerView to its two EditText children, found under the given source view, and
 * clears them again. The constructor assigns the minutes and seconds fields and requires each id
 * to be present with the EditText type. unbind nulls both fields and may be called only once.
 */
package com.galnero.zerotohero.ui.view.timepicker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.zerotohero.R;

public class TimePickerView_ViewBinding<T extends TimePickerView> implements Unbinder {
  protected T target;

  @UiThread
  public TimePickerView_ViewBinding(T target, View source) {
    this.target = target;

    target.minuteText = Utils.findRequiredViewAsType(source, R.id.timepicker_minutes, "field 'minuteText'", EditText.class);
    target.secondsText = Utils.findRequiredViewAsType(source, R.id.timepicker_seconds, "field 'secondsText'", EditText.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.minuteText = null;
    target.secondsText = null;

    this.target = null;
  }
}
