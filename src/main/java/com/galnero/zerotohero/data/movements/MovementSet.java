package com.galnero.zerotohero.data.movements;

import com.galnero.zerotohero.data.tags.TagManager;

import io.realm.MovementSetRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

/**
 * A set of a movement, stored in Realm
 */
public class MovementSet extends RealmObject implements MovementSetRealmProxyInterface {

    // Primary Key
    @PrimaryKey public long id;

    /**
     * Realm queries name fields by these strings, so each value must match its field name exactly.
     * MOVEMENTSET must match the class name.
     */
    public static final String ID = "id"; // This enables search by a string, but needs to be updated, if renamed
    public static final String REPS_INTENDED = "intendedReps"; // This enables search by a string, but needs to be updated, if renamed
    public static final String DATE = "date"; // This enables search by a string, but needs to be updated, if renamed
    public static final String REPS = "reps"; // This enables search by a string, but needs to be updated, if renamed
    public static final String COMMENTS = "comments"; // This enables search by a string, but needs to be updated, if renamed
    public static final String TAGS = "tags"; // This enables search by a string, but needs to be updated, if renamed
    public static final String REPS_MIN = "minReps"; // This enables search by a string
    public static final String REPS_MAX = "maxReps"; // This enables search by a string
    public static final String WEIGHT_INTENDED = "intendedWeight"; // This enables search by a string
    public static final String WEIGHT_PERFORMED = "performedWeight"; // This enables search by a string
    public static final String REST = "rest"; // This enables search by a string
    public static final String IS_EXTENSION = "isExtension"; // This enables search by a string
    public static final String MOVEMENT = "movement"; // This enables search by a string
    public static final String MOVEMENTSET = "MovementSet"; // This enables search by a string
    public static final String COMPLETED = "completed"; // This enables search by a string
    public static final String FREESTYLE = "isFreestyle"; // This enables search by a string

    // The movement's identifier
    @Index private String movement;
    // The intended number of reps to perform
    private int intendedReps;
    // The actual number of reps performed
    @Index private int reps;
    // True if the set is completed
    @Index private boolean completed;
    // The minimal number of reps (when using a range)
    private int minReps;
    // The maximal number of reps (when using a range or AMRAP)
    private int maxReps;
    // The rest that should be used
    private int rest;
    // The intended weight for this set
    private float intendedWeight;
    // The performed weight for this set
    private float performedWeight;
    // The tags (including AMRAP) performed with this set
    private int tags;
    // A possible set of comments
    private String comments;
    // The date for this set
    @Index private long date;
    // If the set is part of the template workout or a performed extension
    private boolean isExtension;

    // Required empty constructor needed by Realm
    public MovementSet() {
        // no op
    }

    /**
     * Clones the given movementSet
     * @param movementSet the MovementSet which should be cloned
     */
    public MovementSet(MovementSet movementSet) {
        // Only ten values are copied. The clone gets id 0 and default values for date, comments
        // and isExtension, so those must be set again if needed.
        this(movementSet.getMovement(),
                movementSet.getIntendedReps(),
                movementSet.getPerformedReps(),
                movementSet.getMinReps(),
                movementSet.getMaxReps(),
                movementSet.getRest(),
                movementSet.isCompleted(),
                movementSet.getTags(),
                movementSet.getIntendedWeight(),
                movementSet.getPerformedWeight()
        );
    }

    public MovementSet(Movement movement, int intendedReps, int reps, int minReps, int maxReps, int rest,
                       boolean completed, int tags, float intendedWeight, float performedWeight) {
        // Only the movement's identifier is stored, so a null movement fails here rather than
        // later.
        this(movement.getMovementIdentifier(), intendedReps, reps, minReps, maxReps, rest,
                completed, tags, intendedWeight, performedWeight);
    }

    public MovementSet(String movement, int intendedReps, int reps, int minReps, int maxReps, int rest,
                       boolean completed, int tags, float intendedWeight, float performedWeight) {
        // Every new set starts with id 0. Because id is the primary key, a distinct id has to be
        // assigned before a second new set is stored.
        realmSet$id(0L);
        realmSet$movement(movement);
        realmSet$intendedReps(intendedReps);
        realmSet$reps(reps);
        realmSet$minReps(minReps);
        realmSet$maxReps(maxReps);
        realmSet$rest(rest);
        realmSet$completed(completed);
        realmSet$tags(tags);
        realmSet$intendedWeight(intendedWeight);
        realmSet$performedWeight(performedWeight);
    }

    /**
     * Creates a MovementSet for the given movement identifier with the default rest
     */
    @Deprecated
    public MovementSet(String movement, int intendedReps, int reps, int minReps, int maxReps,
                       boolean completed, int tags, float intendedWeight, float performedWeight) {
        // Both deprecated overloads differ only in leaving out rest, which becomes
        // MovementSetManager.REST_DEFAULT.
        this(movement,intendedReps,reps,minReps,maxReps,MovementSetManager.REST_DEFAULT,completed,tags,intendedWeight,
                performedWeight);
    }

