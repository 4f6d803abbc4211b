/*
 * Declares getter and setter pairs for a workout's fields: id, date, workout type, program,
 * completion flag, duration, name and its exercises, so Realm code can read and write each one by
 * name.
 */
package io.realm;

import com.galnero.zerotohero.data.exercise.Exercise;

public interface WorkoutRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public long realmGet$date();
    public void realmSet$date(long value);
    public int realmGet$workoutType();
    public void realmSet$workoutType(int value);
    public int realmGet$program();
    public void realmSet$program(int value);
    public boolean realmGet$completed();
    public void realmSet$completed(boolean value);
    public long realmGet$duration();
    public void realmSet$duration(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * Exercises are held as a Realm list of Exercise objects rather than a plain Java list.
     */
    public RealmList<Exercise> realmGet$exerciseList();
    public void realmSet$exerciseList(RealmList<Exercise> value);
}
