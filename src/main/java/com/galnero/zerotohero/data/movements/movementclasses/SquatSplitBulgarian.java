/*
 * Returns constant data for the barbell movement identified as SQUAT_BULGARIAN_SPLIT to
 * BaseRepMovement. Its category value, 144, is shared with the other squat classes. Resource ids
 * and two image links are stored in fields on construction, and each override reads one of them.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class SquatSplitBulgarian extends BaseRepMovement {

    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "SQUAT_BULGARIAN_SPLIT";
    protected int stringId = R.string.movement_squat_bulgariansplit;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    protected int categories = 144;
    /**
     * Fixed at two entries and allocated before the initializer block fills them, an order that
     * block relies on.
     */
    String[] links = new String[2];

    {
        links[0] = "http://img.everkinetic.com/?action=image&id=898&number=0&key=69cadbdd2&version=6568a58a&size=960,960&download=large";
        links[1] = "http://img.everkinetic.com/?action=image&id=898&number=1&key=69cadbdd2&version=5a4bf5d0&size=960,960&download=large";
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
        return R.string.movement_squat_bulgariansplit_description;
    }

    @Override
    public String[] getImageLinks() {
        // Not a copy: writes through the returned array alter this object's links.
        return links;
    }

    @Override
    public Equipment getEquipment() {
        return equipment;
    }
}
