/*
 * Describes one barbell movement for BaseRepMovement with every value written as a literal inside
 * its override, rather than stored in fields. Because the class keeps no state, each method stands
 * alone and calls need no order.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

public class RowYates extends BaseRepMovement {

    public static final String MOVEMENT_IDENTIFIER = "ROW_YATES";

    @Override
    public int getStringId() {
        return R.string.movement_row_yates;
    }

    @Override
    public int getExplanationId() {
        return R.string.movement_row_yates_description;
    }

    @Override
    public int getWebsiteStringId() {
        return R.string.exercise_benchpress_explanation;
    }

    @Override
    public String getMovementIdentifier() {
        return MOVEMENT_IDENTIFIER;
    }

    @Override
    public int getCategories() {
        return 5;
    }

    @Override
    public String[] getImageLinks() {
        // A fresh two-slot array is built on every call, so a caller may change the result without
        // affecting later calls.
        String[] links = new String[2];
        links[0] = "http://img.everkinetic.com/?action=image&id=126&number=0&key=69cadbdd2&version=21997d65&size=960,960&download=large";
        links[1] = "http://img.everkinetic.com/?action=image&id=126&number=1&key=69cadbdd2&version=21997d65&size=960,960&download=large";
        return links;
    }

    @Override
    public Equipment getEquipment() {
        return Equipment.BARBELL;
    }
}
