/*
 * Describes a barbell movement identified as SHRUGS, with category value 32, for BaseRepMovement.
 * The resource ids, equipment and two image links are fixed in fields at construction, and every
 * override returns one of them unchanged.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class Shrugs extends BaseRepMovement {

    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "SHRUGS";
    protected int stringId = R.string.movement_shrugs;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    protected int categories = 32;
    /**
     * Must be allocated before the initializer block below assigns its two slots, since Java
     * initializes instance members in the order written.
     */
    String[] links = new String[2];

    {
        links[0] = "http://img.everkinetic.com/?action=image&id=46&number=0&key=69cadbdd2&version=9929c909&size=960,960&download=large";
        links[1] = "http://img.everkinetic.com/?action=image&id=46&number=1&key=69cadbdd2&version=2d2d7b9a&size=960,960&download=large";
    }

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
        return R.string.movement_shrugs_description;
    }

    @Override
    public String[] getImageLinks() {
        // Returns the field directly, so writes through the result change this object's links for
        // later callers.
        return links;
    }

    @Override
    public Equipment getEquipment() {
        return equipment;
    }
}
