/*
 * Reports the fixed properties of a barbell rep movement: name, website and explanation string
 * ids, an identifier, a category value, image links and equipment. Each is returned unchanged by
 * its getter.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class GluteHamRaise extends BaseRepMovement {

    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "GLUTE_HAM_RAISE";

    protected int stringId = R.string.movement_glutehamraise;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    /**
     * An instance field, so a subclass changing it must also override getCategories, since a
     * redeclared field would only hide this one.
     */
    protected int categories = 128;

    /**
     * Returned as-is by getImageLinks; no copy is made.
     */
    String[] links = new String[]{"http://img.everkinetic.com/?action=image&id=423&number=0&key=69cadbdd2&version=310ed7fc&size=960,960&download=large",
            "http://img.everkinetic.com/?action=image&id=423&number=1&key=69cadbdd2&version=f9c9742d&size=960,960&download=large"};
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
    public int getCategories() {
        return categories;
    }

    @Override
    public int getExplanationId() {
        // The explanation resource is fixed in code rather than in a field.
        return R.string.movement_glutehamraise_description;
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
