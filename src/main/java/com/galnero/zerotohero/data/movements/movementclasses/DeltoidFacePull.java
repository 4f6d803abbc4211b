/*
 * Describes a cable machine rep movement to BaseRepMovement callers; each getter returns a value
 * set when the instance is built.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class DeltoidFacePull extends BaseRepMovement {

    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "PULL_FACE";

    protected int stringId = R.string.movement_facepull;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    protected int categories = 32;

    /**
     * Zero links, so getImageLinks returns an empty array.
     */
    String[] links = new String[0];
    protected Equipment equipment = Equipment.CABLEMACHINE;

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
        // Returns the resource constant itself rather than a stored field.
        return R.string.movement_facepull_description;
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
