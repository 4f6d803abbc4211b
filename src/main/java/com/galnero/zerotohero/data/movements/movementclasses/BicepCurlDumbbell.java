/*
 * Provides constant metadata for a rep-based movement: the overridden BaseRepMovement getters
 * return a name, explanation and website string resource, a text identifier, category 1, dumbbell
 * equipment and two image links. No getter takes arguments or writes state, so results stay stable
 * however often they are called.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class BicepCurlDumbbell extends BaseRepMovement {

    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "CURL_DUMBBELL";
    protected int stringId = R.string.movement_curl_dumbbell;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    protected int categories = 1;

    String[] links = {
            "http://img.everkinetic.com/?action=image&id=974&number=0&key=69cadbdd2&version=a3994956&size=960,960&download=large",
            "http://img.everkinetic.com/?action=image&id=974&number=1&key=69cadbdd2&version=5d69586e&size=960,960&download=large"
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
        return R.string.movement_curl_dumbbell_description;
    }

    @Override
    public String[] getImageLinks() {
        // Returns the stored array directly, so entries changed by a caller remain changed.
        return links;
    }

    @Override
    public Equipment getEquipment() {
        return equipment;
    }

}
