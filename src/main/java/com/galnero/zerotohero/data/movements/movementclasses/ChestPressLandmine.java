/*
 * Provides constant metadata for a rep-based movement through overridden BaseRepMovement getters:
 * name, explanation and website string resources, a text identifier, category value 10 and barbell
 * equipment. Its image link array is empty.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class ChestPressLandmine extends BaseRepMovement {

    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "CHEST_PRESS_LANDMINE";
    protected int stringId = R.string.movement_chestpress_landmine;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    /**
     * Category 10 matches the bench press classes.
     */
    protected int categories = 10;

    /**
     * Initialised to a zero-length array rather than null, so getImageLinks always returns
     * something callers can iterate without a null check.
     */
    String[] links = {};

    protected Equipment equipment = Equipment.BARBELL;

    @Override
    public int getStringId(){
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
        return R.string.movement_chestpress_landmine_description;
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
