/*
 * Connects ExerciseSetsView's six view fields to the child views with the matching resource ids
 * and clears them again in unbind. Every constructor lookup is required, and unbind may be called
 * only once per binding.
 */
package com.galnero.zerotohero.ui.view.exercise_sets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.zerotohero.R;

public class ExerciseSetsView_ViewBinding<T extends ExerciseSetsView> implements Unbinder {
  protected T target;

  @UiThread
  public ExerciseSetsView_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws, and the quoted field name is used in the
    // error message.
    target.daysAgo = Utils.findRequiredViewAsType(source, R.id.exercise_daysago, "field 'daysAgo'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.display_date, "field 'titleText'", TextView.class);
    target.exerciseComments = Utils.findRequiredViewAsType(source, R.id.exercise_comments, "field 'exerciseComments'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.display_sets, "field 'recyclerView'", RecyclerView.class);
    // moreButton is looked up as a plain View, so only its presence is checked.
    target.moreButton = Utils.findRequiredView(source, R.id.more, "field 'moreButton'");
    target.freestyleIndicator = Utils.findRequiredViewAsType(source, R.id.freestyle_indicator, "field 'freestyleIndicator'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.daysAgo = null;
    target.titleText = null;
    target.exerciseComments = null;
    target.recyclerView = null;
    target.moreButton = null;
    target.freestyleIndicator = null;

    this.target = null;
  }
}
