/*
 * Drives the program picker under Robolectric and reads program state through the ProgramManager
 * of a freshly initialised ProgramPickerPresenter. One test picks a program from a goal list and
 * also covers the e-mail request row and the dialog that leads to the training-max screen. Another
 * checks the training-max copy that setCurrentProgramId makes on a switch. The last two check that
 * every built-in program gives days with real progressions, and that a goal list is still shown
 * after the activity stops and starts.
 */
package com.galnero.zerotohero.features.program_picker;

import android.app.Instrumentation;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.bluelinelabs.conductor.Controller;
import com.galnero.zerotohero.AppDriver;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.program.IProgram;
import com.galnero.zerotohero.data.program.ProgramManager;
import com.galnero.zerotohero.data.progression.ProgressionManager;
import com.galnero.zerotohero.data.progression.common.ProgressionNoProgression;
import com.galnero.zerotohero.data.trainingmaxes.ITrainingMaxProvider;
import com.galnero.zerotohero.data.workout.Workout;
import com.galnero.zerotohero.data.workout.WorkoutManager;
import com.galnero.zerotohero.features.days.DaysMainController;
import com.galnero.zerotohero.features.training_maxes.TrainingMaxController;
import com.galnero.zerotohero.features.workout_edit.WorkoutEditPresenter;
import com.galnero.zerotohero.ui.activity.main.ConductorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pick or switch the program; the switch's training-max migration; every built-in program's days. */
@RunWith(RobolectricTestRunner.class)
public class ProgramPickerTest {

    /** The settings singleton outlives the test's app; each test starts from fresh preferences. */

    private static Controller openPicker(ConductorActivity main) {
        // The picker is reached from the days controller's menu, so the days controller must be on
        // top. After idle, the pushed picker is on top.
        Controller days = AppDriver.top(main);
        days.onOptionsItemSelected(new RoboMenuItem(R.id.menu_programm_switch));
        AppDriver.idle();
        return AppDriver.top(main);
    }

