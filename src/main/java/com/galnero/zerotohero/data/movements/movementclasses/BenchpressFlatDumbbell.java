/*
 * Describes one repetition-based dumbbell movement with fixed values: an identifier, name
 * resource, a category value, two image addresses and equipment. getExplanationId returns a
 * resource constant directly, and the other getters return fields, so display code and set queries
 * depend only on these constants.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

public class BenchpressFlatDumbbell extends BaseRepMovement {


    /**
     * This is the key matched against each stored set's movement field. Changing it hides earlier
     * sets from statistics.
     */
    public static final String MOVEMENT_IDENTIFIER = "BENCHPRESS_DUMBBELL_FLAT";
    protected int stringId = R.string.movement_benchpress_flat_dumbbell;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    protected int categories = 10;
    /**
     * Returned by getImageLinks as the same array on each call.
     */
    String[] links = new String[]{
            "http://img.everkinetic.com/?action=image&id=266&number=0&key=EVERKINETIC_KEY&version=cff44542&size=960,960&download=large",
            "http://img.everkinetic.com/?action=image&id=266&number=1&key=EVERKINETIC_KEY&version=16050569&size=960,960&download=large"
    };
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
        return R.string.movement_benchpress_flat_dumbbell_explanation;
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
