/*
 * Supplies fixed metadata for a rep-based movement via overridden BaseRepMovement getters: string
 * resources for name, explanation and website, a text identifier, category value 1, dumbbell
 * equipment and two image links. The values are assigned in field initialisers, so no setup call
 * is needed before the getters return them.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class BicepCurlHammerDumbbell extends BaseRepMovement {

    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "BICEPS_CURL_HAMMER_DUMBBELL";
    protected int stringId = R.string.movement_curl_dumbbell_hammer;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    protected int categories = 1;

    String[] links = {
            "http://img.everkinetic.com/?action=image&id=963&number=0&key=69cadbdd2&version=9c7997c4&size=960,960&download=large",
            "http://img.everkinetic.com/?action=image&id=963&number=1&key=69cadbdd2&version=5041e10e&size=960,960&download=large"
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
        return R.string.movement_curl_dumbbell_hammer_description;
    }

    @Override
    public String[] getImageLinks() {
        // The field is returned as is, so edits to the returned array affect this instance.
        return links;
    }

    @Override
    public Equipment getEquipment() {
        return equipment;
    }

}
