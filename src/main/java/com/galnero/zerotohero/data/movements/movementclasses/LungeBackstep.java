/*
 * Supplies fixed catalogue data for LungeBackstep as a BaseRepMovement subclass, with BARBELL
 * equipment and category value 144. Each getter returns either a field set at construction or the
 * static identifier, so values stay constant per instance and calls need no order.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class LungeBackstep extends BaseRepMovement{
    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "LUNGE_BACKSTEP";
    protected int stringId = R.string.movement_lunge_backstep;
    /**
     * Unlike most sibling classes, the explanation id is kept in a protected field, so
     * getExplanationId follows any reassignment made by a subclass.
     */
    protected int explanationId = R.string.movement_lunge_backstep_description;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    protected Equipment equipment = Equipment.BARBELL;
    protected int categories = 144;
    /**
     * Returned by reference from getImageLinks; it holds two entries.
     */
    String[] links = new String[]{
            "http://img.everkinetic.com/?action=image&id=879&number=0&key=69cadbdd2&version=f0a5a8f6&size=960,960&download=large",
            "http://img.everkinetic.com/?action=image&id=879&number=1&key=69cadbdd2&version=207b967f&size=960,960&download=large",
    };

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
        return explanationId;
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
