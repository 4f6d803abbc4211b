/*
 * Declares getter and setter pairs, one per stored field, through which Realm reads and writes a
 * custom movement's id, title, categories, equipment, visibility flag and description.
 */
package io.realm;

public interface CustomMovementRealmProxyInterface {
    public String realmGet$movementId();
    public void realmSet$movementId(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public int realmGet$categories();
    public void realmSet$categories(int value);
    public int realmGet$equipment();
    public void realmSet$equipment(int value);
    public boolean realmGet$visible();
    public void realmSet$visible(boolean value);
    public String realmGet$description();
    public void realmSet$description(String value);
}
