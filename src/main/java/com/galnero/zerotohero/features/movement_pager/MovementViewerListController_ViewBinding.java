/*
 * Binds the list controller's RecyclerView by the id recycler_view on construction and nulls it in
 * unbind. The type parameter T lets subclasses of the controller reuse this binding.
 */
package com.galnero.zerotohero.features.movement_pager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.zerotohero.R;

/**
 * Binds the list of movements.
 */
public class MovementViewerListController_ViewBinding<T extends MovementViewerListController> implements Unbinder {
  protected T target;

  @UiThread
  public MovementViewerListController_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if recycler_view is absent or is not a RecyclerView; the quoted text names the field
    // in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}
