/*
 * Lists the kinds of equipment a movement can use. Each value carries a string resource for its
 * display title, and getIndex maps a value to its position in declaration order.
 */
package com.galnero.zerotohero.data.equipment;

import android.support.annotation.StringRes;

import com.galnero.zerotohero.R;

import java.util.Arrays;

public enum Equipment {

    NONE(R.string.equipment_none),
    BARBELL(R.string.equipment_barbell),
    DUMBBELL(R.string.equipment_dumbbell),
    MACHINE(R.string.equipment_machine), // Machines without weight plates
    WEIGHTMACHINE(R.string.equipment_plate_machine), // Machines with weight plates
    BODYWEIGHT(R.string.equipment_bodyweight),
    CABLEMACHINE(R.string.equipment_cable_machine);

    public @StringRes int titleResource;

    Equipment(@StringRes int resource) {
        titleResource = resource;
    }

    public int getTitleResource(){
        return titleResource;
    }

    /**
     * Searches values() in declaration order, so the result equals the value's ordinal; a null
     * argument matches nothing and gives -1.
     */
    public static int getIndex(Equipment equipment){
        return Arrays.asList(values()).indexOf(equipment);
    }
}
