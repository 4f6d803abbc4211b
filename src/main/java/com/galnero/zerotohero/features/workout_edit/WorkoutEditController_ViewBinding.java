/*
 * Attaches the workout editor controller's CoordinatorLayout, Toolbar, ActionMenuView and
 * RecyclerView, each by a required lookup, and clears them in unbind. A layout missing any of the
 * four ids makes construction throw.
 */
package com.galnero.zerotohero.features.workout_edit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.ActionMenuView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.zerotohero.R;

/**
 * Binds the editor's coordinator, toolbar, action menu view and exercise list.
 */
public class WorkoutEditController_ViewBinding<T extends WorkoutEditController> implements Unbinder {
  protected T target;

  @UiThread
  public WorkoutEditController_ViewBinding(T target, View source) {
    this.target = target;

    target.coordinator = Utils.findRequiredViewAsType(source, R.id.workout_edit_coordinator, "field 'coordinator'", CoordinatorLayout.class);
    // The toolbar and its action menu view have separate ids, so the layout must contain both
    // toolbar and toolbar_actionmenuview.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mActionMenuView = Utils.findRequiredViewAsType(source, R.id.toolbar_actionmenuview, "field 'mActionMenuView'", ActionMenuView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.coordinator = null;
    target.mToolbar = null;
    target.mActionMenuView = null;
    target.recyclerView = null;

    this.target = null;
  }
}
