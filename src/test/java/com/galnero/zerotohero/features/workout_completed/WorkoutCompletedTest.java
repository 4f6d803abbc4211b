/*
 * Runs the completed-workout screen under Robolectric through the shared AppDriver helpers. Each
 * test starts from a first run, logs one workout with a single set of 100 for 5 reps, and opens
 * that workout from the timeline with openFromTimeline. The tests then act on the live controller
 * and read its presenter's Workout by reflection. They check both the stored objects and the texts
 * shown on screen. setMenuItem reaches the first set's menu through two nested recycler views, so
 * the screen's card list must already be laid out.
 */
package com.galnero.zerotohero.features.workout_completed;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.galnero.zerotohero.AppDriver;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.movements.MovementSet;
import com.galnero.zerotohero.data.workout.Workout;
import com.galnero.zerotohero.features.timeline.TimelineController;
import com.galnero.zerotohero.ui.activity.main.ConductorActivity;
import com.galnero.zerotohero.ui.view.weight.WeightUnitEditText;

import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A completed workout's summary; edit a set and its comments, share as images, delete. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutCompletedTest {

    @Test
    public void completedWorkoutShowsEditsSharesAndDeletes() {
        ConductorActivity main = AppDriver.firstRun();
        AppDriver.logWorkout(main, new float[]{100}, new int[]{5});
        WorkoutCompletedController completed = openFromTimeline(main);
        List<String> texts = AppDriver.texts(main);
        // The logged set of 100 for 5 reps shows as "5 × 100.00lbs", in pounds with two decimals.
        assertTrue(texts.toString(), texts.contains("Upper body power") && texts.contains("Barbell row") && texts.contains("5 × 100.00lbs"));
        // The Workout is read from the controller's private presenter field, so later asserts read
        // the object that the screen's edits act on.
        Workout workout = ((Presenter) AppDriver.field(completed, "presenter")).getWorkout();
        MovementSet first = workout.getExerciseList().get(0).getMovementSetList().get(0);

        // the first set's menu: edit it
        setMenuItem(main, completed, "Edit set");
        // Both the set editor and the comment editor appear inside this screen's overlay_root, so
        // this one reference serves both steps below.
        View overlay = completed.getView().findViewById(R.id.overlay_root);
        ((WeightUnitEditText) overlay.findViewById(R.id.weight_edit)).setWeight(120);
        // workout_next confirms the edit, after which the set holds 120 and the card text follows
        // it.
        AppDriver.click(overlay.findViewById(R.id.workout_next));
        assertEquals(120f, first.getPerformedWeight(), 0.001f);
        assertTrue(AppDriver.texts(main).contains("5 × 120.00lbs"));

        // its comments
        setMenuItem(main, completed, "Comments");
        ((EditText) overlay.findViewById(R.id.text_editor_edittext)).setText("Felt light");
        AppDriver.click(overlay.findViewById(R.id.text_editor_save));
        assertEquals("Felt light", first.getComments());

        // share as images
        completed.onOptionsItemSelected(new RoboMenuItem(R.id.menu_workout_share));
        AppDriver.idle();
        // The share starts a chooser whose EXTRA_INTENT carries the real send intent, and that
        // intent's stream list holds the images.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        assertFalse(share.getParcelableArrayListExtra(Intent.EXTRA_STREAM).isEmpty());

        // delete
        completed.onOptionsItemSelected(new RoboMenuItem(R.id.menu_workout_delete));
        AppDriver.idle();
        // Deleting needs the confirm dialog's positive button; after it, the screen pops back to
        // the timeline and the workout's isValid reads false.
        AppDriver.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(AppDriver.top(main) instanceof TimelineController);
        assertFalse(workout.isValid());
    }

    /** A picked date changes the day and keeps the time of day; the sets move by the same days; the timeline shows the day's ordinal. */
    @Test
    public void pickedDateKeepsTimeOfDayAndMovesSets() {
        ConductorActivity main = AppDriver.firstRun();
        AppDriver.logWorkout(main, new float[]{100}, new int[]{5});
        WorkoutCompletedController completed = openFromTimeline(main);
        Workout workout = ((Presenter) AppDriver.field(completed, "presenter")).getWorkout();
        MovementSet set = workout.getExerciseList().get(0).getMovementSetList().get(0);
        Calendar before = calendar(workout.getDate());
        long setBefore = set.getDate();
        // Picks a day different from the current one, so the date always changes and the day
        // exists in every month. It is day 1, unless the workout is already on the 1st, in which
        // case it is day 2.
        int day = before.get(Calendar.DAY_OF_MONTH) == 1 ? 2 : 1;

        completed.onOptionsItemSelected(new RoboMenuItem(R.id.menu_workout_date));
        AppDriver.idle();
        // Taps the calendar cell labelled with that day number in the date picker.
        AppDriver.click(AppDriver.dayView(completed.getView(), String.valueOf(day)));

        Calendar after = calendar(workout.getDate());
        assertEquals(day, after.get(Calendar.DAY_OF_MONTH));
        assertEquals(before.get(Calendar.MONTH), after.get(Calendar.MONTH));
        for (int field : new int[]{Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND}) {
            assertEquals(before.get(field), after.get(field));
        }
        // Sets move by the workout's offset. For example, moving from the 15th to the 1st at the
        // same time of day adds -14 × 86,400,000 = -1,209,600,000 ms to setBefore.
        assertEquals(setBefore + workout.getDate() - before.getTimeInMillis(), set.getDate());
        // The child router is empty after the pick, so no picker stays stacked on the screen.
        assertEquals(0, completed.getChildRouters().get(0).getBackstackSize());

        main.onBackPressed();
        AppDriver.idle();
        String shown = AppDriver.texts(main).toString();
        // The timeline labels the day with its ordinal, followed by an opening parenthesis.
        assertTrue(shown, shown.contains(day == 1 ? " 1st (" : " 2nd ("));
    }

    /** Opens the menu of the first exercise's first set and picks an item. */
    private static void setMenuItem(ConductorActivity main, WorkoutCompletedController completed, String title) {
        RecyclerView cards = (RecyclerView) completed.getView().findViewById(R.id.recycler_view);
        // The first exercise's card is child 1 of the card list, and its display_sets list holds
        // one row per set.
        RecyclerView sets = (RecyclerView) cards.getChildAt(1).findViewById(R.id.display_sets);
        View more = sets.getChildAt(0).findViewById(R.id.more);
        // The more button must be visible before it is tapped, so a set row without a menu fails
        // here rather than at the popup.
        assertTrue(more.isShown());
        AppDriver.click(more);
        AppDriver.popupItem(main, title);
    }

    /** Opens the newest completed workout from the timeline list. */
    private static WorkoutCompletedController openFromTimeline(ConductorActivity main) {
        AppDriver.drawer(main, R.id.menu_timeline);
        RecyclerView list = (RecyclerView) main.findViewById(R.id.recycler_view);
        // Tapping the first card of the timeline pushes the completed screen, which is returned
        // from the top of the router.
        AppDriver.click(list.getChildAt(0).findViewById(R.id.card));
        return AppDriver.top(main);
    }

    /**
     * Wraps the millis in a Calendar of the default time zone, so day, month and time-of-day
     * fields can be compared one by one.
     */
    private static Calendar calendar(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }
}
