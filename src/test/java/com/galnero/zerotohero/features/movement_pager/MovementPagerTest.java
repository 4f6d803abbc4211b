/*
 * Browses movements by muscle from the drawer. Page 0 lists the muscles, tapping one moves the
 * pager to that muscle's tab, and tapping a movement there opens its info activity.
 */
package com.galnero.zerotohero.features.movement_pager;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import com.galnero.zerotohero.AppDriver;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.ui.activity.main.ConductorActivity;
import com.galnero.zerotohero.ui.activity.movementinfo.MovementDataActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Browse the movements by muscle from the drawer and open one. */
@RunWith(RobolectricTestRunner.class)
public class MovementPagerTest {

    /** A new process: the settings singleton of an earlier test's app is dropped. */

    @Test
    public void muscleOpensItsTabAndMovementOpensInfo() {
        ConductorActivity main = AppDriver.firstRun();
        AppDriver.drawer(main, R.id.menu_movements);
        ViewPager pager = (ViewPager) main.findViewById(R.id.pager);
        // The muscle list's order fixes which tab each row leads to.
        assertEquals(Arrays.asList("Biceps", "Triceps", "Back", "Chest", "Core", "Shoulders", "Abs", "Legs"),
                AppDriver.texts(AppDriver.shownPage(pager)));

        AppDriver.tap(AppDriver.shownList(pager), 2);
        // Page 0 is the muscle list, so row r leads to tab r + 1: row 2, Back, gives tab 3.
        assertEquals(3, pager.getCurrentItem());
        assertEquals("Back", pager.getAdapter().getPageTitle(3));
        List<String> back = AppDriver.texts(AppDriver.shownPage(pager));
        assertTrue(back.contains("Pull-up"));
        assertTrue(back.contains("Barbell row"));
        assertFalse(back.contains("Bench press"));

        // The row position is the name's index in the page texts, one text per row.
        AppDriver.tap(AppDriver.shownList(pager), back.indexOf("Pull-up"));
        Activity info = AppDriver.follow(main);
        assertTrue(info instanceof MovementDataActivity);
        assertEquals("Pull-up", ((Toolbar) info.findViewById(R.id.toolbar)).getTitle());

        // Tab 7 follows the same rule from row 6, Abs, and lists ab movements.
        pager.setCurrentItem(7, false);
        AppDriver.settle();
        assertTrue(AppDriver.texts(AppDriver.shownPage(pager)).containsAll(Arrays.asList("Leg raises", "Ab rollouts")));
    }
}
