package com.galnero.zerotohero;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.galnero.zerotohero.ui.activity.SplashActivity;
import com.galnero.zerotohero.ui.activity.main.ConductorActivity;
import com.galnero.zerotohero.ui.view.weight.WeightUnitEditText;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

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
