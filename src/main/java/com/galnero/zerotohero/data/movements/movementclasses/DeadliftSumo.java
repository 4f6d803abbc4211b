/*
 * Returns constant descriptive values for a barbell rep movement through the getters it overrides
 * from BaseRepMovement, keeping no state beyond its initialized fields.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class DeadliftSumo extends BaseRepMovement {

    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "DEADLIFT_SUMO";

    protected int stringId = R.string.movement_deadlift_sumo;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    protected int categories = 144;

    /**
     * No image links: getImageLinks yields a zero-length array rather than null.
     */
    String[] links = new String[0];
    protected Equipment equipment = Equipment.BARBELL;

    @Override
    public int getStringId(){
        return stringId;
    }

    @Override
    public int getWebsiteStringId() {return websiteId; }

    @Override
    public String getMovementIdentifier() {
        return MOVEMENT_IDENTIFIER;
    }

    @Override
    public int getCategories() {return categories; }

    @Override
    public int getExplanationId() {
        // The explanation id is a literal resource constant, not a field, so it stays the same for
        // every instance.
        return R.string.movement_deadlift_sumo_description;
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
