/*
 * Sets the workout completed controller's summary RecyclerView, overlay FrameLayout and root view
 * from the inflated layout, and nulls all three on unbind.
 */
package com.galnero.zerotohero.features.workout_completed;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.zerotohero.R;

/**
 * Binds the summary list, the overlay root and the root view.
 */
public class WorkoutCompletedController_ViewBinding<T extends WorkoutCompletedController> implements Unbinder {
  protected T target;

  @UiThread
  public WorkoutCompletedController_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.overlayRoot = Utils.findRequiredViewAsType(source, R.id.overlay_root, "field 'overlayRoot'", FrameLayout.class);
    // Root is bound as a plain View, so no type check happens; the root id only has to be present.
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Releases each view so the controller keeps no reference to it after unbinding.
    target.recyclerView = null;
    target.overlayRoot = null;
    target.root = null;

    this.target = null;
  }
}
