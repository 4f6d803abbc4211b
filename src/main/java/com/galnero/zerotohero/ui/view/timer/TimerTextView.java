/*
 * Shows the rest time of a timer driven by TimerService and forwards that time to one
 * TimeUpdateListener. After inflation it receives its TimerConnection and settings by injection
 * and reads whether to count down. While attached it is subscribed to the connection, whose
 * timerEvent callbacks supply the remaining or elapsed rest time. The control methods never touch
 * the text: each sends an action intent to TimerService, and updates arrive back as events.
 */
package com.galnero.zerotohero.ui.view.timer;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.preferences.ZTHSettings;
import com.galnero.zerotohero.data.rest.ProgressionRestUtils;
import com.galnero.zerotohero.data.timer.TimerConnection;
import com.galnero.zerotohero.service.TimerService;

import javax.inject.Inject;

public class TimerTextView extends AppCompatTextView implements TimerConnection.TimerListener {

    /**
     * Upper bound applied to every value passed to setRestTime; TimerView sets its progress
     * maximum to the same 300.
     */
    private static final int MAX_TIME = 300;

    /**
     * True shows the remaining rest time and false the elapsed time; the value is replaced from
     * settings after inflation.
     */
    boolean countDown = true;

    long timeInSec = 0;

    /**
     * Added only to the displayed text; getTimeInSec and listeners see timeInSec without it.
     */
    long timeOffset = 0;

    @Inject TimerConnection timerConnection;

    @Inject ZTHSettings zthSettings;

    TimeUpdateListener listener;

    public TimerTextView(Context context) {
        super(context);
    }

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // In the layout editor injection is skipped, so timerConnection and zthSettings stay null
        // there and countDown keeps its default of true.
        if (!isInEditMode()) {
            ZTH.getComponent().inject(this);
            countDown = zthSettings.getBoolean("TIMER_COUNT_DOWN");
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!isInEditMode()) {
            timerConnection.unsubscribe(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Shows zero before subscribing, so time from an earlier attachment is not displayed until
        // the first event arrives; this also runs in edit mode.
        timerEvent(new TimerEvent(0, 0, 0, 0));
        if (!isInEditMode()) {
            timerConnection.subscribe(this);
        }
    }

    /**
     * Each control method only hands an action to TimerService through startService; the text
     * changes later when the service's events come back through timerEvent.
     */
    public void startTimer() {
        Intent timerServiceIntent = TimerService.getActionIntent(getContext(), "TimerService.ACTION_START");
        getContext().startService(timerServiceIntent);
    }

    public void stopTimer() {
        Intent timerServiceIntent = TimerService.getActionIntent(getContext(), "TimerService.ACTION_STOP");
        getContext().startService(timerServiceIntent);
    }

    public void resetTimer() {
        Intent timerServiceIntent = TimerService.getActionIntent(getContext(), "TimerService.ACTION_RESET");
        getContext().startService(timerServiceIntent);
    }

    public void exitTimer() {
        Intent timerServiceIntent = TimerService.getActionIntent(getContext(), "TimerService.ACTION_EXIT");
        getContext().startService(timerServiceIntent);
    }

    public void restartTimer() {
        Intent timerServiceIntent = TimerService.getActionIntent(getContext(), "TimerService.ACTION_RESTART_TIMER");
        getContext().startService(timerServiceIntent);
    }

    @Override
    public void timerEvent(TimerEvent timerEvent) {
        if (countDown) {
            setRestTime(timerEvent.getRemainingRestTime());
        } else {
            setRestTime(timerEvent.getElapsedRestTime());
        }
        updateText();
    }

    @UiThread
    protected void updateText() {
        // Update the rest time in the view
        setText(formatText());

        // Update the timer progress
        if (listener != null) {
            listener.onTimeUpdate(timeInSec);
        }
    }

    public long getTimeInSec() {
        return timeInSec;
    }

    public void setRestTime(long timeInSec) {
        // Clamps from above only: 420 becomes 300, while 45 or any negative value passes
        // unchanged.
        this.timeInSec = Math.min(timeInSec, MAX_TIME);
        updateText();
    }

    protected String formatText() {
        long time = timeInSec + timeOffset;
        // Formatting of the number into display text is delegated to
        // ProgressionRestUtils.formatRest.
        return ProgressionRestUtils.formatRest(time);
    }

    /**
     * Pushes the current value at once so a new listener starts in sync; passing null just removes
     * the listener.
     */
    public void setListener(TimeUpdateListener listener) {
        this.listener = listener;
        if (listener != null) {
            listener.onTimeUpdate(timeInSec);
        }
    }

    /**
     * Receives the clamped time, without timeOffset, every time the text is updated.
     */
    public interface TimeUpdateListener {

        void onTimeUpdate(long totalTimeInSec);
    }

}
