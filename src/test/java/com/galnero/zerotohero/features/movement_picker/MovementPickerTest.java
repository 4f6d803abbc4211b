/*
 * Drives the movement picker opened from a workout: a text search and a muscle filter narrow the
 * list, and tapping a row hands the movement back to the workout that opened it. Other tests cover
 * the empty state, the order in which back closes the search, the muscle list and the picker, and
 * finishing a workout after a freestyle pick. The last test logs sets, adds a custom movement with
 * none, and checks each sort order and the unused-last and custom-first switches on the Back
 * filter. Rows are read from the picker's RecyclerView by adapter position, so only laid-out rows
 * count.
 */
package com.galnero.zerotohero.features.movement_picker;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.bluelinelabs.conductor.Controller;
import com.galnero.zerotohero.AppDriver;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.movements.MovementCategory;
import com.galnero.zerotohero.features.days.DaysMainController;
import com.galnero.zerotohero.features.workout.WorkoutController;
import com.galnero.zerotohero.ui.activity.main.ConductorActivity;
import com.galnero.zerotohero.ui.view.timer.TimerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Search and filter the movements, pick one; the pick goes back to the workout that asked.
 * Then the rules: the filters, and the sorts on logged sets.
 */
@RunWith(RobolectricTestRunner.class)
public class MovementPickerTest {

    /** A new process: the settings singleton of an earlier test's app is dropped. */

    @Test
    public void searchFilterAndPickReturnsToWorkout() {
        ConductorActivity main = AppDriver.firstRun();
        MovementPickerController picker = AppDriver.openPickerFromWorkout(main);
        // The search ignores case: upper-case ROW matches names that contain row.
        AppDriver.search(main, "ROW");
        pickMuscle(main, picker, MovementCategory.CATEGORY_BACK);
        // The label shows the chosen muscle's name.
        assertEquals("Back", ((TextView) main.findViewById(R.id.muscle_picker)).getText().toString());
        List<String> rows = names(picker);
        assertTrue(rows.contains("Pendlay row"));
        assertFalse(rows.contains("Upright row")); // a row, but a shoulders movement
        for (String row : rows) assertTrue(row, row.toLowerCase().contains("row"));

        // tapRow finds only rows that are laid out, so Pendlay row must be on screen.
        tapRow(picker, "Pendlay row");
        assertTrue(AppDriver.top(main) instanceof WorkoutController);
        assertTrue(AppDriver.texts(main).contains("Pendlay row"));
    }

    @Test
    public void searchPickThenFinishLeavesMyProgramsToolbarWithItsTitleAndNoTimer() {
        ConductorActivity main = AppDriver.firstRun();
        AppDriver.drawer(main, R.id.menu_next_workout);
        AppDriver.click(main.findViewById(R.id.workout_next)); // a set done: the rest timer shows
        Controller workout = AppDriver.top(main);
        // A freestyle exercise opens the picker on top of the running workout.
        workout.onOptionsItemSelected(new RoboMenuItem(R.id.menu_freestyle_exercise));
        AppDriver.idle();
        MovementPickerController picker = AppDriver.top(main);
        AppDriver.search(main, "ROW");
        tapRow(picker, "Pendlay row");
        ViewPager pager = (ViewPager) main.findViewById(R.id.pager);
        // The last page holds the picked movement, and next on it finishes the workout.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        AppDriver.settle();
        AppDriver.click(main.findViewById(R.id.workout_next));
        AppDriver.settle();
        // Finishing returns to My program, whose toolbar no longer has the rest timer shown
        // earlier and shows the next due day, Lower body power.
        assertTrue(AppDriver.top(main) instanceof DaysMainController);
        Toolbar toolbar = (Toolbar) main.findViewById(R.id.toolbar);
        assertNull(AppDriver.find(toolbar, TimerView.class));
        assertTrue(AppDriver.texts(toolbar).toString(), AppDriver.texts(toolbar).contains("Lower body power"));
    }

