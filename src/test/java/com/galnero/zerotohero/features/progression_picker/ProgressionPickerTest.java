/*
 * Opens the first day of the program and reaches the progression picker from the first exercise
 * row. Results are checked through the ProgressionManager of the day editor's presenter. One test
 * designs a progression in the inspector grid, sets reps, rest, weights and a tag on its first
 * set, and checks that it is saved and put on the exercise under a negative id. The other checks
 * how custom progression ids are given out, and that editing a built-in cycle saves a renamed
 * custom copy. It also checks that every built-in id in the picker's groups resolves to a real
 * progression class.
 */
package com.galnero.zerotohero.features.progression_picker;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.bluelinelabs.conductor.Controller;
import com.galnero.zerotohero.AppDriver;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.progression.ProgressionConfiguration;
import com.galnero.zerotohero.data.progression.ProgressionManager;
import com.galnero.zerotohero.data.progression.common.CustomCycleProgression;
import com.galnero.zerotohero.data.progression.common.ProgressionNoProgression;
import com.galnero.zerotohero.data.progression.wendler531.Wendler531Progression;
import com.galnero.zerotohero.data.tags.TagManager;
import com.galnero.zerotohero.features.progression_inspector.ProgressionInspectorController;
import com.galnero.zerotohero.features.workout_edit.WorkoutEditController;
import com.galnero.zerotohero.features.workout_edit.WorkoutEditPresenter;
import com.galnero.zerotohero.ui.activity.main.ConductorActivity;
import com.galnero.zerotohero.ui.view.weight.WeightUnitEditText;
import com.github.lukaspili.reactivebilling.TestPurchases;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The progression picker and the custom progression designer; custom progression ids. */
@RunWith(RobolectricTestRunner.class)
public class ProgressionPickerTest {

    /** Fresh preferences for each test; billing answers at once and unpaid. */

    private static void clickCell(Controller inspector, int position) {
        // Cells are found by adapter position in the inspector's grid, so the cell must be laid
        // out when it is clicked.
        RecyclerView grid = (RecyclerView) inspector.getView().findViewById(R.id.recycler_view);
        AppDriver.click(grid.findViewHolderForAdapterPosition(position).itemView);
    }

    private static Exercise firstExercise(WorkoutEditController editor) {
        // This is the exercise whose row opens the picker, so its progression id shows what was
        // picked or saved.
        return ((WorkoutEditPresenter) AppDriver.field(editor, "presenter")).getWorkout().getExerciseList().get(0);
    }

    private static ProgressionManager progressionManager(WorkoutEditController editor) {
        return (ProgressionManager) AppDriver.field(AppDriver.field(editor, "presenter"), "progressionManager");
    }

