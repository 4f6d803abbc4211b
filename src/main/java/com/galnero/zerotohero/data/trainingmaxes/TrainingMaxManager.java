/*
 * Stores and looks up training maxes in Realm, keyed by movement id and progression, where the
 * record with the newest date counts as current. Every write path stamps date with the current
 * time inside a transaction, which lets TrainingMaxChangedListener spot edits by querying dates
 * after its reference time. The get-or-create and migrate paths fall back to the movement's
 * equipment weight from EquipmentManager when no record exists, and upWeight reads ZTHSettings for
 * a custom increment.
 */
package com.galnero.zerotohero.data.trainingmaxes;

import android.content.res.Resources;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.equipment.EquipmentManager;
import com.galnero.zerotohero.data.movements.Movement;
import com.galnero.zerotohero.data.movements.MovementManager;
import com.galnero.zerotohero.data.preferences.ZTHSettings;
import com.galnero.zerotohero.data.weight.WeightFormatter;
import com.galnero.zerotohero.util.RealmWrapper;
import com.galnero.zerotohero.util.RepMaxCalculator;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

import javax.inject.Inject;

public class TrainingMaxManager implements ITrainingMaxProvider {

    /**
     * Shared by every query and by the inner listener, so all calls must run on the thread this
     * Realm instance belongs to.
     */
    private Realm mRealm;
    private EquipmentManager equipmentManager;
    private ZTHSettings zthSettings;

    public TrainingMaxManager(Realm realm, EquipmentManager equipmentManager, ZTHSettings zthSettings) {
        this.mRealm = realm;
        this.equipmentManager = equipmentManager;
        this.zthSettings = zthSettings;
    }

    @Override
    public TrainingMax getTrainingMaxOrCreate(String movementId, int progression) {
        // An existing max is returned as is; one is created, with the equipment weight as its
        // value, only when none exists.
        TrainingMax oldMax = getTrainingMax(movementId, progression);

        if (oldMax == null) {
            float tmDefault = getDefault(movementId);
            oldMax = setTrainingMaxOrCreate(progression,
                    movementId,
                    tmDefault);
        }
        return oldMax;
    }

    @Override
    public TrainingMax getTrainingMax(String movementId, int progression) {
        RealmResults<TrainingMax> trainingMaxes = mRealm.where(TrainingMax.class)
                .equalTo(TrainingMax.MOVEMENT_ID, movementId)
                .equalTo(TrainingMax.PROGRESSION, progression)
                .findAllSorted(TrainingMax.DATE, Sort.DESCENDING);

        // Sorting by date descending makes first() the most recently written record for this pair;
        // the result is null when there is none or the results are no longer valid.
        return (trainingMaxes.isValid() && trainingMaxes.size() > 0) ? trainingMaxes.first() : null;
    }

    @Override
    public TrainingMax getTrainingMaxFromAll(String movementId) {
        // Same as getTrainingMax but across every progression, so a max stored under any
        // progression is found.
        RealmResults<TrainingMax> trainingMaxes = mRealm.where(TrainingMax.class)
                .equalTo(TrainingMax.MOVEMENT_ID, movementId)
                .findAllSorted(TrainingMax.DATE, Sort.DESCENDING);

        return (trainingMaxes.isValid() && trainingMaxes.size() > 0) ? trainingMaxes.first() : null;
    }

    public int[] getProgressionsWithTrainingMaxes() {
        // distinct keeps one record per progression value, and the array is filled in
        // date-descending order of the kept records.
        RealmResults<TrainingMax> results =
         mRealm.where(TrainingMax.class)
            .distinct(TrainingMax.PROGRESSION)
            .sort(TrainingMax.DATE, Sort.DESCENDING);

        int[] progressions = new int[results.size()];
        for (int i = 0; i < results.size(); i++) {
            TrainingMax max = results.get(i);
            progressions[i] = max.getProgression();
        }
        return progressions;
    }

    public RealmResults<TrainingMax> getLatestTrainingMaxes() {
        // Results are sorted by date and then re-sorted by movement id, so the returned order is
        // alphabetical by movement.
        RealmResults<TrainingMax> results = mRealm.where(TrainingMax.class)
                .findAllSorted(TrainingMax.DATE, Sort.DESCENDING)
                .sort(TrainingMax.MOVEMENT_ID, Sort.ASCENDING);
        return results;
    }

