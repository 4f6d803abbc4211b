/*
 * Fills the movement info controller's view fields from the inflated layout and sends taps on the
 * video button to onYoutubeClicked. The constructor needs a layout that already holds every id.
 * unbind reverses each step, clearing the fields and detaching the listener, and may be called
 * only once.
 */
package com.galnero.zerotohero.features.movement_info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.zerotohero.R;
import com.rd.PageIndicatorView;

/**
 * Binds the image pager, its indicator and the texts, and wires the video button.
 */
public class MovementInfoController_ViewBinding<T extends MovementInfoController> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener, because the controller has no field for
   * this button.
   */
  private View viewBtnYoutube;

  @UiThread
  public MovementInfoController_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", PageIndicatorView.class);
    target.categoryText = Utils.findRequiredViewAsType(source, R.id.movement_editor_categories, "field 'categoryText'", TextView.class);
    target.movementExplanation = Utils.findRequiredViewAsType(source, R.id.movement_explanation, "field 'movementExplanation'", TextView.class);
    // Plain lookup with no cast, since only the listener is needed; it still throws if btn_youtube
    // is absent.
    view = Utils.findRequiredView(source, R.id.btn_youtube, "method 'onYoutubeClicked'");
    viewBtnYoutube = view;
    // The debouncing listener ignores repeat taps until the main thread re-enables clicks, so a
    // quick double tap calls onYoutubeClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYoutubeClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pager = null;
    target.indicator = null;
    target.categoryText = null;
    target.movementExplanation = null;

    // Removing the listener drops the anonymous class's reference to target.
    viewBtnYoutube.setOnClickListener(null);
    viewBtnYoutube = null;

    this.target = null;
  }
}
