/*
 * Supplies fixed catalogue data for PullThroughCable, with CABLEMACHINE equipment and the same
 * category value, 128, as LegPress. Each getter reads a constant, a field set at construction, or
 * an R id, so no state changes after construction and calls may come in any order.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

/**
 * Rep-counted movement.
 */
public class PullThroughCable extends BaseRepMovement {
    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "PULL_THROUGH_CABLE";
    protected int stringId = R.string.movement_pullthrough_cable;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    protected int categories = 128;
    /**
     * getImageLinks returns this two-entry array itself, so a caller that modifies it affects
     * later readers of this instance.
     */
    String[] links = new String[]{
            "http://img.everkinetic.com/?action=image&id=423&number=0&key=69cadbdd2&version=310ed7fc&size=960,960&download=large",
            "http://img.everkinetic.com/?action=image&id=423&number=1&key=69cadbdd2&version=f9c9742d&size=960,960&download=large",
    };
    protected Equipment equipment = Equipment.CABLEMACHINE;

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
        // The explanation id comes straight from R rather than from a field, so a subclass cannot
        // swap it by assignment.
        return R.string.movement_pullthrough_cable_description;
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
