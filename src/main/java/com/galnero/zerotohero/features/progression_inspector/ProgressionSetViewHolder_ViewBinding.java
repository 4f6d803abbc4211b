/*
 * Binds the optional text1 TextView of a progression set cell and clears it in unbind.
 */
package com.galnero.zerotohero.features.progression_inspector;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.zerotohero.R;

/**
 * Binds the cell's text.
 */
public class ProgressionSetViewHolder_ViewBinding<T extends ProgressionSetViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ProgressionSetViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Optional lookup: when the cell's layout has no text1, the field is set to null instead of
    // throwing, so code that uses text must allow null.
    target.text = Utils.findOptionalViewAsType(source, R.id.text1, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.text = null;

    this.target = null;
  }
}
