/*
 * Supplies fixed catalogue data for PulldownLat as a BaseRepMovement subclass. It matches
 * PulldownClosegrip in equipment (MACHINE) and category value (5) but has its own identifier,
 * resources and image links. All getters only read constants or construction-time fields.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class PulldownLat extends BaseRepMovement {
    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "PULLDOWN_LATERAL";
    protected int stringId = R.string.movement_pulldown_lateral;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    protected int categories = 5;
    /**
     * The same array object is returned on every getImageLinks call, so edits by one caller reach
     * the next.
     */
    String[] links = new String[]{
            "http://img.everkinetic.com/?action=image&id=404&number=0&key=69cadbdd2&version=5634c5bc&size=960,960&download=large",
            "http://img.everkinetic.com/?action=image&id=404&number=1&key=69cadbdd2&version=695f735f&size=960,960&download=large",
    };
    protected Equipment equipment = Equipment.MACHINE;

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
        return R.string.movement_pulldown_lateral_description;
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
