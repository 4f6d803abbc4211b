/*
 * Provides the constant descriptive values of a machine rep movement. Each getter returns an
 * initialized field except getExplanationId, which returns its resource constant directly.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class LegExtension extends BaseRepMovement {

    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "LEG_EXTENSION";

    protected int stringId = R.string.movement_leg_extension;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    /**
     * Fields like this are set after the superclass constructor runs, so their values apply from
     * the end of construction on.
     */
    protected int categories = 128;

    /**
     * Two links held per instance; getImageLinks hands out this array without copying it.
     */
    String[] links = new String[]{"http://img.everkinetic.com/?action=image&id=893&number=0&key=69cadbdd2&version=cfd35cbb&size=960,960&download=large",
            "http://img.everkinetic.com/?action=image&id=893&number=1&key=69cadbdd2&version=0913c3bc&size=960,960&download=large"};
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
    public int getCategories() {
        return categories;
    }

    @Override
    public int getExplanationId() {
        return R.string.movement_leg_extension_description;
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
