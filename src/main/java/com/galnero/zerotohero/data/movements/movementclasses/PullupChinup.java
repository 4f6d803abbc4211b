/*
 * Supplies fixed catalogue data for PullupChinup as a BaseRepMovement subclass, keyed by the
 * identifier CHINUP, with BODYWEIGHT equipment and category value 5 as in Pullup. Its getters read
 * constants and fields set at construction, so results never vary between calls.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class PullupChinup extends BaseRepMovement {
    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "CHINUP";
    protected int stringId = R.string.movement_chinup;
    /**
     * Held in a protected field, as in LungeBackstep, so getExplanationId reflects any
     * reassignment made by a subclass or by code in the same package.
     */
    protected int explanationId = R.string.movement_chinup_description;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    protected int categories = 5;
    /**
     * Two entries, returned uncopied by getImageLinks, so writes through one caller persist for
     * this instance.
     */
    String[] links = new String[]{
            "http://img.everkinetic.com/?action=image&id=380&number=0&key=69cadbdd2&version=30f71856&size=960,960&download=large",
            "http://img.everkinetic.com/?action=image&id=380&number=1&key=69cadbdd2&version=6cc58063&size=960,960&download=large",
    };
    protected Equipment equipment = Equipment.BODYWEIGHT;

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
        return explanationId;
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
