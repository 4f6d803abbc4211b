/*
 * Wires a DaysMainController to its inflated layout. The constructor looks up each bound view by
 * id, failing if one is missing, stores the views in the controller's fields, and attaches
 * debounced click listeners that call onDoNowClicked on both the do-now view and the do-now
 * button. Both clicked views are also kept here so that unbind can clear their listeners. unbind
 * nulls the controller's fields and these listeners.
 */
package com.galnero.zerotohero.features.days;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.zerotohero.R;
import com.rd.PageIndicatorView;

public class DaysMainController_ViewBinding<T extends DaysMainController> implements Unbinder {
  protected T target;

  private View view2131296851;

  private View view2131296849;

  @UiThread
  public DaysMainController_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    target.inkPageIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'inkPageIndicator'", PageIndicatorView.class);
    target.doNowText = Utils.findRequiredViewAsType(source, R.id.workout_do_now_text, "field 'doNowText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.workout_do_now_view, "field 'workout_do_now_button' and method 'onDoNowClicked'");
    target.workout_do_now_button = view;
    view2131296851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoNowClicked();
      }
    });
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
    // The button has no field in the controller and is looked up only for its click listener.
    view = Utils.findRequiredView(source, R.id.workout_do_now_button, "method 'onDoNowClicked'");
    view2131296849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoNowClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so this check makes a repeated call fail instead
    // of running on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.viewPager = null;
    target.inkPageIndicator = null;
    target.doNowText = null;
    target.workout_do_now_button = null;
    target.root = null;

    view2131296851.setOnClickListener(null);
    view2131296851 = null;
    view2131296849.setOnClickListener(null);
    view2131296849 = null;

    this.target = null;
  }
}
