/*
 * Supplies fixed catalogue data for RaiseSideLateral as a BaseRepMovement subclass, with DUMBBELL
 * equipment and category value 32. Every getter returns a constant, an R id or a field set at
 * construction, so an instance always answers alike.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class RaiseSideLateral extends BaseRepMovement {
    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "SHOULDER_RAISE_SIDE_LATERAL";
    protected int stringId = R.string.movement_raise_side_lateral;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    protected int categories = 32;
    /**
     * getImageLinks returns this two-entry array itself, so a change made through one caller shows
     * up for the next.
     */
    String[] links = new String[]{
            "http://img.everkinetic.com/?action=image&id=90&number=0&key=69cadbdd2&version=996307ee&size=960,960&download=large",
            "http://img.everkinetic.com/?action=image&id=90&number=1&key=69cadbdd2&version=0e28652b&size=960,960&download=large",
    };
    protected Equipment equipment = Equipment.DUMBBELL;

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
        return R.string.movement_raise_side_lateral_description;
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
