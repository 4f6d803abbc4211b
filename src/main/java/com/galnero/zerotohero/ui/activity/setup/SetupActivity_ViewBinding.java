/*
 * Looks up the views of a SetupActivity, writes them into its fields and attaches click listeners
 * to its four buttons. Each button view is also kept here, because unbind has to remove its
 * listener. Every lookup is required: a missing id or a view of the wrong type throws, and the
 * message names the field and the method. unbind clears the fields and the listeners and can run
 * only once.
 */
package com.galnero.zerotohero.ui.activity.setup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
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
 * Binds the setup wizard's pager, indicator and buttons. Left goes back a page, right and next
 * go forward, finish ends the setup.
 */
public class SetupActivity_ViewBinding<T extends SetupActivity> implements Unbinder {
  protected T target;

  private View viewButtonLeft;

  private View viewButtonRight;

  private View viewButtonNext;

  private View viewButtonFinish;

  @UiThread
  public SetupActivity_ViewBinding(T target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetupActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for each button: it is found as a plain View, cast to the field's type,
    // stored, and given its listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.activityRoot = Utils.findRequiredView(source, R.id.activity_root, "field 'activityRoot'");
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", ViewPagerWordIndicator.class);
    view = Utils.findRequiredView(source, R.id.button_left, "field 'leftButton' and method 'previousPage'");
    target.leftButton = Utils.castView(view, R.id.button_left, "field 'leftButton'", ImageButton.class);
    viewButtonLeft = view;
    // The debouncing listener ignores further clicks until the main thread has run its posted
    // reset. The flag is shared by every such listener, so a quick double tap calls previousPage
    // once, and a tap on another button in the same burst is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.previousPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_right, "field 'rightButton' and method 'nextPage'");
    target.rightButton = Utils.castView(view, R.id.button_right, "field 'rightButton'", ImageButton.class);
    viewButtonRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextPage();
      }
    });
    // Next is a Button rather than an ImageButton, but its click leads to the same nextPage as the
    // right arrow.
    view = Utils.findRequiredView(source, R.id.button_next, "field 'nextButton' and method 'nextPage'");
    target.nextButton = Utils.castView(view, R.id.button_next, "field 'nextButton'", Button.class);
    viewButtonNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_finish, "field 'finishButton' and method 'finishSetup'");
    target.finishButton = Utils.castView(view, R.id.button_finish, "field 'finishButton'", Button.class);
    viewButtonFinish = view;
    // Finish gets the same debouncing, so a double tap calls finishSetup only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishSetup();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.activityRoot = null;
    target.mPager = null;
    target.mIndicator = null;
    target.leftButton = null;
    target.rightButton = null;
    target.nextButton = null;
    target.finishButton = null;

    // The anonymous listeners hold the activity, so removing them stops the button views from
    // keeping it reachable.
    viewButtonLeft.setOnClickListener(null);
    viewButtonLeft = null;
    viewButtonRight.setOnClickListener(null);
    viewButtonRight = null;
    viewButtonNext.setOnClickListener(null);
    viewButtonNext = null;
    viewButtonFinish.setOnClickListener(null);
    viewButtonFinish = null;

    // Clearing target last is what makes any later unbind fail the check above.
    this.target = null;
  }
}
