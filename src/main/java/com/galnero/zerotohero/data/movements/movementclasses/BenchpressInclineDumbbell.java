/*
 * Describes one rep-based movement as a set of constants exposed through overridden
 * BaseRepMovement getters: name, explanation and website string resources, a text identifier, a
 * category value, equipment and two image links. It matches the incline barbell class in its
 * website resource and category, but reports dumbbell equipment. Every getter returns a value
 * fixed at construction.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class BenchpressInclineDumbbell extends BaseRepMovement {

    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "BENCHPRESS_INCLINE_DUMBBELL";
    protected int stringId = R.string.movement_benchpress_incline_dumbbell;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    protected int categories = 10;

    String[] links = {
            "http://img.everkinetic.com/?action=image&id=291&number=0&key=69cadbdd2&version=56ee5942&size=960,960&download=large",
            "http://img.everkinetic.com/?action=image&id=291&number=1&key=69cadbdd2&version=ec68d988&size=960,960&download=large"
    };

    /**
     * Dumbbell here is the field that sets this class apart from the barbell incline variant,
     * which shares category 10.
     */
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
        return R.string.movement_benchpress_incline_dumbbell_explanation;
    }

    @Override
    public String[] getImageLinks() {
        // Callers receive the instance's own array, so changes to its entries persist across
        // calls.
        return links;
    }

    @Override
    public Equipment getEquipment() {
        return equipment;
    }

}
