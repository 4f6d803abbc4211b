/*
 * Supplies fixed descriptive data for one barbell rep movement through the getters BaseRepMovement
 * declares. Each override returns a field or a resource constant, with no computation or shared
 * state.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class Deadlift extends BaseRepMovement {

    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "DEADLIFT";

    protected int stringId = R.string.movement_deadlift;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    protected int categories = 144;

    String[] links = new String[]{"http://img.everkinetic.com/?action=image&id=417&number=0&key=69cadbdd2&version=a040433d&size=960,960&download=large",
            "http://img.everkinetic.com/?action=image&id=417&number=1&key=69cadbdd2&version=94540045&size=960,960&download=large"};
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
        return R.string.movement_deadlift_description;
    }

    @Override
    public String[] getImageLinks() {
        // Returns the field's two-element array itself, not a copy, so a caller writing into it
        // alters what later calls on this instance see.
        return links;
    }

    @Override
    public Equipment getEquipment() {
        return equipment;
    }
}
