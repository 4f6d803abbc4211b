/*
 * Drives workouts through the UI and checks the rules under them: finishing a workout moves the
 * next one of that day forward, sets can be completed, skipped, edited, commented on and removed,
 * and workouts can be edited, switched to another day and deleted. It also calls progression
 * classes directly on hand-built exercises to check their weight, rest and set rules. Small
 * helpers pick a pager page counted from the end, start the shown day with "do now", press next,
 * and open a workout menu item that returns the dialog it shows; each ends by settling the UI
 * before any assertion.
 */
package com.galnero.zerotohero.features.workout;

import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.galnero.zerotohero.AppDriver;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.movements.MovementSet;
import com.galnero.zerotohero.data.preferences.ZTHSettings;
import com.galnero.zerotohero.data.program.ProgramManager;
import com.galnero.zerotohero.data.progression.gzcl.GZCLUtils;
import com.galnero.zerotohero.data.progression.gzcl.jackedtan2.JackedAndTan2T1Progression;
import com.galnero.zerotohero.data.progression.gzcl.vdip.VDIPT1Progression;
import com.galnero.zerotohero.data.progression.linear.ProgressionLinearWeekly5lbs;
import com.galnero.zerotohero.data.progression.nsuns.cap3.nSunsCap3T2aBenchProgression;
import com.galnero.zerotohero.data.progression.truthlesshunter.truthlesshunterSquat2Day1Progression;
import com.galnero.zerotohero.data.trainingmaxes.ITrainingMaxProvider;
import com.galnero.zerotohero.data.workout.Workout;
import com.galnero.zerotohero.data.workout.WorkoutManager;
import com.galnero.zerotohero.features.days.DaysMainController;
import com.galnero.zerotohero.features.movement_picker.MovementPickerController;
import com.galnero.zerotohero.features.workout_edit.WorkoutEditController;
import com.galnero.zerotohero.ui.activity.main.ConductorActivity;
import com.galnero.zerotohero.ui.view.exercise_edit.ExerciseEditView;
import com.galnero.zerotohero.ui.view.picker_number.NumberPicker;
import com.galnero.zerotohero.ui.view.weight.WeightUnitEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Log a workout, and the rules it rests on (set completion, progression, generation). */
@RunWith(RobolectricTestRunner.class)
public class WorkoutTest {

    /**
     * fromEnd counts back from the page count, so 1 is the last page and 2 the one before it,
     * counted the same way whatever number of pages the program has.
     */
    private static void page(ConductorActivity main, int fromEnd) {
        ViewPager pager = (ViewPager) main.findViewById(R.id.pager);
        // The page is set without a smooth scroll so it changes before settling.
        pager.setCurrentItem(pager.getAdapter().getCount() - fromEnd, false);
        AppDriver.settle();
    }

    /** From the main screen: "do now" on the shown day; returns the workout's presenter. */
    private static WorkoutPresenter doNow(ConductorActivity main) {
        AppDriver.click(main.findViewById(R.id.workout_do_now_button));
        AppDriver.settle();
        // The presenter is returned so tests can assert on the workout object itself and not only
        // on the views.
        return (WorkoutPresenter) AppDriver.field(AppDriver.top(main), "presenter");
    }

    private static void next(ConductorActivity main) {
        AppDriver.click(main.findViewById(R.id.workout_next));
        AppDriver.settle();
    }

