/*
 * Runs the app under Robolectric, starts a workout and opens the plate calculator twice. The first
 * time the account owns nothing, so the upgrade prompt must appear; the second time follows
 * TestPurchases.own("premium"), so the calculator must appear. openCalculator polls for a newly
 * shown dialog because the billing answer does not arrive synchronously. The owned id is kept in a
 * static list that this test never clears.
 */
package com.galnero.zerotohero.ui.view.plate;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.galnero.zerotohero.AppDriver;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.features.workout.WorkoutController;
import com.galnero.zerotohero.ui.activity.main.ConductorActivity;
import com.galnero.zerotohero.ui.view.weight.WeightUnitEditText;
import com.github.lukaspili.reactivebilling.TestPurchases;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The plate calculator from the workout's menu, a pro feature. */
@RunWith(RobolectricTestRunner.class)
public class PlateCalculatorTest {

    /** Opens the calculator from a workout's menu; billing answers on another thread. */
    private static Dialog openCalculator(ConductorActivity main) throws Exception {
        // The dialog shown before the click is remembered so that an older dialog, such as the
        // dismissed prompt, is not taken for the new one.
        Dialog before = ShadowDialog.getLatestDialog();
        ((WorkoutController) AppDriver.top(main)).onOptionsItemSelected(new RoboMenuItem(R.id.menu_plate_calculator));
        // Up to 50 rounds, each about 20 ms of real time: the main looper's clock is advanced one
        // second to run posted work, then the thread sleeps so the billing result can be posted.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog != before) return dialog;
            Thread.sleep(20);
        }
        throw new AssertionError("no dialog");
    }

    @Test
    public void lockedWhileUnpaidThenPlatesPerSide() throws Exception {
        ConductorActivity main = AppDriver.firstRun();
        // Opens a workout so that the top controller can be cast to WorkoutController in
        // openCalculator.
        AppDriver.click(main.findViewById(R.id.workout_do_now_button));

        Dialog locked = openCalculator(main);
        assertTrue(AppDriver.texts(locked.getWindow().getDecorView()).contains("This is a pro feature. Do you want to upgrade?"));
        locked.dismiss();

        // getPurchases reads the owned ids when it is subscribed to, so the next open sees premium
        // as bought.
        TestPurchases.own("premium");
        Dialog calculator = openCalculator(main);
        // barbell row: the 45 lb bar; 225 lb total is two 45 lb plates a side
        ((WeightUnitEditText) calculator.findViewById(R.id.total_weight)).setWeight(225);
        AppDriver.idle();
        assertEquals("45.00", ((WeightUnitEditText) calculator.findViewById(R.id.equipment_weight)).getText().toString());
        RecyclerView plates = (RecyclerView) calculator.findViewById(R.id.recycler_view);
        // plateList is read by reflection. With 225 total and the 45 bar, 180 remains, which is 90
        // a side, or two 45.0 plates, hence {45.0=2}.
        assertEquals("{45.0=2}", AppDriver.field(plates.getAdapter(), "plateList").toString());
        assertTrue(AppDriver.texts(plates).contains("45 lbs"));
    }
}
