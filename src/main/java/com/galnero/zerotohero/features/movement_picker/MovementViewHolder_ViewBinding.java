/*
 * Looks up the holder's title and set-count text views by id, and fails with a message naming the
 * field if either one is missing. unbind clears both fields and the target, so calling it a second
 * time throws IllegalStateException.
 */
package com.galnero.zerotohero.features.movement_picker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.zerotohero.R;

public class MovementViewHolder_ViewBinding<T extends MovementViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MovementViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.movement_picker_movementname, "field 'title'", TextView.class);
    target.setNum = Utils.findRequiredViewAsType(source, R.id.movement_picker_setnum, "field 'setNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.setNum = null;

    this.target = null;
  }
}
