/*
 * Supplies the fixed data for one rep-based movement to BaseRepMovement: string and explanation
 * resource ids, the identifier ROW_TBAR, category value 5, machine equipment and two image links.
 * Each override returns a field or constant set when the object is built, so the getters can be
 * called in any order.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class RowTbar extends BaseRepMovement {

    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "ROW_TBAR";
    protected int stringId = R.string.movement_row_tbar;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    protected int categories = 5;
    /**
     * Sized for exactly two entries. The instance block below fills both slots and needs this
     * array to exist first, because Java runs field initializers and initializer blocks in the
     * order they are written.
     */
    String[] links = new String[2];

    {
        links[0] = "http://img.everkinetic.com/?action=image&id=130&number=0&key=69cadbdd2&version=ac3a0774&size=960,960&download=large";
        links[1] = "http://img.everkinetic.com/?action=image&id=130&number=1&key=69cadbdd2&version=77d52543&size=960,960&download=large";
    }

    protected Equipment equipment = Equipment.MACHINE;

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
        return R.string.movement_row_tbar_description;
    }

    @Override
    public String[] getImageLinks() {
        // Returns this object's own array rather than a copy, so a caller that writes into it
        // changes what later calls see.
        return links;
    }

    @Override
    public Equipment getEquipment() {
        return equipment;
    }
}
