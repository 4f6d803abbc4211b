/*
 * Looks up the fragment container and toolbar of a MovementDataActivity, writes them into its
 * fields, and clears those fields again on unbind. Both views are required: a missing id or a view
 * of the wrong type makes the lookup throw, and the quoted field name appears in the message.
 */
package com.galnero.zerotohero.ui.activity.movementinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.zerotohero.R;

/**
 * Binds the activity's fragment container and toolbar from its content view.
 */
public class MovementDataActivity_ViewBinding<T extends MovementDataActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MovementDataActivity_ViewBinding(T target) {
    // Given only the activity, the lookup searches its whole window, starting at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MovementDataActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'container'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.container = null;
    target.toolbar = null;

    this.target = null;
  }
}
