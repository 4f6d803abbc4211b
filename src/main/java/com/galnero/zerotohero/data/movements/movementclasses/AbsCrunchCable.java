/*
 * Describes one repetition-based movement with fixed values: an identifier, string resource ids, a
 * category value, image addresses and equipment. Each override simply returns one of these fields,
 * so other code can show text and images for this movement and match stored sets by its
 * identifier.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class AbsCrunchCable extends BaseRepMovement {

    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "ABS_CRUNCH_CABLE";
    protected int stringId = R.string.movement_ab_crunches_cable;
    protected int explanationId = R.string.movement_ab_crunches_cable_description;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    protected int categories = 64;
    /**
     * Returned directly by getImageLinks, so every caller gets this same array, and a change made
     * by one caller is seen by all.
     */
    String[] links = new String[]{
            "http://img.everkinetic.com/?action=image&id=1040&number=0&key=EVERKINETIC_KEY&version=570ccea3&size=960,960&download=large",
            "http://img.everkinetic.com/?action=image&id=1040&number=1&key=EVERKINETIC_KEY&version=36cc6939&size=960,960&download=large"
    };
    /**
     * No equipment is needed.
     */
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