    private static ProgramViewHolder row(Controller picker, int position) {
        RecyclerView list = (RecyclerView) picker.getView().findViewById(R.id.recycler_view);
        // A negative position counts back from the end: with 10 rows, -1 gives row 9. The cast
        // assumes that row is a ProgramViewHolder.
        if (position < 0) position += list.getAdapter().getItemCount();
        return (ProgramViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    private static ProgramManager programManager() {
        // A separate presenter is built, and init fills its programManager field. The assertions
        // then read the current program through it after the clicks have changed it.
        ProgramPickerPresenter presenter = new ProgramPickerPresenter();
        presenter.init();
        return (ProgramManager) AppDriver.field(presenter, "programManager");
    }

    @Test
    public void pickFromGoalListSwitchesProgramAndLeadsToTrainingMaxes() {
        ConductorActivity main = AppDriver.firstRun();
        Controller picker = openPicker(main);
        // The picker opens on a list that shows "Powerlifting". The bodybuilding tile then
        // switches to a list that includes "Jacked and Tan 2.0".
        assertTrue(AppDriver.texts(main).contains("Powerlifting"));
        AppDriver.click(main.findViewById(R.id.program_goal_bodybuilding_bg));
        assertTrue(AppDriver.texts(main).contains("Jacked and Tan 2.0"));

        // the footer row asks for a program by e-mail
        AppDriver.click(row(picker, -1).requestView);
        // The request row starts a chooser. The SENDTO mail intent and its subject are inside the
        // chooser as EXTRA_INTENT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("Program request", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        // Row 1 of the bodybuilding list switches the current program to PROGRAM_JNT2. It shows a
        // confirmation text and asks about training maxes.
        AppDriver.click(row(picker, 1).itemView);
        assertEquals(ProgramManager.PROGRAM_JNT2, programManager().getCurrentProgramId());
        assertTrue(AppDriver.texts(main).contains("Switched to Jacked and Tan 2.0"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(dialog.getWindow().getDecorView()).contains("Do you want to check your training maxes for the new program?"));
        // Answering yes pushes the training-max screen, which names the new program.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        assertTrue(AppDriver.top(main) instanceof TrainingMaxController);
        assertTrue(AppDriver.texts(main).contains("Jacked and Tan 2.0"));

        // back skips the picker: my program shows the new program's days
        main.onBackPressed();
        AppDriver.idle();
        assertTrue(AppDriver.top(main) instanceof DaysMainController);
        // The days screen shows the name of the new current program's first day.
        IProgram program = programManager().getCurrentProgram();
        assertTrue(AppDriver.texts(main).contains(program.getWorkoutName(program.getWorkoutTypes().get(0))));
    }

    @Test
    public void switchMigratesTrainingMaxesOnceAndPlainSwitchExits() {
        ConductorActivity main = AppDriver.firstRun();
        ProgramManager programs = programManager();
        // The max provider is taken from the same ProgramManager that makes the switches, so the
        // copied maxes are visible here.
        ITrainingMaxProvider maxes = (ITrainingMaxProvider) AppDriver.field(programs, "trainingMaxManager");
        // The squat max stored under 0 is read before any switch; this is the value the switch
        // should copy.
        float squat = maxes.getTrainingMax("SQUAT", 0).getWeight();

        // Moving the Robolectric clock forward a second gives each following step a later
        // timestamp than the one before.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // A switch returns true here and copies the squat max into the maxes under 32. A front
        // squat max under 32 still exists, although none was stored for it.
        assertTrue(programs.setCurrentProgramId(ProgramManager.PROGRAM_JNT2));
        // copied from the latest max of the movement; a movement without one gets its default
        assertEquals(squat, maxes.getTrainingMax("SQUAT", 32).getWeight(), 0.001f);
        assertNotNull(maxes.getTrainingMax("SQUAT_FRONT", 32));

        // an existing max of the program is kept, not copied again
        maxes.setTrainingMaxOrCreate(0, "SQUAT", squat + 20);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // The squat max under 0 is now 20 higher, yet after a second switch the max under 32 is
        // unchanged. This shows that an existing max is not overwritten.
        assertTrue(programs.setCurrentProgramId(ProgramManager.PROGRAM_JNT2));
        assertEquals(squat, maxes.getTrainingMax("SQUAT", 32).getWeight(), 0.001f);

        // a program that checks no maxes: the picker switches and closes without the dialog
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        Controller picker = openPicker(main);
        AppDriver.click(main.findViewById(R.id.program_goal_bodybuilding_bg));
        // Clearing earlier dialogs means the null check below sees only a dialog raised by this
        // click.
        ShadowDialog.reset();
        // Row 4 of the bodybuilding list is PROGRAM_PPL. Choosing it shows no dialog and returns
        // straight to the days controller.
        AppDriver.click(row(picker, 4).itemView);
        assertEquals(ProgramManager.PROGRAM_PPL, programs.getCurrentProgramId());
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(AppDriver.top(main) instanceof DaysMainController);
    }

    @Test
    public void everyBuiltInProgramGeneratesItsDays() {
        AppDriver.firstRun();
        ProgramManager programs = programManager();
        // The workout edit presenter is used only so that init fills its workoutManager and
        // progressionManager fields.
        WorkoutEditPresenter holder = new WorkoutEditPresenter();
        holder.init();
        WorkoutManager workouts = (WorkoutManager) AppDriver.field(holder, "workoutManager");
        ProgressionManager progressions = (ProgressionManager) AppDriver.field(holder, "progressionManager");

        // Each built-in id is made current in turn, then one demo day is generated for each of its
        // types. Every day must have exercises, and each progression id must be 0 or resolve to a
        // class other than ProgressionNoProgression.
        for (int programId : programs.getProgramsArray()) {
            programs.setCurrentProgramId(programId);
            IProgram program = programs.getCurrentProgram();
            assertEquals(programId, program.getProgramId());
            for (int type : program.getWorkoutTypes()) {
                Workout day = workouts.createWorkoutDemo(type);
                // The label names the program and day type, so a failing assertion shows which
                // program and day are wrong.
                String where = program.getShortProgramName() + " day " + type;
                assertFalse(where, day.getExerciseList().isEmpty());
                for (Exercise exercise : day.getExerciseList()) {
                    int id = exercise.getProgressionId();
                    assertTrue(where + " progression " + id, id == 0
                            || !(progressions.getProgression(id) instanceof ProgressionNoProgression));
                }
            }
        }
    }

    /** A goal's list stays the one shown when the app is left and reopened. */
    @Test
    public void goalListStaysShownWhenTheAppComesBack() {
        ConductorActivity main = AppDriver.firstRun();
        openPicker(main);
        AppDriver.click(main.findViewById(R.id.program_goal_bodybuilding_bg));
        // Stopping and starting the activity through the instrumentation acts like leaving the app
        // and coming back. Idle then runs any work posted on restart.
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnStop(main);
        instrumentation.callActivityOnStart(main);
        AppDriver.idle();

        assertTrue(AppDriver.texts(main).contains("Programs for Bodybuilding"));
        assertTrue(AppDriver.texts(main).contains("Push Pull Legs"));
    }
}
