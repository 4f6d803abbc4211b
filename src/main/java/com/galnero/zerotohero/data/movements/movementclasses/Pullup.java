/*
 * Supplies fixed catalogue data for Pullup as a BaseRepMovement subclass, with BODYWEIGHT
 * equipment and category value 5. Each getter returns a constant, an R id or a field set at
 * construction, so the answers never vary for an instance.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class Pullup extends BaseRepMovement{
    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "PULLUP";
    protected int stringId = R.string.movement_pullup;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    protected int categories = 5;
    /**
     * Two entries. getImageLinks passes this array out by reference, so a caller's writes are seen
     * by later callers.
     */
    String[] links = new String[]{
            "http://img.everkinetic.com/?action=image&id=374&number=0&key=69cadbdd2&version=b2fcdad0&size=960,960&download=large",
            "http://img.everkinetic.com/?action=image&id=374&number=1&key=69cadbdd2&version=fbe8dcfa&size=960,960&download=large",
    };
    /**
     * BODYWEIGHT is shared with PullupChinup, the only other class shown that uses it.
     */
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
        return R.string.movement_pullup_description;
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
