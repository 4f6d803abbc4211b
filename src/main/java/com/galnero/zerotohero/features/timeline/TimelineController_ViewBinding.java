/*
 * Binds the timeline controller's RecyclerView and MaterialCalendarView from the layout and
 * releases both in unbind, which throws if called a second time.
 */
package com.galnero.zerotohero.features.timeline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.zerotohero.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * Binds the timeline's list and calendar.
 */
public class TimelineController_ViewBinding<T extends TimelineController> implements Unbinder {
  protected T target;

  @UiThread
  public TimelineController_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Typed lookup: the calendar id must name a MaterialCalendarView, or binding throws here after
    // recyclerView has already been set.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendarView'", MaterialCalendarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.calendarView = null;

    this.target = null;
  }
}
