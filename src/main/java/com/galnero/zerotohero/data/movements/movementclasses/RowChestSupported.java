/*
 * Supplies fixed catalogue data for RowChestSupported as a BaseRepMovement subclass, with MACHINE
 * equipment and category value 5. Getters read constants, R ids and fields set at construction, so
 * results are constant per instance.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class RowChestSupported extends BaseRepMovement{
    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "ROW_CHEST_SUPPORTED";
    protected int stringId = R.string.movement_row_chest_supported;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    protected int categories = 5;
    /**
     * The array is empty, so getImageLinks returns a zero-length result rather than null. A loop
     * over it runs zero times, and indexing element 0 throws ArrayIndexOutOfBoundsException.
     */
    String[] links = new String[]{
    };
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
        return R.string.movement_row_chest_supported_description;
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
