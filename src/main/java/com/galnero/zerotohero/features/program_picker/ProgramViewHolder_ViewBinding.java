/*
 * Performs the ButterKnife binding for ProgramViewHolder. The constructor looks up each view by id
 * in the item view and assigns it to the matching field on the target. unbind nulls those fields
 * and drops the target. All lookups are optional, so an id the layout lacks yields null instead of
 * an exception.
 */
package com.galnero.zerotohero.features.program_picker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.zerotohero.R;

public class ProgramViewHolder_ViewBinding<T extends ProgramViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ProgramViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.title = Utils.findOptionalViewAsType(source, android.R.id.title, "field 'title'", TextView.class);
    target.text = Utils.findOptionalViewAsType(source, android.R.id.text2, "field 'text'", TextView.class);
    target.daysText = Utils.findOptionalViewAsType(source, R.id.text_program_days, "field 'daysText'", TextView.class);
    // indicator and requestView are plain View fields, so a direct findViewById needs no type
    // cast.
    target.indicator = source.findViewById(R.id.indicator);
    target.requestView = source.findViewById(R.id.program_request);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.text = null;
    target.daysText = null;
    target.indicator = null;
    target.requestView = null;

    this.target = null;
  }
}
