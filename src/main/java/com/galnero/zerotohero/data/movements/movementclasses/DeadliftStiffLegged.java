/*
 * Exposes fixed data for a barbell rep movement through overridden getters. Nothing is computed,
 * and each instance builds its own links array and fields from the same initializers.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class DeadliftStiffLegged extends BaseRepMovement {

    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "DEADLIFT_STIFFLEGGED";

    protected int stringId = R.string.movement_deadlift_stifflegged;
    /**
     * Read by getExplanationId. A subclass that redeclared this field would hide it rather than
     * replace it, so the getter would still return this value.
     */
    protected int explanationId = R.string.movement_deadlift_romanian_description;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    protected int categories = 144;

    String[] links = new String[]{"http://img.everkinetic.com/?action=image&id=471&number=0&key=69cadbdd2&version=246a1dae&size=960,960&download=large",
            "http://img.everkinetic.com/?action=image&id=471&number=1&key=69cadbdd2&version=d2b09e4f&size=960,960&download=large"};
    protected Equipment equipment = Equipment.BARBELL;

    @Override
    public int getStringId(){
        return stringId;
    }

    @Override
    public int getWebsiteStringId() {return websiteId; }

    @Override
    public String getMovementIdentifier() {
        return MOVEMENT_IDENTIFIER;
    }

    @Override
    public int getCategories() {return categories; }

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
