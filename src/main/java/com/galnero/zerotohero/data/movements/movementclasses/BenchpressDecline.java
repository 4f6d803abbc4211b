/*
 * Describes one repetition-based barbell movement with fixed values: an identifier, name resource,
 * a category value of 10, two image addresses and equipment. The explanation resource comes
 * straight from getExplanationId, and the other getters return fields, so the app can display the
 * movement and query its sets by identifier.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class BenchpressDecline extends BaseRepMovement {

    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "BENCHPRESS_DECLINE";
    protected int stringId = R.string.movement_benchpress_decline;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    protected int categories = 10;
    /**
     * Shared with every caller of getImageLinks rather than copied.
     */
    String[] links = new String[]{
            "http://img.everkinetic.com/?action=image&id=253&number=0&key=EVERKINETIC_KEY&version=e114495d&size=960,960&download=large",
            "http://img.everkinetic.com/?action=image&id=253&number=1&key=EVERKINETIC_KEY&version=b8581a24&size=960,960&download=large"
    };
    protected Equipment equipment = Equipment.BARBELL;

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
        return R.string.movement_benchpress_decline_explanation;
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
