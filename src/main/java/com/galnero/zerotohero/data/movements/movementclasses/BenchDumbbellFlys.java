/*
 * Describes one repetition-based dumbbell movement with fixed values: an identifier, name
 * resource, a category value, two image addresses and equipment. getExplanationId returns its
 * resource constant directly, since the class has no explanationId field, and the other getters
 * return fields.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class BenchDumbbellFlys extends BaseRepMovement {

    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "BENCH_FLYS_DUMBBELL";
    protected int stringId = R.string.movement_dumbbell_flys_incline;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    protected int categories = 8;
    /**
     * Returned as the same array instance on every getImageLinks call.
     */
    String[] links = new String[]{
            "http://img.everkinetic.com/?action=image&id=296&number=0&key=EVERKINETIC_KEY&version=564aac7a&size=960,960&download=large",
            "http://img.everkinetic.com/?action=image&id=296&number=1&key=EVERKINETIC_KEY&version=da5da3d0&size=960,960&download=large"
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
        return R.string.movement_dumbbell_flys_incline_explanation;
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
