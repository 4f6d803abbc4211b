/*
 * Checks that help opens from the options menus of two screens, that back returns to the screen it
 * came from, and that help shown when the activity's state is saved is shown again by an activity
 * rebuilt from that state.
 */
package com.galnero.zerotohero.features.help;

import android.os.Bundle;

import androidx.test.platform.app.InstrumentationRegistry;

import com.galnero.zerotohero.AppDriver;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.features.days.DaysMainController;
import com.galnero.zerotohero.features.training_maxes.TrainingMaxController;
import com.galnero.zerotohero.ui.activity.main.ConductorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import static org.junit.Assert.assertTrue;

/** Help opens from my program and from training maxes; back closes it; it comes back when the app is restored. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    /**
     * Opens help by menu id on whatever controller is on top, checks that the topic's text is
     * shown, then presses back and checks the type of the controller below. The caller must
     * already be on the screen that owns menuId.
     */
    private static void help(ConductorActivity main, int menuId, int topic, Class<?> below) {
        AppDriver.top(main).onOptionsItemSelected(new RoboMenuItem(menuId));
        AppDriver.idle();
        assertTrue(AppDriver.top(main) instanceof HelpController);
        assertTrue(AppDriver.texts(main).toString(), AppDriver.texts(main).contains(main.getString(topic)));
        main.onBackPressed();
        AppDriver.idle();
        assertTrue(below.isInstance(AppDriver.top(main)));
    }

    @Test
    public void helpOpensFromMyProgramAndTrainingMaxes() {
        ConductorActivity main = AppDriver.firstRun();
        help(main, R.id.menu_help_days, R.string.help_days_1_title, DaysMainController.class);
        AppDriver.drawer(main, R.id.menu_trainingmaxes);
        help(main, R.id.menu_help_trainingmaxes, R.string.help_trainingmaxes_1, TrainingMaxController.class);
    }

    /** Help shown when the system saves the app and brings it back shows its entries again. */
    @Test
    public void helpComesBackAfterTheAppIsRestored() {
        ConductorActivity main = AppDriver.firstRun();
        AppDriver.top(main).onOptionsItemSelected(new RoboMenuItem(R.id.menu_help_days));
        AppDriver.idle();
        Bundle saved = new Bundle();
        // Saves the activity's state the way the system does before it may drop the activity.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(main, saved);

        // A new activity with the same intent is created, started and resumed from the saved
        // bundle, so the help screen seen next must come from that state.
        ConductorActivity restored = Robolectric.buildActivity(ConductorActivity.class, main.getIntent()).setup(saved).get();
        AppDriver.idle();
        assertTrue(AppDriver.top(restored) instanceof HelpController);
        assertTrue(AppDriver.texts(restored).contains(main.getString(R.string.help_days_1_title)));
    }
}
