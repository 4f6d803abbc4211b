/*
 * Supplies fixed catalogue data for RowPendlay as a BaseRepMovement subclass, with BARBELL
 * equipment and category value 5. Every value is returned as a literal or R id from the getters,
 * with no instance fields.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

public class RowPendlay extends BaseRepMovement {
    public static final String MOVEMENT_IDENTIFIER = "ROW_PENDLAY";
    @Override
    public int getStringId() {
        return R.string.movement_row_pendlay;
    }

    @Override
    public int getExplanationId() {
        return R.string.movement_row_pendlay_description;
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
        // Each call builds a new empty array, so no two callers share one and the result is never
        // null.
        return new String[0];
    }

    @Override
    public Equipment getEquipment() {
        return Equipment.BARBELL;
    }
}
