/*
 * Realm-stored record of one movement's sets within a workout, holding the movement key, date,
 * progression and cycle data and a list of MovementSet. The totalCompleted flag is kept in step
 * with the sets: setCompleted updates one set, checkTotalCompleted rescans the list, and
 * completeAll writes the flag back. The copy constructor builds a fresh MovementSet from each
 * original set, so editing the copy's list leaves the original's list unchanged.
 */
package com.galnero.zerotohero.data.exercise;

import com.galnero.zerotohero.data.movements.MovementSet;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.util.List;

/**
 * Each exercise represents the work that will be performed in one movement within a workout.
 * Therefore, it contains a predetermined number of sets (i.e. a given number of reps). One exercise
 * will always be a unique unit (i.e. same movement etc) and can only vary in weight between each similar
 * set.
 */
public class Exercise extends RealmObject {

    public static final String EXERCISE = "Exercise";

    /* Keys */
    public static final String ID = "id";
    /**
     * Each key equals the name of a stored field below, so it can be passed to Realm queries such
     * as equalTo, as ExerciseManager does with ID; renaming a field means changing its key too.
     */
    public static final String DATE = "date";
    public static final String MOVEMENT = "movement";
    public static final String TOTAL_COMPLETED = "totalCompleted";
    public static final String COMMENTS = "comments";
    public static final String PROGRESSION_ID = "progressionId";
    public static final String NUM_CYCLE = "numCycle";
    public static final String TRAINING_MAX = "trainingMax";
    @Deprecated
    public static final String FREESTYLE = "isFreestyle";


    /* These weights should always be in KG / LBS based on Weight.USE_KG. */
    @Index
    long date;
    /**
     * Copies made with the copy constructor start at 0 here until setId assigns a real id.
     */
    @PrimaryKey
    public long id;

    @Index
    String movement;            // Movement key
    int progressionId;          // Progressions.java for translation
    /**
     * Read and written only through getPositionInCycle and setPositionInCycle.
     */
    int cycleIndex;
    int numCycle;
    float trainingMax;

    /**
     * Starts empty in the no-argument constructor; the field constructor stores whatever list it
     * is given, null included.
     */
    RealmList<MovementSet> movementSetList;
    String comments;             // User provided comments
    @Index
    boolean totalCompleted;      // Total completed

    /**
     * Realm does not store ignored fields, so this flag stays false on exercises read back from
     * the database.
     */
    @Ignore
    boolean isDemo = false;      // Means it's a demo exercise

    /* CONSTRUCTORS */

    public Exercise() {
        // An empty list keeps getSets, checkTotalCompleted and completeAll from failing on a new
        // instance.
        this.movementSetList = new RealmList<>();
    }

    /**
     * Leaves progressionId, cycleIndex, numCycle and trainingMax at their zero defaults.
     */
    public Exercise(long id, long date, RealmList<MovementSet> movementSetList, String movement, boolean totalCompleted, String comments) {
        this.id = id;
        this.date = date;
        this.movementSetList = movementSetList;
        this.movement = movement;
        this.totalCompleted = totalCompleted;
        this.comments = comments;
    }

    /**
     * Creates a deep copy of an Exercise, with id reset to 0.
     */
    public Exercise(Exercise original) {
        this.totalCompleted = original.isTotalCompleted();
        this.movementSetList = new RealmList<>();

        for (MovementSet originalSet : original.getMovementSetList()) {
            MovementSet newSet = new MovementSet(originalSet);
            this.movementSetList.add(newSet);
        }

        this.id = 0;
        this.date = original.getDate();
        this.movement = original.getMovementIdentifier();
        this.comments = original.getComments();
        this.progressionId = original.getProgressionId();
        this.cycleIndex = original.getPositionInCycle();
        this.numCycle = original.getNumCycle();
        // Read straight from the field because the class has no getter for trainingMax.
        this.trainingMax = original.trainingMax;
    }

    /* METHODS */

    public int getSets() {
        // The set count is the list size; a null list makes this throw.
        return getMovementSetList().size();
    }

    public RealmList<MovementSet> getMovementSetList() {
        return movementSetList;
    }

    public String getMovementIdentifier() {
        return movement;
    }

    public void setMovement(String movement){
        this.movement = movement;
        // Each set's movement key is rewritten too, so the sets always name the same movement as
        // the exercise; the null check covers a list cleared through setMovementSetList(null).
        if (getMovementSetList() != null) {
            for (MovementSet set : getMovementSetList()) {
                set.setMovement(movement);
            }
        }
    }

    public Exercise setMovementSetList(RealmList<MovementSet> amrapSetsList) {
        this.movementSetList = amrapSetsList;
        return this;
    }

    public Exercise setMovementSetList(List<MovementSet> setList) {
        // Copies the plain list's elements into a new RealmList through an array, then reuses the
        // RealmList overload.
        setMovementSetList(new RealmList<>(setList.toArray(new MovementSet[setList.size()])));
        return this;
    }

    public String getComments() {
        return comments;
    }

    public Exercise setComments(String comments) {
        this.comments = comments;
        return this;
    }

    public boolean isTotalCompleted() {
        return totalCompleted;
    }

    public void setTotalCompleted(boolean totalCompleted) {
        this.totalCompleted = totalCompleted;
    }

    /**
     * Returns true for an empty list, because no set is found incomplete.
     */
    public boolean checkTotalCompleted(){
        for (MovementSet movementSet : movementSetList){
            if (!movementSet.isCompleted()){
                return false;
            }
        }
        return true;
    }

    /**
     * Passing false only clears the exercise flag; the sets keep their own state.
     */
    public Exercise completeAll(boolean completed) {
        this.totalCompleted = completed;
        if (completed){
            for (MovementSet movementSet : movementSetList){
                movementSet.setCompleted(completed);
            }
        }
        return this;
    }

    /**
     * Example: three sets with two done; marking the third makes checkTotalCompleted true, so all
     * are marked and the flag is set. Unmarking one later gives false, which clears only the flag
     * and leaves the other two marked.
     */
    public void setCompleted(int setIndex, boolean completed){
        movementSetList.get(setIndex).setCompleted(completed);
        boolean totalCompleted = checkTotalCompleted();
        completeAll(totalCompleted);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getProgressionId(){
        return progressionId;
    }

    public void setProgressionId(int progressionId) {
        this.progressionId = progressionId;
    }

    public int getPositionInCycle() {
        return cycleIndex;
    }

    public void setPositionInCycle(int cycleIndex) {
        this.cycleIndex = cycleIndex;
    }

    public int getNumCycle() {
        return numCycle;
    }

    public void setNumCycle(int numCycle) {
        this.numCycle = numCycle;
    }

    public boolean isDemo(){
        return isDemo;
    }

    public void setIsDemo(boolean isDemo){
        this.isDemo = isDemo;
    }

    /**
     * Has an empty body; freestyle status comes only from progressionId, as isFreestyle shows.
     */
    @Deprecated
    public void setIsFreestyle(boolean isFreestyle){

    }

    // 74 is the freestyle progression id
    @Deprecated
    public boolean isFreestyle(){
        return progressionId == 74;
    }
}
