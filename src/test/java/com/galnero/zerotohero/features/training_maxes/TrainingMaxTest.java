/*
 * Checks the training max screen and how training maxes are first made. One test edits a bench
 * weight and sees it stored and shown again, opens the calculator and help from the menu, and
 * deletes a group after confirming. The other runs the setup flow with starting lifts and reps and
 * checks the maxes the app derives from them. Helpers find a movement's weight field in the list
 * and fill one setup lift.
 */
package com.galnero.zerotohero.features.training_maxes;

import android.content.DialogInterface;
import com.galnero.zerotohero.ui.view.picker_number.NumberPicker;
import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.galnero.zerotohero.AppDriver;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.trainingmaxes.ITrainingMaxProvider;
import com.galnero.zerotohero.features.calculator.CalculatorController;
import com.galnero.zerotohero.features.help.HelpController;
import com.galnero.zerotohero.ui.activity.main.ConductorActivity;
import com.galnero.zerotohero.ui.view.weight.WeightUnitEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The training maxes per progression; edit a weight (kept), calculator and help, delete a group. */
@RunWith(RobolectricTestRunner.class)
public class TrainingMaxTest {

    @Test
    public void trainingMaxesListEditCalculatorHelpAndDelete() {
        // First run gives one progression group with these four lifts.
        ConductorActivity main = AppDriver.firstRun();
        AppDriver.drawer(main, R.id.menu_trainingmaxes);
        TrainingMaxController screen = AppDriver.top(main);
        List<String> texts = AppDriver.texts(main);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Bench press", "Deadlift", "Overhead press", "Squat")));
        // The provider is taken from the presenter's private field so stored maxes can be compared
        // with what is shown.
        ITrainingMaxProvider maxes = (ITrainingMaxProvider) AppDriver.field(AppDriver.field(screen, "presenter"), "trainingMaxProvider");

        // Typing into the field is enough for the value to be stored, and idling lets the change
        // reach the provider.
        weightField(screen, "Bench press").setText("90");
        AppDriver.idle();
        // Progression index 0 is the first-run group that the screen lists.
        assertEquals(90f, maxes.getTrainingMax("BENCHPRESS", 0).getWeight(), 0.001f);
        AppDriver.drawer(main, R.id.menu_calculator);
        AppDriver.drawer(main, R.id.menu_trainingmaxes);
        screen = AppDriver.top(main);
        // Reopening the screen builds a new controller, so "90.00" must come from storage; weights
        // are shown with two decimals.
        assertEquals("90.00", weightField(screen, "Bench press").getText().toString());

        screen.onOptionsItemSelected(new RoboMenuItem(R.id.menu_calculator));
        AppDriver.idle();
        assertTrue(AppDriver.top(main) instanceof CalculatorController);
        // Each menu target is pushed over the screen, and going back returns to the same
        // controller, so `screen` is still valid.
        main.onBackPressed();
        AppDriver.idle();
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.menu_help_trainingmaxes));
        AppDriver.idle();
        assertTrue(AppDriver.top(main) instanceof HelpController);
        main.onBackPressed();
        AppDriver.idle();

        // Deleting asks for confirmation first, and only the positive button removes the group.
        AppDriver.click(screen.getView().findViewById(R.id.ic_close));
        AppDriver.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(AppDriver.texts(main).contains("Bench press"));
        // The first-run group was the only one, so none is left.
        assertEquals(0, maxes.getProgressionsWithTrainingMaxes().length);
    }

    /** A training max from a weight and its reps is the estimated 1RM; a single rep is taken as it is. */
    @Test
    public void startingWeightsAndRepsBecomeEstimatedTrainingMaxes() {
        // A new install starts in setup; the next button and then button_right move to the page of
        // starting lifts.
        Activity setup = AppDriver.launch();
        AppDriver.click(setup.findViewById(R.id.button_next));
        AppDriver.click(setup.findViewById(R.id.button_right));
        // Bodyweight has no reps picker, which is passed as id 0.
        lift(setup, R.id.setup_bw_edit, 80, 0, 0);
        // Squat 100 x 5 becomes an estimated 116.58.
        lift(setup, R.id.setup_sq_edit, 100, R.id.setup_sq_reps, 5);
        // Bench and press at 1 rep are kept as typed, so bench stays 80.
        lift(setup, R.id.setup_bp_edit, 80, R.id.setup_bp_reps, 1);
        lift(setup, R.id.setup_ohp_edit, 50, R.id.setup_ohp_reps, 1);
        // Deadlift 120 x 10 becomes an estimated 161.70.
        lift(setup, R.id.setup_dl_edit, 120, R.id.setup_dl_reps, 10);
        AppDriver.click(setup.findViewById(R.id.button_finish));
        // Finishing setup starts the main activity, which is followed so the test can drive it.
        ConductorActivity main = (ConductorActivity) AppDriver.follow(setup);

        AppDriver.drawer(main, R.id.menu_trainingmaxes);
        TrainingMaxController screen = AppDriver.top(main);
        ITrainingMaxProvider maxes = (ITrainingMaxProvider) AppDriver.field(AppDriver.field(screen, "presenter"), "trainingMaxProvider");
        assertEquals(116.58f, maxes.getTrainingMax("SQUAT", 0).getWeight(), 0.01f);
        assertEquals(80f, maxes.getTrainingMax("BENCHPRESS", 0).getWeight(), 0.001f);
        assertEquals(161.70f, maxes.getTrainingMax("DEADLIFT", 0).getWeight(), 0.01f);
        List<String> texts = AppDriver.texts(main);
        // The list shows the same values with two decimals.
        assertTrue(texts.toString(), texts.contains("116.58") && texts.contains("80.00") && texts.contains("161.70"));
    }

    /**
     * Only rows that are laid out in the list are searched, and a movement with no matching row
     * fails the test with its name.
     */
    private static WeightUnitEditText weightField(TrainingMaxController screen, String movement) {
        RecyclerView list = (RecyclerView) screen.getView().findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = (TextView) list.getChildAt(i).findViewById(R.id.trainingmax_movement);
            if (name != null && name.getText().toString().equals(movement)) {
                return (WeightUnitEditText) list.getChildAt(i).findViewById(R.id.trainingmax_weight);
            }
        }
        throw new AssertionError("no training max of " + movement);
    }

    /**
     * A repsId of 0 means the lift has no reps picker, so only the weight is set; idling lets the
     * setup screen take in the new values.
     */
    private static void lift(Activity setup, int weightId, float weight, int repsId, int reps) {
        ((WeightUnitEditText) setup.findViewById(weightId)).setWeight(weight);
        if (repsId != 0) ((NumberPicker) setup.findViewById(repsId)).setValue(reps);
        AppDriver.idle();
    }
}
