/*
 * Gives callers of the BaseRepMovement getters the fixed data for a barbell rep movement, using
 * initialized fields for most values and a resource constant for the explanation.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class GoodMorning extends BaseRepMovement {

    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "GOODMORNING";

    /**
     * These field initializers run after the BaseRepMovement constructor, so they hold 0 or null
     * if read during it.
     */
    protected int stringId = R.string.movement_goodmorning;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    protected int categories = 144;

    /**
     * Two links; the caller gets this array object itself.
     */
    String[] links = new String[]{"http://img.everkinetic.com/?action=image&id=423&number=0&key=69cadbdd2&version=310ed7fc&size=960,960&download=large",
            "http://img.everkinetic.com/?action=image&id=423&number=1&key=69cadbdd2&version=f9c9742d&size=960,960&download=large"};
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
        return R.string.movement_goodmorning_description;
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
