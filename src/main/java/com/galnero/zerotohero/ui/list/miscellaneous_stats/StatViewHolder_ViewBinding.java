/*
 * Links a StatViewHolder to its row layout by looking up its one text view. unbind clears the
 * field and the target, and a second call throws IllegalStateException.
 */
package com.galnero.zerotohero.ui.list.miscellaneous_stats;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.zerotohero.ui.view.text.FormatTextView;

public class StatViewHolder_ViewBinding<T extends StatViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public StatViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A required lookup, so a layout without this id fails at bind time instead of leaving the
    // field null.
    target.textView = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'textView'", FormatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.textView = null;

    this.target = null;
  }
}
