/*
 * Describes a barbell rep movement whose getters return initialized fields, except for the
 * explanation id, which is a resource constant in the method body.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class HipThrustBarbell extends BaseRepMovement {

    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "HIP_THRUST_BARBELL";

    protected int stringId = R.string.movement_hipthrust_barbell;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    protected int categories = 128;

    /**
     * An empty list of links rather than null, so callers can loop over getImageLinks without
     * special handling.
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
    public int getCategories() {
        return categories;
    }

    @Override
    public int getExplanationId() {
        return R.string.movement_hipthrust_barbell_description;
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
