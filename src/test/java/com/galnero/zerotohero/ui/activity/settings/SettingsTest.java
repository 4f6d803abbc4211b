/*
 * Checks preferences from end to end. Each test opens SettingsActivity from a first-run main
 * screen, finds rows by preference key with settingsRow, and changes them as a user would. It then
 * looks for the effect in ZTHSettings, read by reflection from main, or on other screens. A unit
 * change needs a restart through AppDriver.restart, after which Weight.USE_KG and the rounding
 * defaults follow the new unit. Rounding is checked through a program whose weights come from
 * training maxes, so a new step shows up in the workout's numbers.
 */
package com.galnero.zerotohero.ui.activity.settings;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Checkable;
import android.widget.EditText;

import com.bluelinelabs.conductor.Controller;
import com.galnero.zerotohero.AppDriver;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.Weight;
import com.galnero.zerotohero.data.preferences.ZTHSettings;
import com.galnero.zerotohero.ui.activity.main.ConductorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static boolean checked(View row) {
        // Reads the standard checkbox that a preference row contains.
        return ((Checkable) row.findViewById(android.R.id.checkbox)).isChecked();
    }

    @Test
    public void unitsSwitchRestartsTheAppInKilograms() {
        ConductorActivity main = AppDriver.firstRun();
        // A fresh install shows pound weights on the main screen before any setting changes.
        assertTrue(AppDriver.texts(main).contains("Set 1"));
        assertTrue(String.join(" ", AppDriver.texts(main)).contains("lbs"));
        SettingsActivity settings = AppDriver.settings(main);
        // en-US defaults to pounds, and the switch shows it
        assertFalse(checked(AppDriver.settingsRow(settings, "UNITS_KG")));
        // The pound barbell rounding step defaults to 5.00.
        assertEquals("5.00", ((EditText) AppDriver.settingsRow(settings, "ROUND_BARBELL").findViewById(R.id.round_weight_edit)).getText().toString());

        // Toggling kilograms opens a dialog about restarting, and restart returns the new main
        // screen.
        AppDriver.click(AppDriver.settingsRow(settings, "UNITS_KG"));
        assertTrue(AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(settings.getString(R.string.dialog_restart_message)));
        ConductorActivity restarted = AppDriver.restart();

        assertTrue(Weight.USE_KG);
        String shown = String.join(" ", AppDriver.texts(restarted));
        assertTrue(shown, shown.contains("kg") && !shown.contains("lbs"));
        settings = AppDriver.settings(restarted);
        assertTrue(checked(AppDriver.settingsRow(settings, "UNITS_KG")));
        // each unit keeps its own steps: the kilogram default
        assertEquals("2.50", ((EditText) AppDriver.settingsRow(settings, "ROUND_BARBELL").findViewById(R.id.round_weight_edit)).getText().toString());
    }

    @Test
    public void roundingStepRefusesZeroAndWorkoutWeightsFollowIt() {
        ConductorActivity main = AppDriver.firstRun();
        // a program with barbell weights from the training maxes: 5/3/1 Boring But Big
        Controller days = AppDriver.top(main);
        // Switches the program by choosing the powerlifting goal, then the second program in the
        // list, then the dialog's negative button.
        days.onOptionsItemSelected(new RoboMenuItem(R.id.menu_programm_switch));
        AppDriver.idle();
        AppDriver.click(main.findViewById(R.id.program_goal_powerlifting_bg));
        AppDriver.click(((RecyclerView) main.findViewById(R.id.recycler_view)).getChildAt(1));
        AppDriver.clickDialog(android.R.id.button2);
        // The program's first set shows 30.00 lbs with the default step of 5.
        assertTrue(AppDriver.texts(main).contains("5 × 30.00lbs"));

        SettingsActivity settings = AppDriver.settings(main);
        EditText step = (EditText) AppDriver.settingsRow(settings, "ROUND_BARBELL").findViewById(R.id.round_weight_edit);
        // A step of zero is refused with a toast, and the stored step stays at 5.
        step.setText("0");
        AppDriver.idle();
        assertEquals(settings.getString(R.string.preference_weights_round_zero), ShadowToast.getTextOfLatestToast());
        ZTHSettings zthSettings = (ZTHSettings) AppDriver.field(main, "zthSettings");
        assertEquals(5f, zthSettings.getWeightFloat(ZTHSettings.PREFERENCE_ROUND_BARBELL), 0f);
        step.setText("1");
        EditText bar = (EditText) AppDriver.settingsRow(settings, "WEIGHT_BARBELL").findViewById(R.id.round_weight_edit);
        // A step of 1 and a bar weight of 35 are both stored once the text changes have been
        // handled.
        bar.setText("35");
        AppDriver.idle();
        assertEquals(1f, zthSettings.getWeightFloat(ZTHSettings.PREFERENCE_ROUND_BARBELL), 0f);
        assertEquals(35f, zthSettings.getWeightFloat(ZTHSettings.PREFERENCE_WEIGHT_BARBELL), 0f);

        settings.onBackPressed();
        // Reopening My program computes the weights again with the new step; with the old step of
        // 5, the same 29.25 gave 30.
        AppDriver.drawer(main, R.id.menu_my_program);
        // 50 lbs training max, 65% of 90%: 29.25 rounds to 29 in steps of 1
        assertTrue(AppDriver.texts(main).toString(), AppDriver.texts(main).contains("5 × 29.00lbs"));
    }

    @Test
    public void switchesReachWorkoutTimelineAndTimer() {
        ConductorActivity main = AppDriver.firstRun();
        SettingsActivity settings = AppDriver.settings(main);
        // Each click flips one switch: the skip button turns on, PRs are hidden in the timeline,
        // and the timer's count-down turns off.
        AppDriver.click(AppDriver.settingsRow(settings, "SKIP_BUTTON"));
        AppDriver.click(AppDriver.settingsRow(settings, "TIMELINE_PRS"));
        AppDriver.click(AppDriver.settingsRow(settings, "TIMER_COUNT_DOWN"));
        settings.onBackPressed();

        AppDriver.drawer(main, R.id.menu_next_workout);
        assertTrue(main.findViewById(R.id.workout_skip).isShown());
        AppDriver.drawer(main, R.id.menu_timeline);
        RecyclerView timeline = (RecyclerView) main.findViewById(R.id.recycler_view);
        // hidePrs is a private field of the timeline adapter, read by reflection and compared as a
        // boxed Boolean.
        assertEquals(true, AppDriver.field(timeline.getAdapter(), "hidePrs"));
        ZTHSettings zthSettings = (ZTHSettings) AppDriver.field(main, "zthSettings");
        assertFalse(zthSettings.getBoolean(ZTHSettings.TIMER_COUNT_DOWN));
    }

    @Test
    public void resetsClearTheDataAndShowTheirMessages() {
        ConductorActivity main = AppDriver.firstRun();
        SettingsActivity settings = AppDriver.settings(main);
        // With no images stored, the image reset reports that there is nothing to see; the
        // showcase reset confirms with its own toast.
        AppDriver.click(AppDriver.settingsRow(settings, "RESET_IMAGES"));
        assertEquals(settings.getString(R.string.nothingtosee), ShadowToast.getTextOfLatestToast());
        AppDriver.click(AppDriver.settingsRow(settings, "RESET_SHOWCASES"));
        assertEquals(settings.getString(R.string.preferences_debug_showcases_reset_done), ShadowToast.getTextOfLatestToast());

        AppDriver.click(AppDriver.settingsRow(settings, "RESET_ALL"));
        assertTrue(AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(settings.getString(R.string.preferences_debug_reset_all_message)));
        // button1 is the dialog's positive button. Confirming the full reset wipes the training
        // maxes, so Squat no longer appears on their screen.
        AppDriver.clickDialog(android.R.id.button1);
        settings.onBackPressed();
        AppDriver.drawer(main, R.id.menu_trainingmaxes);
        assertFalse(AppDriver.texts(main).contains("Squat"));
    }
}
