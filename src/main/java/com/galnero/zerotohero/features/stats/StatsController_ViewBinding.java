/*
 * Connects StatsController to its layout. The constructor looks up four required views by id,
 * casts them into the controller's fields and wires a debounced click on the movement picker to
 * onMovementPickerClicked. unbind reverses this by nulling the fields and the listener. A second
 * call to unbind throws IllegalStateException.
 */
package com.galnero.zerotohero.features.stats;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.ui.view.pro.ProCoverView;

public class StatsController_ViewBinding<T extends StatsController> implements Unbinder {
  protected T target;

  private View movementPickerView;

  @UiThread
  public StatsController_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The picker view is kept in movementPickerView so unbind can remove its click listener later.
    view = Utils.findRequiredView(source, R.id.movement_picker, "field 'movementPicker' and method 'onMovementPickerClicked'");
    target.movementPicker = Utils.castView(view, R.id.movement_picker, "field 'movementPicker'", TextView.class);
    movementPickerView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap pushes the
    // picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMovementPickerClicked();
      }
    });
    target.subrouterRoot = Utils.findRequiredViewAsType(source, R.id.subrouter_root, "field 'subrouterRoot'", FrameLayout.class);
    target.proCoverView = Utils.findRequiredViewAsType(source, R.id.pro_cover_view, "field 'proCoverView'", ProCoverView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag. It is cleared last, so a second unbind finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.movementPicker = null;
    target.subrouterRoot = null;
    target.proCoverView = null;

    movementPickerView.setOnClickListener(null);
    movementPickerView = null;

    this.target = null;
  }
}
