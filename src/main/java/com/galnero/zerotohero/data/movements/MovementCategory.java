/*
 * Treats muscle categories as single-bit flags packed into one int bitmask. Callers build a mask
 * with withCategory and withoutCategory, test it with hasCategory, expand it into its separate
 * flags with getCategories, and turn one flag into a display string resource with getStringId.
 */
package com.galnero.zerotohero.data.movements;

import com.galnero.zerotohero.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MovementCategory {
    /**
     * Each constant is a distinct bit, so any set of categories fits in one int: biceps plus chest
     * is 0x1 | 0x8 = 0x9.
     */
    public static final int CATEGORY_BICEPS = 0x1;
    public static final int CATEGORY_TRICEPS = 0x2;
    public static final int CATEGORY_BACK = 0x4;
    public static final int CATEGORY_CHEST = 0x8;
    public static final int CATEGORY_CORE = 0x10;
    public static final int CATEGORY_SHOULDERS = 0x20;
    public static final int CATEGORY_ABS = 0x40;
    public static final int CATEGORY_LEGS = 0x80;

    /**
     * The order here sets the order of the list that getCategories returns.
     */
    public static final List<Integer> categoryList = Arrays.asList(CATEGORY_BICEPS, CATEGORY_TRICEPS, CATEGORY_BACK, CATEGORY_CHEST, CATEGORY_CORE, CATEGORY_SHOULDERS, CATEGORY_ABS, CATEGORY_LEGS);

    /**
     * Matches single flags only; a combined mask such as 0x9, zero, or any unknown value falls
     * through the switch and returns 0.
     */
    public static int getStringId(int category) {
        int stringId = 0;
        switch (category) {
            case CATEGORY_BACK:
                stringId = R.string.movement_category_back;
                break;
            case CATEGORY_BICEPS:
                stringId = R.string.movement_category_biceps;
                break;
            case CATEGORY_TRICEPS:
                stringId = R.string.movement_category_triceps;
                break;
            case CATEGORY_CHEST:
                stringId = R.string.movement_category_chest;
                break;
            case CATEGORY_CORE:
                stringId = R.string.movement_category_core;
                break;
            case CATEGORY_SHOULDERS:
                stringId = R.string.movement_category_shoulders;
                break;
            case CATEGORY_ABS:
                stringId = R.string.movement_category_abs;
                break;
            case CATEGORY_LEGS:
                stringId = R.string.movement_category_legs;
                break;
        }
        return stringId;
    }

    /**
     * Walks categoryList in order and keeps each flag present in the mask, so 0x0C yields
     * [CATEGORY_BACK, CATEGORY_CHEST], and 0 yields an empty list.
     */
    public static List<Integer> getCategories(int categories) {
        List<Integer> returnList = new ArrayList<>();
        for (int category : categoryList) {
            if (hasCategory(categories, category)) {
                returnList.add(category);
            }
        }
        return returnList;
    }

    public static boolean hasCategory(int categories, int category) {
        // True only when every bit of category is set; a category of 0 is therefore always true.
        if ((categories & category) == category) {
            return true;
        }
        return false;
    }


    /**
     * Setting a bit is idempotent: withCategory(0x9, 0x1) stays 0x9, and withCategory(0x1, 0x8)
     * gives 0x9.
     */
    public static int withCategory(int categories, int category) {
        return categories | category;
    }

    /**
     * Clears only the given bits: withoutCategory(0x9, 0x1) gives 0x8, and removing an absent flag
     * leaves the mask unchanged.
     */
    public static int withoutCategory(int categories, int category) {
        return categories & ~category;
    }
}
