/*
 * Drives the custom movement editor in two ways: from the movement picker's add item, and from the
 * edit item on a custom movement's info screen. Values go into the editor's text fields and into
 * its equipment and category popups, which are picked by invoking their item listeners. Results
 * are checked against the MovementManager taken from the picker's adapter by reflection, so the
 * stored title, description, equipment and category bits are seen directly. Both ways refuse an
 * empty title with a toast and keep the editor open.
 */
package com.galnero.zerotohero.features.movement_editor;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.widget.EditText;
import android.widget.PopupMenu;

import com.bluelinelabs.conductor.Controller;
import com.galnero.zerotohero.AppDriver;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.CustomMovement;
import com.galnero.zerotohero.data.movements.MovementCategory;
import com.galnero.zerotohero.data.movements.MovementManager;
import com.galnero.zerotohero.features.movement_picker.MovementPickerController;
import com.galnero.zerotohero.features.workout.WorkoutController;
import com.galnero.zerotohero.ui.activity.main.ConductorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Create a custom movement from the picker, find and pick it; edit it from its info. */
@RunWith(RobolectricTestRunner.class)
public class MovementEditorTest {

    /** A new process: the settings singleton of an earlier test's app is dropped. */

    @Test
    public void createdMovementIsFoundAndPicked() {
        ConductorActivity main = AppDriver.firstRun();
        MovementPickerController picker = AppDriver.openPickerFromWorkout(main);
        AppDriver.menuItem(AppDriver.toolbarMenu(main), R.id.menu_add_movement);
        // The editor is kept so choose can read its popup fields.
        Controller editor = AppDriver.top(main);
        AppDriver.menuItem(AppDriver.toolbarMenu(main), R.id.menu_movement_editor_save);
        // Saving with no title shows the length error and does not close the editor.
        assertEquals(main.getString(R.string.movement_editor_title_length_error), ShadowToast.getTextOfLatestToast());
        assertTrue(AppDriver.top(main) instanceof MovementEditorController);

        ((EditText) main.findViewById(R.id.movement_editor_title_edit)).setText("Zercher squat");
        ((EditText) main.findViewById(R.id.movement_editor_description_edit)).setText("Bar in the elbows");
        // The equipment menu's item ids are equipment indexes, so BARBELL is chosen by its index.
        choose(main, editor, "equipmentMenu", R.id.movement_editor_equipment_menu_anchor, Equipment.getIndex(Equipment.BARBELL));
        choose(main, editor, "categoryMenu", R.id.movement_editor_categories_menu_anchor, MovementCategory.CATEGORY_LEGS);
        // Categories add up: legs and then core are both selected, and the label lists them as
        // core • legs, not in the order they were picked.
        choose(main, editor, "categoryMenu", R.id.movement_editor_categories_menu_anchor, MovementCategory.CATEGORY_CORE);
        assertTrue(AppDriver.texts(main).contains("Barbell"));
        assertTrue(AppDriver.texts(main).contains("core \u2022 legs"));
        AppDriver.menuItem(AppDriver.toolbarMenu(main), R.id.menu_movement_editor_save);
        // Saving pops back to the same picker instance that opened the editor.
        assertTrue(AppDriver.top(main) == picker);

        // The new movement is the only custom one, so it is first.
        CustomMovement saved = manager(picker).getCustomMovements().get(0);
        assertEquals("Zercher squat", saved.getTitle());
        assertEquals("Bar in the elbows", saved.getDescription());
        assertEquals(Equipment.BARBELL, saved.getEquipment());
        // Categories are stored as bit flags, so the two picks combine by OR.
        assertEquals(MovementCategory.CATEGORY_LEGS | MovementCategory.CATEGORY_CORE, saved.getCategories());

        // A lowercase fragment of the title finds the movement, and it is the only row.
        AppDriver.search(main, "zerch");
        assertEquals(1, picker.getView().<RecyclerView>findViewById(R.id.recycler_view).getChildCount());
        AppDriver.click(picker.getView().<RecyclerView>findViewById(R.id.recycler_view).getChildAt(0));
        // Picking it hands it to the workout, whose screen then shows its title.
        assertTrue(AppDriver.top(main) instanceof WorkoutController);
        assertTrue(AppDriver.texts(main).contains("Zercher squat"));
    }

