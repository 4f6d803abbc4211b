/*
 * Enters a weight and a rep count on the calculator screen and checks the estimated one-rep max
 * and the 15-row table built from it, shown in pounds on a first run.
 */
package com.galnero.zerotohero.features.calculator;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galnero.zerotohero.AppDriver;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.ui.activity.main.ConductorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/** Weight and reps give the 1RM and a table for 1 to 15 reps. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

    @Test
    public void weightAndRepsGiveOneRepMaxAndTable() {
        ConductorActivity main = AppDriver.firstRun();
        AppDriver.drawer(main, R.id.menu_calculator);
        View screen = ((CalculatorController) AppDriver.top(main)).getView();
        ((EditText) screen.findViewById(R.id.text_weight)).setText("200");
        ((EditText) screen.findViewById(R.id.number_picker)).setText("5");
        // Runs the queued UI work so the results reflect the new inputs before they are read.
        AppDriver.idle();

        // 200 lbs for 5 reps gives 233.17 lbs.
        assertEquals("233.17 lbs", ((TextView) screen.findViewById(R.id.display_1rm)).getText().toString());
        RecyclerView table = (RecyclerView) screen.findViewById(R.id.recycler_view);
        assertEquals(15, table.getAdapter().getItemCount());
        // Row i of the table is for i + 1 reps: row 0 (1 rep) equals the 1RM, row 4 (5 reps) gives
        // back the entered 200, and row 7 (8 reps) falls below it at 182.63. Reading child indexes
        // as rows needs the list at its top with these rows laid out.
        assertEquals(Arrays.asList("1", "233.17 lbs"), AppDriver.texts(table.getChildAt(0)));
        assertEquals(Arrays.asList("5", "200.00 lbs"), AppDriver.texts(table.getChildAt(4)));
        assertEquals(Arrays.asList("8", "182.63 lbs"), AppDriver.texts(table.getChildAt(7)));

        // one rep: the weight is the 1RM
        ((EditText) screen.findViewById(R.id.number_picker)).setText("1");
        AppDriver.idle();
        assertEquals("200.00 lbs", ((TextView) screen.findViewById(R.id.display_1rm)).getText().toString());
    }
}
