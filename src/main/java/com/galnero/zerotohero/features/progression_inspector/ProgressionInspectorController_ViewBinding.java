/*
 * Binds the inspector controller's ProCoverView, RecyclerView and overlay FrameLayout, and
 * releases them together in unbind. All three lookups are required, so a missing id stops binding
 * with an exception.
 */
package com.galnero.zerotohero.features.progression_inspector;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.ui.view.pro.ProCoverView;

/**
 * Binds the pro cover, the set grid and the overlay root.
 */
public class ProgressionInspectorController_ViewBinding<T extends ProgressionInspectorController> implements Unbinder {
  protected T target;

  @UiThread
  public ProgressionInspectorController_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups run in this order, so a failure on one leaves the earlier fields set and the later
    // ones untouched.
    target.proCoverView = Utils.findRequiredViewAsType(source, R.id.pro_cover_view, "field 'proCoverView'", ProCoverView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.overlayRoot = Utils.findRequiredViewAsType(source, R.id.overlay_root, "field 'overlayRoot'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the controller's references to the detached views.
    target.proCoverView = null;
    target.recyclerView = null;
    target.overlayRoot = null;

    this.target = null;
  }
}