    @Test
    public void editChangesTheSameMovementAndRefusesEmptyTitle() {
        ConductorActivity main = AppDriver.firstRun();
        MovementPickerController picker = AppDriver.openPickerFromWorkout(main);
        AppDriver.menuItem(AppDriver.toolbarMenu(main), R.id.menu_add_movement);
        ((EditText) main.findViewById(R.id.movement_editor_title_edit)).setText("Hack squat");
        choose(main, AppDriver.top(main), "categoryMenu", R.id.movement_editor_categories_menu_anchor, MovementCategory.CATEGORY_LEGS);
        AppDriver.menuItem(AppDriver.toolbarMenu(main), R.id.menu_movement_editor_save);
        MovementManager movements = manager(picker);
        // The id is kept to check later that editing changes this movement instead of adding
        // another.
        String id = movements.getCustomMovements().get(0).getMovementId();
        AppDriver.search(main, "hack");
        AppDriver.click(picker.getView().<RecyclerView>findViewById(R.id.recycler_view).getChildAt(0));

        // the workout's page of the movement opens its info
        WorkoutController workout = AppDriver.top(main);
        // Row 0 of the shown page's list opens the info activity for the workout's current
        // movement.
        AppDriver.tap((RecyclerView) AppDriver.shownPage((ViewPager) workout.getView().findViewById(R.id.pager)).findViewById(R.id.recycler_view), 0);
        Activity info = AppDriver.follow(main);
        Menu infoMenu = ((Toolbar) info.findViewById(R.id.toolbar)).getMenu();
        // The edit item is visible here because the movement is a custom one.
        assertTrue(infoMenu.findItem(R.id.menu_movement_info_edit).isVisible());
        AppDriver.menuItem(infoMenu, R.id.menu_movement_info_edit);
        EditText title = (EditText) info.findViewById(R.id.movement_editor_title_edit);
        assertEquals("Hack squat", title.getText().toString());

        title.setText("");
        AppDriver.menuItem(infoMenu, R.id.menu_movement_editor_save);
        assertEquals(info.getString(R.string.movement_editor_title_length_error), ShadowToast.getTextOfLatestToast());
        // A refused save leaves the stored title unchanged.
        assertEquals("Hack squat", movements.getCustomMovement(id).getTitle());

        title.setText("Hack squat machine");
        AppDriver.menuItem(infoMenu, R.id.menu_movement_editor_save);
        List<CustomMovement> all = movements.getCustomMovements();
        // There is still one custom movement, with the same id and the new title, and it keeps the
        // legs category from before.
        assertEquals(1, all.size());
        assertEquals(id, all.get(0).getMovementId());
        assertEquals("Hack squat machine", all.get(0).getTitle());
        assertEquals(MovementCategory.CATEGORY_LEGS, all.get(0).getCategories());
        assertTrue(AppDriver.texts(info).contains("legs"));
    }

    /**
     * Reflection reaches the picker adapter's MovementManager so the tests can read stored custom
     * movements.
     */
    private static MovementManager manager(MovementPickerController picker) {
        return (MovementManager) AppDriver.field(AppDriver.field(picker, "adapter"), "movementManager");
    }

    /** Opens the editor's popup menu by its anchor and picks the item. */
    private static void choose(Activity activity, Controller editor, String menuField, int anchor, int itemId) {
        // Tapping the anchor opens the popup as a user would; the popup is then read from the
        // editor's field by name.
        AppDriver.click(activity.findViewById(anchor));
        PopupMenu popup = (PopupMenu) AppDriver.field(editor, menuField);
        // The pick is made by calling the popup's item listener with the item, and queued UI work
        // runs afterward.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        AppDriver.idle();
    }
}
