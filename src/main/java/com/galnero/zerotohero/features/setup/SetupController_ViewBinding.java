/*
 * Wires the setup wizard's views to its controller. The root, a CustomViewPager, a word indicator
 * and the toolbar become fields, and four buttons become both fields and click targets. Next and
 * right both call onNextClicked, left calls onPreviousClicked and finish calls
 * onFinishButtonClicked. Every listener debounces taps, and unbind clears all fields, detaches all
 * four listeners and can run only once.
 */
package com.galnero.zerotohero.features.setup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CustomViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.ui.view.viewpagerindicator.ViewPagerWordIndicator;

/**
 * Binds the setup pages' pager, indicator and buttons. Next and right go forward, left goes
 * back, finish ends the setup.
 */
public class SetupController_ViewBinding<T extends SetupController> implements Unbinder {
  protected T target;

  /**
   * These four view fields keep the clickable views so unbind can remove their listeners.
   */
  private View viewButtonNext;

  private View viewButtonFinish;

  private View viewButtonLeft;

  private View viewButtonRight;

  @UiThread
  public SetupController_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Bound as a plain View with no cast, so any view type may carry the activity_root id.
    target.activityRoot = Utils.findRequiredView(source, R.id.activity_root, "field 'activityRoot'");
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", CustomViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", ViewPagerWordIndicator.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // One lookup serves both the field and the click handler; the message names both, so a missing
    // id points at each use.
    view = Utils.findRequiredView(source, R.id.button_next, "field 'nextButton' and method 'onNextClicked'");
    // castView throws if the view found for button_next is not a Button.
    target.nextButton = Utils.castView(view, R.id.button_next, "field 'nextButton'", Button.class);
    viewButtonNext = view;
    // A tap on next and a tap on right both reach onNextClicked; a repeat tap before the main
    // thread re-enables clicks is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_finish, "field 'finishButton' and method 'onFinishButtonClicked'");
    target.finishButton = Utils.castView(view, R.id.button_finish, "field 'finishButton'", Button.class);
    viewButtonFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinishButtonClicked();
      }
    });
    // Left and right are ImageButtons, unlike next and finish, which are typed as Button.
    view = Utils.findRequiredView(source, R.id.button_left, "field 'leftButton' and method 'onPreviousClicked'");
    target.leftButton = Utils.castView(view, R.id.button_left, "field 'leftButton'", ImageButton.class);
    viewButtonLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviousClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_right, "field 'rightButton' and method 'onNextClicked'");
    target.rightButton = Utils.castView(view, R.id.button_right, "field 'rightButton'", ImageButton.class);
    viewButtonRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityRoot = null;
    target.mPager = null;
    target.mIndicator = null;
    target.toolbar = null;
    target.nextButton = null;
    target.finishButton = null;
    target.leftButton = null;
    target.rightButton = null;

    // Detaching each listener drops the anonymous classes' hold on target before the views
    // themselves are released.
    viewButtonNext.setOnClickListener(null);
    viewButtonNext = null;
    viewButtonFinish.setOnClickListener(null);
    viewButtonFinish = null;
    viewButtonLeft.setOnClickListener(null);
    viewButtonLeft = null;
    viewButtonRight.setOnClickListener(null);
    viewButtonRight = null;

    this.target = null;
  }
}
