/*
 * Exposes constant metadata for one rep-based movement through overridden BaseRepMovement getters:
 * string resource IDs, a text identifier, category value 1, barbell equipment and two image links.
 * None of the methods reads input or mutates fields, so repeated or reordered calls give identical
 * results.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class BicepCurlBarbell extends BaseRepMovement {

    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "CURL_BARBELL";
    protected int stringId = R.string.movement_curl_barbell;
    /**
     * The same website string resource is used by the bench press classes, so both kinds of
     * movement resolve to one shared text.
     */
    protected int websiteId = R.string.exercise_benchpress_explanation;
    protected int categories = 1;

    String[] links = {
            "http://img.everkinetic.com/?action=image&id=1000&number=0&key=69cadbdd2&version=dc9de7e8&size=960,960&download=large",
            "http://img.everkinetic.com/?action=image&id=1000&number=1&key=69cadbdd2&version=7291719b&size=960,960&download=large"
    };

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
        return R.string.movement_curl_barbell_description;
    }

    @Override
    public String[] getImageLinks() {
        // The array returned is the stored field, not a fresh copy.
        return links;
    }

    @Override
    public Equipment getEquipment() {
        return equipment;
    }

}
