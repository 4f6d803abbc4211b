/*
 * Walks the navigation drawer of the main screen. opens checks that choosing a menu entry leaves a
 * controller of the given class on top of the router. Most entries replace the screen. The
 * next-workout and feedback entries open above the days screen, so back returns there and the
 * backstack ends at one. Settings starts its own activity, and the pro entry shows a dialog
 * instead of a controller.
 */
package com.galnero.zerotohero.ui.activity.main;

import android.app.Dialog;

import com.galnero.zerotohero.AppDriver;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.features.calculator.CalculatorController;
import com.galnero.zerotohero.features.days.DaysMainController;
import com.galnero.zerotohero.features.feedback.FeedbackController;
import com.galnero.zerotohero.features.movement_pager.MovementPagerController;
import com.galnero.zerotohero.features.stats.StatsController;
import com.galnero.zerotohero.features.timeline.TimelineController;
import com.galnero.zerotohero.features.training_maxes.TrainingMaxController;
import com.galnero.zerotohero.features.workout.WorkoutController;
import com.galnero.zerotohero.ui.activity.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The drawer opens each screen of the main screen; back pops. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    private static void opens(ConductorActivity main, int menuId, Class<?> screen) {
        AppDriver.drawer(main, menuId);
        // The simple class name is the failure message, naming the screen that did not open.
        assertTrue(screen.getSimpleName(), screen.isInstance(AppDriver.top(main)));
    }

    @Test
    public void drawerOpensEachScreenAndBackPops() {
        ConductorActivity main = AppDriver.firstRun();
        opens(main, R.id.menu_timeline, TimelineController.class);
        opens(main, R.id.menu_stats, StatsController.class);
        opens(main, R.id.menu_trainingmaxes, TrainingMaxController.class);
        opens(main, R.id.menu_calculator, CalculatorController.class);
        opens(main, R.id.menu_movements, MovementPagerController.class);
        opens(main, R.id.menu_my_program, DaysMainController.class);

        // the next workout and feedback open above the screen below; back returns to it
        opens(main, R.id.menu_next_workout, WorkoutController.class);
        main.onBackPressed();
        AppDriver.idle();
        assertTrue(AppDriver.top(main) instanceof DaysMainController);
        opens(main, R.id.menu_disabled, FeedbackController.class);
        main.onBackPressed();
        AppDriver.idle();
        assertTrue(AppDriver.top(main) instanceof DaysMainController);
        // After both pops only the days screen remains, so the first six drawer choices did not
        // build up the backstack.
        assertEquals(1, AppDriver.router(main).getBackstackSize());

        AppDriver.drawer(main, R.id.menu_settings);
        // Settings is an activity started from main, not a controller on its router.
        assertTrue(AppDriver.follow(main) instanceof SettingsActivity);
        AppDriver.drawer(main, R.id.menu_pro);
        Dialog pro = ShadowDialog.getLatestDialog();
        // The pro dialog is recognised by its "Buy pro" text.
        assertTrue(AppDriver.texts(pro.getWindow().getDecorView()).contains("Buy pro"));
    }
}
