package com.galnero.zerotohero;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.preference.PreferenceGroup;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.trainingmaxes.ITrainingMaxProvider;
import com.galnero.zerotohero.features.movement_picker.MovementPickerController;
import com.galnero.zerotohero.features.workout.WorkoutController;
import com.galnero.zerotohero.features.workout_edit.WorkoutEditController;
import com.galnero.zerotohero.ui.activity.SplashActivity;
import com.galnero.zerotohero.ui.activity.main.ConductorActivity;
import com.galnero.zerotohero.ui.activity.settings.SettingsActivity;
import com.galnero.zerotohero.ui.activity.settings.SettingsFragment;
import com.galnero.zerotohero.ui.view.picker_number.NumberPicker;
import com.galnero.zerotohero.ui.view.weight.WeightUnitEditText;
import com.jakewharton.processphoenix.ProcessPhoenix;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.lang.reflect.Field;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app from its start as a user would, for the tests: launches the launcher activity,
 * follows the activities it starts, finishes the first-run wizard, opens the drawer's screens,
 * and reads what a screen shows.
 */
public final class AppDriver {

    private AppDriver() {
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets two seconds of the main looper's time pass: pager scrolls, animations and delays run out. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Launches the launcher activity and follows the activities it starts; returns the last. */
    public static Activity launch() {
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        return follow(activity);
    }

    /** Starts each activity that the given one started, as the system would, until none is started. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity activity) {
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            try {
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                activity = Robolectric.buildActivity(type, next).setup().get();
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            idle();
        }
        return activity;
    }

    /**
     * A first launch: the setup wizard's pages, the starting weights (kg/lb as set, 1 rep each),
     * then finish. Returns the main screen.
     */
    public static ConductorActivity firstRun(float bodyweight, float squat, float bench, float press, float deadlift) {
        Activity setup = launch();
        click(setup.findViewById(R.id.button_next));
        click(setup.findViewById(R.id.button_right));
        type(setup, R.id.setup_bw_edit, bodyweight);
        type(setup, R.id.setup_sq_edit, squat);
        type(setup, R.id.setup_bp_edit, bench);
        type(setup, R.id.setup_ohp_edit, press);
        type(setup, R.id.setup_dl_edit, deadlift);
        click(setup.findViewById(R.id.button_finish));
        Activity main = follow(setup);
        return (ConductorActivity) main;
    }

    /** The usual first run: 80 kg bodyweight, squat 100, bench 80, press 50, deadlift 120. */
    public static ConductorActivity firstRun() {
        return firstRun(80, 100, 80, 50, 120);
    }

    private static void type(Activity activity, int id, float weight) {
        WeightUnitEditText edit = (WeightUnitEditText) activity.findViewById(id);
        edit.setWeight(weight);
        idle();
    }

    public static void click(View view) {
        if (!view.performClick()) throw new AssertionError("not clickable: " + view);
        idle();
    }

    /** Picks a drawer entry by its menu id. */
    public static void drawer(ConductorActivity activity, int menuId) {
        NavigationView navigation = (NavigationView) activity.findViewById(R.id.nav_view);
        navigation.getMenu().performIdentifierAction(menuId, 0);
        idle();
    }

    public static Router router(ConductorActivity activity) {
        return (Router) field(activity, "router");
    }

    public static Router overlayRouter(ConductorActivity activity) {
        return activity.getOverlayRouter();
    }

    /** The controller on top of the main router. */
    @SuppressWarnings("unchecked")
    public static <T extends Controller> T top(ConductorActivity activity) {
        List<RouterTransaction> backstack = router(activity).getBackstack();
        return (T) backstack.get(backstack.size() - 1).controller();
    }

    /** The controller on top of the overlay router, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends Controller> T overlay(ConductorActivity activity) {
        List<RouterTransaction> backstack = overlayRouter(activity).getBackstack();
        return backstack.isEmpty() ? null : (T) backstack.get(backstack.size() - 1).controller();
    }

    /** The texts a person can see under the view. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /** The first view of the type under the root (the root included), or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return (T) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A finger tap on the list's row at the position. */
    public static void tap(RecyclerView list, int position) {
        View child = list.getLayoutManager().findViewByPosition(position);
        float x = child.getX() + child.getWidth() / 2f;
        float y = child.getY() + child.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** The page in view, once the pager's scroll has run its course. */
    public static View shownPage(ViewPager pager) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pager.computeScroll();
        idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        throw new AssertionError("no page in view");
    }

    /** The list of the page in view. */
    public static RecyclerView shownList(ViewPager pager) {
        return (RecyclerView) shownPage(pager).findViewById(R.id.recycler_view);
    }

    /** The calendar's day view that shows the day of the month, or null. */
    public static View dayView(View root, String day) {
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
    public static void popupItem(Activity activity, String title) {
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        ListView items = find(windows.get(windows.size() - 1), ListView.class);
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (items.getAdapter().getItem(i).toString().equals(title)) {
                items.performItemClick(null, i, 0);
                idle();
                return;
            }
        }
        throw new AssertionError("no popup item " + title);
    }

    /** The menu of the screen's toolbar. */
    public static Menu toolbarMenu(Activity activity) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
    }

