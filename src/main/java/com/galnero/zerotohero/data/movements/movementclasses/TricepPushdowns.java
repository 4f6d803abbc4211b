/*
 * Provides BaseRepMovement with the fixed data of the cable-machine movement identified as
 * TRICEP_PUSHDOWNS: resource ids, category value 2 and two image links. The fields are set during
 * construction, and each override returns one of them.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class TricepPushdowns extends BaseRepMovement {

    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "TRICEP_PUSHDOWNS";
    protected int stringId = R.string.movement_tricep_pushdowns;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    protected int categories = 2;
    /**
     * Two entries, written by the block below; that block depends on this allocation running first
     * in textual order.
     */
    String[] links = new String[2];

    {
        links[0] = "http://img.everkinetic.com/?action=image&id=954&number=0&key=69cadbdd2&version=ad936f26&size=960,960&download=large";
        links[1] = "http://img.everkinetic.com/?action=image&id=954&number=1&key=69cadbdd2&version=94a828f2&size=960,960&download=large";
    }
    protected Equipment equipment = Equipment.CABLEMACHINE;

    @Override
    public int getStringId() {
        return stringId;
    }

    @Override
    public int getWebsiteStringId() {
        return websiteId;
    }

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
        return R.string.movement_tricep_pushdowns_description;
    }

    @Override
    public String[] getImageLinks() {
        // Returns this object's own array, so a change made through it is seen by later calls.
        return links;
    }

    @Override
    public Equipment getEquipment() {
        return equipment;
    }
}