    /**
     * Creates a MovementSet for the given Movement with the default rest
     */
    @Deprecated
    public MovementSet(Movement movement, int intendedReps, int reps, int minReps, int maxReps,
                       boolean completed, int tags, float intendedWeight, float performedWeight) {
        this(movement.getMovementIdentifier(),intendedReps,reps,minReps,maxReps,MovementSetManager.REST_DEFAULT,
                completed,tags,intendedWeight,performedWeight);
    }
    
    // Getters and Setters
    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public void setMovement(String movement) {
        realmSet$movement(movement);
    }

    public String getMovement() {
        return realmGet$movement();
    }

    public int getIntendedReps() {
        return realmGet$intendedReps();
    }

    public void setIntendedReps(int reps) {
        realmSet$intendedReps(reps);
    }

    /**
     * Performed reps live in the "reps" field, so queries on them use REPS rather than a
     * performedReps name.
     */
    public void setPerformedReps(int reps) {
        realmSet$reps(reps);
    }

    public int getPerformedReps() {
        return realmGet$reps();
    }

    public boolean isCompleted() {
        return realmGet$completed();
    }

    public void setCompleted(boolean completed) {
        realmSet$completed(completed);
    }

    public int getMinReps() {
        return realmGet$minReps();
    }

    public void setMinReps(int minReps) {
        realmSet$minReps(minReps);
    }

    public int getMaxReps() {
        return realmGet$maxReps();
    }

    public void setMaxReps(int maxReps) {
        realmSet$maxReps(maxReps);
    }

    /**
     * AMRAP is a bit inside the tags mask rather than its own field, so replacing or clearing tags
     * also changes whether the set counts as AMRAP.
     */
    public boolean isAMRAP() {
        int tags = this.getTags();
        // Tag 1 marks an AMRAP set
        return TagManager.isEnabled(tags, 1);
    }

    public float getIntendedWeight() {
        return realmGet$intendedWeight();
    }

    public void setIntendedWeight(float weight) {
        realmSet$intendedWeight(weight);
    }

    public float getPerformedWeight() {
        return realmGet$performedWeight();
    }

    public float getPerformedWeightRounded() {
        return realmGet$performedWeight();
    }

    public void setPerformedWeight(float weight) {
        realmSet$performedWeight(weight);
    }

    public int getRest() {
        return realmGet$rest();
    }

    public void setRest(int rest) {
        realmSet$rest(rest);
    }

    public int getTags() {
        return realmGet$tags();
    }

    public void setTags(int tags) {
        realmSet$tags(tags);
    }

    public long getDate() {
        return realmGet$date();
    }

    public void setDate(long date) {
        realmSet$date(date);
    }

    public String getComments() {
        return realmGet$comments();
    }

    public void setComments(String comment) {
        realmSet$comments(comment);
    }

    public void setIsExtension(boolean isExtension) {
        realmSet$isExtension(isExtension);
    }

    public boolean isExtension() {
        return realmGet$isExtension();
    }

    // Realm proxy accessors
    @Override
    public String realmGet$comments() {
        // The public getters and setters above all go through these realmGet$ and realmSet$
        // methods rather than touching the fields directly, which keeps every field access on one
        // path.
        return comments;
    }

    @Override
    public boolean realmGet$completed() {
        return completed;
    }

    @Override
    public long realmGet$date() {
        return date;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$intendedReps() {
        return intendedReps;
    }

    @Override
    public float realmGet$intendedWeight() {
        return intendedWeight;
    }

    @Override
    public boolean realmGet$isExtension() {
        return isExtension;
    }

    @Override
    public int realmGet$maxReps() {
        return maxReps;
    }

    @Override
    public int realmGet$minReps() {
        return minReps;
    }

    @Override
    public String realmGet$movement() {
        return movement;
    }

    @Override
    public float realmGet$performedWeight() {
        return performedWeight;
    }

    @Override
    public int realmGet$reps() {
        return reps;
    }

    @Override
    public int realmGet$rest() {
        return rest;
    }

    @Override
    public int realmGet$tags() {
        return tags;
    }

    @Override
    public void realmSet$comments(String comments) {
        this.comments = comments;
    }

    @Override
    public void realmSet$completed(boolean completed) {
        this.completed = completed;
    }

    @Override
    public void realmSet$date(long date) {
        this.date = date;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$intendedReps(int intendedReps) {
        this.intendedReps = intendedReps;
    }

    @Override
    public void realmSet$intendedWeight(float intendedWeight) {
        this.intendedWeight = intendedWeight;
    }

    @Override
    public void realmSet$isExtension(boolean isExtension) {
        this.isExtension = isExtension;
    }

    @Override
    public void realmSet$maxReps(int maxReps) {
        this.maxReps = maxReps;
    }

    @Override
    public void realmSet$minReps(int minReps) {
        this.minReps = minReps;
    }

    @Override
    public void realmSet$movement(String movement) {
        this.movement = movement;
    }

    @Override
    public void realmSet$performedWeight(float performedWeight) {
        this.performedWeight = performedWeight;
    }

    @Override
    public void realmSet$reps(int reps) {
        this.reps = reps;
    }

    @Override
    public void realmSet$rest(int rest) {
        this.rest = rest;
    }

    @Override
    public void realmSet$tags(int tags) {
        this.tags = tags;
    }
    
}
