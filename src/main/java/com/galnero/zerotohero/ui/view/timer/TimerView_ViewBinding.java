/*
 * Binds a TimerView's children and click handlers from a source view and undoes that in unbind.
 * The constructor looks up the exit and reset views, stores each both in the target and in its own
 * field, and attaches debouncing click listeners that call onTimerExitClicked and
 * onTimerResetClicked. It then assigns the text view and progress bar, checking their types.
 * unbind nulls all four target fields, removes both click listeners through the kept references,
 * and may run only once.
 */
package com.galnero.zerotohero.ui.view.timer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.zerotohero.R;

public class TimerView_ViewBinding<T extends TimerView> implements Unbinder {
  protected T target;

  /**
   * Kept here so that unbind can still detach the click listener after the target's field has been
   * nulled.
   */
  private View timerExitView;

  private View timerResetView;

  @UiThread
  public TimerView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.timer_exit, "field 'timerExit' and method 'onTimerExitClicked'");
    target.timerExit = view;
    timerExitView = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a quick double
    // tap leads to one exit call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimerExitClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.timer_reset, "field 'timerReset' and method 'onTimerResetClicked'");
    target.timerReset = view;
    timerResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimerResetClicked();
      }
    });
    // The view with this id must be a TimerTextView; any other type fails here.
    target.timerTextView = Utils.findRequiredViewAsType(source, R.id.timer_text, "field 'timerTextView'", TimerTextView.class);
    target.timerProgress = Utils.findRequiredViewAsType(source, R.id.timer_progress, "field 'timerProgress'", ProgressBar.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of the first unbind, so a repeated call fails here before
    // touching the listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.timerExit = null;
    target.timerReset = null;
    target.timerTextView = null;
    target.timerProgress = null;

    timerExitView.setOnClickListener(null);
    timerExitView = null;
    timerResetView.setOnClickListener(null);
    timerResetView = null;

    this.target = null;
  }
}
