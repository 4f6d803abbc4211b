/*
 * Supplies constant data for a bodyweight rep movement through overridden getters, each returning
 * a field set at construction, with the explanation id kept in descriptionId.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class Hyperextension extends BaseRepMovement {

    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "HYPEREXTENSION";

    protected int stringId = R.string.movement_hyperextension;
    /**
     * Returned by getExplanationId; the name differs from the method, so a search for
     * explanationId will not find it.
     */
    protected int descriptionId = R.string.movement_hyperextension_description;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    /**
     * Its own category value, returned unchanged by getCategories.
     */
    protected int categories = 4;

    /**
     * Two links, created anew for each instance and handed out by getImageLinks without copying.
     */
    String[] links = new String[]{"http://img.everkinetic.com/?action=image&id=430&number=0&key=69cadbdd2&version=b599a782&size=960,960&download=large",
                                    "http://img.everkinetic.com/?action=image&id=430&number=1&key=69cadbdd2&version=14c53d96&size=960,960&download=large"};
    protected Equipment equipment = Equipment.BODYWEIGHT;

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
        return descriptionId;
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
