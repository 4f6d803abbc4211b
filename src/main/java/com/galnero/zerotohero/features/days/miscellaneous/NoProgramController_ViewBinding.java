/*
 * Finds the three pick-program buttons in a NoProgramController's view and attaches a debouncing
 * click listener to each; all three call the controller's onPickProgramClicked. The buttons are
 * stored so that unbind can detach the listeners. The target is cleared last, so a second unbind
 * throws IllegalStateException.
 */
package com.galnero.zerotohero.features.days.miscellaneous;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.zerotohero.R;

public class NoProgramController_ViewBinding<T extends NoProgramController> implements Unbinder {
  protected T target;

  /**
   * view2131296639, view2131296640 and view2131296641 hold the first, second and third buttons in
   * binding order, so unbind can reach them again.
   */
  private View view2131296639;

  private View view2131296640;

  private View view2131296641;

  @UiThread
  public NoProgramController_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if an id is absent, so the layout must contain all three buttons.
    view = Utils.findRequiredView(source, R.id.program_picker_none_button, "method 'onPickProgramClicked'");
    view2131296639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPickProgramClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.program_picker_none_button_2, "method 'onPickProgramClicked'");
    view2131296640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPickProgramClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.program_picker_none_button_3, "method 'onPickProgramClicked'");
    view2131296641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPickProgramClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The listeners are removed before the fields are nulled; nulling the fields alone would leave
    // the buttons holding listeners that still refer to the controller.
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131296640.setOnClickListener(null);
    view2131296640 = null;
    view2131296641.setOnClickListener(null);
    view2131296641 = null;

    this.target = null;
  }
}
