/*
 * Acts as a Butterknife Unbinder: it binds ProgramPickerController's annotated fields to views
 * from the controller's layout and wires the three goal tiles to their click handlers. The
 * constructor must run on the UI thread with a view tree holding every id, and unbind reverses the
 * work by nulling the fields and removing the listeners.
 */
package com.galnero.zerotohero.features.program_picker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.zerotohero.R;

public class ProgramPickerController_ViewBinding<T extends ProgramPickerController> implements Unbinder {
  protected T target;

  /**
   * These separate references to the clickable tiles let unbind remove their listeners after the
   * target's own fields are cleared.
   */
  private View bodybuildingView;

  private View powerliftingView;

  private View customProgramView;

  @UiThread
  public ProgramPickerController_ViewBinding(final T target, View source) {
    this.target = target;

    // A required lookup fails at once if the layout lacks the id, instead of leaving a null field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.program_goal_bodybuilding_bg, "field 'bodybuildingView' and method 'onBodybuildingClicked'");
    target.bodybuildingView = view;
    bodybuildingView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // opens the list once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBodybuildingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.program_goal_powerlifting_bg, "field 'powerliftingView' and method 'onPowerliftingClicked'");
    target.powerliftingView = view;
    powerliftingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPowerliftingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.program_custom_bg, "field 'customProgramView' and method 'onCustomProgramsClicked'");
    target.customProgramView = view;
    customProgramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCustomProgramsClicked();
      }
    });
    target.programGoalText = Utils.findRequiredViewAsType(source, R.id.program_goal_text, "field 'programGoalText'", TextView.class);
    target.viewGroup = Utils.findRequiredViewAsType(source, R.id.program_container, "field 'viewGroup'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.bodybuildingView = null;
    target.powerliftingView = null;
    target.customProgramView = null;
    target.programGoalText = null;
    target.viewGroup = null;

    bodybuildingView.setOnClickListener(null);
    bodybuildingView = null;
    powerliftingView.setOnClickListener(null);
    powerliftingView = null;
    customProgramView.setOnClickListener(null);
    customProgramView = null;

    this.target = null;
  }
}
