/*
 * Opens Pull-up's info screen from the movement pager and checks three things: its info tab
 * against a Pullup instance, the video search intent its button starts, and that the stats tab
 * shows the pro cover on an unpaid first run.
 */
package com.galnero.zerotohero.features.movement_info;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import com.galnero.zerotohero.AppDriver;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.movements.movementclasses.Pullup;
import com.galnero.zerotohero.ui.activity.main.ConductorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A movement's info tab (images, explanation, categories, video search) and its stats tab. */
@RunWith(RobolectricTestRunner.class)
public class MovementInfoTest {

    /** A new process: the settings singleton of an earlier test's app is dropped. */

    @Test
    public void infoTabShowsMovementAndStatsTabIsLocked() {
        ConductorActivity main = AppDriver.firstRun();
        AppDriver.drawer(main, R.id.menu_movements);
        ViewPager movements = (ViewPager) main.findViewById(R.id.pager);
        AppDriver.tap(AppDriver.shownList(movements), 2); // Back
        List<String> back = AppDriver.texts(AppDriver.shownPage(movements));
        // A row's position is taken as its name's index among the page's texts, which holds while
        // each row shows a single text.
        AppDriver.tap(AppDriver.shownList(movements), back.indexOf("Pull-up"));
        Activity info = AppDriver.follow(main);

        // A fresh Pullup supplies the expected explanation resource and image count.
        Pullup pullup = new Pullup();
        List<String> texts = AppDriver.texts(info);
        assertTrue(texts.contains(info.getString(pullup.getExplanationId())));
        assertTrue(texts.contains("biceps \u2022 back"));
        // The image pager sits inside the shown tab page, under the same id as the tab pager.
        ViewPager images = (ViewPager) AppDriver.shownPage((ViewPager) info.findViewById(R.id.pager)).findViewById(R.id.pager);
        assertTrue(images.isShown());
        assertEquals(pullup.getImageLinks().length, images.getAdapter().getCount());
        // a built-in movement cannot be edited
        assertFalse(((Toolbar) info.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_movement_info_edit).isVisible());

        AppDriver.click(info.findViewById(R.id.btn_youtube));
        Intent video = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        // The video button opens a search for the movement's title.
        assertEquals("https://www.youtube.com/results?search_query=Pull-up", video.getDataString());

        ViewPager tabs = (ViewPager) info.findViewById(R.id.pager);
        // Tab 1 holds the stats, which show the pro notice without a purchase.
        tabs.setCurrentItem(1);
        assertTrue(AppDriver.texts(AppDriver.shownPage(tabs)).contains(info.getString(R.string.pro_cover_default_text)));
    }
}