    @Test
    public void filterClearsAndShowsEmptyState() {
        ConductorActivity main = AppDriver.firstRun();
        MovementPickerController picker = AppDriver.openPickerFromWorkout(main);
        // The unfiltered count is kept to check that clearing both filters brings every movement
        // back.
        int all = names(picker).size();
        pickMuscle(main, picker, MovementCategory.CATEGORY_BICEPS);
        assertTrue(names(picker).contains("Barbell curl"));
        assertFalse(names(picker).contains("Bench press"));

        AppDriver.search(main, "squat");
        // Biceps and squat together match nothing, and the empty-state view shows.
        assertTrue(names(picker).isEmpty());
        assertTrue(main.findViewById(R.id.movement_picker_none_1).isShown());

        // opening the muscle list and tapping the label again clears the muscle filter
        AppDriver.click(main.findViewById(R.id.muscle_picker));
        AppDriver.click(main.findViewById(R.id.muscle_picker));
        // With only the search left, squats appear and the empty state hides.
        assertEquals("All muscles", ((TextView) main.findViewById(R.id.muscle_picker)).getText().toString());
        assertTrue(names(picker).contains("Front squat"));
        assertFalse(main.findViewById(R.id.movement_picker_none_1).isShown());
        AppDriver.search(main, "");
        assertEquals(all, names(picker).size());

        // back first closes the search, then the muscle list, then leaves the picker
        AppDriver.click(main.findViewById(R.id.muscle_picker));
        back(main);
        // The first back collapses the search while the muscle list stays open.
        assertFalse(AppDriver.toolbarMenu(main).findItem(R.id.menu_action_search).isActionViewExpanded());
        assertTrue(picker.musclePickerRecycler.isShown());
        back(main);
        // The second back hides the muscle list and leaves the picker on top.
        assertFalse(picker.musclePickerRecycler.isShown());
        assertTrue(AppDriver.top(main) == picker);
        back(main);
        // Only the third back pops the picker.
        assertTrue(AppDriver.top(main) instanceof WorkoutController);
    }

    @Test
    public void sortsUnusedLastAndCustomFirst() {
        ConductorActivity main = AppDriver.firstRun();
        AppDriver.drawer(main, R.id.menu_next_workout);
        // three sets of barbell row, later one set of pull-ups
        for (int i = 0; i < 3; i++) AppDriver.click(main.findViewById(R.id.workout_next));
        // Advancing the clock five seconds gives the later pull-up set a later time than the rows,
        // which the date sorts need to tell them apart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        AppDriver.click(main.findViewById(R.id.workout_next));
        AppDriver.click(main.findViewById(R.id.workout_next));
        Controller workout = AppDriver.top(main);
        workout.onOptionsItemSelected(new RoboMenuItem(R.id.menu_freestyle_exercise));
        AppDriver.idle();
        MovementPickerController picker = AppDriver.top(main);
        // The custom movement is a back movement with no sets and a name that sorts last, so only
        // custom first can lift it.
        createMovement(main, "Zz rack pull", MovementCategory.CATEGORY_BACK);
        pickMuscle(main, picker, MovementCategory.CATEGORY_BACK);

        // The default order puts most sets first and unused movements last: the row with 3 sets,
        // the pull-up with 1, then the unused Chest supported row.
        assertEquals(Arrays.asList("Barbell row", "Pull-up", "Chest supported row"), first(picker, 3));
        AppDriver.menuItem(AppDriver.toolbarMenu(main), R.id.menu_movement_sort_sets_ascending);
        // Fewest sets first still keeps the unused movement after both logged ones.
        assertEquals(Arrays.asList("Pull-up", "Barbell row", "Chest supported row"), first(picker, 3));
        AppDriver.menuItem(AppDriver.toolbarMenu(main), R.id.menu_movement_sort_sets_descending);
        assertEquals(Arrays.asList("Barbell row", "Pull-up"), first(picker, 2));
        AppDriver.menuItem(AppDriver.toolbarMenu(main), R.id.menu_movement_sort_date_descending);
        // Newest first puts the later pull-up set ahead of the rows; oldest first reverses that
        // order.
        assertEquals(Arrays.asList("Pull-up", "Barbell row"), first(picker, 2));
        AppDriver.menuItem(AppDriver.toolbarMenu(main), R.id.menu_movement_sort_date_ascending);
        assertEquals(Arrays.asList("Barbell row", "Pull-up"), first(picker, 2));

        // unused last off: with fewest sets first, the unused ones come first, by name
        AppDriver.menuItem(AppDriver.toolbarMenu(main), R.id.menu_movement_sort_sets_ascending);
        AppDriver.menuItem(AppDriver.toolbarMenu(main), R.id.menu_movement_unused_last);
        // Turning unused last off under fewest sets first puts the zero-set movements first,
        // ordered by name.
        assertEquals(Arrays.asList("Chest supported row", "Chin-up"), first(picker, 2));

        AppDriver.menuItem(AppDriver.toolbarMenu(main), R.id.menu_movement_custom_first);
        // Custom first lifts Zz rack pull above the name order.
        assertEquals(Arrays.asList("Zz rack pull", "Chest supported row"), first(picker, 2));
    }

