/*
 * Declares paired accessors for a stored program's id, name, description and its list of Workout
 * objects, which Realm holds as a linked RealmList.
 */
package io.realm;

import com.galnero.zerotohero.data.workout.Workout;

public interface CustomProgramDataRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public RealmList<Workout> realmGet$workoutList();
    public void realmSet$workoutList(RealmList<Workout> value);
}
