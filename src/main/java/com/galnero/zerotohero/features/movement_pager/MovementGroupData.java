/*
 * Holds one page's group for the movement pager: a string resource id for its title and the
 * movement ids it lists.
 */
package com.galnero.zerotohero.features.movement_pager;

import java.util.List;

import org.parceler.Parcel;

/**
 * Parceler wraps this class through MovementGroupData$$Parcelable, which reads and writes the two
 * public fields directly.
 */
@Parcel
public class MovementGroupData {

    /**
     * String resource id for the page title; 0 gives an empty tab title in MovementPagerAdapter.
     */
    public int titleId;
    public List<String> movements;

    /**
     * Needed by MovementGroupData$$Parcelable.read, which creates an empty instance and then fills
     * its fields.
     */
    public MovementGroupData() {}

    public MovementGroupData(int titleId, List<String> movements) {
        this.titleId = titleId;
        this.movements = movements;
    }
}
