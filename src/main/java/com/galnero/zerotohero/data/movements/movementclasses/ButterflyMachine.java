/*
 * Supplies fixed metadata for a rep-based movement by overriding BaseRepMovement getters: name,
 * explanation and website string resources, a text identifier, category value 8, machine equipment
 * and two image links. Unlike most sibling classes, the explanation resource sits in its own
 * field, which getExplanationId returns.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class ButterflyMachine extends BaseRepMovement {

    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "PEC_FLY_MACHINE";
    protected int stringId = R.string.movement_flys_machine;
    /**
     * Kept as a field so getExplanationId returns the stored value rather than a resource constant
     * written inline.
     */
    protected int descriptionId = R.string.movement_flys_machine_description;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    protected int categories = 8;

    String[] links = {
            "http://img.everkinetic.com/?action=image&id=231&number=0&key=69cadbdd2&version=97544261&size=960,960&download=large",
            "http://img.everkinetic.com/?action=image&id=231&number=1&key=69cadbdd2&version=d33484fe&size=960,960&download=large"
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
        return descriptionId;
    }

    @Override
    public String[] getImageLinks() {
        // Returns the field itself, so changes a caller makes to the array persist.
        return links;
    }

    @Override
    public Equipment getEquipment() {
        return equipment;
    }

}
