/*
 * Supplies fixed catalogue data for RowBarbell as a BaseRepMovement subclass, with BARBELL
 * equipment and category value 5. Getters only read constants, R ids and fields set at
 * construction, so repeated calls return identical values.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class RowBarbell extends BaseRepMovement {
    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "BARBELLROW";
    protected int stringId = R.string.movement_barbellrow;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    protected int categories = 5;
    /**
     * Two entries, returned by getImageLinks without a copy, so writes by a caller persist for
     * this instance.
     */
    String[] links = new String[]{
            "http://img.everkinetic.com/?action=image&id=126&number=0&key=69cadbdd2&version=21997d65&size=960,960&download=large",
            "http://img.everkinetic.com/?action=image&id=126&number=1&key=69cadbdd2&version=eba33197&size=960,960&download=large",
    };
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
        return R.string.movement_barbellrow_description;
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
