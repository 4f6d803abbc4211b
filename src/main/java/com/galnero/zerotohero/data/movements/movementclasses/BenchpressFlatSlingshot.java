/*
 * Supplies fixed metadata for one rep-based movement by overriding the BaseRepMovement accessors
 * with constants. These are a name and an explanation string resource, a website string resource,
 * a category value, an equipment kind, two image links and a text identifier. Nothing takes input
 * or changes state, so the getters can be called in any order and keep returning the same values
 * for an instance.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class BenchpressFlatSlingshot extends BaseRepMovement {

    /**
     * Being static, the identifier is one string shared by every instance, and
     * getMovementIdentifier hands back exactly that string.
     */
    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "BENCHPRESS_SLINGSHOT";
    protected int stringId = R.string.movement_benchpress_slingshot;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    protected int categories = 10;

    String[] links = {
            "http://img.everkinetic.com/?action=image&id=19&number=0&key=69cadbdd2&version=cf619212&size=960,960&download=large",
            "http://img.everkinetic.com/?action=image&id=19&number=1&key=69cadbdd2&version=5c40b61d&size=960,960&download=large"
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
        return R.string.movement_benchpress_slingshot_explanation;
    }

    @Override
    public String[] getImageLinks() {
        // Returns the field itself rather than a copy, so writing into the returned array changes
        // what later calls on this instance return.
        return links;
    }

    @Override
    public Equipment getEquipment() {
        return equipment;
    }

}
