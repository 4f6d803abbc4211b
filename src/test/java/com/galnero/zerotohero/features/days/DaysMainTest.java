/*
 * Exercises the My program screen, a pager of the current program's days with the due one first
 * and a freestyle start on the last page. The tests move between pages without animation, open
 * actions from the options menu by item id, and follow the router's top controller to see where a
 * tap led. They cover opening the due day, what happens to an unfinished workout when another day
 * is started, and editing a day, which works only once the program is saved as a custom one.
 */
package com.galnero.zerotohero.features.days;

import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.galnero.zerotohero.AppDriver;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.workout.WorkoutManager;
import com.galnero.zerotohero.features.help.HelpController;
import com.galnero.zerotohero.features.workout.WorkoutController;
import com.galnero.zerotohero.ui.activity.main.ConductorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My program, the current program's days with the due one first. */
@RunWith(RobolectricTestRunner.class)
public class DaysMainTest {

    /**
     * Jumps without smooth scrolling, then settles so the new page's views are in place before
     * they are read.
     */
    private static void page(ConductorActivity main, int page) {
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(page, false);
        AppDriver.settle();
    }

    /**
     * Settles after the tap because starting a workout pushes a new controller.
     */
    private static void doNow(ConductorActivity main) {
        AppDriver.click(main.findViewById(R.id.workout_do_now_button));
        AppDriver.settle();
    }

    @Test
    public void myProgramShowsDueDayFirstAndOpensIt() {
        ConductorActivity main = AppDriver.firstRun();
        DaysMainController days = AppDriver.top(main);
        List<String> texts = AppDriver.texts(main);
        // Page 0 holds the due day, marked as up next.
        assertTrue(texts.toString(), texts.contains("Upper body power") && texts.contains("Up next"));
        page(main, 1);
        assertTrue(AppDriver.texts(main).contains("Do this workout now"));
        // The last page, found from the adapter's count, offers a freestyle workout.
        page(main, ((ViewPager) main.findViewById(R.id.pager)).getAdapter().getCount() - 1);
        assertTrue(AppDriver.texts(main).contains("Start a freestyle workout"));
        page(main, 0);

        days.onOptionsItemSelected(new RoboMenuItem(R.id.menu_workout_share));
        // Sharing goes through the system chooser.
        assertEquals("android.intent.action.CHOOSER", shadowOf(main).getNextStartedActivity().getAction());
        days.onOptionsItemSelected(new RoboMenuItem(R.id.menu_help_days));
        AppDriver.settle();
        assertTrue(AppDriver.top(main) instanceof HelpController);
        AppDriver.router(main).handleBack();
        AppDriver.settle();

        doNow(main);
        assertTrue(AppDriver.top(main) instanceof WorkoutController);
        assertTrue(AppDriver.texts(main).contains("Upper body power (1/9)"));
    }

    @Test
    public void anotherDayAsksToContinueOrRemoveTheUnfinishedWorkout() {
        ConductorActivity main = AppDriver.firstRun();
        // The workout manager is read out of the days controller's presenter by reflection, so
        // stored workouts can be counted at the end.
        WorkoutManager workouts = (WorkoutManager) AppDriver.field(AppDriver.field(AppDriver.top(main), "presenter"), "workoutManager");
        doNow(main);
        AppDriver.router(main).handleBack();
        AppDriver.settle();
        // Leaving a started workout keeps it unfinished, so the due page offers to resume it.
        assertTrue(AppDriver.texts(main).contains("Resume workout"));

        page(main, 1);
        doNow(main);
        // Starting the day on page 1 while a workout is unfinished asks first; the positive answer
        // reopens the unfinished workout, still Upper body power.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // continue
        AppDriver.settle();
        assertTrue(AppDriver.texts(main).contains("Upper body power (1/9)"));
        AppDriver.router(main).handleBack();
        AppDriver.settle();

        page(main, 1);
        doNow(main);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // remove
        AppDriver.settle();
        // After the negative answer the old workout is deleted and the page 1 day starts, so
        // exactly one workout is stored over all time and it is the uncompleted one.
        assertEquals(1, workouts.getWorkoutsRealm(0, Long.MAX_VALUE).size());
        assertEquals(6, workouts.getLastUncompletedWorkoutRealm().getWorkoutType());
        assertTrue(AppDriver.texts(main).toString(), AppDriver.texts(main).contains("Lower body power (1/7)"));
    }

    @Test
    public void editWorkoutOpensTheShownDayOfACustomProgramOnly() {
        ConductorActivity main = AppDriver.firstRun();
        DaysMainController days = AppDriver.top(main);
        days.onOptionsItemSelected(new RoboMenuItem(R.id.menu_workout_edit));
        AppDriver.idle();
        // The built-in program cannot be edited: a toast appears and the days screen stays on top.
        assertEquals(main.getString(R.string.program_editor_uneditable), ShadowToast.getTextOfLatestToast());
        assertTrue(AppDriver.top(main) == days);

        AppDriver.openProgramEditor(main); // the built-in program is saved as a custom one
        AppDriver.router(main).handleBack();
        AppDriver.settle();
        page(main, 1);
        // Editing now opens the day shown on page 1, Lower body power, and saving returns to the
        // same days controller.
        days.onOptionsItemSelected(new RoboMenuItem(R.id.menu_workout_edit));
        AppDriver.idle();
        AppDriver.addMovementAndSave(main, "CURL_BARBELL");

        assertTrue(AppDriver.top(main) == days);
        page(main, 1);
        assertTrue(AppDriver.texts(main).contains("Lower body power"));
        RecyclerView preview = AppDriver.shownList((ViewPager) main.findViewById(R.id.pager));
        // The added movement is expected at the end of the preview, so the list is scrolled there
        // before its texts are read, since only laid-out rows have views.
        preview.scrollToPosition(preview.getAdapter().getItemCount() - 1);
        AppDriver.idle();
        assertTrue(AppDriver.texts(preview).toString(), AppDriver.texts(preview).contains("Barbell curl"));
    }
}
