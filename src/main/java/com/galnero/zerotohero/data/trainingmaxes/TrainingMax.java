/*
 * Realm-persisted record of one training max: a weight for a movement within a progression, with a
 * cycle number and the epoch-millisecond date of its last write. The string constants name the
 * stored fields so that queries can refer to them.
 */
package com.galnero.zerotohero.data.trainingmaxes;

import io.realm.RealmObject;
import io.realm.annotations.Index;

public class TrainingMax extends RealmObject {
    public static final String TRAINING_MAX = "TrainingMax";
    public static final String PROGRESSION = "progression";
    public static final String DATE = "date";
    @Deprecated
    public static final String PROGRAM = "program";
    public static final String MOVEMENT_ID = "movementId";
    public static final String CYCLE_NUM = "cycleNum";
    public static final String WEIGHT = "weight";

    /**
     * Indexed fields speed up the equality and range queries that filter on them, such as lookups
     * by movement and progression and date windows.
     */
    @Index
    private String movementId;
    private float weight;
    @Index
    private int cycleNum;
    @Index
    private int progression;
    @Index
    private long date;

    /**
     * Realm needs a public no-argument constructor to create managed instances.
     */
    public TrainingMax() {
    }

    public TrainingMax(TrainingMax trainingMax) {
        // Copies all five fields; cycleNum is read directly because it has no getter.
        this(trainingMax.cycleNum, trainingMax.getProgression(), trainingMax.getMovementId(), trainingMax.getWeight(), trainingMax.getDate());
    }

    public TrainingMax(int cycleNum, int progression, String movementId, float weight, long date) {
        this.cycleNum = cycleNum;
        this.progression = progression;
        this.movementId = movementId;
        this.weight = weight;
        this.date = date;
    }

    public String getMovementId() {
        return movementId;
    }

    public void setMovementId(String movementId) {
        this.movementId = movementId;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    /**
     * No matching getter exists, so this value is only ever written.
     */
    public void setCycleNum(int cycleNum) {
        this.cycleNum = cycleNum;
    }

    public int getProgression() {
        return progression;
    }

    public void setProgression(int progression) {
        this.progression = progression;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
