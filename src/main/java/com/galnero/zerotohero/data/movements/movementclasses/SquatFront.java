/*
 * Supplies BaseRepMovement with the fixed values of the barbell movement identified as
 * SQUAT_FRONT, with category value 144. Resource ids, equipment and two image links are stored in
 * fields at construction, and the overrides simply return them.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class SquatFront extends BaseRepMovement {

    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "SQUAT_FRONT";
    protected int stringId = R.string.movement_squat_front;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    protected int categories = 144;
    /**
     * Allocated here so that the block below can assign both entries; Java runs these initializers
     * from top to bottom.
     */
    String[] links = new String[2];

    {
        links[0] = "http://img.everkinetic.com/?action=image&id=889&number=0&key=69cadbdd2&version=88a85aef&size=960,960&download=large";
        links[1] = "http://img.everkinetic.com/?action=image&id=889&number=1&key=69cadbdd2&version=81b1f2a6&size=960,960&download=large";
    }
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
        return R.string.movement_squat_front_description;
    }

    @Override
    public String[] getImageLinks() {
        // Returns the same array instance on every call, so any element a caller replaces stays
        // replaced.
        return links;
    }

    @Override
    public Equipment getEquipment() {
        return equipment;
    }
}
