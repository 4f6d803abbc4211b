/*
 * Describes a barbell rep movement by returning stored resource ids, an identifier, a category
 * value, equipment and image links, all fixed when the instance is created.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class DeadliftRack extends BaseRepMovement {

    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "DEADLIFT_RACK";

    protected int stringId = R.string.movement_deadlift_rackpull;
    /**
     * Held in a field, unlike the classes that return their explanation resource directly, so
     * getExplanationId reads this value.
     */
    protected int explanationId = R.string.movement_deadlift_rackpull_description;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    protected int categories = 144;

    /**
     * An empty array rather than null, so callers can iterate getImageLinks without a null check
     * and simply find no images.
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
