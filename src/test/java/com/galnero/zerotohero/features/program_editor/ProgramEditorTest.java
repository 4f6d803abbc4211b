/*
 * Drives the app under Robolectric through the custom program editor and checks the stored result
 * through the same ProgramManager that the editor's presenter writes to. Each test starts from
 * AppDriver.firstRun and then works through menu items, footer buttons and adapter callbacks.
 * AppDriver.idle runs after each navigation, so the pushed or popped controller is on top before
 * it is read. The tests check that a created program keeps its name, description and new day and
 * can be deleted. They also check that reordered and swiped rows stay matched to the stored days,
 * that the duplicate button needs the premium purchase, and that custom ids count down through
 * negative numbers.
 */
package com.galnero.zerotohero.features.program_editor;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.bluelinelabs.conductor.Controller;
import com.galnero.zerotohero.AppDriver;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.program.CustomProgram;
import com.galnero.zerotohero.data.program.IProgram;
import com.galnero.zerotohero.data.program.ProgramManager;
import com.galnero.zerotohero.data.workout.Workout;
import com.galnero.zerotohero.data.workout.WorkoutManager;
import com.galnero.zerotohero.features.days.DaysMainController;
import com.galnero.zerotohero.features.workout_edit.WorkoutEditController;
import com.galnero.zerotohero.features.workout_edit.WorkoutEditPresenter;
import com.galnero.zerotohero.ui.activity.main.ConductorActivity;
import com.galnero.zerotohero.ui.list.workout_summary.WorkoutsSummaryAdapter;
import com.github.lukaspili.reactivebilling.TestPurchases;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The custom program editor; its day list, the pro duplicate, and the custom ids. */
@RunWith(RobolectricTestRunner.class)
public class ProgramEditorTest {

    /** Fresh preferences for each test; billing answers at once and unpaid. */

    private static RecyclerView list(Controller controller) {
        // The view is read from the controller itself, so the controller must be attached with its
        // view inflated; otherwise getView is null and this call throws.
        return (RecyclerView) controller.getView().findViewById(R.id.recycler_view);
    }

    /**
     * The add and duplicate buttons sit in the last adapter row, at position itemCount - 1.
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so the footer
     * must be in view.
     */
    private static View footer(Controller editor, int button) {
        RecyclerView list = list(editor);
        return list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView.findViewById(button);
    }

    private static ProgramManager programManager(ProgramEditorController editor) {
        // Two reflective reads, first the editor's "presenter" and then that presenter's
        // "programManager", give the assertions the same instance the editor changes. Renaming
        // either field breaks this lookup only at run time.
        return (ProgramManager) AppDriver.field(AppDriver.field(editor, "presenter"), "programManager");
    }

    /**
     * Names come in the program's own day order: for each type from getWorkoutTypes, the name that
     * getWorkoutName returns for it. A program with no days gives an empty list.
     */
    private static List<String> dayNames(IProgram program) {
        List<String> names = new ArrayList<>();
        for (int type : program.getWorkoutTypes()) names.add(program.getWorkoutName(type));
        return names;
    }

