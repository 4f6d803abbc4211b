/*
 * Binds ProCoverView's children by id. The constructor stores the text view into the target and
 * attaches a debouncing click listener to the upgrade button, which calls onUpgradeButtonClicked.
 * unbind clears both references and the listener.
 */
package com.galnero.zerotohero.ui.view.pro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.zerotohero.R;

public class ProCoverView_ViewBinding<T extends ProCoverView> implements Unbinder {
  protected T target;

  private View upgradeButton;

  @UiThread
  public ProCoverView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from source, and the description string names
    // the field or method in the error.
    target.proCoverText = Utils.findRequiredViewAsType(source, R.id.pro_cover_text, "field 'proCoverText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pro_cover_upgrade_button, "method 'onUpgradeButtonClicked'");
    upgradeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpgradeButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A binding can be cleared only once, because a second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.proCoverText = null;

    upgradeButton.setOnClickListener(null);
    upgradeButton = null;

    this.target = null;
  }
}
