/*
 * Checks the rest timer from start to finish. Completing the first set on the next-workout screen
 * must ask to start TimerService. The test builds that service by hand with Robolectric's
 * ServiceController and drives it through onStartCommand. Ticking is observed after a real
 * one-and-a-half-second sleep. The notification's actions are then replayed as intents: first
 * completing a rep, then finishing the workout. The action helper finds a notification action by
 * the action string of the intent saved in its PendingIntent, and fails the test when none
 * matches.
 */
package com.galnero.zerotohero.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.galnero.zerotohero.AppDriver;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.workout.Workout;
import com.galnero.zerotohero.features.workout.WorkoutController;
import com.galnero.zerotohero.features.workout.WorkoutPresenter;
import com.galnero.zerotohero.ui.activity.main.ConductorActivity;
import com.galnero.zerotohero.ui.view.timer.TimerTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rest timer, its toolbar view and its notification's actions. */
@RunWith(RobolectricTestRunner.class)
public class TimerServiceTest {

    private static Notification.Action action(Notification notification, String action) {
        for (Notification.Action a : notification.actions) {
            if (action.equals(shadowOf(a.actionIntent).getSavedIntent().getAction())) return a;
        }
        throw new AssertionError("no action " + action);
    }

    @Test
    public void completedSetStartsTheRestTimerAndItsNotificationActsOnTheWorkout() throws Exception {
        ConductorActivity main = AppDriver.firstRun();
        // Starts the next workout and completes its first set, which queues the timer's start
        // intent.
        AppDriver.click(main.findViewById(R.id.workout_do_now_button));
        AppDriver.settle();
        AppDriver.click(main.findViewById(R.id.workout_next));
        AppDriver.settle();
        Workout workout = ((WorkoutPresenter) AppDriver.field(AppDriver.top(main), "presenter")).getWorkout();

        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(TimerService.ACTION_START, start.getAction());
        // The service is created from the captured intent but not started. onStartCommand is then
        // called directly with start ids 1, 2 and 3.
        ServiceController<TimerService> controller = Robolectric.buildService(TimerService.class, start).create();
        TimerService service = controller.get();
        try {
            service.onStartCommand(start, 0, 1);
            // Real time must pass for the timer to tick. At 1.5 s past a rest of 0 s, the view
            // shows a negative count.
            Thread.sleep(1500);
            AppDriver.settle();
            // count-down from the set's rest (0 s here): a second or more past it
            TimerTextView timer = (TimerTextView) main.findViewById(R.id.timer_text);
            assertTrue(timer.getText().toString(), timer.getText().toString().startsWith("-00:0"));

            NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
            // The timer's notification is read under id 1, and its text names the current
            // movement.
            Notification notification = shadowOf(notifications).getNotification(1);
            assertTrue(notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains("barbell row"));
            Intent complete = shadowOf(action(notification, TimerService.ACTION_COMPLETEREP).actionIntent).getSavedIntent();
            // Replaying the complete-rep intent marks set index 1 done and leaves index 2 open, so
            // one action advances exactly one set.
            service.onStartCommand(complete, 0, 2);
            AppDriver.settle();
            Exercise row = workout.getExerciseList().get(0);
            assertTrue(row.getMovementSetList().get(1).isCompleted());
            assertFalse(row.getMovementSetList().get(2).isCompleted());

            // ACTION_FINISH completes the workout, and the service then stops itself.
            service.onStartCommand(TimerService.getActionIntent(main, TimerService.ACTION_FINISH), 0, 3);
            AppDriver.settle();
            assertTrue(workout.isCompleted());
            assertTrue(shadowOf(service).isStoppedBySelf());
        } finally {
            // Destroying the service in finally tears it down even when an assertion fails; after
            // that, isRunning must read false.
            controller.destroy();
        }
        assertFalse(TimerService.isRunning);
        ((WorkoutController) AppDriver.top(main)).stopTimer();
    }
}
