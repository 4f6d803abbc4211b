/*
 * Describes one repetition-based barbell movement with fixed values: an identifier, name resource,
 * a category value, equipment and two image addresses. getExplanationId returns its resource
 * constant directly, and the other getters return fields, so the app can show the movement and
 * find its sets by identifier.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class BenchpressFlatBarbellSpoto extends BaseRepMovement {

    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "BENCHPRESS_SPOTO";
    protected int stringId = R.string.movement_benchpress_spoto;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    protected int categories = 10;
    /**
     * These addresses are the same as in BenchpressFlatBarbell, so both movements show the same
     * images.
     */
    String[] links = new String[]{
            "http://img.everkinetic.com/?action=image&id=19&number=0&key=EVERKINETIC_KEY&version=cf619212&size=960,960&download=large",
            "http://img.everkinetic.com/?action=image&id=19&number=1&key=EVERKINETIC_KEY&version=5c40b61d&size=960,960&download=large"
    };
    protected Equipment equipment = Equipment.BARBELL;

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
        return R.string.movement_benchpress_spoto_explanation;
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
