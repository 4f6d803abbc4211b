/*
 * Exposes fixed metadata for a rep-based movement via overridden BaseRepMovement getters: name,
 * explanation and website string resources, a text identifier, category value 128, bodyweight
 * equipment and two image links. It shares its category with the seated calf raise class but
 * reports different equipment.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class CalfRaiseStanding extends BaseRepMovement {

    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "CALFRAISE_STANDING";
    protected int stringId = R.string.movement_calf_raise_standing;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    protected int categories = 128;

    String[] links = {
            "http://img.everkinetic.com/?action=image&id=1033&number=0&key=69cadbdd2&version=158b34d0&size=960,960&download=large",
            "http://img.everkinetic.com/?action=image&id=1033&number=1&key=69cadbdd2&version=387bf7fb&size=960,960&download=large"
    };

    /**
     * Bodyweight is the equipment value, where the class with identifier "CALFRAISE" reports
     * machine.
     */
    protected Equipment equipment = Equipment.BODYWEIGHT;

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
        return R.string.movement_calf_raise_standing_description;
    }

    @Override
    public String[] getImageLinks() {
        // Returns the instance's own array, so edits by a caller carry over to later calls.
        return links;
    }

    @Override
    public Equipment getEquipment() {
        return equipment;
    }

}
