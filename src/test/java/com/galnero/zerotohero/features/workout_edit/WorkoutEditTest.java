/*
 * Exercises the workout template editor against the app's stored data. Most tests open the
 * program's first day with AppDriver.openFirstDay and pull the editor's presenter and its
 * WorkoutManager out by reflection. They then compare the presenter's working workout with what
 * getWorkout returns from storage. exerciseRow scrolls the list before looking up a row, because a
 * RecyclerView only binds view holders for rows that are laid out. movements reduces a workout to
 * its ordered movement identifiers, so two whole exercise lists can be compared with one equals.
 */
package com.galnero.zerotohero.features.workout_edit;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.galnero.zerotohero.AppDriver;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.movements.MovementSet;
import com.galnero.zerotohero.data.program.IProgram;
import com.galnero.zerotohero.data.program.ProgramManager;
import com.galnero.zerotohero.data.progression.ProgressionManager;
import com.galnero.zerotohero.data.workout.Workout;
import com.galnero.zerotohero.data.workout.WorkoutManager;
import com.galnero.zerotohero.features.days.DaysMainController;
import com.galnero.zerotohero.ui.activity.main.ConductorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The workout template editor; reset, remove and undo, cancel; the template save's renumbering. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutEditTest {

    private static View exerciseRow(WorkoutEditController editor, int position) {
        RecyclerView list = (RecyclerView) editor.getView().findViewById(R.id.recycler_view);
        // scrollToPosition only requests a layout; idling lets that layout happen, so
        // findViewHolderForAdapterPosition gets a bound holder instead of null.
        list.scrollToPosition(position);
        AppDriver.idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> movements(Workout workout) {
        List<String> names = new ArrayList<>();
        for (Exercise exercise : workout.getExerciseList()) names.add(exercise.getMovementIdentifier());
        return names;
    }

    @Test
    public void addExercisePickProgressionRenameAndSaveShowsInMyProgram() {
        ConductorActivity main = AppDriver.firstRun();
        WorkoutEditController editor = AppDriver.openFirstDay(main);
        WorkoutEditPresenter presenter = (WorkoutEditPresenter) AppDriver.field(editor, "presenter");
        // The day's id is kept so the stored copy can be reloaded after saving, apart from the
        // presenter's working copy.
        long dayId = presenter.getWorkout().getId();

        editor.onMenuItemClick(new RoboMenuItem(R.id.menu_workout_add_exercise));
        AppDriver.idle();
        // Adding an exercise pushes a movement picker, and picking its first row pops back to the
        // editor.
        Controller movementPicker = AppDriver.top(main);
        RecyclerView movements = (RecyclerView) movementPicker.getView().findViewById(R.id.recycler_view);
        AppDriver.click(movements.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(AppDriver.top(main) == editor);
        // The day held eight exercises, so the picked movement makes nine and sits at index 8, the
        // row used next.
        assertEquals(9, presenter.getWorkout().getExerciseList().size());

        AppDriver.click(exerciseRow(editor, 8).findViewById(R.id.display_progression));
        Controller progressionPicker = AppDriver.top(main);
        ((ViewPager) progressionPicker.getView().findViewById(R.id.pager)).setCurrentItem(2, false);
        AppDriver.idle();
        for (Router page : progressionPicker.getChildRouters()) {
            Controller root = page.getBackstack().get(0).controller();
            if (AppDriver.field(root, "model") == ProgressionManager.ProgressionGroupModel.LINEAR && root.isAttached()) {
                RecyclerView progressions = (RecyclerView) root.getView().findViewById(R.id.recycler_view);
                AppDriver.click(progressions.findViewHolderForAdapterPosition(0).itemView);
                break;
            }
        }
        assertTrue(AppDriver.top(main) == editor);

        editor.onMenuItemClick(new RoboMenuItem(R.id.menu_workout_rename));
        AppDriver.idle();
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        AppDriver.find(rename.getWindow().getDecorView(), EditText.class).setText("Pull day");
        AppDriver.answer(DialogInterface.BUTTON_POSITIVE);
        editor.onMenuItemClick(new RoboMenuItem(R.id.menu_workout_save));
        AppDriver.idle();

        WorkoutManager workouts = (WorkoutManager) AppDriver.field(presenter, "workoutManager");
        Workout saved = workouts.getWorkout(dayId);
        assertEquals("Pull day", saved.getName());
        Exercise added = saved.getExerciseList().get(8);
        // The new exercise stores the id of the progression that was picked for it.
        assertEquals(71, added.getProgressionId());
        main.onBackPressed();
        AppDriver.idle();
        // Back leaves the editor for the days screen, whose first text is the renamed day.
        assertTrue(AppDriver.top(main) instanceof DaysMainController);
        assertEquals("Pull day", AppDriver.texts(main).get(0));
    }

    @Test
    public void removeUndoResetAndCancelLeaveTheStoredDay() {
        ConductorActivity main = AppDriver.firstRun();
        WorkoutEditController editor = AppDriver.openFirstDay(main);
        WorkoutEditPresenter presenter = (WorkoutEditPresenter) AppDriver.field(editor, "presenter");
        WorkoutManager workouts = (WorkoutManager) AppDriver.field(presenter, "workoutManager");
        long dayId = presenter.getWorkout().getId();
        // Snapshot of the stored movements, taken before any edit; it is the baseline for undo,
        // reset and cancel alike.
        List<String> stored = movements(workouts.getWorkout(dayId));

        // Removing row 1 shrinks the presenter's list at once and shows a snackbar whose Undo
        // action restores the same movements in the same order.
        AppDriver.click(exerciseRow(editor, 1).findViewById(R.id.remove_button));
        assertEquals(stored.size() - 1, presenter.getWorkout().getExerciseList().size());
        assertTrue(AppDriver.texts(main).contains("Exercise removed"));
        assertTrue(AppDriver.texts(main).contains("Undo"));
        AppDriver.click(main.findViewById(android.support.design.R.id.snackbar_action));
        assertEquals(stored, movements(presenter.getWorkout()));

        // A removal followed by a reset and a confirmed dialog brings back the stored list.
        AppDriver.click(exerciseRow(editor, 0).findViewById(R.id.remove_button));
        editor.onMenuItemClick(new RoboMenuItem(R.id.menu_workout_reset));
        AppDriver.idle();
        AppDriver.answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(stored, movements(presenter.getWorkout()));

        // Going back with an unsaved removal asks first, and after the positive answer storage
        // still holds the snapshot.
        AppDriver.click(exerciseRow(editor, 0).findViewById(R.id.remove_button));
        main.onBackPressed();
        AppDriver.idle();
        AppDriver.answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(stored, movements(workouts.getWorkout(dayId)));
    }

    @Test
    public void templateSaveRenumbersItsChildrenBelowTheStoredOnes() {
        ConductorActivity main = AppDriver.firstRun();
        WorkoutEditPresenter presenter = (WorkoutEditPresenter) AppDriver.field(AppDriver.openFirstDay(main), "presenter");
        WorkoutManager workouts = (WorkoutManager) AppDriver.field(presenter, "workoutManager");
        // The store and the ProgramManager come from WorkoutManager's private fields, so the test
        // can query raw ids.
        Realm realm = (Realm) AppDriver.field(workouts, "mRealm");
        ProgramManager programs = (ProgramManager) AppDriver.field(workouts, "programManager");
        IProgram program = programs.getCurrentProgram();
        Workout template = workouts.getWorkout(program.getWorkoutTemplate(program.getWorkoutTypes().get(0)).getId());
        // These are the lowest exercise id and the lowest set id across the whole store before
        // saving; the template's rows are expected to go below them.
        long lowestExercise = realm.where(Exercise.class).min("id").longValue();
        long lowestSet = realm.where(MovementSet.class).min("id").longValue();
        long oldExercise = template.getExerciseList().get(0).getId();

        // Dropping the first exercise changes the list, and afterwards the old exercise's row must
        // be gone from storage.
        template.getExerciseList().remove(0);
        Workout saved = workouts.saveWorkout(template);
        assertEquals(template.getId(), saved.getId());
        // Ids count down from the old minimum L in list order, as L-1, L-2 and so on; with L = -10
        // the saved exercises get -11, -12 and onward.
        long expected = lowestExercise;
        for (Exercise exercise : saved.getExerciseList()) {
            assertEquals(--expected, exercise.getId());
            // Sets only need to fall below the old lowest set id; no exact sequence is checked for
            // them.
            for (MovementSet set : exercise.getMovementSetList()) assertTrue(set.getId() < lowestSet);
        }
        assertNull(realm.where(Exercise.class).equalTo("id", oldExercise).findFirst());
        // The program's template lookup now returns the shortened list, so the save updated the
        // template in place under its own id.
        assertEquals(template.getExerciseList().size(), program.getWorkoutTemplate(program.getWorkoutTypes().get(0)).getExerciseList().size());

        // a new workout (id 0) is a logged one: positive ids above the highest
        Workout logged = workouts.saveWorkout(workouts.createWorkoutDemo(program.getWorkoutTypes().get(1)));
        // createWorkoutDemo builds an unsaved workout for the second workout type, and saving it
        // gives positive ids to both the workout and its exercises.
        assertTrue(logged.getId() > 0);
        assertTrue(logged.getExerciseList().get(0).getId() > 0);
    }

    /** A second tap on remove while the first removal is still under way removes nothing more. */
    @Test
    public void removeTappedTwiceRemovesOneExercise() {
        ConductorActivity main = AppDriver.firstRun();
        WorkoutEditController editor = AppDriver.openFirstDay(main);
        WorkoutEditPresenter presenter = (WorkoutEditPresenter) AppDriver.field(editor, "presenter");
        int size = presenter.getWorkout().getExerciseList().size();

        View remove = exerciseRow(editor, 1).findViewById(R.id.remove_button);
        // performClick starts the first removal, and only one main-looper task is run before the
        // second tap.
        remove.performClick();
        shadowOf(Looper.getMainLooper()).runOneTask(); // the tap's debounce ends; the row is still there
        // The second tap on the same button still leaves the list exactly one shorter.
        AppDriver.click(remove);
        assertEquals(size - 1, presenter.getWorkout().getExerciseList().size());
    }
}
