/*
 * Describes one repetition-based barbell movement with fixed values: an identifier, name and
 * explanation resources, a category value, equipment and two image addresses. Unlike several
 * sibling classes, the explanation id is kept in a field, and every getter returns a field
 * unchanged, so other code can display the movement and match its stored sets.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class BenchpressFlatBarbellClosegrip extends BaseRepMovement {

    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "BENCHPRESS_CLOSEGRIP";
    protected int stringId = R.string.movement_benchpress_closegrip;
    protected int explanationId = R.string.movement_benchpress_closegrip_explanation;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    protected int categories = 10;
    protected Equipment equipment = Equipment.BARBELL;
    /**
     * getImageLinks returns this array itself, so all callers share it.
     */
    String[] links = new String[]{
            "http://img.everkinetic.com/?action=image&id=238&number=0&key=EVERKINETIC_KEY&version=32b3424f&size=960,960&download=large",
            "http://img.everkinetic.com/?action=image&id=238&number=1&key=EVERKINETIC_KEY&version=d253d762&size=960,960&download=large"
    };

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
