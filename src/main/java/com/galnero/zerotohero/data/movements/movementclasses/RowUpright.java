/*
 * Hands BaseRepMovement the constant description of one barbell movement, identified as
 * ROW_UPRIGHT, with category value 33. The values sit in fields initialized on construction, and
 * the overrides read them back with no other logic.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class RowUpright extends BaseRepMovement {

    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "ROW_UPRIGHT";
    protected int stringId = R.string.movement_row_upright;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    protected int categories = 33;
    /**
     * Allocated before the initializer block writes indexes 0 and 1; moving the block above this
     * line would break that order.
     */
    String[] links = new String[2];

    {
        links[0] = "http://img.everkinetic.com/?action=image&id=75&number=0&key=69cadbdd2&version=0a33ff55&size=960,960&download=large";
        links[1] = "http://img.everkinetic.com/?action=image&id=75&number=1&key=69cadbdd2&version=d43de315&size=960,960&download=large";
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
        return R.string.movement_row_upright_description;
    }

    @Override
    public String[] getImageLinks() {
        // Shares the stored array with the caller, so edits made through the result stay on this
        // object.
        return links;
    }

    @Override
    public Equipment getEquipment() {
        return equipment;
    }
}
