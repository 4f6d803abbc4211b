/*
 * Exposes constant data for a dumbbell rep movement through the BaseRepMovement getters, reading
 * each value from an initialized field or a resource constant.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class FlyesDumbbell extends BaseRepMovement {

    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "FLYS_DUMBBELL";

    protected int stringId = R.string.movement_flys_dumbbell;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    protected int categories = 8;
    /**
     * Declared before links here; the order of these initializers does not matter since none reads
     * another.
     */
    protected Equipment equipment = Equipment.DUMBBELL;

    /**
     * Two links; callers receive this very array from getImageLinks, so writing into it affects
     * later results for this instance.
     */
    String[] links = new String[]{"http://img.everkinetic.com/?action=image&id=270&number=0&key=69cadbdd2&version=95988fc6&size=960,960&download=large",
            "http://img.everkinetic.com/?action=image&id=270&number=1&key=69cadbdd2&version=35902a60&size=960,960&download=large"};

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
        return R.string.movement_flys_incline_cable_description;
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
