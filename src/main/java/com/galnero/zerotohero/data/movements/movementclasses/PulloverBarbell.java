/*
 * Supplies fixed catalogue data for PulloverBarbell as a BaseRepMovement subclass, with BARBELL
 * equipment and category value 8; it is the only class shown using 8. Getters read constants or
 * fields set at construction, so results stay the same across calls.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class PulloverBarbell extends BaseRepMovement {
    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "PULLOVER_BARBELL";
    protected int stringId = R.string.movement_pullover_barbell;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    protected int categories = 8;
    protected Equipment equipment = Equipment.BARBELL;
    /**
     * Unlike the other classes shown, the two links carry different id parameters. getImageLinks
     * returns this array without copying.
     */
    String[] links = new String[]{
            "http://img.everkinetic.com/?action=image&id=279&number=1&key=69cadbdd2&version=4641a42b&size=960,960&download=large",
            "http://img.everkinetic.com/?action=image&id=302&number=0&key=69cadbdd2&version=d7f03a23&size=960,960&download=large",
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
        return R.string.movement_pullover_barbell_description;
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