    /**
     * Selecting the item directly on the workout controller skips the toolbar, and the dialog that
     * opens is then read from the latest shown dialog.
     */
    private static AlertDialog menu(ConductorActivity main, int item) {
        ((WorkoutController) AppDriver.top(main)).onOptionsItemSelected(new RoboMenuItem(item));
        AppDriver.settle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void finishedWorkoutProgressesTheNextOfThatDay() {
        // Each test's first run sets up a fresh app state.
        ConductorActivity main = AppDriver.firstRun();
        doNow(main);
        ((WeightUnitEditText) main.findViewById(R.id.weight_edit)).setWeight(100);
        Button button = (Button) main.findViewById(R.id.workout_next);
        // Presses next until the button reads "Finish workout", with 40 presses as an upper bound;
        // the press after the loop finishes the workout.
        for (int i = 0; i < 40 && !"Finish workout".contentEquals(button.getText()); i++) next(main);
        next(main);

        // Finishing returns to the days screen, where the next day is marked "Up next".
        assertTrue(AppDriver.top(main) instanceof DaysMainController);
        List<String> texts = AppDriver.texts(main);
        assertTrue(texts.toString(), texts.contains("Lower body power") && texts.contains("Up next"));
        page(main, 2);
        // barbell row: 3 x 5 at 100 lb, the top of its 3-5 range, so the next one adds 5 lb
        assertTrue(AppDriver.texts(main).toString(), AppDriver.texts(main).contains("3-5 × 105.00lbs"));

        // A new launch shows the raised weight again, so the progression was stored and not only
        // kept in memory.
        ConductorActivity again = (ConductorActivity) AppDriver.launch();
        page(again, 2);
        assertTrue(AppDriver.texts(again).contains("3-5 × 105.00lbs"));
    }

    @Test
    public void completeSkipEditAndCommentASet() {
        ConductorActivity main = AppDriver.firstRun();
        // The skip button only appears when this setting is on, so it is written before the
        // workout screen is built.
        ZTHSettings.getInstance(main).putBoolean("SKIP_BUTTON", true);
        WorkoutPresenter presenter = doNow(main);
        ((WeightUnitEditText) main.findViewById(R.id.weight_edit)).setWeight(100);
        ((NumberPicker) main.findViewById(R.id.reps_edit)).setValue(4);
        next(main);
        // Skipping marks the second set completed with 0 reps, as the assertions below show, and
        // the third stays open.
        AppDriver.click(main.findViewById(R.id.workout_skip));
        AppDriver.settle();

        Exercise row = presenter.getWorkout().getExerciseList().get(0);
        MovementSet first = row.getMovementSetList().get(0);
        MovementSet second = row.getMovementSetList().get(1);
        assertTrue(first.isCompleted() && second.isCompleted());
        assertEquals(4, first.getPerformedReps());
        assertEquals(100f, first.getPerformedWeight(), 0.01f);
        assertEquals(0, second.getPerformedReps());
        assertFalse(row.getMovementSetList().get(2).isCompleted());

        WorkoutController controller = AppDriver.top(main);
        // A long click on a set opens an overlay to edit it; its own weight field and next button
        // are looked up inside the overlay root so they are not confused with the main ones.
        controller.onSetLongClicked(row, first, 0);
        AppDriver.settle();
        View overlay = main.findViewById(R.id.overlay_root);
        ((WeightUnitEditText) overlay.findViewById(R.id.weight_edit)).setWeight(110);
        AppDriver.click(overlay.findViewById(R.id.workout_next));
        AppDriver.settle();
        assertEquals(110f, first.getPerformedWeight(), 0.01f);

        // Comments are typed in a text editor screen and saved onto the same set object.
        controller.onEditSetCommentsClicked(row, first, 0);
        AppDriver.settle();
        ((EditText) main.findViewById(R.id.text_editor_edittext)).setText("felt easy");
        AppDriver.click(main.findViewById(R.id.text_editor_save));
        AppDriver.settle();
        assertEquals("felt easy", first.getComments());
    }

    @Test
    public void editWorkoutAddsAMovementAsAPageOfTheWorkout() {
        ConductorActivity main = AppDriver.firstRun();
        WorkoutPresenter presenter = doNow(main);
        // The count is taken before editing so the one added movement can be checked.
        int exercises = presenter.getWorkout().getExerciseList().size();
        menu(main, R.id.menu_workout_edit);
        AppDriver.addMovementAndSave(main, "CURL_BARBELL");

        assertTrue(AppDriver.top(main) instanceof WorkoutController);
        assertEquals(exercises + 1, presenter.getWorkout().getExerciseList().size());
        // The added movement shows up as a workout page, found one before the last page.
        page(main, 2);
        assertTrue(AppDriver.texts(main).toString(), AppDriver.texts(main).contains("Barbell curl"));
    }

    @Test
    public void freestyleExerciseSwitchDayAndDelete() {
        ConductorActivity main = AppDriver.firstRun();
        // The workout manager is read from the days screen presenter before the workout opens,
        // because the top controller changes afterwards.
        WorkoutManager workouts = (WorkoutManager) AppDriver.field(AppDriver.field(AppDriver.top(main), "presenter"), "workoutManager");
        WorkoutPresenter presenter = doNow(main);

        ((WorkoutController) AppDriver.top(main)).onOptionsItemSelected(new RoboMenuItem(R.id.menu_freestyle_exercise));
        AppDriver.settle();
        ((MovementPickerController) AppDriver.top(main)).onMovementClicked("DEADLIFT");
        AppDriver.settle();
        assertEquals("DEADLIFT", presenter.getWorkout().getExerciseList().get(1).getMovementIdentifier());

        AlertDialog days = menu(main, R.id.menu_workout_switch);
        // Position 1 in the day list is the second day, and the switch takes effect on the
        // positive button.
        days.getListView().performItemClick(null, 1, 1);
        days.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        Workout lower = presenter.getWorkout();
        // The switched workout has type 6, the stored workout count is still 1 so the switch
        // replaced the workout, and the title shows "Lower body power (1/7)".
        assertEquals(6, lower.getWorkoutType());
        assertEquals(1, workouts.getWorkoutsRealm(0, Long.MAX_VALUE).size());
        assertTrue(AppDriver.texts(main).contains("Lower body power (1/7)"));

        // After deleting, nothing is stored, the app is back on the days screen, and there is no
        // workout to resume.
        menu(main, R.id.menu_workout_delete).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        assertEquals(0, workouts.getWorkoutsRealm(0, Long.MAX_VALUE).size());
        assertTrue(AppDriver.top(main) instanceof DaysMainController);
        assertFalse(AppDriver.texts(main).contains("Resume workout"));
    }

    @Test
    public void progressDialogReachesTheLastWorkoutOfACycle() {
        ConductorActivity main = AppDriver.firstRun();
        ProgramManager programs = (ProgramManager) AppDriver.field(AppDriver.field(AppDriver.top(main), "presenter"), "programManager");
        // The program choice is only read at startup, so a new main activity is launched after
        // changing it.
        programs.setCurrentProgramId(ProgramManager.PROGRAM_TRUTHLESSHUNTER_HYBRID);
        main = (ConductorActivity) AppDriver.launch();
        page(main, 2); // day five: squat by truthlesshunterSquatDay2Progression, a 10-workout cycle
        WorkoutPresenter presenter = doNow(main);

        AlertDialog dialog = menu(main, R.id.menu_workout_progress);
        ((Spinner) dialog.findViewById(R.id.workout_progression_position_picker)).setSelection(9);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();

        Exercise squat = presenter.getWorkout().getExerciseList().get(0);
        assertEquals(9, squat.getPositionInCycle());
        int[] reps = new int[squat.getMovementSetList().size()];
        for (int i = 0; i < reps.length; i++) reps[i] = squat.getMovementSetList().get(i).getIntendedReps();
        // At that position the squat has six singles and then three triples.
        assertEquals("[1, 1, 1, 1, 1, 1, 3, 3, 3]", Arrays.toString(reps));
    }

    @Test
    public void removingASetLeavesTheUnfinishedSetsOpen() {
        ConductorActivity main = AppDriver.firstRun();
        WorkoutPresenter presenter = doNow(main);
        ((WeightUnitEditText) main.findViewById(R.id.weight_edit)).setWeight(100);
        // One set is completed before editing, so the edit runs on a workout that has started.
        next(main);
        menu(main, R.id.menu_workout_edit);
        WorkoutEditController editor = AppDriver.top(main);
        RecyclerView list = (RecyclerView) editor.getView().findViewById(R.id.recycler_view);
        // Clicking set index 2, the third and still open set, asks about it; the test expects the
        // negative button to remove that set.
        AppDriver.find(list.findViewHolderForAdapterPosition(0).itemView, ExerciseEditView.class).onSetClicked(2);
        AppDriver.answer(DialogInterface.BUTTON_NEGATIVE);
        editor.onMenuItemClick(new RoboMenuItem(R.id.menu_workout_save));
        AppDriver.settle();

        List<MovementSet> sets = presenter.getWorkout().getExerciseList().get(0).getMovementSetList();
        assertEquals(2, sets.size());
        // Removing a set keeps the completed first set and leaves the remaining one open.
        assertTrue(sets.get(0).isCompleted());
        assertFalse(sets.get(1).isCompleted());
    }

    /** A set not lifted in a template day shows its weight as unknown next time, not as 0. */
    @Test
    public void setsLeftUndoneStayUnknownInTheNextWorkout() {
        ConductorActivity main = AppDriver.firstRun();
        ProgramManager programs = (ProgramManager) AppDriver.field(AppDriver.field(AppDriver.top(main), "presenter"), "programManager");
        // PHUL has template days, so a set not lifted here must carry no weight into the next
        // workout.
        programs.setCurrentProgramId(ProgramManager.PROGRAM_PHUL);
        main = (ConductorActivity) AppDriver.launch();
        doNow(main);
        ((WeightUnitEditText) main.findViewById(R.id.weight_edit)).setWeight(100);
        next(main);
        // After logging one set at 100, next is pressed from the last page, leaving the other sets
        // of the workout unlifted.
        page(main, 1);
        next(main);
        page(main, 2);

        List<String> texts = AppDriver.texts(main);
        // The lifted set carries its 100, and an unlifted one shows "?" and not 0.00.
        assertTrue(texts.toString(), texts.contains("3-5 × 100.00lbs") && texts.contains("3-5 × ?lbs"));
        assertFalse(texts.toString(), texts.contains("3-5 × 0.00lbs"));
    }

    /**
     * Builds a barbell squat exercise of `sets` sets, each created as completed, with the given
     * reps and weight repeated in every rep and weight slot so it looks as if each set was lifted
     * as planned.
     */
    private static Exercise done(float weight, int reps, int sets) {
        Exercise exercise = new Exercise();
        exercise.setMovement("SQUAT_BARBELL");
        for (int i = 0; i < sets; i++)
            exercise.getMovementSetList().add(new MovementSet("SQUAT_BARBELL", reps, reps, reps, reps, 90, true, 0, weight, weight));
        return exercise;
    }

    /** Weekly linear adds weight once a week has passed; VDIP T1 keeps the weight of the last lifted set; nSuns CAP3 T2 raises the max after its EMOM. */
    @Test
    public void progressionsRaiseTheWeightByTheirRules() {
        ConductorActivity main = AppDriver.firstRun();

        Exercise weekly = done(100, 5, 3);
        // Dated 8 days back, more than a week has passed, so 100 becomes 105.
        weekly.setDate(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8));
        new ProgressionLinearWeekly5lbs().progressExercise(weekly);
        assertEquals(105, weekly.getMovementSetList().get(0).getIntendedWeight(), 0.01f);

        Exercise vdip = done(100, 5, 3);
        // The last set is undone: 0 reps, 0 weight, not completed; the next workout must take 100
        // from the last lifted set and not 0 from this one.
        MovementSet skipped = vdip.getMovementSetList().get(2);
        skipped.setPerformedReps(0);
        skipped.setPerformedWeight(0);
        skipped.setCompleted(false);
        vdip.setPositionInCycle(1);
        vdip.setProgressionId(VDIPT1Progression.PROGRESSION_ID);
        new VDIPT1Progression().progressExercise(vdip);
        assertEquals(100, vdip.getMovementSetList().get(0).getIntendedWeight(), 0.01f);

        nSunsCap3T2aBenchProgression t2 = new nSunsCap3T2aBenchProgression();
        Exercise emom = done(20, 6, 3); // two sets and one EMOM round
        emom.getMovementSetList().add(new MovementSet("SQUAT_BARBELL", 6, 3, 6, 6, 60, true, 0, 20, 20)); // the round that ends it
        // The exercise is put at the last position of the cycle and dated 20 days ahead, and
        // postEvaluateExercise should raise the stored max above its earlier value.
        emom.setPositionInCycle(t2.getCycleLength() - 1);
        emom.setDate(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(20));
        ITrainingMaxProvider maxes = AppDriver.trainingMaxes(main);
        // getTrainingMaxOrCreate gives a baseline even when no squat max existed yet for this
        // progression.
        float before = maxes.getTrainingMaxOrCreate("SQUAT_BARBELL", t2.getTrainingMaxProgressionBaseId()).getWeight();
        t2.postEvaluateExercise(emom);
        assertTrue(maxes.getTrainingMaxOrCreate("SQUAT_BARBELL", t2.getTrainingMaxProgressionBaseId()).getWeight() > before);
    }

    /** Jacked and Tan 2 rests longer as each six-workout block gets heavier; the hybrid's second squat has a weight in workout 9. */
    @Test
    public void cycleWorkoutsGetTheirRestAndWeight() {
        // First run sets up app state that the progressions below depend on.
        AppDriver.firstRun();
        JackedAndTan2T1Progression t1 = new JackedAndTan2T1Progression();
        // Positions 0 to 5 are the first six-workout block: position 0 rests the shortest,
        // position 5 the longest, and position 6 starts the next block at the shortest again.
        assertEquals(Arrays.asList(GZCLUtils.REST_T1_MIN, GZCLUtils.REST_T1_MAX, GZCLUtils.REST_T1_MIN),
                Arrays.asList(t1.getRest(0, 0), t1.getRest(5, 0), t1.getRest(6, 0)));

        Exercise squat = new Exercise();
        squat.setMovement("SQUAT");
        // Position 8 is workout 9 of the cycle, since positions start at 0; preparing it must give
        // the first set a weight above 0.
        squat.setPositionInCycle(8);
        new truthlesshunterSquat2Day1Progression().prepareExercise(squat);
        assertTrue(squat.getMovementSetList().get(0).getIntendedWeight() > 0);
    }
}
