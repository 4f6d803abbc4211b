package com.galnero.zerotohero.features.movement_info;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;

import com.galnero.zerotohero.AppDriver;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.movements.movementclasses.Pullup;
import com.galnero.zerotohero.ui.activity.main.ConductorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 19: a movement's info tab (images, explanation, categories, video search) and its stats tab. */
@RunWith(RobolectricTestRunner.class)
public class MovementInfoTest {

    /** A new process: the settings singleton of an earlier test's app is dropped. */

    @Test
    public void infoTabShowsMovementAndStatsTabIsLocked() {
        ConductorActivity main = AppDriver.firstRun();
        AppDriver.drawer(main, R.id.menu_movements);
        ViewPager movements = (ViewPager) main.findViewById(R.id.pager);
        tap(list(movements), 2); // Back
        List<String> back = AppDriver.texts(shownPage(movements));
        tap(list(movements), back.indexOf("Pull-up"));
        Activity info = AppDriver.follow(main);

        Pullup pullup = new Pullup();
        List<String> texts = AppDriver.texts(info);
        assertTrue(texts.contains(info.getString(pullup.getExplanationId())));
        assertTrue(texts.contains("biceps \u2022 back"));
        ViewPager images = (ViewPager) shownPage((ViewPager) info.findViewById(R.id.pager)).findViewById(R.id.pager);
        assertTrue(images.isShown());
        assertEquals(pullup.getImageLinks().length, images.getAdapter().getCount());
        // a built-in movement cannot be edited
        assertFalse(((Toolbar) info.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_movement_info_edit).isVisible());

        AppDriver.click(info.findViewById(R.id.btn_youtube));
        Intent video = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("https://www.youtube.com/results?search_query=Pull-up", video.getDataString());

        ViewPager tabs = (ViewPager) info.findViewById(R.id.pager);
        tabs.setCurrentItem(1);
        assertTrue(AppDriver.texts(shownPage(tabs)).contains(info.getString(R.string.pro_cover_default_text)));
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
