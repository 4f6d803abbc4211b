/*
 * Returns the fixed data of a dumbbell movement identified as PUSH_PRESS, with category value 34,
 * to BaseRepMovement. The values live in fields set at construction, and each override returns its
 * field.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

public class ShoulderPressPush extends BaseRepMovement {

    public static final String MOVEMENT_IDENTIFIER = "PUSH_PRESS";
    protected int stringId = R.string.movement_shoulderpress_pushpress;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    protected int categories = 34;
    /**
     * Zero-length rather than null, so iterating over the result of getImageLinks yields nothing
     * and needs no null check.
     */
    String[] links = new String[0];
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
        return R.string.movement_shoulderpress_pushpress_description;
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
