/*
 * Binds FreestylePageController's add button and exercise sets view from its layout and sends
 * clicks on the button to onAddExerciseClicked. Both views are required, so a missing id fails
 * when the binding is created. unbind clears the fields and removes the click listener.
 */
package com.galnero.zerotohero.features.workout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.ui.view.exercise_sets.ExerciseSetsView;

public class FreestylePageController_ViewBinding<T extends FreestylePageController> implements Unbinder {
  protected T target;

  /**
   * Holds the clicked view so that unbind can remove its listener after the target field is
   * cleared.
   */
  private View view2131296426;

  @UiThread
  public FreestylePageController_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.freestyle_add_exercise, "field 'addExercisesButton' and method 'onAddExerciseClicked'");
    target.addExercisesButton = Utils.castView(view, R.id.freestyle_add_exercise, "field 'addExercisesButton'", FloatingActionButton.class);
    view2131296426 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap gives one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddExerciseClicked();
      }
    });
    target.exerciseSetsView = Utils.findRequiredViewAsType(source, R.id.exercise_sets_view, "field 'exerciseSetsView'", ExerciseSetsView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.addExercisesButton = null;
    target.exerciseSetsView = null;

    // Removing the listener drops the anonymous class's reference to target, so the view no longer
    // keeps the controller alive.
    view2131296426.setOnClickListener(null);
    view2131296426 = null;

    this.target = null;
  }
}
