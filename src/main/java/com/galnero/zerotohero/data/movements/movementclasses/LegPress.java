/*
 * Supplies the fixed catalogue data for LegPress as a BaseRepMovement subclass: every getter
 * returns a constant or a field set at construction, so results never change between calls and
 * need no particular call order. Its equipment is WEIGHTMACHINE, and its category value 128
 * matches PullThroughCable.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class LegPress extends BaseRepMovement {
    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "LEGPRESS";
    protected int stringId = R.string.movement_legpress;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    protected int categories = 128;
    /**
     * getImageLinks returns this two-entry array itself, not a copy, so a caller that writes into
     * it changes what later callers see.
     */
    String[] links = new String[]{
            "http://img.everkinetic.com/?action=image&id=878&number=0&key=69cadbdd2&version=e57ad278&size=960,960&download=large",
            "http://img.everkinetic.com/?action=image&id=878&number=1&key=69cadbdd2&version=79e97d0a&size=960,960&download=large",
    };
    protected Equipment equipment = Equipment.WEIGHTMACHINE;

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
        // Unlike the name and website ids, the explanation id has no backing field and is read
        // straight from R.
        return R.string.movement_legpress_description;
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