    @Test
    public void createdProgramKeepsNameDescriptionAndNewDayThenIsDeleted() {
        // The days controller kept here is reused later to reopen the picker after the editor and
        // the picker have been popped.
        ConductorActivity main = AppDriver.firstRun();
        Controller days = AppDriver.top(main);
        days.onOptionsItemSelected(new RoboMenuItem(R.id.menu_programm_switch));
        AppDriver.idle();
        AppDriver.top(main).onOptionsItemSelected(new RoboMenuItem(R.id.menu_program_picker_create));
        AppDriver.idle();
        // Once the create item is chosen, the editor for the new program is on top. Its
        // ProgramManager is captured once and is still read after the editor is closed.
        ProgramEditorController editor = AppDriver.top(main);
        ProgramManager programs = programManager(editor);
        assertTrue(AppDriver.texts(main).contains("My program"));

        ((EditText) main.findViewById(R.id.program_editor_title_edit)).setText("Mine");
        ((EditText) main.findViewById(R.id.program_editor_description_edit)).setText("Four heavy days");
        // The add button pushes the day editor for a new day. Back then raises a confirm dialog,
        // and its positive answer keeps the day, which is why the program then has exactly one
        // day.
        AppDriver.click(footer(editor, R.id.add_workout));
        assertTrue(AppDriver.top(main) instanceof WorkoutEditController);
        main.onBackPressed();
        AppDriver.idle();
        AppDriver.answer(DialogInterface.BUTTON_POSITIVE);

        // The newly created program has become the current one, so its fields can be read without
        // looking it up by id.
        IProgram program = programs.getCurrentProgram();
        assertTrue(programs.isCustomProgram(program));
        assertEquals("Mine", program.getProgramName());
        assertEquals("Four heavy days", program.getDescription());
        assertEquals(1, program.getNumberOfDays());
        assertTrue(AppDriver.texts(main).contains("New workout"));

        // the picker now offers the custom programs tile
        main.onBackPressed();
        AppDriver.idle();
        days.onOptionsItemSelected(new RoboMenuItem(R.id.menu_programm_switch));
        AppDriver.idle();
        AppDriver.click(main.findViewById(R.id.program_custom_bg));
        assertTrue(AppDriver.texts(main).contains("Four heavy days"));
        // Two backs are needed: one closes the custom list and one closes the picker, so the days
        // controller is back on top before the editor is reopened.
        main.onBackPressed();
        AppDriver.idle();
        main.onBackPressed();
        AppDriver.idle();

        // Deleting needs the positive answer to the confirm dialog. Afterwards the days controller
        // is shown, and neither a current program nor any custom program remains.
        editor = AppDriver.openProgramEditor(main);
        editor.onOptionsItemSelected(new RoboMenuItem(R.id.menu_edit_program_delete));
        AppDriver.idle();
        AppDriver.answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(AppDriver.top(main) instanceof DaysMainController);
        assertFalse(programs.hasProgram());
        assertTrue(programs.getCustomPrograms().isEmpty());
    }

    @Test
    public void movedAndRemovedDaysStayInStepWithTheirRows() {
        ConductorActivity main = AppDriver.firstRun();
        // Opening the editor after a first run gives a program whose first two days are read below
        // in their stored order.
        ProgramEditorController editor = AppDriver.openProgramEditor(main);
        ProgramManager programs = programManager(editor);
        WorkoutsSummaryAdapter adapter = (WorkoutsSummaryAdapter) list(editor).getAdapter();

        // a drag of the first day one place down, as the list's touch helper reports it
        adapter.onItemMove(0, 1);
        // Moving row 0 down one place swaps the first two stored days. Only positions 0 and 1 are
        // compared, so the later days are not checked here.
        AppDriver.idle();
        assertEquals(Arrays.asList("Lower body power", "Upper body power"), dayNames(programs.getCurrentProgram()).subList(0, 2));
        // The list is rebound here, so the text of row 0 and the day opened by a tap on it both
        // come from the new stored order.
        adapter.notifyDataSetChanged();
        AppDriver.idle();
        assertEquals("Lower body power", AppDriver.texts(list(editor)).get(0));
        AppDriver.tap(list(editor), 0);
        WorkoutEditController dayEditor = AppDriver.top(main);
        // The day editor opened from row 0 holds the moved day, which shows that row positions map
        // to the reordered days.
        assertEquals("Lower body power", ((WorkoutEditPresenter) AppDriver.field(dayEditor, "presenter")).getWorkout().getName());
        main.onBackPressed();
        AppDriver.idle();
        // Back from the day editor asks for confirmation. The positive answer returns to the
        // program editor, whose list is then fetched again.
        AppDriver.answer(DialogInterface.BUTTON_POSITIVE);

        // a swipe removes the day and its stored template
        adapter = (WorkoutsSummaryAdapter) list(editor).getAdapter();
        // The template id of the day at position 1 is read before the dismissal, because
        // afterwards that day's type is no longer in the program.
        long removedId = programs.getCurrentProgram().getWorkoutTemplate(programs.getCurrentProgram().getWorkoutTypes().get(1)).getId();
        adapter.onItemDismiss(1);
        AppDriver.idle();
        // Dismissing row 1 leaves four days from five, with the moved day still first.
        assertEquals(Arrays.asList("Lower body power", "Back and shoulders hypertrophy", "Lower body hypertrophy",
                "Chest and arms hypertrophy"), dayNames(programs.getCurrentProgram()));
        WorkoutManager workouts = (WorkoutManager) AppDriver.field(AppDriver.field(editor, "presenter"), "workoutManager");
        // A null lookup by the saved id shows that the day's stored template was deleted too, not
        // just its row.
        assertNull(workouts.getWorkout(removedId));
        assertFalse(AppDriver.texts(main).contains("Upper body power"));
    }

