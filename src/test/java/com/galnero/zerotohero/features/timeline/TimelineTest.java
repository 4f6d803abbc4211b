package com.galnero.zerotohero.features.timeline;

import android.app.Activity;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.galnero.zerotohero.AppDriver;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.preferences.ZTHSettings;
import com.galnero.zerotohero.data.workout.WorkoutManager;
import com.galnero.zerotohero.features.workout.WorkoutController;
import com.galnero.zerotohero.features.workout_completed.WorkoutCompletedController;
import com.galnero.zerotohero.ui.activity.main.ConductorActivity;
import com.galnero.zerotohero.ui.view.picker_number.NumberPicker;
import com.galnero.zerotohero.ui.view.weight.WeightUnitEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 8: the timeline of completed workouts as a list or a calendar; open one, delete one. */
@RunWith(RobolectricTestRunner.class)
public class TimelineTest {

    /** ZTHSettings keeps its first instance in a static, which would outlive this test's app. */

    @Test
    public void timelineListsCalendarOpensAndDeletesWorkouts() {
        ConductorActivity main = AppDriver.firstRun();
        logWorkout(main, new float[]{100}, new int[]{5});
        AppDriver.drawer(main, R.id.menu_timeline);
        assertTrue(AppDriver.texts(main).contains("Upper body power"));

        // the calendar, kept when the timeline opens again; today's day opens the workout
        TimelineController timeline = AppDriver.top(main);
        timeline.onOptionsItemSelected(new RoboMenuItem(R.id.menu_history_calendar));
        AppDriver.drawer(main, R.id.menu_calculator);
        AppDriver.drawer(main, R.id.menu_timeline);
        timeline = AppDriver.top(main);
        assertEquals(View.VISIBLE, timeline.getView().findViewById(R.id.calendar).getVisibility());
        assertEquals(View.GONE, timeline.getView().findViewById(R.id.recycler_view).getVisibility());
        AppDriver.click(dayView(timeline.getView(), String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH))));
        assertTrue(AppDriver.top(main) instanceof WorkoutCompletedController);
        main.onBackPressed();
        AppDriver.idle();

        // back to the list; a card opens its workout
        RoboMenuItem calendarItem = new RoboMenuItem(R.id.menu_history_calendar);
        calendarItem.setChecked(true);
        timeline.onOptionsItemSelected(calendarItem);
        AppDriver.idle();
        RecyclerView list = (RecyclerView) timeline.getView().findViewById(R.id.recycler_view);
        AppDriver.click(list.getChildAt(0).findViewById(R.id.card));
        assertTrue(AppDriver.top(main) instanceof WorkoutCompletedController);
        main.onBackPressed();
        AppDriver.idle();

        // long press, delete
        list.getChildAt(0).findViewById(R.id.card).performLongClick();
        AppDriver.idle();
        popupItem(main, "Delete");
        assertFalse(AppDriver.texts(main).contains("Upper body power"));
        WorkoutManager workouts = (WorkoutManager) AppDriver.field(AppDriver.field(timeline, "presenter"), "workoutManager");
        assertEquals(0, workouts.getCompletedWorkouts(0, System.currentTimeMillis()).size());
    }

    /** A set is a PR when no earlier set of its movement has as many reps and as much weight. */
    @Test
    public void prMarksOnlyForSetsNoEarlierSetBeats() {
        ConductorActivity main = AppDriver.firstRun();
        // barbell row: 100 x 5, then 90 x 5 (beaten by the first), then 110 x 3 (heavier, fewer reps)
        logWorkout(main, new float[]{100, 90, 110}, new int[]{5, 5, 3});
        AppDriver.drawer(main, R.id.menu_timeline);
        TimelineController timeline = AppDriver.top(main);
        String prs = cardText(timeline);
        assertTrue(prs, prs.startsWith("PR on Barbell row: 100.00lbs for 5 reps!\nPR on Barbell row: 110.00lbs for 3 reps!\nPR on Pull-up"));
        assertFalse(prs.contains("90.00lbs"));
        assertFalse(prs.endsWith("\n"));

        // TIMELINE_PRS off: no marks
        ZTHSettings settings = (ZTHSettings) AppDriver.field(AppDriver.field(timeline, "presenter"), "zthSettings");
        settings.putBoolean("TIMELINE_PRS", false);
        AppDriver.drawer(main, R.id.menu_calculator);
        AppDriver.drawer(main, R.id.menu_timeline);
        assertEquals("", cardText(AppDriver.top(main)));
    }

    /** Logs the next workout through the workout screen: the n-th set gets weights[n], reps[n] (the last pair repeats). */
    private static void logWorkout(ConductorActivity main, float[] weights, int[] reps) {
        AppDriver.drawer(main, R.id.menu_next_workout);
        int set = 0;
        for (int i = 0; i < 80 && AppDriver.top(main) instanceof WorkoutController; i++) {
            Button next = (Button) main.findViewById(R.id.workout_next);
            if (next.getText().toString().equals(main.getString(R.string.workout_complete_set))) {
                ((WeightUnitEditText) main.findViewById(R.id.weight_edit)).setWeight(weights[Math.min(set, weights.length - 1)]);
                ((NumberPicker) main.findViewById(R.id.reps_edit)).setValue(reps[Math.min(set, reps.length - 1)]);
                set++;
            }
            AppDriver.click(next);
        }
    }

    private static View dayView(View root, String day) {
        if (root.getClass().getSimpleName().equals("DayView") && root.isShown() && root.getGlobalVisibleRect(new Rect())
                && ((TextView) root).getText().toString().equals(day)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = dayView(((ViewGroup) root).getChildAt(i), day);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Picks an item of the popup menu that is showing (the last window). */
    private static void popupItem(Activity activity, String title) {
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        ListView items = (ListView) find(windows.get(windows.size() - 1), ListView.class);
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (items.getAdapter().getItem(i).toString().equals(title)) {
                items.performItemClick(null, i, 0);
                AppDriver.idle();
                return;
            }
        }
        throw new AssertionError("no popup item " + title);
    }

    private static View find(View root, Class<?> type) {
        if (type.isInstance(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String cardText(TimelineController timeline) {
        RecyclerView list = (RecyclerView) timeline.getView().findViewById(R.id.recycler_view);
        return ((TextView) list.getChildAt(0).findViewById(R.id.timeline_card_text)).getText().toString();
    }
}
