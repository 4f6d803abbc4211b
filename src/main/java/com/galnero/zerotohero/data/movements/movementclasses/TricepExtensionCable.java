/*
 * Describes a cable-machine movement identified as TRICEP_EXTENSION_CABLE, with category value 2,
 * for BaseRepMovement. The resource ids, equipment and two image links are assigned to fields when
 * the object is built, and the getters return those fields without further logic.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class TricepExtensionCable extends BaseRepMovement {

    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "TRICEP_EXTENSION_CABLE";
    protected int stringId = R.string.movement_tricep_extension_cable;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    /**
     * The same category value, 2, as TricepPushdowns, TricepsDips and TricepsSkullcrushers.
     */
    protected int categories = 2;
    /**
     * Allocated before the following block stores its two entries; that block would fail without
     * this allocation.
     */
    String[] links = new String[2];

    {
        links[0] = "http://img.everkinetic.com/?action=image&id=955&number=0&key=69cadbdd2&version=ff20bf3e&size=960,960&download=large";
        links[1] = "http://img.everkinetic.com/?action=image&id=955&number=1&key=69cadbdd2&version=1b30856b&size=960,960&download=large";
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
        return R.string.movement_tricep_extension_cable_description;
    }

    @Override
    public String[] getImageLinks() {
        // Hands out the stored array itself, so caller edits persist.
        return links;
    }

    @Override
    public Equipment getEquipment() {
        return equipment;
    }
}