    private static ProgressionPickerController openPicker(ConductorActivity main, WorkoutEditController editor) {
        RecyclerView exercises = (RecyclerView) editor.getView().findViewById(R.id.recycler_view);
        // The display_progression view in row 0 opens the picker for the first exercise of the
        // day.
        AppDriver.click(exercises.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.display_progression));
        return AppDriver.top(main);
    }

    @Test
    public void designedProgressionIsSavedAndPickedIntoTheDay() {
        ConductorActivity main = AppDriver.firstRun();
        WorkoutEditController editor = AppDriver.openFirstDay(main);
        ProgressionPickerController picker = openPicker(main, editor);
        assertTrue(AppDriver.texts(main).containsAll(java.util.Arrays.asList("Custom", "Default", "Linear", "GZCLP")));

        // With billing unpaid, the create item raises the pro lock. Answering no leaves the picker
        // on top.
        picker.onOptionsItemSelected(new RoboMenuItem(R.id.menu_progression_create));
        AppDriver.idle();
        AlertDialog lock = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(lock.getWindow().getDecorView()).contains("This is a pro feature. Do you want to upgrade?"));
        lock.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(AppDriver.top(main) == picker);

        // Once the premium purchase is owned, the same menu item pushes the progression inspector
        // instead of the lock.
        TestPurchases.own("premium");
        picker.onOptionsItemSelected(new RoboMenuItem(R.id.menu_progression_create));
        AppDriver.idle();
        Controller inspector = AppDriver.top(main);
        assertTrue(inspector instanceof ProgressionInspectorController);
        // an empty grid: corner, "New workout", "Set 1", add cell; then two sets in workout 1
        clickCell(inspector, 3);
        clickCell(inspector, 7);
        assertTrue(AppDriver.texts(main).containsAll(java.util.Arrays.asList("Workout 1", "New workout", "Set 1", "Set 2")));

        // Cell 4 opens the set editor for the first set of workout 1, so every value typed here
        // lands at index [0][0].
        clickCell(inspector, 4);
        AlertDialog setEditor = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) setEditor.findViewById(R.id.set_editor_minrep_picker)).setText("5");
        ((EditText) setEditor.findViewById(R.id.set_editor_maxrep_picker)).setText("8");
        ((EditText) setEditor.findViewById(R.id.timepicker_seconds)).setText("90");
        ((WeightUnitEditText) setEditor.findViewById(R.id.set_editor_weight_relative)).setWeight(75);
        ((WeightUnitEditText) setEditor.findViewById(R.id.set_editor_weight_absolute)).setWeight(10);
        TextView tags = (TextView) setEditor.findViewById(R.id.badge_manager);
        ((Spanned) tags.getText()).getSpans(0, tags.getText().length(), ClickableSpan.class)[0].onClick(tags);
        setEditor.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();

        // The corner cell opens the details screen, where the name is typed and saved. The save
        // menu item then stores the design, picks it for the exercise and returns to the day
        // editor.
        clickCell(inspector, 0);
        ((EditText) main.findViewById(R.id.progression_details_name_edit)).setText("My 5x5");
        AppDriver.click(main.findViewById(R.id.text_editor_save));
        inspector.onOptionsItemSelected(new RoboMenuItem(R.id.menu_progression_save));
        AppDriver.idle();

        assertTrue(AppDriver.top(main) == editor);
        assertTrue(AppDriver.texts(main).contains("My 5x5"));
        int id = firstExercise(editor).getProgressionId();
        // A saved custom progression has a negative id, so it never clashes with the ids of the
        // built-in progressions.
        assertTrue(id < 0);
        ProgressionConfiguration saved = ((CustomCycleProgression) progressionManager(editor).getProgression(id)).getConfiguration();
        assertEquals("My 5x5", saved.getName());
        assertEquals(2, saved.getMinRepsArray()[0].length);
        assertEquals(5, saved.getMinRepsArray()[0][0]);
        assertEquals(8, saved.getMaxRepsArray()[0][0]);
        // The intended reps are stored as 8, which equals the max reps, not the min reps of 5.
        assertEquals(8, saved.getIntendedRepsArray()[0][0]);
        assertEquals(90, saved.getRestList()[0][0]);
        // The relative weight of 75 is stored as the fraction 0.75, while the absolute weight of
        // 10 is stored as it was typed.
        assertEquals(0.75f, saved.getPercentagesArray()[0][0], 0.0001f);
        assertEquals(10f, saved.getAbsoluteWeightsArray()[0][0], 0.0001f);
        assertTrue(TagManager.isEnabled(saved.getTagsArray()[0][0], TagManager.TAG_AMRAP));
    }

    @Test
    public void customIdsStayBelowStoredAndHeldOnesAndBuiltInCyclesAreCopied() {
        ConductorActivity main = AppDriver.firstRun();
        WorkoutEditController editor = AppDriver.openFirstDay(main);
        ProgressionManager progressions = progressionManager(editor);

        // New configurations get ids counting down from -1, and their default name is "My
        // progression".
        CustomCycleProgression first = progressions.saveCustomProgressionConfiguration(progressions.newProgression());
        assertEquals(-1, first.getProgressionId());
        assertEquals("My progression", first.getProgressionName());
        CustomCycleProgression second = progressions.saveCustomProgressionConfiguration(progressions.newProgression());
        assertEquals(-2, second.getProgressionId());
        // saved again: updated in place
        first.getConfiguration().setName("Renamed");
        // A configuration that already has id -1 is updated in place, so no third custom
        // progression appears.
        assertEquals(-1, progressions.saveCustomProgressionConfiguration(first.getConfiguration()).getProgressionId());
        assertEquals(2, progressions.getAllCustomProgressions().size());
        // an exercise still holds -2 after its configuration is deleted: the next id skips it
        Exercise exercise = firstExercise(editor);
        // After the day is saved, the exercise still refers to -2 even once that configuration is
        // deleted. The next id therefore skips -2 and -3 is given out, although -2 now resolves to
        // ProgressionNoProgression.
        progressions.setProgression(exercise, -2);
        editor.onMenuItemClick(new RoboMenuItem(R.id.menu_workout_save));
        AppDriver.idle();
        progressions.deleteCustomProgression(-2);
        assertTrue(progressions.getProgression(-2) instanceof ProgressionNoProgression);
        assertEquals(-3, progressions.saveCustomProgressionConfiguration(progressions.newProgression()).getProgressionId());

        // editing a built-in cycle from the picker's row menu makes a custom copy of it
        main.onBackPressed();
        AppDriver.idle();
        editor = AppDriver.openFirstDay(main);
        ProgressionPickerController picker = openPicker(main, editor);
        // Row 1 of the picker is the built-in cycle whose name and cycle length the saved copy
        // takes over.
        picker.onEditProgressionClicked(1);
        AppDriver.idle();
        Controller inspector = AppDriver.top(main);
        inspector.onOptionsItemSelected(new RoboMenuItem(R.id.menu_progression_save));
        AppDriver.idle();
        CustomCycleProgression copy = progressions.getProgression(firstExercise(editor).getProgressionId());
        // Ids -1, -2 and -3 are taken or still held, so the copy gets -4, and " (copy)" is added
        // to its name.
        assertEquals(-4, copy.getProgressionId());
        assertEquals(new Wendler531Progression().getProgressionName() + " (copy)", copy.getProgressionName());
        assertEquals(new Wendler531Progression().getCycleLength(), copy.getCycleLength());

        // every built-in id of the picker's tabs has its class
        for (ProgressionManager.ProgressionGroupModel group : ProgressionManager.ProgressionGroupModel.values()) {
            // The CUSTOM group is skipped, because its ids belong to saved configurations rather
            // than built-in classes.
            if (group == ProgressionManager.ProgressionGroupModel.CUSTOM) continue;
            for (int id : group.progressionIds) {
                // An id of 0 may resolve to ProgressionNoProgression; any other id in the built-in
                // groups must not.
                assertFalse(group + " " + id, id != 0 && progressions.getProgression(id) instanceof ProgressionNoProgression);
            }
        }
    }
}
