/*
 * Describes one repetition-based movement with fixed values: an identifier, string resource ids, a
 * category value, equipment and no images. The overrides return these fields so the app can show
 * the movement and find its stored sets by identifier.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class AbsLegRaiseHanging extends BaseRepMovement {

    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "ABS_LEGRAISE_HANGNING";
    protected int stringId = R.string.movement_ab_legraise_hanging;
    protected int explanationId = R.string.movement_ab_legraise_hanging_description;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    protected int categories = 64;
    /**
     * Empty rather than null, so callers of getImageLinks can loop over it without a null check.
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
