/*
 * Links a SetViewHolder to its row layout. The constructor looks up each view by id in the source
 * view and stores it on the holder. unbind clears those fields and the target reference. It may
 * run only once per binding, and the holder's views are unusable after it.
 */
package com.galnero.zerotohero.ui.list.list_sets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.ui.view.badge.BadgeViewer3;

public class SetViewHolder_ViewBinding<T extends SetViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SetViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Optional lookups leave a field null when the id is not in this layout, instead of failing,
    // which matches the holder's nullable fields.
    target.title = Utils.findOptionalViewAsType(source, android.R.id.text1, "field 'title'", CheckedTextView.class);
    target.badgeViewer = Utils.findOptionalViewAsType(source, R.id.tag_viewer, "field 'badgeViewer'", BadgeViewer3.class);
    target.numIndicator = Utils.findOptionalViewAsType(source, R.id.set_num_indicator, "field 'numIndicator'", CheckedTextView.class);
    // Unlike the other fields, this one is a plain findViewById with no type check, because the
    // field is a generic View.
    target.more = source.findViewById(R.id.more);
    target.text1 = Utils.findOptionalViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.title = null;
    target.badgeViewer = null;
    target.numIndicator = null;
    target.more = null;
    target.text1 = null;

    // Dropping the target lets the holder be collected even if this binding object is still
    // referenced.
    this.target = null;
  }
}
