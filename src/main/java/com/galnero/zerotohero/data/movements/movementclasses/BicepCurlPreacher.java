/*
 * Exposes constant metadata for a rep-based movement through overridden BaseRepMovement getters:
 * name, explanation and website string resources, a text identifier, category value 1, barbell
 * equipment and two image links. State is set once at construction and never written afterwards,
 * so any call order yields the same values.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class BicepCurlPreacher extends BaseRepMovement {

    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "BICEPS_CURL_PREACHER";
    protected int stringId = R.string.movement_biceps_curl_preacher;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    protected int categories = 1;

    String[] links = {
            "http://img.everkinetic.com/?action=image&id=989&number=0&key=69cadbdd2&version=f08a6e72&size=960,960&download=large",
            "http://img.everkinetic.com/?action=image&id=989&number=1&key=69cadbdd2&version=31ba0e9e&size=960,960&download=large"
    };

    /**
     * Barbell is the equipment here, although several other curl classes report dumbbell.
     */
    protected Equipment equipment = Equipment.BARBELL;

    @Override
    public int getStringId(){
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
        return R.string.movement_biceps_curl_preacher_description;
    }

    @Override
    public String[] getImageLinks() {
        // Gives callers the instance's own array; modifying it changes what later calls return.
        return links;
    }

    @Override
    public Equipment getEquipment() {
        return equipment;
    }

}
