/*
 * Holds constant metadata for one rep-based movement, returned by overridden BaseRepMovement
 * getters: a name and explanation string resource, a shared website resource, category value 1,
 * dumbbell equipment, two image links and a text identifier. All values come from field
 * initialisers or resource constants, so an instance is complete right after construction and its
 * getters never change their answers.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class BicepCurlConcentration extends BaseRepMovement {

    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "BICEPS_CURL_CONCENTRATION";
    protected int stringId = R.string.movement_biceps_curl_concentration;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    /**
     * Category 1 is shared with the other curl classes.
     */
    protected int categories = 1;

    String[] links = {
            "http://img.everkinetic.com/?action=image&id=970&number=0&key=69cadbdd2&version=e26437a0&size=960,960&download=large",
            "http://img.everkinetic.com/?action=image&id=970&number=1&key=69cadbdd2&version=13d9e36b&size=960,960&download=large"
    };

    protected Equipment equipment = Equipment.DUMBBELL;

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
        return R.string.movement_biceps_curl_concentration_description;
    }

    @Override
    public String[] getImageLinks() {
        // Hands out the field itself, so a caller that edits the array alters later results.
        return links;
    }

    @Override
    public Equipment getEquipment() {
        return equipment;
    }

}
