/*
 * Provides the constant metadata of a barbell rep movement to callers of the BaseRepMovement
 * getters: name and website string ids, identifier, category value, explanation id, image links
 * and equipment.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class DeadliftRomanian extends BaseRepMovement {

    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "DEADLIFT_ROMANIAN";

    /**
     * Instance initializers like these run only after the BaseRepMovement constructor returns, so
     * a getter called from inside that constructor would see 0 or null.
     */
    protected int stringId = R.string.movement_deadlift_romanian;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    protected int categories = 144;

    String[] links = new String[]{"http://img.everkinetic.com/?action=image&id=471&number=0&key=69cadbdd2&version=246a1dae&size=960,960&download=large",
            "http://img.everkinetic.com/?action=image&id=471&number=1&key=69cadbdd2&version=d2b09e4f&size=960,960&download=large"};
    protected Equipment equipment = Equipment.BARBELL;

    @Override
    public int getStringId(){
        return stringId;
    }

    @Override
    public int getWebsiteStringId() {return websiteId; }

    @Override
    public String getMovementIdentifier() {
        return MOVEMENT_IDENTIFIER;
    }

    @Override
    public int getCategories() {return categories; }

    @Override
    public int getExplanationId() {
        // Returns the resource constant directly, so no field can change it per instance.
        return R.string.movement_deadlift_romanian_description;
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
