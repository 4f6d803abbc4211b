/*
 * Supplies fixed catalogue data for Overheadpress as a BaseRepMovement subclass, with BARBELL
 * equipment, category value 34, and ids read from R. The getters only read constants and fields
 * set at construction, so repeated calls give identical results.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class Overheadpress extends BaseRepMovement {
    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "OVERHEADPRESS";
    protected int stringId = R.string.movement_overheadpress;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    /**
     * This category value is shared with OverheadpressBTNP.
     */
    protected int categories = 34;
    /**
     * These are the same two links as in OverheadpressBTNP. getImageLinks hands out this array
     * itself, so a caller's writes stay visible to later callers of this instance.
     */
    String[] links = new String[]{
            "http://img.everkinetic.com/?action=image&id=42&number=0&key=69cadbdd2&version=cb370555&size=960,960&download=large",
            "http://img.everkinetic.com/?action=image&id=42&number=1&key=69cadbdd2&version=12732321&size=960,960&download=large",
    };
    protected Equipment equipment = Equipment.BARBELL;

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
        return R.string.movement_overheadpress_description;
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
