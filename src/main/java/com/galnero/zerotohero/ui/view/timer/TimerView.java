/*
 * Wraps a TimerTextView, a progress bar, and exit and reset buttons into one rest timer panel.
 * After inflation it binds the children, caps the bar at 300 and listens to the text view, so
 * every time update moves the bar. Start, stop and reset calls and both button clicks are passed
 * on to the text view, and exit also tells the TimerListener. Saved state keeps the shown time and
 * the save moment, so a restore can add the time spent away.
 */
package com.galnero.zerotohero.ui.view.timer;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.ui.view.IView;

public class TimerView extends RelativeLayout implements IView {

    private static final String TAG = TimerView.class.getName();

    private static final String EXTRA_TIME = TAG + ".EXTRA_TIME";

    private static final String EXTRA_CLOSETIME = TAG + ".EXTRA_CLOSETIME";

    @BindView(R.id.timer_text)
    TimerTextView timerTextView;

    @BindView(R.id.timer_progress)
    ProgressBar timerProgress;

    @BindView(R.id.timer_exit)
    View timerExit;

    @BindView(R.id.timer_reset)
    View timerReset;

    TimerListener listener;

    public TimerView(Context context) {
        super(context);
    }

    public TimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // Matches TimerTextView's MAX_TIME, so a clamped time of 300 fills the bar completely.
        timerProgress.setMax(300);

        // The text view reports its current time as soon as the listener is set, so the bar is
        // positioned immediately.
        timerTextView.setListener(new TimerTextView.TimeUpdateListener() {
            @Override
            public void onTimeUpdate(long secs) {
                updateProgress(secs);
            }
        });
    }

    public void setListener(TimerListener listener) {
        this.listener = listener;
    }

    public void startTimer() {
        timerTextView.startTimer();
    }

    public void stopTimer() {
        timerTextView.stopTimer();
    }

    public void resetTimer() {
        timerTextView.resetTimer();
    }

    /**
     * The reset button sends the restart action, not the reset action used by resetTimer.
     */
    @OnClick(R.id.timer_reset)
    public void onTimerResetClicked() {
        timerTextView.restartTimer();
    }

    @OnClick(R.id.timer_exit)
    public void onTimerExitClicked() {
        // The exit action is sent to the service before the listener is told.
        timerTextView.exitTimer();
        if (listener != null) {
            listener.onExit();
        }
    }

    public void updateProgress(long secs) {
        // The bar is null once the binding has been cleared, while the text view may still report
        // updates.
        if (timerProgress != null) {
            timerProgress.setProgress((int) secs);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putLong(EXTRA_TIME, timerTextView.getTimeInSec());
        // Wall-clock milliseconds at save time, used on restore to add the seconds spent away.
        outState.putLong(EXTRA_CLOSETIME, System.currentTimeMillis());
    }

    @Override
    public void onRestoreInstanceState(Bundle outState) {
        if (outState != null) {
            long time = outState.getLong(EXTRA_TIME, 0);
            // Counts whole seconds since the save: saved at 1000 ms with 40 shown and restored at
            // 13500 ms gives 12500 / 1000 = 12, so 52 is set. A missing close time defaults to
            // now, which gives 0.
            long diff = (System.currentTimeMillis() - outState.getLong(EXTRA_CLOSETIME, System.currentTimeMillis())) / 1000;
            // setRestTime caps the sum at 300.
            timerTextView.setRestTime(time + diff);
        }
    }

    /**
     * Moves the view to top 0, then animates a translation down by its former top, so it slides
     * back to where it was laid out.
     */
    public void animateIn() {
        int top = getTop();
        setTop(0);
        animate().translationYBy(top);
    }

    public interface TimerListener {

        void onExit();
    }
}
