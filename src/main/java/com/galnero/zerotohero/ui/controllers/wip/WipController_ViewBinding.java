/*
 * Attaches WipController's two image fields to views found by id in the inflated layout, and
 * clears them again on unbind.
 */
package com.galnero.zerotohero.ui.controllers.wip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.zerotohero.R;

public class WipController_ViewBinding<T extends WipController> implements Unbinder {
  protected T target;

  @UiThread
  public WipController_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not an ImageView, so a
    // mismatched layout fails here, at bind time.
    target.wipImage = Utils.findRequiredViewAsType(source, R.id.wip_image, "field 'wipImage'", ImageView.class);
    target.wipImageExtra = Utils.findRequiredViewAsType(source, R.id.wip_image_extra, "field 'wipImageExtra'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wipImage = null;
    target.wipImageExtra = null;

    this.target = null;
  }
}
