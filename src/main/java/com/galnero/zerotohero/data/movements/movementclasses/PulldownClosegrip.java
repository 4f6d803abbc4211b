/*
 * Supplies fixed catalogue data for PulldownClosegrip as a BaseRepMovement subclass, with MACHINE
 * equipment and category value 5. Getters return constants or fields set at construction, so each
 * instance gives the same answers on every call.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class PulldownClosegrip extends BaseRepMovement {
    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "PULLDOWN_CLOSEGRIP";
    protected int stringId = R.string.movement_pulldown_closegrip;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    /**
     * Category value 5 is shared with PulldownLat, Pullup, PullupChinup and each Row class shown.
     */
    protected int categories = 5;
    /**
     * Two entries, handed out uncopied by getImageLinks.
     */
    String[] links = new String[]{
            "http://img.everkinetic.com/?action=image&id=401&number=0&key=69cadbdd2&version=2677f242&size=960,960&download=large",
            "http://img.everkinetic.com/?action=image&id=401&number=1&key=69cadbdd2&version=da012c76&size=960,960&download=large",
    };
    protected Equipment equipment = Equipment.MACHINE;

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
        // Read straight from R; no field backs the explanation id here.
        return R.string.movement_pulldown_closegrip_description;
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
