/*
 * Provides constant metadata for a rep-based movement via overridden BaseRepMovement getters:
 * name, explanation and website string resources, a text identifier, category value 1 and barbell
 * equipment. It stores no image links.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class BicepCurlReversePreacher extends BaseRepMovement {

    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "BICEPS_CURL_PREACHER_REVERSE";
    protected int stringId = R.string.movement_biceps_curl_preacher_reverse;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    protected int categories = 1;
    protected Equipment equipment = Equipment.BARBELL;

    @Override
    public int getStringId(){
        return stringId;
    }

    @Override
    public int getExplanationId() {
        return R.string.movement_biceps_curl_preacher_reverse_description;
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
    public String[] getImageLinks() {
        // A new zero-length array is created on every call, so callers get an empty result rather
        // than null and cannot affect later calls by changing it.
        return new String[0];
    }

    @Override
    public Equipment getEquipment() {
        return equipment;
    }

}
