/*
 * Provides constant metadata for a rep-based movement through overridden BaseRepMovement getters:
 * name, explanation and website string resources, a text identifier, category value 128, machine
 * equipment and two image links. All values are set at construction and never reassigned, so every
 * getter returns the same value on each call.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class CalfRaise extends BaseRepMovement {

    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "CALFRAISE";
    protected int stringId = R.string.movement_calf_raise_seated;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    /**
     * Category 128 is the same value the standing calf raise class returns.
     */
    protected int categories = 128;

    String[] links = {
            "http://img.everkinetic.com/?action=image&id=1024&number=0&key=69cadbdd2&version=88bcca69&size=960,960&download=large",
            "http://img.everkinetic.com/?action=image&id=1024&number=1&key=69cadbdd2&version=a5a6e074&size=960,960&download=large"
    };

    protected Equipment equipment = Equipment.MACHINE;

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
        return R.string.movement_calf_raise_seated_description;
    }

    @Override
    public String[] getImageLinks() {
        // Callers receive the stored array itself, not a copy.
        return links;
    }

    @Override
    public Equipment getEquipment() {
        return equipment;
    }

}
