/*
 * Supplies fixed metadata for a dumbbell rep movement via overridden getters. The explanation id
 * is kept in a field named descriptionId, which getExplanationId returns.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class FlyesDeltRear extends BaseRepMovement {
    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "FLYES_DELT_REAR";

    protected int stringId = R.string.movement_delt_flye_rear;
    protected int descriptionId = R.string.movement_delt_flye_rear_description;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    protected int categories = 32;

    /**
     * Two links; getImageLinks returns this array object, so its order is the order callers
     * receive.
     */
    String[] links = new String[]{"http://img.everkinetic.com/?action=image&id=143&number=0&key=69cadbdd2&version=b6260102&size=960,960&download=large",
            "http://img.everkinetic.com/?action=image&id=143&number=1&key=69cadbdd2&version=f0f4b8d5&size=960,960&download=large"};
    protected Equipment equipment = Equipment.DUMBBELL;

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
        return descriptionId;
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
