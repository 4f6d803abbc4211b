/*
 * Holds the fixed description of a machine-based rep movement and returns each piece through the
 * BaseRepMovement getters. Nothing is computed or shared between instances except the static
 * identifier.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class LegCurl extends BaseRepMovement {

    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "LEG_CURL";

    protected int stringId = R.string.movement_leg_curl;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    protected int categories = 128;

    /**
     * Two links; getImageLinks returns this array itself, so writing into it changes what this
     * instance later returns.
     */
    String[] links = new String[]{"http://img.everkinetic.com/?action=image&id=474&number=0&key=69cadbdd2&version=9a7e9ef9&size=960,960&download=large",
            "http://img.everkinetic.com/?action=image&id=474&number=1&key=69cadbdd2&version=1ca2624c&size=960,960&download=large"};
    protected Equipment equipment = Equipment.MACHINE;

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
    public int getCategories() { return categories; }

    @Override
    public int getExplanationId() {
        // A literal resource constant, unaffected by any field.
        return R.string.movement_leg_curl_description;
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
