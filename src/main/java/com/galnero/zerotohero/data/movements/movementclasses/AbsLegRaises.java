/*
 * Describes one repetition-based movement with fixed values for identifier, name and explanation
 * resources, category value and equipment, and with an empty image list. Each getter returns its
 * field unchanged, so display code and set queries rely on these constants.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class AbsLegRaises extends BaseRepMovement {

    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "ABS_LEGRAISES";
    protected int stringId = R.string.movement_ab_leg_raises;
    protected int explanationId = R.string.movement_ab_leg_raises_description;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    protected int categories = 64;
    /**
     * The empty array means getImageLinks has nothing to show, but it is never null.
     */
    String[] links = new String[]{
    };
    protected Equipment equipment = Equipment.NONE;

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
        return explanationId;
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
