/*
 * Looks up the controller's views by id and stores them in its fields; a view that is missing or
 * of the wrong type fails with a message that names the field. Clicks on the underlay and on the
 * muscle label are both routed to onMusclePickerClicked through a debounced listener. unbind
 * reverses all of this and may run only once.
 */
package com.galnero.zerotohero.features.movement_picker;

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

public class MovementPickerController_ViewBinding<T extends MovementPickerController> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept so that unbind can remove their click listeners.
   */
  private View view2131296830;

  private View view2131296563;

  @UiThread
  public MovementPickerController_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.musclePickerRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_view2, "field 'musclePickerRecycler'", RecyclerView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
    // This view is stored both in a field and as a click target, so the lookup message names both
    // uses.
    view = Utils.findRequiredView(source, R.id.underlay, "field 'underlay' and method 'onMusclePickerClicked'");
    target.underlay = view;
    view2131296830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMusclePickerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.muscle_picker, "field 'musclePicker' and method 'onMusclePickerClicked'");
    // Looked up as a plain view first, because the click listener needs the view and the field
    // needs the cast TextView.
    target.musclePicker = Utils.castView(view, R.id.muscle_picker, "field 'musclePicker'", TextView.class);
    view2131296563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMusclePickerClicked();
      }
    });
    target.nonText1 = Utils.findRequiredViewAsType(source, R.id.movement_picker_none_1, "field 'nonText1'", TextView.class);
    target.nonText2 = Utils.findRequiredViewAsType(source, R.id.movement_picker_none_2, "field 'nonText2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.musclePickerRecycler = null;
    target.root = null;
    target.underlay = null;
    target.musclePicker = null;
    target.nonText1 = null;
    target.nonText2 = null;

    // Removing the listeners stops the views from holding a reference to the controller after
    // unbinding.
    view2131296830.setOnClickListener(null);
    view2131296830 = null;
    view2131296563.setOnClickListener(null);
    view2131296563 = null;

    this.target = null;
  }
}
