/*
 * Holds the constant description of the barbell movement identified as SQUAT_BOX for
 * BaseRepMovement. Fields set at construction carry the resource ids, category value 144 and two
 * image links, and each getter reads one field.
 */
package com.galnero.zerotohero.data.movements.movementclasses;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.BaseRepMovement;

import io.realm.annotations.PrimaryKey;

public class SquatBox extends BaseRepMovement {

    @PrimaryKey
    public static final String MOVEMENT_IDENTIFIER = "SQUAT_BOX";
    protected int stringId = R.string.movement_squat_box;
    protected int websiteId = R.string.exercise_benchpress_explanation;
    protected int categories = 144;
    /**
     * Created before the initializer block writes indexes 0 and 1, which the block depends on.
     */
    String[] links = new String[2];

    {
        links[0] = "http://img.everkinetic.com/?action=image&id=884&number=0&key=69cadbdd2&version=87fd57f2&size=960,960&download=large";
        links[1] = "http://img.everkinetic.com/?action=image&id=884&number=1&key=69cadbdd2&version=8c3f1a52&size=960,960&download=large";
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
        return R.string.movement_squat_box_description;
    }

    @Override
    public String[] getImageLinks() {
        // Callers share this array with the object, so changing an element changes later results.
        return links;
    }

    @Override
    public Equipment getEquipment() {
        return equipment;
    }
}
