/*
 * Checks the timeline of completed workouts: the list and calendar modes, opening a workout from
 * either mode, and deleting one from a long-press menu. It also checks how PR marks are chosen for
 * a card and that a setting turns them off. Services are read from private fields of the
 * controller's presenter so that stored state can be asserted as well as what is on screen.
 */
package com.galnero.zerotohero.features.timeline;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galnero.zerotohero.AppDriver;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.preferences.ZTHSettings;
import com.galnero.zerotohero.data.workout.WorkoutManager;
import com.galnero.zerotohero.features.workout_completed.WorkoutCompletedController;
import com.galnero.zerotohero.ui.activity.main.ConductorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The timeline of completed workouts as a list or a calendar; open one, delete one. */
@RunWith(RobolectricTestRunner.class)
public class TimelineTest {

    @Test
    public void timelineListsCalendarOpensAndDeletesWorkouts() {
        // The first-run workout logged here is named "Upper body power".
        ConductorActivity main = AppDriver.firstRun();
        AppDriver.logWorkout(main, new float[]{100}, new int[]{5});
        AppDriver.drawer(main, R.id.menu_timeline);
        assertTrue(AppDriver.texts(main).contains("Upper body power"));

        // the calendar, kept when the timeline opens again; today's day opens the workout
        TimelineController timeline = AppDriver.top(main);
        // Switches the timeline to calendar mode, and the drawer round trip that follows shows the
        // mode is kept when a new timeline screen is built.
        timeline.onOptionsItemSelected(new RoboMenuItem(R.id.menu_history_calendar));
        AppDriver.drawer(main, R.id.menu_calculator);
        AppDriver.drawer(main, R.id.menu_timeline);
        timeline = AppDriver.top(main);
        assertEquals(View.VISIBLE, timeline.getView().findViewById(R.id.calendar).getVisibility());
        assertEquals(View.GONE, timeline.getView().findViewById(R.id.recycler_view).getVisibility());
        // Picks today's cell by its day-of-month label, since the workout was logged today.
        AppDriver.click(AppDriver.dayView(timeline.getView(), String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH))));
        assertTrue(AppDriver.top(main) instanceof WorkoutCompletedController);
        // Going back returns to the same timeline controller, so the earlier reference stays
        // usable.
        main.onBackPressed();
        AppDriver.idle();

        // back to the list; a card opens its workout
        RoboMenuItem calendarItem = new RoboMenuItem(R.id.menu_history_calendar);
        // The item is marked checked as the calendar toggle would be, so this selection turns
        // calendar mode off and brings back the list.
        calendarItem.setChecked(true);
        timeline.onOptionsItemSelected(calendarItem);
        AppDriver.idle();
        RecyclerView list = (RecyclerView) timeline.getView().findViewById(R.id.recycler_view);
        // Child 0 is the first card laid out, which is the only logged workout.
        AppDriver.click(list.getChildAt(0).findViewById(R.id.card));
        assertTrue(AppDriver.top(main) instanceof WorkoutCompletedController);
        main.onBackPressed();
        AppDriver.idle();

        // long press, delete
        list.getChildAt(0).findViewById(R.id.card).performLongClick();
        AppDriver.idle();
        AppDriver.popupItem(main, "Delete");
        assertFalse(AppDriver.texts(main).contains("Upper body power"));
        WorkoutManager workouts = (WorkoutManager) AppDriver.field(AppDriver.field(timeline, "presenter"), "workoutManager");
        // The query covers everything from time 0 up to now, so a count of 0 means the workout was
        // removed from storage and not only hidden in the list.
        assertEquals(0, workouts.getCompletedWorkouts(0, System.currentTimeMillis()).size());
    }

    /** A set is a PR when no earlier set of its movement has as many reps and as much weight. */
    @Test
    public void prMarksOnlyForSetsNoEarlierSetBeats() {
        // The three barbell-row sets are logged in this order; the order matters because a PR is
        // only judged against earlier sets.
        ConductorActivity main = AppDriver.firstRun();
        // barbell row: 100 x 5, then 90 x 5 (beaten by the first), then 110 x 3 (heavier, fewer reps)
        AppDriver.logWorkout(main, new float[]{100, 90, 110}, new int[]{5, 5, 3});
        AppDriver.drawer(main, R.id.menu_timeline);
        TimelineController timeline = AppDriver.top(main);
        String prs = cardText(timeline);
        // 100 x 5 is a PR with no earlier set; 90 x 5 is not, because the earlier 100 x 5 has as
        // many reps and more weight; 110 x 3 is, because no earlier set is as heavy. The Pull-up
        // PR follows after these.
        assertTrue(prs, prs.startsWith("PR on Barbell row: 100.00lbs for 5 reps!\nPR on Barbell row: 110.00lbs for 3 reps!\nPR on Pull-up"));
        assertFalse(prs.contains("90.00lbs"));
        // PR lines are joined by newlines with no trailing one.
        assertFalse(prs.endsWith("\n"));

        // TIMELINE_PRS off: no marks
        ZTHSettings settings = (ZTHSettings) AppDriver.field(AppDriver.field(timeline, "presenter"), "zthSettings");
        // The setting is written through the presenter's own settings object, and reopening the
        // timeline makes the next card read it.
        settings.putBoolean("TIMELINE_PRS", false);
        AppDriver.drawer(main, R.id.menu_calculator);
        AppDriver.drawer(main, R.id.menu_timeline);
        // With marks off, the card's PR text is empty and not missing.
        assertEquals("", cardText(AppDriver.top(main)));
    }

    /**
     * Reads the PR text of the first card laid out in the list.
     */
    private static String cardText(TimelineController timeline) {
        RecyclerView list = (RecyclerView) timeline.getView().findViewById(R.id.recycler_view);
        return ((TextView) list.getChildAt(0).findViewById(R.id.timeline_card_text)).getText().toString();
    }
}