    public RealmResults<TrainingMax> getTrainingMaxesBetweenDates(long startDate, long endDate) {
        // Used by the change listener to collect every record stamped within the window.
        return mRealm.where(TrainingMax.class)
                .between(TrainingMax.DATE, startDate, endDate)
                .findAll();
    }

    public RealmResults<TrainingMax> getLatestTrainingMaxes(int progression) {
        RealmResults<TrainingMax> results = mRealm.where(TrainingMax.class)
                .equalTo(TrainingMax.PROGRESSION, progression)
                .findAllSorted(TrainingMax.DATE, Sort.DESCENDING)
                .sort(TrainingMax.MOVEMENT_ID, Sort.ASCENDING);
        return results;
    }

    public void migrateTrainingMaxIfNotAvailable(String migrateFrom, int migrateTo) {
        // Creates a record for migrateTo only when that progression has no max for the movement;
        // otherwise the existing one just gets its date refreshed.
        if (!hasTrainingMax(migrateFrom, migrateTo)) {
            RealmResults<TrainingMax> trainingMaxes = mRealm.where(TrainingMax.class)
                    .equalTo(TrainingMax.MOVEMENT_ID, migrateFrom)
                    .findAllSorted(TrainingMax.DATE, Sort.DESCENDING);
            if (trainingMaxes.isValid() && trainingMaxes.size() > 0) {
                // Seeds the new progression with the newest weight recorded for this movement
                // under any progression, so 100 under progression 1 becomes 100 under migrateTo.
                setTrainingMaxOrCreate(migrateTo,
                        migrateFrom,
                        trainingMaxes.first().getWeight());
            } else {
                // With no history at all, the equipment weight is the starting value.
                setTrainingMaxOrCreate(migrateTo,
                        migrateFrom,
                        getDefault(migrateFrom));
            }
        } else {
            touch(migrateFrom, migrateTo);
        }
    }

    // Refreshes the date of the training max without changing its weight.
    public void touch(String movementId, int progression) {
        // Expects a record to exist, as in migrateTrainingMaxIfNotAvailable, which only reaches
        // this after hasTrainingMax returned true.
        TrainingMax trainingMax = getTrainingMax(movementId, progression);
        mRealm.beginTransaction();
        trainingMax.setDate(System.currentTimeMillis());
        mRealm.commitTransaction();
    }

    public TrainingMax setTrainingMaxOrCreate(int progression, String movementId, float newMax) {
        TrainingMax tm = getTrainingMax(movementId, progression);
        if (tm != null) {
            // An existing record is updated in place, with setWeight refreshing its date, rather
            // than a new dated row being added.
            setWeight(tm, newMax);
        } else {
            // createObject must run inside a write transaction, so the new record is created
            // between begin and commit.
            RealmWrapper realm = RealmWrapper.beginTransaction(mRealm);
            tm = createTrainingMax(movementId, newMax, progression);
            realm.commitTransaction();
        }
        return tm;
    }

    public TrainingMax setTrainingMaxOrCreate(int progression, String movementId, float weightLifted, int amrap) {
        // Turns the weight lifted and the rep count into an estimated one-rep max through
        // RepMaxCalculator, and stores that value.
        return setTrainingMaxOrCreate(progression, movementId, RepMaxCalculator.calculateOneRepMax(weightLifted, amrap));
    }

    public TrainingMax createTrainingMax(String movementId, float weight, int progression) {
        // Callers must already have a transaction open; cycleNum is left at its default of 0.
        TrainingMax trainingMax = mRealm.createObject(TrainingMax.class);
        trainingMax.setWeight(weight);
        trainingMax.setDate(System.currentTimeMillis());
        trainingMax.setProgression(progression);
        trainingMax.setMovementId(movementId);
        return trainingMax;
    }

    public boolean hasTrainingMax(String movementId) {
        return getTrainingMaxFromAll(movementId) != null;
    }

    public void deleteTrainingMax(TrainingMax trainingMax) {
        mRealm.beginTransaction();
        // Deleting invalidates the passed object, so callers must not use it afterwards.
        trainingMax.deleteFromRealm();
        mRealm.commitTransaction();
    }

    public void batchDeleteTrainingMaxForProgression(int progression) {
        mRealm.beginTransaction();
        mRealm.where(TrainingMax.class)
                .equalTo(TrainingMax.PROGRESSION, progression)
                .findAll()
                .deleteAllFromRealm();
        mRealm.commitTransaction();
    }

