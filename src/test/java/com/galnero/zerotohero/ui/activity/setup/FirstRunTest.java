/*
 * Follows the first-run path into the app. The wizard tests start through AppDriver.launch, page
 * through SetupActivity's ViewPager with next and right, and fill in weights and rep counts. They
 * then check the training maxes stored for each lift through ITrainingMaxProvider. A later launch
 * must go straight to ConductorActivity, so the wizard shows only once. The last test opens
 * ConductorActivity directly on a fresh install; it checks that the program setup controller
 * appears with the toolbar hidden, and that finishing relaunches the main screen.
 */
package com.galnero.zerotohero.ui.activity.setup;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.bluelinelabs.conductor.Controller;
import com.galnero.zerotohero.AppDriver;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.trainingmaxes.ITrainingMaxProvider;
import com.galnero.zerotohero.features.days.DaysMainController;
import com.galnero.zerotohero.features.setup.SetupController;
import com.galnero.zerotohero.ui.activity.main.ConductorActivity;
import com.galnero.zerotohero.ui.view.picker_number.NumberPicker;
import com.galnero.zerotohero.ui.view.weight.WeightUnitEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The first run's wizard turns the starting weights into training maxes, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    @Test
    public void wizardTurnsStartingWeightsIntoTrainingMaxes() {
        Activity setup = AppDriver.launch();
        assertTrue(setup instanceof SetupActivity);
        ViewPager pager = (ViewPager) setup.findViewById(R.id.pager);
        AppDriver.click(setup.findViewById(R.id.button_next));
        // Next goes to page 1 and right to page 2, where the finish button is shown.
        assertEquals(1, pager.getCurrentItem());
        AppDriver.click(setup.findViewById(R.id.button_right));
        assertEquals(2, pager.getCurrentItem());
        assertTrue(setup.findViewById(R.id.button_finish).isShown());

        // The five values follow the order of the edits array in the next test: bodyweight, squat,
        // bench, overhead press and deadlift. Bodyweight is the only one not asserted.
        ConductorActivity main = AppDriver.firstRun(80, 100, 80, 50, 120);
        assertTrue(AppDriver.top(main) instanceof DaysMainController);
        ITrainingMaxProvider provider = AppDriver.trainingMaxes(main);
        assertEquals(100f, provider.getTrainingMax("SQUAT", 0).getWeight(), 0.01f);
        assertEquals(80f, provider.getTrainingMax("BENCHPRESS", 0).getWeight(), 0.01f);
        assertEquals(50f, provider.getTrainingMax("OVERHEADPRESS", 0).getWeight(), 0.01f);
        assertEquals(120f, provider.getTrainingMax("DEADLIFT", 0).getWeight(), 0.01f);
        assertTrue(AppDriver.texts(main).contains("Squat"));

        // a second launch skips the wizard
        assertTrue(AppDriver.launch() instanceof ConductorActivity);
    }

    @Test
    public void repsGivenWithAStartingWeightGiveItsOneRepMax() {
        Activity setup = AppDriver.launch();
        AppDriver.click(setup.findViewById(R.id.button_next));
        AppDriver.click(setup.findViewById(R.id.button_right));
        NumberPicker squatReps = (NumberPicker) setup.findViewById(R.id.setup_sq_reps);
        // Reps default to 1, so setting squat to 5 changes only the squat's estimate.
        assertEquals(1, squatReps.getCurrentNum());
        squatReps.setText("5");
        int[] edits = {R.id.setup_bw_edit, R.id.setup_sq_edit, R.id.setup_bp_edit, R.id.setup_ohp_edit, R.id.setup_dl_edit};
        for (int id : edits) {
            ((WeightUnitEditText) setup.findViewById(id)).setWeight(100);
        }
        AppDriver.click(setup.findViewById(R.id.button_finish));
        ConductorActivity main = (ConductorActivity) AppDriver.follow(setup);
        // 100 x 5 gives the estimated one-rep max 100 * 100 / (48.8 + 53.8 e^(-0.075 * 5)); 1 rep keeps 100
        ITrainingMaxProvider provider = AppDriver.trainingMaxes(main);
        // Worked example: e^(-0.375) ≈ 0.6873, and 53.8 × 0.6873 ≈ 36.98. Adding 48.8 gives 85.78,
        // and 10000 / 85.78 ≈ 116.58.
        assertEquals(116.58f, provider.getTrainingMax("SQUAT", 0).getWeight(), 0.05f);
        // Deadlift kept 1 rep, so its max is the entered 100.
        assertEquals(100f, provider.getTrainingMax("DEADLIFT", 0).getWeight(), 0.01f);
    }

    @Test
    public void mainScreenOpenedOnFirstRunShowsProgramSetup() {
        // The activity is built directly rather than through launch, so the main screen itself
        // must notice that setup has not been done.
        ConductorActivity main = Robolectric.buildActivity(ConductorActivity.class).setup().get();
        AppDriver.idle();
        Controller setup = AppDriver.top(main);
        assertTrue(setup instanceof SetupController);
        assertFalse(main.findViewById(R.id.toolbar).isShown());

        AppDriver.click(main.findViewById(R.id.program_goal_powerlifting_bg));
        RecyclerView programs = (RecyclerView) main.findViewById(R.id.recycler_view);
        AppDriver.click(programs.getChildAt(1));
        AppDriver.click(main.findViewById(R.id.button_right));
        AppDriver.click(main.findViewById(R.id.button_finish));
        // Finishing the setup starts ConductorActivity again and finishes this instance.
        assertEquals(ConductorActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertTrue(AppDriver.launch() instanceof ConductorActivity);
    }
}
