/*
 * Provides BaseRepMovement with the constant data of a dumbbell movement identified as
 * SHOULDER_PRESS_SEATED_DUMBBELL: resource ids, category value 34, dumbbell equipment and two
 * image links. The fields are filled during construction, and the getters only read them.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class ShoulderPressSeatedDumbbell extends BaseRepMovement {

    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "SHOULDER_PRESS_SEATED_DUMBBELL";
    protected int stringId = R.string.movement_shoulderpress_seated_dumbbell;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    /**
     * The same value, 34, as ShoulderPressPush.
     */
    protected int categories = 34;
    /**
     * Holds two entries, filled by the block that follows; that block relies on this allocation
     * running first.
     */
    String[] links = new String[2];

    {
        links[0] = "http://img.everkinetic.com/?action=image&id=69&number=0&key=69cadbdd2&version=abe3e5c1&size=960,960&download=large";
        links[1] = "http://img.everkinetic.com/?action=image&id=69&number=1&key=69cadbdd2&version=68dbb67e&size=960,960&download=large";
    }

    protected Equipment equipment = Equipment.DUMBBELL;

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
        return R.string.movement_shoulderpress_seated_dumbbell_description;
    }

    @Override
    public String[] getImageLinks() {
        // The caller receives the stored array itself, not a copy.
        return links;
    }

    @Override
    public Equipment getEquipment() {
        return equipment;
    }
}
