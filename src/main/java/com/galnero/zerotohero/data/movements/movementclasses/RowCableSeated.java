/*
 * Supplies fixed catalogue data for RowCableSeated as a BaseRepMovement subclass, with
 * CABLEMACHINE equipment, as in PullThroughCable, and category value 5. The getters read
 * constants, R ids and fields set at construction, so values do not change after construction.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class RowCableSeated extends BaseRepMovement {
    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "ROW_CABLE_SEATED";
    protected int stringId = R.string.movement_row_cable_seated;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    protected int categories = 5;
    /**
     * getImageLinks hands out this two-entry array itself rather than a copy, so edits by one
     * caller are seen by later ones.
     */
    String[] links = new String[]{
            "http://img.everkinetic.com/?action=image&id=115&number=0&key=69cadbdd2&version=e4ea251b&size=960,960&download=large",
            "http://img.everkinetic.com/?action=image&id=115&number=1&key=69cadbdd2&version=ad101940&size=960,960&download=large",
    };
    protected Equipment equipment = Equipment.CABLEMACHINE;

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
        // Read straight from R, with no backing field.
        return R.string.movement_row_cable_seated_description;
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
