/*
 * Holds fixed metadata for a rep-based movement returned by overridden BaseRepMovement getters:
 * string resources, a text identifier, category value 1, cable machine equipment and two image
 * links. Each value comes from an initialiser or resource constant and is never reassigned.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class BicepCurlRope extends BaseRepMovement {

    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "BICEPS_CURL_HAMMER_ROPE";
    protected int stringId = R.string.movement_curl_hammer_rope;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    protected int categories = 1;

    String[] links = {
            "http://img.everkinetic.com/?action=image&id=966&number=0&key=69cadbdd2&version=ac476007&size=960,960&download=large",
            "http://img.everkinetic.com/?action=image&id=966&number=1&key=69cadbdd2&version=a50d5916&size=960,960&download=large"
    };

    protected Equipment equipment = Equipment.CABLEMACHINE;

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
        return R.string.movement_curl_hammer_rope_description;
    }

    @Override
    public String[] getImageLinks() {
        // Returns the stored array itself, not a copy, so caller edits stay visible.
        return links;
    }

    @Override
    public Equipment getEquipment() {
        return equipment;
    }

}
