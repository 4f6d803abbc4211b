/*
 * Runs the workout rest timer as an Android started service, driven by the action strings that
 * onStartCommand receives. A java.util.Timer task fires once a second and posts a message to a
 * Handler, so tickTime, the alerts and the notification updates run on the thread that built the
 * Handler. Each tick adds one second, publishes a TimerEvent through timerConnection and refreshes
 * the foreground notification built from the ongoing workout's next set. At set second counts the
 * service vibrates, plays a sound and wakes the screen, and at MAX_TIME it stops ticking.
 */
package com.galnero.zerotohero.service;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationManagerCompat;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.movements.MovementManager;
import com.galnero.zerotohero.data.movements.MovementSet;
import com.galnero.zerotohero.data.preferences.ZTHSettings;
import com.galnero.zerotohero.data.timer.TimerConnection;
import com.galnero.zerotohero.data.workout.OngoingManager;
import com.galnero.zerotohero.data.workout.Workout;
import com.galnero.zerotohero.data.workout.WorkoutManager;
import com.galnero.zerotohero.ui.notification.ZthNotificationManager;
import com.galnero.zerotohero.ui.view.timer.TimerEvent;
import com.galnero.zerotohero.util.SetFormatter;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class TimerService extends Service {

    public static final String ACTION_RESTART_TIMER = "TimerService.ACTION_RESTART_TIMER";
    public static final String ACTION_START = "TimerService.ACTION_START";
    public static final String ACTION_STOP = "TimerService.ACTION_STOP";
    public static final String ACTION_RESET = "TimerService.ACTION_RESET";
    public static final String ACTION_COMPLETEREP = "TimerService.ACTION_COMPLETEREP";
    public static final String ACTION_EXIT = "TimerService.ACTION_EXIT";
    public static final String ACTION_FINISH = "TimerService.ACTION_FINISH";
    public static final String TAG = "TimerService";
    /**
     * Set true in onCreate and false in onDestroy, so other code can check whether an instance is
     * alive without binding.
     */
    public static boolean isRunning = false;
    private static final int TIME_INTERVAL_3 = 299;
    private static final int TIME_INTERVAL_2 = 180;
    private static final int TIME_INTERVAL_1 = 90;
    private static final int TIME_INTERVAL_0 = -10;
    /**
     * 180 * 100 = 18000 one-second ticks; setTimeInSec caps the count here and processTime stops
     * the task when it is reached.
     */
    private static final int MAX_TIME = 180 * 100;
    private static final int ID_TIMERSERVICE = 1;
    @Inject
    WorkoutManager workoutManager;
    @Inject
    OngoingManager ongoingManager;
    @Inject
    ZTHSettings zthSettings;
    @Inject
    MovementManager movementManager;
    @Inject
    TimerConnection timerConnection;
    /**
     * Elapsed rest seconds since the last reset; only setTimeInSec and resetTimer change it.
     */
    int timeInSec = 0;
    Timer timer;
    TimerTask task;
    Vibrator vibrator;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the service, so
     * messages posted from the Timer thread are handled there.
     */
    private Handler updateLabel = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            tickTime();
        }
    };
    NotificationManagerCompat notificationManagerCompat;
    ZthNotificationManager manager;
    SetFormatter setFormatter;


    public static Intent getStartIntent(Context context) {
        return getActionIntent(context, ACTION_START);
    }

    public static Intent getActionIntent(Context context, String action) {
        Intent intent = new Intent(context, TimerService.class);
        intent.setAction(action);
        return intent;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        ZTH.getComponent().inject(this);

        notificationManagerCompat = NotificationManagerCompat.from(this);
        manager = new ZthNotificationManager(this);
        vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);

        setFormatter = new SetFormatter();
        isRunning = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        isRunning = false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        // A null intent or a null action skips the switch and still returns START_STICKY.
        if (intent != null && intent.getAction() != null) {
            switch (intent.getAction()) {

                case ACTION_START:
                    startTimer();
                    break;
                case ACTION_RESET:
                    stopTimer();
                    resetTimer();
                    break;
                case ACTION_STOP:
                    stopTimer();
                    break;
                // Marks the next set done and saves the workout, then shows the next set with zero
                // remaining time before the timer restarts.
                case ACTION_COMPLETEREP:
                    completeRep();
                    resetTimer();
                    updateNotification(null);
                    // falls through: the rest timer restarts after a completed set
                case ACTION_RESTART_TIMER:
                    resetTimer();
                    startTimer();
                    break;
                // No break, so finishing a workout also runs the ACTION_EXIT teardown below.
                case ACTION_FINISH:
                    finishWorkout();
                case ACTION_EXIT:
                    stopTimer();
                    resetTimer();
                    stopForeground(true);
                    stopSelf();
                    // START_NOT_STICKY after stopSelf keeps the system from recreating the service
                    // once the user has exited.
                    return START_NOT_STICKY;
            }
        }
        return START_STICKY;
    }

    private void finishWorkout() {
        ongoingManager.completeWorkout(ongoingManager.getCurrentWorkout());
        ongoingManager.setWorkingWorkout(null);
    }

    /**
     * Builds the event from the total rest time and the elapsed seconds; for example a total of 90
     * with 30 elapsed gives 60 remaining.
     */
    public void publishTime()
    {
        long restTime = getTimeInSec();
        TimerEvent event = new TimerEvent(ongoingManager.getTotalRestTime(), restTime, ongoingManager.getTotalRestTime()-restTime, ongoingManager.getElapsedWorkoutTime());
        timerConnection.publishEvent(event);
        updateNotification(event);

    }

    public long getTimeInSec() {
        return timeInSec;
    }

    /**
     * The stored value is capped, but processTime receives the uncapped value, so MAX_TIME still
     * matches when it is reached.
     */
    public void setTimeInSec(int time) {
        int timeLimited = Math.min(time, MAX_TIME);
        this.timeInSec = timeLimited;
        processTime(time);
    }


    /**
     * Puts the service in the foreground before scheduling, then replaces any running task so only
     * one task ticks; the first tick comes one second after the call.
     */
    public void startTimer() {

        initiateNotification();
        updateNotification(null);

        if (timer == null) {
            timer = new Timer();
        }

        // Stop existing task
        if (task != null) {
            task.cancel();
        }

        // A cancelled TimerTask cannot be scheduled again, so each start needs a new instance.
        task = new TimerTimerTask();

        //Start or restart timer
        timer.scheduleAtFixedRate(task, 1000, 1000);
    }

    /**
     * Cancels only the task; the Timer thread stays so a later startTimer can reuse it.
     */
    public void stopTimer() {
        if (task != null) {
            task.cancel();
        }
    }

    public void resetTimer() {
        timerConnection.clear();
        this.timeInSec = 0;
    }

    /**
     * Called once per Handler message, i.e. about once a second while a task is scheduled.
     */
    public void tickTime() {
        setTimeInSec(timeInSec + 1);
        publishTime();
    }

    /**
     * The empty cases fall through, so 90, 180 and 299 seconds (and -10) each fire all three
     * alerts once; at 18000 the task is cancelled instead.
     */
    private void processTime(int time) {
        switch (time) {
            case TIME_INTERVAL_0: {
            }
            case TIME_INTERVAL_1: {
            }
            case TIME_INTERVAL_2: {
            }
            case TIME_INTERVAL_3: {
                vibrate();
                sound();
                screenOn();
                break;
            }
            case MAX_TIME: {
                stopTimer();
            }
        }
    }

    private void sound() {

        if (zthSettings.getBoolean("NOTIFICATION_SOUND")) {
            // The player releases itself when playback completes, so nothing needs to keep a
            // reference to it.
            MediaPlayer mPlayer = MediaPlayer.create(this, R.raw.bike_ring_bell);
            mPlayer.setOnCompletionListener(MediaPlayer::release);
            mPlayer.setLooping(false);
            mPlayer.start();
        }
    }

    private void vibrate() {

        if (zthSettings.getBoolean("TIMER_VIBRATE")) {

            // No initial delay, then three 350 ms buzzes separated by 400 ms pauses.
            long[] pattern = {0, 350, 400, 350, 400, 350};

            // -1 plays the pattern once, 0 would repeat it
            vibrator.vibrate(pattern, -1);
        }
    }

    private void screenOn() {
        if (zthSettings.getBoolean("NOTIFICATION_SCREENON")) {
            PowerManager pm = (PowerManager) getApplicationContext().getSystemService(Context.POWER_SERVICE);
            PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "TAG");
            // The timeout releases the wake lock after ten seconds without an explicit release
            // call.
            wakeLock.acquire(10000);
        }
    }

    public void initiateNotification() {

        Notification notification = manager.getTimerNotification();
        startForeground(ID_TIMERSERVICE, notification);

    }

    /**
     * With no current workout the foreground notification is removed instead of updated; with no
     * next set the done notification is shown.
     */
    public void updateNotification(@Nullable TimerEvent evt) {

        Notification notification;
        Workout workout = ongoingManager.getCurrentWorkout();
        if (workout == null) {
            stopForeground(true);
            return;
        }

        MovementSet set = ongoingManager.getNextSet(workout);

        if (set == null) {
            notification = manager.getDoneNotification();
        } else {

            String exerciseName = movementManager.getMovementName(set.getMovement()).toLowerCase();
            String setString = setFormatter.forceFormatSet(set, false);
            int setIndex = ongoingManager.getNextSetIndex(workout);
            int setCount = ongoingManager.getNextSetTotal(workout);
            long remainingTime = evt == null ? 0 : evt.getRemainingRestTime();

            // The next set index is zero-based, so one is added for display; remaining time is
            // zero when no event is passed.
            notification = manager.getTimerNotification(setString, exerciseName, setIndex + 1, setCount, remainingTime);
        }

        notificationManagerCompat.notify(ID_TIMERSERVICE, notification);
    }


    /**
     * Marks the next set of the current workout complete and saves that workout.
     */
    public void completeRep() {
        ongoingManager.completeNextSet(ongoingManager.getCurrentWorkout());
        workoutManager.saveWorkout(ongoingManager.getCurrentWorkout());
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes this a start-only service that clients cannot bind to.
        return null;
    }

    class TimerTimerTask extends TimerTask {

        @Override
        public void run() {
            // Runs on the Timer's background thread, so it only posts a message and leaves the
            // work to the Handler.
            updateLabel.obtainMessage().sendToTarget();
        }
    }
}
