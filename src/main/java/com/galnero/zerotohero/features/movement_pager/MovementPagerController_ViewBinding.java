/*
 * Attaches the movement pager controller's ViewPager and TabLayout, then releases them in unbind;
 * calling unbind twice throws.
 */
package com.galnero.zerotohero.features.movement_pager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.zerotohero.R;

/**
 * Binds the pager and its tabs.
 */
public class MovementPagerController_ViewBinding<T extends MovementPagerController> implements Unbinder {
  protected T target;

  @UiThread
  public MovementPagerController_ViewBinding(T target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    // The tabs use the platform id android.R.id.tabs rather than an app id, so the layout must
    // declare that id for this lookup to succeed.
    target.tabs = Utils.findRequiredViewAsType(source, android.R.id.tabs, "field 'tabs'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.tabs = null;

    // After this, any further unbind call hits the null check above.
    this.target = null;
  }
}
