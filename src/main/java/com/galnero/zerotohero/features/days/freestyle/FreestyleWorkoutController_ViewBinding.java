/*
 * Connects FreestyleWorkoutController's exerciseSetsView field to the view with id
 * exercise_sets_view inside the source view, and clears the field again on unbind. unbind drops
 * the target reference, so a second unbind throws IllegalStateException.
 */
package com.galnero.zerotohero.features.days.freestyle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.ui.view.exercise_sets.ExerciseSetsView;

public class FreestyleWorkoutController_ViewBinding<T extends FreestyleWorkoutController> implements Unbinder {
  protected T target;

  @UiThread
  public FreestyleWorkoutController_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and it names
    // the field in its message.
    target.exerciseSetsView = Utils.findRequiredViewAsType(source, R.id.exercise_sets_view, "field 'exerciseSetsView'", ExerciseSetsView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.exerciseSetsView = null;

    this.target = null;
  }
}
