/*
 * Gives BaseRepMovement the constant description of the bodyweight movement identified as
 * TRICEPS_DIPS, with category value 2. Its display and explanation strings come from the dips
 * resources, and the values are held in fields assigned at construction.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class TricepsDips extends BaseRepMovement {

    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "TRICEPS_DIPS";
    protected int stringId = R.string.movement_dips;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    protected int categories = 2;
    /**
     * Allocated ahead of the initializer block, which fills indexes 0 and 1 and relies on this
     * order.
     */
    String[] links = new String[2];

    {
        links[0] = "http://img.everkinetic.com/?action=image&id=920&number=0&key=69cadbdd2&version=b3e93b82&size=960,960&download=large";
        links[1] = "http://img.everkinetic.com/?action=image&id=920&number=1&key=69cadbdd2&version=cafe5b70&size=960,960&download=large";
    }
    protected Equipment equipment = Equipment.BODYWEIGHT;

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
        return R.string.movement_dips_description;
    }

    @Override
    public String[] getImageLinks() {
        // No copy is made, so caller edits to the returned array remain on this object.
        return links;
    }

    @Override
    public Equipment getEquipment() {
        return equipment;
    }
}
