/*
 * Binds a DatePickerController's calendar field and the click on the overlay background to views
 * inside a source view, and undoes both in unbind. The constructor runs once the view exists.
 * unbind clears the field and the click listener and can succeed only once.
 */
package com.galnero.zerotohero.features.datepicker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.zerotohero.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class DatePickerController_ViewBinding<T extends DatePickerController> implements Unbinder {
  protected T target;

  private View overlayBackground;

  @UiThread
  public DatePickerController_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws if the view is missing or has the wrong type; the message names the field.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendarView'", MaterialCalendarView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.overlay_background, "method 'onClickedOutside'");
    overlayBackground = view;
    // A debouncing listener filters out repeated clicks that arrive in quick succession before
    // calling onClickedOutside.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedOutside();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.calendarView = null;

    // The click listener is removed so the background view no longer holds a reference to the
    // target.
    overlayBackground.setOnClickListener(null);
    overlayBackground = null;

    this.target = null;
  }
}