    /** The back key, pressed and released, through the window as the system hands it on. */
    private static void back(ConductorActivity main) {
        // The key goes through the window callback as a down and an up, the path a real key takes,
        // so the open search and the muscle list get the chance to handle back before the picker
        // does.
        main.getWindow().getCallback().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.getWindow().getCallback().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AppDriver.idle();
    }

    /** Opens the muscle list and taps the row of the category. */
    private static void pickMuscle(ConductorActivity main, MovementPickerController picker, int category) {
        AppDriver.click(main.findViewById(R.id.muscle_picker));
        // Rows of the muscle list follow MovementCategory.categoryList, so a category's index
        // there is its row.
        AppDriver.tap(picker.musclePickerRecycler, MovementCategory.categoryList.indexOf(category));
    }

    /** A new custom movement through the picker's add item and the editor. */
    private static void createMovement(ConductorActivity main, String title, int category) {
        AppDriver.menuItem(AppDriver.toolbarMenu(main), R.id.menu_add_movement);
        Controller editor = AppDriver.top(main);
        ((EditText) main.findViewById(R.id.movement_editor_title_edit)).setText(title);
        // The category is picked by calling the popup's item listener with the item whose id is
        // the category.
        AppDriver.click(main.findViewById(R.id.movement_editor_categories_menu_anchor));
        PopupMenu categories = (PopupMenu) AppDriver.field(editor, "categoryMenu");
        shadowOf(categories).getOnMenuItemClickListener().onMenuItemClick(categories.getMenu().findItem(category));
        AppDriver.menuItem(AppDriver.toolbarMenu(main), R.id.menu_movement_editor_save);
    }

    /** The names of the list's rows, in list order. */
    private static List<String> names(MovementPickerController picker) {
        // Children are keyed by adapter position because view order need not match list order;
        // children with no position are skipped.
        TreeMap<Integer, String> rows = new TreeMap<>();
        for (int i = 0; i < picker.recyclerView.getChildCount(); i++) {
            View child = picker.recyclerView.getChildAt(i);
            int position = picker.recyclerView.getChildAdapterPosition(child);
            if (position >= 0) rows.put(position, ((TextView) child.findViewById(R.id.movement_picker_movementname)).getText().toString());
        }
        return new ArrayList<>(rows.values());
    }

    /** The first rows, as seen after scrolling the list to its top. */
    private static List<String> first(MovementPickerController picker, int count) {
        // Scrolls to the top and runs queued work so the laid-out rows start at position 0;
        // subList then fails if fewer than count rows are laid out.
        picker.recyclerView.scrollToPosition(0);
        AppDriver.idle();
        return names(picker).subList(0, count);
    }

    private static void tapRow(MovementPickerController picker, String name) {
        for (int i = 0; i < picker.recyclerView.getChildCount(); i++) {
            View child = picker.recyclerView.getChildAt(i);
            if (name.equals(((TextView) child.findViewById(R.id.movement_picker_movementname)).getText().toString())) {
                AppDriver.click(child);
                return;
            }
        }
        // Fails the test when no laid-out row shows the name.
        throw new AssertionError("no row " + name);
    }
}
