/*
 * Exposes constant metadata for a rep-based movement through overridden BaseRepMovement getters:
 * name, explanation and website string resources, a text identifier, category value 1, dumbbell
 * equipment and two image links. Because no method writes a field, the getters can be called in
 * any order and repeatedly with the same results.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class BicepCurlSpider extends BaseRepMovement {

    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "BICEPS_CURL_SPIDER";
    protected int stringId = R.string.movement_biceps_curl_spider;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    protected int categories = 1;

    String[] links = {
            "http://img.everkinetic.com/?action=image&id=995&number=0&key=69cadbdd2&version=b3499025&size=960,960&download=large",
            "http://img.everkinetic.com/?action=image&id=995&number=1&key=69cadbdd2&version=b3499025&size=960,960&download=large"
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
        return R.string.movement_biceps_curl_spider_description;
    }

    @Override
    public String[] getImageLinks() {
        // The array handed back is this instance's field, so writing into it changes later calls.
        return links;
    }

    @Override
    public Equipment getEquipment() {
        return equipment;
    }

}
