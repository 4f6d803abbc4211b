package com.galnero.zerotohero.features.movement_pager;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;

import com.galnero.zerotohero.AppDriver;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.ui.activity.main.ConductorActivity;
import com.galnero.zerotohero.ui.activity.movementinfo.MovementDataActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 17: browse the movements by muscle from the drawer and open one. */
@RunWith(RobolectricTestRunner.class)
public class MovementPagerTest {

    /** A new process: the settings singleton of an earlier test's app is dropped. */

    @Test
    public void muscleOpensItsTabAndMovementOpensInfo() {
        ConductorActivity main = AppDriver.firstRun();
        AppDriver.drawer(main, R.id.menu_movements);
        ViewPager pager = (ViewPager) main.findViewById(R.id.pager);
        assertEquals(Arrays.asList("Biceps", "Triceps", "Back", "Chest", "Core", "Shoulders", "Abs", "Legs"),
                AppDriver.texts(shownPage(pager)));

        tap(list(pager), 2);
        assertEquals(3, pager.getCurrentItem());
        assertEquals("Back", pager.getAdapter().getPageTitle(3));
        List<String> back = AppDriver.texts(shownPage(pager));
        assertTrue(back.contains("Pull-up"));
        assertTrue(back.contains("Barbell row"));
        assertFalse(back.contains("Bench press"));

        tap(list(pager), back.indexOf("Pull-up"));
        Activity info = AppDriver.follow(main);
        assertTrue(info instanceof MovementDataActivity);
        assertEquals("Pull-up", ((Toolbar) info.findViewById(R.id.toolbar)).getTitle());
    }

    /** The page in view, once the pager's scroll has run its course. */
    private static View shownPage(ViewPager pager) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pager.computeScroll();
        AppDriver.idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        throw new AssertionError("no page in view");
    }

    private static RecyclerView list(ViewPager pager) {
        return (RecyclerView) shownPage(pager).findViewById(R.id.recycler_view);
    }

    /** A finger tap on the list's row at the position. */
    private static void tap(RecyclerView list, int position) {
        View child = list.getLayoutManager().findViewByPosition(position);
        float x = child.getX() + child.getWidth() / 2f;
        float y = child.getY() + child.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppDriver.idle();
    }
}
