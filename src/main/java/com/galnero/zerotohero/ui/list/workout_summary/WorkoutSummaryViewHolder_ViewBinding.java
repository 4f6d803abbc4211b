/*
 * Fills and clears the view fields of a WorkoutSummaryViewHolder. The constructor looks up each
 * view by id inside the source view and assigns it to the holder, leaving null wherever the id is
 * absent. unbind then nulls those same fields and drops its reference to the holder, so each
 * binding can be cleared once.
 */
package com.galnero.zerotohero.ui.list.workout_summary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.zerotohero.R;

public class WorkoutSummaryViewHolder_ViewBinding<T extends WorkoutSummaryViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public WorkoutSummaryViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.text1 = Utils.findOptionalViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findOptionalViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.dragHandle = source.findViewById(R.id.drag_handle);
    target.card = source.findViewById(R.id.card);
    target.duplicateButton = source.findViewById(R.id.add_workout_duplicate);
    target.newButton = source.findViewById(R.id.add_workout);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.text1 = null;
    target.text2 = null;
    target.dragHandle = null;
    target.card = null;
    target.duplicateButton = null;
    target.newButton = null;

    this.target = null;
  }
}
