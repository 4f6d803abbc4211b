/*
 * Realm-stored movement defined by the user, implementing Movement from its own fields rather than
 * string resources. Every constructor and getter goes through the realmGet$ and realmSet$
 * accessors, so the same code works on plain objects and on database-backed ones. Equipment is
 * stored as its position in Equipment.values(), and categories as a MovementCategory bitmask. The
 * resource id methods return 0, the type is always repetitions, and there are no image links. The
 * string constants name the class and its fields for building Realm queries.
 */
package com.galnero.zerotohero.data.movements;

import com.galnero.zerotohero.data.equipment.Equipment;

import io.realm.CustomMovementRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.util.Arrays;

public class CustomMovement extends RealmObject implements Movement, CustomMovementRealmProxyInterface {

    /**
     * These strings must match the class and field names exactly, because Realm queries look
     * fields up by name; renaming a field means changing its constant too.
     */
    public static final String CUSTOM_MOVEMENT = "CustomMovement";
    public static final String MOVEMENT_ID = "movementId";
    public static final String TITLE = "title";
    public static final String EQUIPMENT = "equipment";
    public static final String CATEGORIES = "categories";
    public static final String DESCRIPTION = "description";
    public static final String VISIBLE = "visible";

    /**
     * The primary key makes movementId unique among stored custom movements.
     */
    @PrimaryKey
    String movementId;
    String title;
    String description;
    int equipment;
    int categories;
    /**
     * Indexed so that queries filtering on visibility can use the index.
     */
    @Index
    boolean visible;

    /**
     * Realm needs a no-argument constructor to create instances when it reads objects from the
     * database.
     */
    public CustomMovement() {

    }

    /**
     * The int equipment is stored as given, so it must be a valid index into Equipment.values() or
     * getEquipment will throw later.
     */
    public CustomMovement(String movementId, String title, String description, int equipment, int categories, boolean visible) {
        realmSet$movementId(movementId);
        realmSet$title(title);
        realmSet$description(description);
        realmSet$equipment(equipment);
        realmSet$categories(categories);
        realmSet$visible(visible);

    }

    public CustomMovement(String movementId, String title, String description, Equipment equipment, int categories, boolean visible) {
        realmSet$movementId(movementId);
        realmSet$title(title);
        realmSet$description(description);
        // Converts the enum to its position, so this constructor and the int one store the same
        // value for the same equipment.
        realmSet$equipment(equipmentToInt(equipment));
        realmSet$categories(categories);
        realmSet$visible(visible);

    }

    @Override
    public int getStringId() {
        // 0 stands for "no string resource"; the name lives in the title field instead.
        return 0;
    }

    public String getMovementId() {
        return realmGet$movementId();
    }

    public void setMovementId(String movementId) {
        realmSet$movementId(movementId);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    @Override
    public int getExplanationId() {
        return 0;
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public Equipment getEquipment() {
        // Reverses equipmentToInt by indexing the enum values; a stored value outside the range,
        // such as the -1 that indexOf gives for null, throws ArrayIndexOutOfBoundsException.
        return Equipment.values()[realmGet$equipment()];
    }

    @Override
    public int getWebsiteStringId() {
        return 0;
    }

    @Override
    public MovementType getMovementType() {
        return MovementType.MOVEMENT_TYPE_REPS;
    }

    public void setEquipment(Equipment equipment) {
        // indexOf over values() gives the enum constant's ordinal, so stored values shift if
        // Equipment constants are reordered.
        realmSet$equipment(Arrays.asList(Equipment.values()).indexOf(equipment));
    }

    @Override
    public String getMovementIdentifier() {
        return realmGet$movementId();
    }

    @Override
    public int getCategories() {
        return realmGet$categories();
    }

    @Override
    public String[] getImageLinks() {
        // An empty array makes MovementImageManager build no files or image data for custom
        // movements.
        return new String[0];
    }

    public void setCategories(int categories) {
        realmSet$categories(categories);
    }

    /**
     * Same mapping as setEquipment: the third Equipment constant becomes 2, and null becomes -1.
     */
    public static final int equipmentToInt(Equipment equipment) {
        return Arrays.asList(Equipment.values()).indexOf(equipment);
    }

    /**
     * These accessors read and write the fields directly; Realm's proxy subclass overrides them so
     * that managed objects go to the database instead.
     */
    @Override
    public int realmGet$categories() {
        return categories;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public int realmGet$equipment() {
        return equipment;
    }

    @Override
    public String realmGet$movementId() {
        return movementId;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public boolean realmGet$visible() {
        return visible;
    }

    @Override
    public void realmSet$categories(int categories) {
        this.categories = categories;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$equipment(int equipment) {
        this.equipment = equipment;
    }

    @Override
    public void realmSet$movementId(String movementId) {
        this.movementId = movementId;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$visible(boolean visible) {
        this.visible = visible;
    }
}
