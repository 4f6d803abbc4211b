/*
 * Binds the info pager controller's ViewPager and TabLayout from the layout ids pager and
 * toolbar_tabs, and clears both in unbind.
 */
package com.galnero.zerotohero.features.movement_info;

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
public class MovementInfoPagerController_ViewBinding<T extends MovementInfoPagerController> implements Unbinder {
  protected T target;

  @UiThread
  public MovementInfoPagerController_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or names a view of another type, so a
    // layout change fails at bind time rather than later.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_tabs, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.tabLayout = null;

    // Nulling target last marks the binding as spent.
    this.target = null;
  }
}