    @Test
    public void duplicateIsLockedUnpaidAndCopiesADayWhenPaid() {
        ConductorActivity main = AppDriver.firstRun();
        ProgramEditorController editor = AppDriver.openProgramEditor(main);
        ProgramManager programs = programManager(editor);

        // With billing unpaid, the duplicate button only shows the pro lock. Answering no opens no
        // child router, so no overlay was pushed.
        AppDriver.click(footer(editor, R.id.add_workout_duplicate));
        AlertDialog lock = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(lock.getWindow().getDecorView()).contains("This is a pro feature. Do you want to upgrade?"));
        AppDriver.answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(editor.getChildRouters().isEmpty());

        // Once the premium purchase is owned, the same click opens an overlay inside the editor's
        // subrouter_root instead of the lock.
        TestPurchases.own("premium");
        AppDriver.click(footer(editor, R.id.add_workout_duplicate));
        View overlay = editor.getView().findViewById(R.id.subrouter_root);
        // The overlay offers a single source, the current program. Tapping it leads to a day
        // screen, and do_now_button copies that day.
        assertEquals(Arrays.asList("Current program"), AppDriver.texts(overlay));
        AppDriver.tap((RecyclerView) overlay.findViewById(R.id.recycler_view), 0);
        assertTrue(AppDriver.texts(overlay).contains("Do this workout"));
        AppDriver.click(overlay.findViewById(R.id.workout_do_now_button));

        IProgram program = programs.getCurrentProgram();
        // The program had five days; the copy is appended as the sixth, at index 5.
        assertEquals(6, program.getNumberOfDays());
        List<Integer> types = program.getWorkoutTypes();
        Workout copy = program.getWorkoutTemplate(types.get(5));
        Workout original = program.getWorkoutTemplate(types.get(0));
        assertEquals("Upper body power", copy.getName());
        assertEquals(original.getExerciseList().size(), copy.getExerciseList().size());
        // The copy has the same name and exercise count as day 0 but a lower id, because new
        // template ids are below the stored ones.
        assertTrue(copy.getId() < original.getId());
        assertTrue(AppDriver.texts(main).contains("Upper body power"));
    }

    @Test
    public void customIdsCountDownBelowTheStoredOnes() {
        ConductorActivity main = AppDriver.firstRun();
        ProgramEditorController editor = AppDriver.openProgramEditor(main);
        ProgramManager programs = programManager(editor);
        CustomProgram first = (CustomProgram) programs.getCurrentProgram();
        // The editor's program after a first run is the first custom program, with id -1 and only
        // negative day types. The smallest of those types is tracked, starting from 0.
        assertEquals(-1, first.getProgramId());
        int lowestType = 0;
        for (int type : first.getWorkoutTypes()) {
            assertTrue(type < 0);
            lowestType = Math.min(lowestType, type);
        }

        // Even with a null first argument and no templates, the next program gets -2, one below
        // -1, and its description is an empty string.
        CustomProgram empty = programs.saveCustomProgramFromTemplates(null, new ArrayList<Workout>());
        assertEquals(-2, empty.getProgramId());
        assertEquals("", empty.getDescription());
        Workout day = programs.addEmptyCustomWorkoutTemplate(empty);
        // A new empty day gets the type one below every type already used, across programs. For
        // example, if the lowest were -5, this day would get -6; it also stores program id -2 and
        // a negative template id.
        assertEquals(lowestType - 1, day.getWorkoutType());
        assertEquals(-2, day.getProgram());
        assertTrue(day.getId() < 0);
        assertEquals(Arrays.asList(day.getWorkoutType()), empty.getWorkoutTypes());
        // a program made of copies of stored templates: each copy gets the next free type
        Workout copy = ((WorkoutManager) AppDriver.field(AppDriver.field(editor, "presenter"), "workoutManager")).createCopyAsTemplate(day);
        // Adding the copy at index 0 gives it the next free type, lowestType - 2, and puts it
        // ahead of the empty day in the type list.
        programs.addWorkoutToProgram(empty, copy, 0);
        assertEquals(Arrays.asList(lowestType - 2, lowestType - 1), empty.getWorkoutTypes());
        // Both the program from the first run and the one saved here count as custom programs.
        assertEquals(2, programs.getCustomPrograms().size());
    }
}
