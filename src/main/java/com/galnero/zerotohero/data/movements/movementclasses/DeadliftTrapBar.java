/*
 * Defines the static description of a rep movement whose getters hand back initialized fields: two
 * string resource ids, an explanation id, a category value, an empty image list and barbell
 * equipment.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class DeadliftTrapBar extends BaseRepMovement {

    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "DEADLIFT_TRAPBAR";

    protected int stringId = R.string.movement_deadlift_trapbar;
    /**
     * Stored so getExplanationId returns a field value; changing it here changes what every new
     * instance reports.
     */
    protected int explanationId = R.string.movement_deadlift_trapbar_description;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    protected int categories = 144;

    /**
     * Package-private, unlike the protected fields, so classes in this package can reach it
     * directly.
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
        return explanationId;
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
