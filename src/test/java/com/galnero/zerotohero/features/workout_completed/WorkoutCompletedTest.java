package com.galnero.zerotohero.features.workout_completed;

import android.content.DialogInterface;
import android.widget.TextView;
import android.graphics.Rect;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.galnero.zerotohero.AppDriver;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.movements.MovementSet;
import com.galnero.zerotohero.data.preferences.ZTHSettings;
import com.galnero.zerotohero.data.workout.Workout;
import com.galnero.zerotohero.features.timeline.TimelineController;
import com.galnero.zerotohero.features.workout.WorkoutController;
import com.galnero.zerotohero.ui.activity.main.ConductorActivity;
import com.galnero.zerotohero.ui.view.picker_number.NumberPicker;
import com.galnero.zerotohero.ui.view.weight.WeightUnitEditText;

import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 9: a completed workout's summary; edit a set and its comments, share as images, delete. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutCompletedTest {

    /** ZTHSettings keeps its first instance in a static, which would outlive this test's app. */

    @Test
    public void completedWorkoutShowsEditsSharesAndDeletes() {
        ConductorActivity main = AppDriver.firstRun();
        logWorkout(main, new float[]{100}, new int[]{5});
        WorkoutCompletedController completed = openFromTimeline(main);
        List<String> texts = AppDriver.texts(main);
        assertTrue(texts.toString(), texts.contains("Upper body power") && texts.contains("Barbell row") && texts.contains("5 × 100.00lbs"));
        Workout workout = ((Presenter) AppDriver.field(completed, "presenter")).getWorkout();
        MovementSet first = workout.getExerciseList().get(0).getMovementSetList().get(0);

        // the first set's menu: edit it
        setMenuItem(main, completed, "Edit set");
        View overlay = completed.getView().findViewById(R.id.overlay_root);
        ((WeightUnitEditText) overlay.findViewById(R.id.weight_edit)).setWeight(120);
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
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        assertFalse(share.getParcelableArrayListExtra(Intent.EXTRA_STREAM).isEmpty());

        // delete
        completed.onOptionsItemSelected(new RoboMenuItem(R.id.menu_workout_delete));
        AppDriver.idle();
        AppDriver.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(AppDriver.top(main) instanceof TimelineController);
        assertFalse(workout.isValid());
    }

    /** A picked date changes the day and keeps the time of day; the sets move by the same days. */
    @Test
    public void pickedDateKeepsTimeOfDayAndMovesSets() {
        ConductorActivity main = AppDriver.firstRun();
        logWorkout(main, new float[]{100}, new int[]{5});
        WorkoutCompletedController completed = openFromTimeline(main);
        Workout workout = ((Presenter) AppDriver.field(completed, "presenter")).getWorkout();
        MovementSet set = workout.getExerciseList().get(0).getMovementSetList().get(0);
        Calendar before = calendar(workout.getDate());
        long setBefore = set.getDate();
        int day = before.get(Calendar.DAY_OF_MONTH) == 1 ? 2 : 1;

        completed.onOptionsItemSelected(new RoboMenuItem(R.id.menu_workout_date));
        AppDriver.idle();
        AppDriver.click(dayView(completed.getView(), String.valueOf(day)));

        Calendar after = calendar(workout.getDate());
        assertEquals(day, after.get(Calendar.DAY_OF_MONTH));
        assertEquals(before.get(Calendar.MONTH), after.get(Calendar.MONTH));
        for (int field : new int[]{Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND}) {
            assertEquals(before.get(field), after.get(field));
        }
        assertEquals(setBefore + workout.getDate() - before.getTimeInMillis(), set.getDate());
        assertEquals(0, completed.getChildRouters().get(0).getBackstackSize());
    }

    /** Opens the menu of the first exercise's first set and picks an item. */
    private static void setMenuItem(ConductorActivity main, WorkoutCompletedController completed, String title) {
        RecyclerView cards = (RecyclerView) completed.getView().findViewById(R.id.recycler_view);
        RecyclerView sets = (RecyclerView) cards.getChildAt(1).findViewById(R.id.display_sets);
        View more = sets.getChildAt(0).findViewById(R.id.more);
        assertTrue(more.isShown());
        AppDriver.click(more);
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(main.getWindowManager())).getViews();
        ListView items = (ListView) find(windows.get(windows.size() - 1), ListView.class);
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (items.getAdapter().getItem(i).toString().equals(title)) {
                items.performItemClick(null, i, 0);
                AppDriver.idle();
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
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

    /** Opens the newest completed workout from the timeline list. */
    private static WorkoutCompletedController openFromTimeline(ConductorActivity main) {
        AppDriver.drawer(main, R.id.menu_timeline);
        RecyclerView list = (RecyclerView) main.findViewById(R.id.recycler_view);
        AppDriver.click(list.getChildAt(0).findViewById(R.id.card));
        return AppDriver.top(main);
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

    private static Calendar calendar(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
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
}
