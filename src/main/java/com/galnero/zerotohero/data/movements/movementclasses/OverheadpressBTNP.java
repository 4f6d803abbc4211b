/*
 * Supplies fixed catalogue data for OverheadpressBTNP as a BaseRepMovement subclass, keyed by an
 * identifier that does not match the class name. Apart from its identifier and its name and
 * explanation resources, it returns the same values as Overheadpress: BARBELL equipment, category
 * value 34, and identical image links.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class OverheadpressBTNP extends BaseRepMovement {
    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "BEHINDTHENECKPRESS";
    protected int stringId = R.string.movement_behindtheneckpress;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    protected int categories = 34;
    /**
     * Returned uncopied by getImageLinks; both entries equal those in Overheadpress.
     */
    String[] links = new String[]{
            "http://img.everkinetic.com/?action=image&id=42&number=0&key=69cadbdd2&version=cb370555&size=960,960&download=large",
            "http://img.everkinetic.com/?action=image&id=42&number=1&key=69cadbdd2&version=12732321&size=960,960&download=large",
    };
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
        return R.string.movement_behindtheneckpress_description;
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