    public long getLatestTrainingMaxEdit() {
        Number number = mRealm.where(TrainingMax.class).max(TrainingMax.DATE);
        // max returns null when there are no records, which maps to 0 here.
        return number == null ? 0 : number.longValue();
    }

    public boolean hasTrainingMax(String movementId, int progression) {
        return getTrainingMax(movementId, progression) != null;
    }

    public void setCycleNum(TrainingMax trainingMax, int cycleNum) {
        RealmWrapper realm = RealmWrapper.beginTransaction(mRealm);
        trainingMax.setCycleNum(cycleNum);
        // Refreshing the date also makes this change visible to TrainingMaxChangedListener.
        trainingMax.setDate(System.currentTimeMillis());
        realm.commitTransaction();
    }

    public void setWeight(TrainingMax trainingMax, float weight) {
        RealmWrapper realm = RealmWrapper.beginTransaction(mRealm);
        trainingMax.setWeight(weight);
        trainingMax.setDate(System.currentTimeMillis());
        realm.commitTransaction();
    }

    public void upWeight(TrainingMax trainingMax, float newWeight) {
        float up = newWeight;
        RealmWrapper realm = RealmWrapper.beginTransaction(mRealm);
        // With the custom-increment setting on, any positive newWeight is replaced by the
        // configured increment, while zero or negative values are added as given. For a current
        // 100 and newWeight 5, an increment of 2.5 gives 102.5, and with the setting off the
        // result is 105.
        if (zthSettings.getBoolean("PROGRESSION_TM_INCREASE_CUSTOM")) {
            if (newWeight > 0) {
                up = zthSettings.getWeightFloat("PROGRESSION_TM_INCREMENT");
            }
        }
        trainingMax.setWeight(trainingMax.getWeight() + up);
        trainingMax.setDate(System.currentTimeMillis());
        realm.commitTransaction();
    }

    private float getDefault(String movementId) {
        return equipmentManager.getEquipmentWeight(movementId);
    }

    public TrainingMaxChangedListener getListener() {
        // The constructor sets the reference time to now, and injection then fills the movement,
        // formatter and resources fields through the application component.
        TrainingMaxChangedListener listener = new TrainingMaxChangedListener();
        ZTH.getComponent().inject(listener);
        return listener;
    }

    // Listen for training max changes after a certain time.
    public class TrainingMaxChangedListener {
        @Inject
        MovementManager movementManager;
        @Inject
        WeightFormatter weightFormatter;
        @Inject
        Resources resources;
        /**
         * Lower bound, in epoch milliseconds, for what counts as a change.
         */
        private long referenceTime;

        private TrainingMaxChangedListener() {
            set();
        }

        public boolean isChanged() {
            // Counts records dated between the reference time and now, so any write through the
            // manager since set() makes this true.
            return mRealm.where(TrainingMax.class)
                    .between(TrainingMax.DATE,
                            referenceTime,
                            System.currentTimeMillis())
                    .count() > 0;
        }

        public RealmResults<TrainingMax>get(){
            return getTrainingMaxesBetweenDates(referenceTime, System.currentTimeMillis());
        }

        public String getFormatted(){
            StringBuilder stringBuilder = new StringBuilder();
            // Each line holds one movement's name and formatted weight, built from
            // training_max_changed_item_format; an empty window yields an empty string.
            List<TrainingMax> trainingMaxes = get();
            for (TrainingMax trainingMax : trainingMaxes) {
                String movementId = trainingMax.getMovementId();
                Movement movement = movementManager.getMovement(movementId);
                String formattedMovement = movementManager.getMovementName(movement);
                float weight = trainingMax.getWeight();
                String formattedWeight = weightFormatter.formatWeightAndUnits(movement, weight);
                stringBuilder.append(resources.getString(R.string.training_max_changed_item_format, formattedMovement, formattedWeight));
                stringBuilder.append("\n");
            }
            // Drop the trailing line break
            if (stringBuilder.length() > 0) {
                stringBuilder.delete(stringBuilder.length()-1, stringBuilder.length());
            }
            return stringBuilder.toString();
        }

        public void set() {
            set(System.currentTimeMillis());
        }

        /**
         * Lets a caller choose a reference time other than now.
         */
        public void set(long show) {
            this.referenceTime = show;
        }
    }
}