    /** Picks the menu's item by its id. */
    public static void menuItem(Menu menu, int id) {
        menu.performIdentifierAction(id, 0);
        idle();
    }

    /** Opens the toolbar's search and types the text. */
    public static void search(Activity activity, String text) {
        toolbarMenu(activity).findItem(R.id.menu_action_search).expandActionView();
        ((SearchView) toolbarMenu(activity).findItem(R.id.menu_action_search).getActionView()).setQuery(text, false);
        idle();
    }

    /** Clicks an answer (DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE) of the latest alert dialog. */
    public static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    /** Clicks a button (android.R.id.button1 yes, button2 no) of the latest dialog. */
    public static void clickDialog(int button) {
        click(ShadowDialog.getLatestDialog().findViewById(button));
    }

    /** Logs the next workout through the workout screen: the n-th set gets weights[n], reps[n] (the last pair repeats). */
    public static void logWorkout(ConductorActivity main, float[] weights, int[] reps) {
        drawer(main, R.id.menu_next_workout);
        int set = 0;
        for (int i = 0; i < 80 && top(main) instanceof WorkoutController; i++) {
            Button next = (Button) main.findViewById(R.id.workout_next);
            if (next.getText().toString().equals(main.getString(R.string.workout_complete_set))) {
                ((WeightUnitEditText) main.findViewById(R.id.weight_edit)).setWeight(weights[Math.min(set, weights.length - 1)]);
                ((NumberPicker) main.findViewById(R.id.reps_edit)).setValue(reps[Math.min(set, reps.length - 1)]);
                set++;
            }
            click(next);
        }
    }

    /** The next workout, then its freestyle exercise item: the movement picker. */
    public static <T extends Controller> T openPickerFromWorkout(ConductorActivity main) {
        drawer(main, R.id.menu_next_workout);
        Controller workout = top(main);
        workout.onOptionsItemSelected(new RoboMenuItem(R.id.menu_freestyle_exercise));
        idle();
        return top(main);
    }

    /** My program's menu, edit program: the program editor. */
    public static <T extends Controller> T openProgramEditor(ConductorActivity main) {
        Controller days = top(main);
        days.onOptionsItemSelected(new RoboMenuItem(R.id.menu_program_edit));
        idle();
        return top(main);
    }

    /** My program's menu, edit program, then a tap on the first day: its template editor. */
    public static <T extends Controller> T openFirstDay(ConductorActivity main) {
        Controller editor = openProgramEditor(main);
        tap((RecyclerView) editor.getView().findViewById(R.id.recycler_view), 0);
        return top(main);
    }

    /** In the template editor on top: adds the movement through its picker, then saves. */
    public static void addMovementAndSave(ConductorActivity main, String movement) {
        WorkoutEditController editor = top(main);
        editor.onMenuItemClick(new RoboMenuItem(R.id.menu_workout_add_exercise));
        idle();
        ((MovementPickerController) top(main)).onMovementClicked(movement);
        idle();
        editor.onMenuItemClick(new RoboMenuItem(R.id.menu_workout_save));
        settle();
    }

    /** Opens training maxes from the drawer; returns its training-max provider. */
    public static ITrainingMaxProvider trainingMaxes(ConductorActivity main) {
        drawer(main, R.id.menu_trainingmaxes);
        return (ITrainingMaxProvider) field(field(top(main), "presenter"), "trainingMaxProvider");
    }

    /** Opens settings from the drawer. */
    public static SettingsActivity settings(ConductorActivity main) {
        drawer(main, R.id.menu_settings);
        return (SettingsActivity) follow(main);
    }

    /** The settings row of the preference with this key, scrolled into view. */
    public static View settingsRow(SettingsActivity settings, String key) {
        SettingsFragment fragment = (SettingsFragment) settings.getSupportFragmentManager().findFragmentByTag(SettingsFragment.FRAGMENT_TAG);
        RecyclerView list = fragment.getListView();
        int position = ((PreferenceGroup.PreferencePositionCallback) list.getAdapter()).getPreferenceAdapterPosition(key);
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Answers yes to the restart dialog. ProcessPhoenix starts the launcher anew and ends the
     * process, which is stopped here; then the app starts again as a new process would.
     */
    public static ConductorActivity restart() {
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            clickDialog(android.R.id.button1);
            fail("the process goes on");
        } catch (SecurityException expected) {
            // the process ends here
        } finally {
            System.setSecurityManager(null);
        }
        Intent phoenix = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProcessPhoenix.class.getName(), phoenix.getComponent().getClassName());
        List<Intent> restart = phoenix.getParcelableArrayListExtra("phoenix_restart_intents");
        assertEquals(SplashActivity.class.getName(), restart.get(0).getComponent().getClassName());
        ((ZTH) RuntimeEnvironment.getApplication()).onCreate();
        return (ConductorActivity) launch();
    }

    /** Reads a field of the app's object that has no getter (a controller's presenter, a view's list). */
    public static Object field(Object target, String name) {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name + " in " + target.getClass());
    }
}
