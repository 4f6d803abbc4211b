/*
 * Contract shared by movements: text resource ids, equipment, movement type, identifier, category
 * bitmask and image URLs.
 */
package com.galnero.zerotohero.data.movements;

import com.galnero.zerotohero.data.equipment.Equipment;

public interface Movement {
    int getStringId();

    int getExplanationId();

    int getWebsiteStringId();

    Equipment getEquipment();

    MovementType getMovementType();

    String getMovementIdentifier();

    int getCategories();

    String[] getImageLinks();
}
