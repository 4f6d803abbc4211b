/*
 * Ties the three TextView fields of a ViewPagerWordIndicator to the views with ids text1, text2
 * and text3 under a source view, and later releases them. The one-argument constructor uses the
 * indicator itself as the source. Call unbind once, after binding; a second call finds target null
 * and throws.
 */
package com.galnero.zerotohero.ui.view.viewpagerindicator;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.zerotohero.R;

/**
 * Binds the indicator's three words.
 */
public class ViewPagerWordIndicator_ViewBinding<T extends ViewPagerWordIndicator> implements Unbinder {
  protected T target;

  @UiThread
  public ViewPagerWordIndicator_ViewBinding(T target) {
    this(target, target);
  }

  @UiThread
  public ViewPagerWordIndicator_ViewBinding(T target, View source) {
    this.target = target;

    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.text1 = null;
    target.text2 = null;
    target.text3 = null;

    // Clearing target marks the bindings as released, so a repeated unbind is caught by the null
    // check above.
    this.target = null;
  }
}
