/*
 * Looks up the edit and switch buttons in an EmptyProgramController's view and gives each a click
 * listener that calls the controller's matching method. Each button is kept in a field so that
 * unbind can remove its listener. unbind then drops the target, so calling it twice throws
 * IllegalStateException.
 */
package com.galnero.zerotohero.features.days.miscellaneous;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.zerotohero.R;

public class EmptyProgramController_ViewBinding<T extends EmptyProgramController> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can clear the listener set on the edit button; view2131296636 below does
   * the same for the switch button.
   */
  private View view2131296635;

  private View view2131296636;

  @UiThread
  public EmptyProgramController_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.program_picker_empty_button_edit, "method 'onEditProgramClicked'");
    view2131296635 = view;
    // DebouncingOnClickListener ignores a repeat click that lands before it re-enables itself, so
    // a quick double tap reaches the controller once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditProgramClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.program_picker_empty_button_switch, "method 'onSwitchProgramClicked'");
    view2131296636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchProgramClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each listener is removed before its field is nulled, so the button no longer holds a
    // listener that refers to the controller.
    view2131296635.setOnClickListener(null);
    view2131296635 = null;
    view2131296636.setOnClickListener(null);
    view2131296636 = null;

    this.target = null;
  }
}
