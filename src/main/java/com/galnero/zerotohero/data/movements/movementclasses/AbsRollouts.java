/*
 * Describes one repetition-based movement with fixed values: an identifier, string resource ids, a
 * category value, two image addresses and equipment. The overrides return these fields unchanged
 * so other code can render the movement and tie stored sets to it by identifier.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class AbsRollouts extends BaseRepMovement {

    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "ABS_ROLLOUTS";
    protected int stringId = R.string.movement_ab_rollouts;
    protected int explanationId = R.string.movement_ab_rollouts_description;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    protected int categories = 64;
    /**
     * One shared array is returned by getImageLinks on every call.
     */
    String[] links = new String[]{
            "http://img.everkinetic.com/?action=image&id=1038&number=0&key=EVERKINETIC_KEY&version=5a6007cf&size=960,960&download=large",
            "http://img.everkinetic.com/?action=image&id=1038&number=1&key=EVERKINETIC_KEY&version=29d6f164&size=960,960&download=large"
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
