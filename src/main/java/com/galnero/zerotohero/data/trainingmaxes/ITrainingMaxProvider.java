/*
 * Contract for reading and writing training maxes by movement id and progression, where the newest
 * dated record counts as current. TrainingMaxManager implements it over Realm.
 */
package com.galnero.zerotohero.data.trainingmaxes;

import io.realm.RealmResults;

public interface ITrainingMaxProvider {
    TrainingMaxManager.TrainingMaxChangedListener getListener();

    RealmResults<TrainingMax> getLatestTrainingMaxes(int progression);

    /**
     * Returns the current max, or creates one with a default weight when none exists.
     */
    TrainingMax getTrainingMaxOrCreate(String movementId, int progression);

    /**
     * Takes the weight lifted and a rep count; the implementation converts these into a one-rep
     * max before storing it.
     */
    TrainingMax setTrainingMaxOrCreate(int progression, String movementId, float newMax, int amrap);

    TrainingMax setTrainingMaxOrCreate(int progression, String movementId, float newMax);

    TrainingMax getTrainingMax(String movementId, int progression);

    TrainingMax getTrainingMaxFromAll(String movementId);

    RealmResults<TrainingMax> getLatestTrainingMaxes();

    int[] getProgressionsWithTrainingMaxes();

    long getLatestTrainingMaxEdit();

    void batchDeleteTrainingMaxForProgression(int progression);

    boolean hasTrainingMax(String movementId);

    /**
     * The second argument is a progression.
     */
    boolean hasTrainingMax(String movementId, int migrateTo);

    void migrateTrainingMaxIfNotAvailable(String migrateFrom, int migrateTo);

    void deleteTrainingMax(TrainingMax trainingMax);

    void touch(String id, int progression);

    void upWeight(TrainingMax trainingMax, float newWeight);

    void setWeight(TrainingMax trainingMax, float weight);

    void setCycleNum(TrainingMax trainingMax, int cycleNum);

    TrainingMax createTrainingMax(String movementId, float weight, int progression);
}
