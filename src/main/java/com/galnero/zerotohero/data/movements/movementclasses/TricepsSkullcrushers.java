/*
 * Supplies the fixed data for the barbell movement identified as SKULLCRUSHERS to BaseRepMovement:
 * resource ids, category value 2 and two image links. Fields hold these values from construction,
 * and the overrides return them unchanged, in any call order.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class TricepsSkullcrushers extends BaseRepMovement {

    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "SKULLCRUSHERS";
    protected int stringId = R.string.movement_skullcrushers;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    protected int categories = 2;
    /**
     * Two slots, allocated before the block below assigns them, as Java runs instance initializers
     * in the order written.
     */
    String[] links = new String[2];

    {
        links[0] = "http://img.everkinetic.com/?action=image&id=916&number=0&key=69cadbdd2&version=89b893bb&size=480,480&download=medium";
        links[1] = "http://img.everkinetic.com/?action=image&id=916&number=1&key=69cadbdd2&version=6a1c5c2a&size=480,480&download=medium";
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
        return R.string.movement_skullcrushers_description;
    }

    @Override
    public String[] getImageLinks() {
        // Returns the shared field, so anything written into the result changes what this object
        // reports afterwards.
        return links;
    }

    @Override
    public Equipment getEquipment() {
        return equipment;
    }
}
