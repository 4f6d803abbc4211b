/*
 * Provides constant metadata for one rep-based movement: overridden BaseRepMovement getters return
 * string resource IDs, a text identifier, a category value, barbell equipment and two image links.
 * The values are set in field initialisers, so they are ready as soon as the object is
 * constructed, and no getter depends on another being called first.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class BenchpressInclineBarbell extends BaseRepMovement {

    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "BENCHPRESS_INCLINE";
    protected int stringId = R.string.movement_benchpress_incline;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    /**
     * Holds the same category value, 10, as the flat slingshot and incline dumbbell classes.
     */
    protected int categories = 10;

    String[] links = {
            "http://img.everkinetic.com/?action=image&id=219&number=0&key=69cadbdd2&version=b74cfe62&size=960,960&download=large",
            "http://img.everkinetic.com/?action=image&id=219&number=1&key=69cadbdd2&version=7e721957&size=960,960&download=large"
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
        // The explanation resource is returned straight from a constant instead of a field, unlike
        // the name and website resources.
        return R.string.movement_benchpress_incline_explanation;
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
