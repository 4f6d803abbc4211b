/*
 * Provides fixed descriptive data for a cable machine rep movement. Every override returns a
 * stored field except getExplanationId, which returns a resource constant directly.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class FlyesInclineCable extends BaseRepMovement {

    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "FLYS_INCLINE_CABLE";

    protected int stringId = R.string.movement_flys_incline_cable;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    protected int categories = 8;

    /**
     * Two links built freshly for each instance by its field initializer.
     */
    String[] links = new String[]{"http://img.everkinetic.com/?action=image&id=287&number=0&key=69cadbdd2&version=b2db0497&size=960,960&download=large",
            "http://img.everkinetic.com/?action=image&id=287&number=1&key=69cadbdd2&version=4d5f94c0&size=960,960&download=large"};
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
    public int getCategories() {
        return categories;
    }

    @Override
    public int getExplanationId() {
        // Being a literal constant, this id cannot be altered per instance the way the
        // field-backed values can.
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
