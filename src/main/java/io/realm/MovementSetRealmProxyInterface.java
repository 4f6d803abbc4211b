/*
 * Declares getter and setter pairs through which Realm reads and writes one stored set: its id,
 * date, movement, performed weight and reps, comments, completion flag, rep bounds, extension
 * flag, intended weight, tags and rest.
 */
package io.realm;

public interface MovementSetRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public long realmGet$date();
    public void realmSet$date(long value);
    public String realmGet$movement();
    public void realmSet$movement(String value);
    public float realmGet$performedWeight();
    public void realmSet$performedWeight(float value);
    public int realmGet$reps();
    public void realmSet$reps(int value);
    public String realmGet$comments();
    public void realmSet$comments(String value);
    public boolean realmGet$completed();
    public void realmSet$completed(boolean value);
    /**
     * intendedReps, maxReps and minReps are separate int fields from reps, so one record holds the
     * rep target range next to the recorded count.
     */
    public int realmGet$intendedReps();
    public void realmSet$intendedReps(int value);
    public int realmGet$maxReps();
    public void realmSet$maxReps(int value);
    public int realmGet$minReps();
    public void realmSet$minReps(int value);
    public boolean realmGet$isExtension();
    public void realmSet$isExtension(boolean value);
    /**
     * intendedWeight is a float, like performedWeight, so both weights share a type.
     */
    public float realmGet$intendedWeight();
    public void realmSet$intendedWeight(float value);
    public int realmGet$tags();
    public void realmSet$tags(int value);
    public int realmGet$rest();
    public void realmSet$rest(int value);
}
