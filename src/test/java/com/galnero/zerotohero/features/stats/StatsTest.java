/*
 * Checks the stats screen end to end: a workout is logged, the screen starts behind the pro cover,
 * and after a purchase it shows one movement's totals, PR rows and chart data. The helpers find a
 * shown text in the view tree and click the nearest clickable ancestor, which is how a movement is
 * picked from the list.
 */
package com.galnero.zerotohero.features.stats;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnero.zerotohero.AppDriver;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.ui.activity.main.ConductorActivity;
import com.github.lukaspili.reactivebilling.TestPurchases;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Stats, a pro feature: locked while unpaid; paid, a picked movement gives its totals, PRs and chart data. */
@RunWith(RobolectricTestRunner.class)
public class StatsTest {

    @Test
    public void statsLockedUnpaidThenMovementTotalsPrsAndChart() {
        // Each test starts from a freshly set up app on its main screen.
        ConductorActivity main = AppDriver.firstRun();
        // barbell row: 100 x 5, 90 x 5, 110 x 3
        AppDriver.logWorkout(main, new float[]{100, 90, 110}, new int[]{5, 5, 3});
        // The stats screen is opened before any purchase, so the unpaid state is checked first.
        AppDriver.drawer(main, R.id.menu_stats);
        StatsController stats = AppDriver.top(main);
        assertEquals(View.VISIBLE, stats.getView().findViewById(R.id.pro_cover_view).getVisibility());
        assertTrue(AppDriver.texts(main).contains("Buy pro"));

        // The purchase only counts after the stats screen is built again, which is why the screen
        // is left for the calculator and then reopened before the cover is checked.
        TestPurchases.own("premium");
        AppDriver.drawer(main, R.id.menu_calculator);
        AppDriver.drawer(main, R.id.menu_stats);
        stats = AppDriver.top(main);
        assertEquals(View.GONE, stats.getView().findViewById(R.id.pro_cover_view).getVisibility());
        // Opening the picker shows a list of movements, and the "Barbell row" row is then picked
        // by its text.
        AppDriver.click(stats.getView().findViewById(R.id.movement_picker));
        clickText(stats.getView(), "Barbell row");

        List<String> texts = AppDriver.texts(main);
        assertEquals("Barbell row", ((TextView) stats.getView().findViewById(R.id.movement_picker)).getText().toString());
        // Totals from the three sets: reps 5 + 5 + 3 = 13, weight 100·5 + 90·5 + 110·3 = 500 + 450
        // + 330 = 1280.
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("Total sets: 3", "Total reps: 13", "Total weight: 1280.00lbs")));
        // The PR rows hold 110 x 3 and 100 x 5, while 90 x 5 is beaten by the earlier 100 x 5.
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("3 reps", "110.00 lbs", "5 reps", "100.00 lbs")));
        // the chart: each set's weight, and one 1RM point (the sets are within a day): the best estimate, 110 x 3
        RecyclerView cards = (RecyclerView) stats.getView().findViewById(R.id.recycler_view);
        // The chart data is read from the card adapter's "data" field, because the test checks
        // values and not drawn pixels.
        LineData chart = (LineData) AppDriver.field(cards.getAdapter(), "data");
        // Data set 0 has one entry per set in logged order, so index 1 is the second set, 90.
        List<Entry> performed = chart.getDataSets().get(0).getValues();
        assertEquals(3, performed.size());
        assertEquals(90f, performed.get(1).getY(), 0.001f);
        List<Entry> oneRepMax = chart.getDataSets().get(1).getValues();
        assertEquals(1, oneRepMax.size());
        // The single 1RM point is expected to be 119.88, estimated from the 110 x 3 set, within
        // 0.01.
        assertEquals(119.88f, oneRepMax.get(0).getY(), 0.01f);
    }

    /** Clicks the clickable row that shows the text. */
    private static void clickText(View root, String text) {
        // The match may be a label inside a row, so the loop climbs parents until one of them
        // takes clicks.
        View view = findText(root, text);
        while (!view.isClickable()) view = (View) view.getParent();
        AppDriver.click(view);
    }

    /**
     * Depth-first search that returns the first shown TextView whose text equals the given text
     * exactly, or null when the subtree has none.
     */
    private static View findText(View root, String text) {
        // isShown() skips hidden copies of the same text, such as views behind the cover or in
        // closed menus.
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
