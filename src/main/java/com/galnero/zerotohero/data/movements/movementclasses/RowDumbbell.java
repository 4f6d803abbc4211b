/*
 * Supplies fixed catalogue data for RowDumbbell as a BaseRepMovement subclass, with DUMBBELL
 * equipment, as in RaiseSideLateral, and category value 5. Its getters read constants, R ids and
 * construction-time fields, so no call changes any state.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class RowDumbbell extends BaseRepMovement {
    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "ROW_DUMBBELL";
    protected int stringId = R.string.movement_row_dumbbell;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    protected int categories = 5;
    /**
     * Two entries. getImageLinks returns this array by reference, so a caller's writes remain
     * visible to later callers.
     */
    String[] links = new String[]{
            "http://img.everkinetic.com/?action=image&id=112&number=0&key=69cadbdd2&version=93b1d5c4&size=960,960&download=large",
            "http://img.everkinetic.com/?action=image&id=112&number=1&key=69cadbdd2&version=8ed34100&size=960,960&download=large",
    };
    protected Equipment equipment = Equipment.DUMBBELL;

    @Override
    public int getStringId() {
        return stringId;
    }

    @Override
    public int getWebsiteStringId() {
        return websiteId;
    }

    @Override
    public String getMovementIdentifier() {
        return MOVEMENT_IDENTIFIER;
    }

    @Override
    public int getCategories() {
        return categories;
    }

    @Override
    public int getExplanationId() {
        // Read straight from R rather than from a field.
        return R.string.movement_row_dumbbell_description;
    }

    @Override
    public String[] getImageLinks() {
        return links;
    }

    @Override
    public Equipment getEquipment() {
        return equipment;
    }
}
