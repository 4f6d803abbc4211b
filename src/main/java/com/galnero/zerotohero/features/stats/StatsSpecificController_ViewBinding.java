/*
 * Butter Knife binding that adds the movement picker on top of the views bound by
 * StatsController_ViewBinding. Construction binds the parent's views first, and unbind releases
 * the parent's bindings before clearing movementPicker.
 */
package com.galnero.zerotohero.features.stats;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.galnero.zerotohero.R;

public class StatsSpecificController_ViewBinding<T extends StatsSpecificController> extends StatsController_ViewBinding<T> {
  @UiThread
  public StatsSpecificController_ViewBinding(T target, View source) {
    super(target, source);

    // Throws if the layout has no movement_picker view, or if that view is not a TextView.
    target.movementPicker = Utils.findRequiredViewAsType(source, R.id.movement_picker, "field 'movementPicker'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local first, so the field can still be cleared after
    // super.unbind() has run.
    T target = this.target;

    super.unbind();

    target.movementPicker = null;
  }
}
