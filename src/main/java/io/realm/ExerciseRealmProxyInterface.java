/*
 * Declares the getter and setter pairs Realm uses for a stored exercise entry: its id, date,
 * movement, progression id, comments, completion flag, training max, cycle counters and its linked
 * list of sets.
 */
package io.realm;

import com.galnero.zerotohero.data.movements.MovementSet;

public interface ExerciseRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public long realmGet$date();
    public void realmSet$date(long value);
    /**
     * The movement is kept as a plain String value, not as a linked object.
     */
    public String realmGet$movement();
    public void realmSet$movement(String value);
    public int realmGet$progressionId();
    public void realmSet$progressionId(int value);
    public String realmGet$comments();
    public void realmSet$comments(String value);
    public boolean realmGet$totalCompleted();
    public void realmSet$totalCompleted(boolean value);
    public float realmGet$trainingMax();
    public void realmSet$trainingMax(float value);
    public int realmGet$numCycle();
    public void realmSet$numCycle(int value);
    public int realmGet$cycleIndex();
    public void realmSet$cycleIndex(int value);
    /**
     * Sets are linked MovementSet objects in a RealmList, so each set is a record of its own.
     */
    public RealmList<MovementSet> realmGet$movementSetList();
    public void realmSet$movementSetList(RealmList<MovementSet> value);
}
