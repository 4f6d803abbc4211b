/*
 * Binds the plate view holder's plateView field from the item layout by id and clears it again on
 * unbind. Unbinding a second time throws because target is already null.
 */
package com.galnero.zerotohero.ui.view.plate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.zerotohero.R;

public class PlateAdapter$PlateViewHolder_ViewBinding<T extends PlateAdapter.PlateViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PlateAdapter$PlateViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup throws rather than leaving plateView null if the item layout lacks R.id.plate.
    target.plateView = Utils.findRequiredViewAsType(source, R.id.plate, "field 'plateView'", PlateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.plateView = null;

    this.target = null;
  }
}
