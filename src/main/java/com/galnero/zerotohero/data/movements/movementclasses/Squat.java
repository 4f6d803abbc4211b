/*
 * Gives BaseRepMovement the fixed data for the barbell movement identified as SQUAT: resource ids,
 * category value 144 and two image links. The values are held in fields assigned when the object
 * is created, and the overrides return them as they are.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class Squat extends BaseRepMovement {

    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "SQUAT";
    protected int stringId = R.string.movement_squat;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    /**
     * Also used by SquatBox, SquatFront and SquatSplitBulgarian.
     */
    protected int categories = 144;
    /**
     * Two slots, filled by the next block; that block needs this allocation to run first.
     */
    String[] links = new String[2];

    {
        links[0] = "http://img.everkinetic.com/?action=image&id=485&number=0&key=69cadbdd2&version=d84bc8ac&size=960,960&download=large";
        links[1] = "http://img.everkinetic.com/?action=image&id=485&number=1&key=69cadbdd2&version=1d39770f&size=960,960&download=large";
    }
    protected Equipment equipment = Equipment.BARBELL;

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
        return R.string.movement_squat_description;
    }

    @Override
    public String[] getImageLinks() {
        // The stored array is handed out without copying.
        return links;
    }

    @Override
    public Equipment getEquipment() {
        return equipment;
    }
}
