/*
 * Reads and changes stored MovementSet records through the one Realm given to the constructor, for
 * workout statistics and set editing. Queries match sets by the movement identifier string and
 * usually keep only completed sets; the date-bounded ones also drop sets dated 0 or later than
 * now. getDates builds evenly spaced timestamps, getAverage1RMs turns each into a best one-rep-max
 * estimate through getAverage1RM, and getPrs asks getPr for every rep count from 1 to 10. Each
 * write method opens and commits its own transaction around the change, since Realm rejects writes
 * to managed objects outside one.
 */
package com.galnero.zerotohero.data.movements;

import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.workout.Workout;
import com.galnero.zerotohero.ui.list.pr.PrModel;
import com.galnero.zerotohero.util.RepMaxCalculator;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class MovementSetManager{

    /**
     * Three days in milliseconds, 259,200,000. The product is computed in int and still fits below
     * the int limit, so it does not overflow before being widened to long. It is the step in
     * getDates and the look-back width in getAverage1RMs.
     */
    private static final long AVERAGE_DAY_SPREAD = 3* 24 * 60 * 60 * 1000;
    /**
     * Passed by both freestyle factories in the same constructor position.
     */
    static public int REST_DEFAULT = 0;

    private Realm mRealm;

    public MovementSetManager(Realm realm){
        mRealm = realm;
    }

    /**
     * The set must be managed by this Realm for deleteFromRealm to work. After the commit the
     * object is no longer valid to read.
     */
    public void deleteSet(MovementSet set){
        mRealm.beginTransaction();
        set.deleteFromRealm();
        mRealm.commitTransaction();
    }

    /**
     * Returns live Realm results, oldest first. Reps must be above 0, id above 0 and date between
     * 1 and now, so sets with no reps, unsaved ids or future dates are left out.
     */
    public RealmResults<MovementSet> getMovementSets(String movementId){
        return mRealm.where(MovementSet.class)
                .equalTo("movement", movementId)
                .greaterThan("reps", 0)
                .equalTo("completed", true)
                .greaterThan("id", 0)
                .between("date", 1, System.currentTimeMillis())
                .findAllSorted("date", Sort.ASCENDING);
    }

    /**
     * Uses the same filters as getMovementSets. Realm gives null when nothing matches, and that
     * becomes 0.
     */
    public long getMovementSetsMinDate(String movementId){
        Number number = mRealm.where(MovementSet.class)
                .equalTo("movement", movementId)
                .greaterThan("reps", 0)
                .equalTo("completed", true)
                .greaterThan("id", 0)
                .between("date", 1, System.currentTimeMillis())
                .min("date");
        return number == null ? 0 : number.longValue();
    }

    /**
     * Latest date among the same filtered sets, or 0 when there are none.
     */
    public long getMovementSetsMaxDate(String movementId){
        Number number = mRealm.where(MovementSet.class)
                .equalTo("movement", movementId)
                .greaterThan("reps", 0)
                .equalTo("completed", true)
                .greaterThan("id", 0)
                .between("date", 1, System.currentTimeMillis())
                .max("date");
        return number == null ? 0 : number.longValue();
    }

    /**
     * Unlike the date queries, this has no id or date bound, so future-dated sets still count.
     * Returns 0 when no set matches.
     */
    public float getMaxWeight(String movementId){
        Number number = mRealm.where(MovementSet.class)
                .equalTo("movement", movementId)
                .greaterThan("reps", 0)
                .equalTo("completed", true)
                .max("performedWeight");
        return number == null ? 0 : number.floatValue();

    }

    /**
     * Same filters as getMaxWeight. Returns 0 when no completed set with reps exists.
     */
    public float getMinWeight(String movementId){
        Number number = mRealm.where(MovementSet.class)
                .equalTo("movement", movementId)
                .greaterThan("reps", 0)
                .equalTo("completed", true)
                .min("performedWeight");

        return number == null ? 0 : number.floatValue();
    }

    /**
     * The set must be managed by this Realm, because the change happens inside the transaction.
     */
    public void setComments(MovementSet set, String comments){
        mRealm.beginTransaction();
        set.setComments(comments);
        mRealm.commitTransaction();
    }

    public List<MovementSet> getMovementSetDiff(Workout w1, Workout w2){
        getMovementSets(w1);
        getMovementSets(w2);

        List<MovementSet> diff = new ArrayList<>();

        return diff;
    }

    /**
     * Concatenates each exercise's set list in exercise order, so a set shared by two exercises
     * would appear twice.
     */
    public List<MovementSet> getMovementSets(Workout workout){
        List<MovementSet> list = new ArrayList<>();
        for(Exercise exercise : workout.getExerciseList()){
            list.addAll(getMovementSets(exercise));
        }
        return list;
    }

    /**
     * Returns the exercise's own list as it is, with no filtering on completion or reps.
     */
    public List<MovementSet> getMovementSets(Exercise exercise) {
        return exercise.getMovementSetList();
    }

    /**
     * A set is a PR when no other completed set of the same movement, dated from 0 up to this
     * set's date, has both at least as many reps and at least as much weight. The id exclusion
     * stops the set from matching itself. Example: 5 reps at 100 is not a PR if an earlier set did
     * 5 at 100 or 6 at 100, but it is if the best earlier set was 5 at 95.
     */
    public boolean isPr(MovementSet movementSet) {
        int reps = movementSet.getPerformedReps();
        float weight = movementSet.getPerformedWeight();

        RealmResults<MovementSet> movementSets = mRealm.where(MovementSet.class)
                .equalTo("movement", movementSet.getMovement())
                .between("date", 0, movementSet.getDate())
                .equalTo("completed", true)
                .notEqualTo("id", movementSet.getId())
                .beginGroup()
                    .greaterThanOrEqualTo("reps", reps)
                    .greaterThanOrEqualTo("performedWeight", weight)
                .endGroup()
                .findAll();

        int size = movementSets.size();
        return size < 1;
    }

    /**
     * Heaviest completed set with exactly this rep count dated up to now. The results are sorted
     * by weight descending, so the first element is the heaviest. Returns null when there are
     * none.
     */
    public MovementSet getPr(Movement movement, int reps) {
        RealmResults<MovementSet> movementSets = mRealm.where(MovementSet.class)
                .equalTo("movement", movement.getMovementIdentifier())
                .between("date", 0, System.currentTimeMillis())
                .equalTo("completed", true)
                .equalTo("reps", reps)
                .findAllSorted("performedWeight", Sort.DESCENDING);
        return movementSets.size() > 0 ? movementSets.first() : null;
    }

    /**
     * Returns the highest one-rep-max estimate, not a mean, among completed sets in the window.
     * Each set goes through RepMaxCalculator and the loop keeps the largest value, so the weight
     * sort does not affect the result. An empty window gives 0.
     */
    public float getAverage1RM(Movement movement, long start, long stop) {
        RealmResults<MovementSet> movementSets = mRealm.where(MovementSet.class)
                .equalTo("movement", movement.getMovementIdentifier())
                .between("date", start, stop)
                .equalTo("completed", true)
                .findAllSorted("performedWeight", Sort.DESCENDING);

        float max = 0;
            for(MovementSet set : movementSets) {
                float tmp = RepMaxCalculator.calculateOneRepMax(set.getPerformedWeight(), set.getPerformedReps());
                if(tmp > max)
                    max = tmp;
            }

        return max;
    }

    /**
     * Steps from start in three-day increments while below stop, then always appends stop.
     * Example: start 0 and stop 7 days give 0, 3 days, 6 days and 7 days. When start is not below
     * stop, the list holds only stop.
     */
    public List<Long> getDates(long start, long stop) {
        List<Long> dates = new ArrayList<>();

        for(long i = start; i < stop; i += AVERAGE_DAY_SPREAD)
            dates.add(i);
        dates.add(stop);
        return dates;
    }

    /**
     * Each date's window runs from three days before it to AVERAGE_DAY_SPREAD / 7 after it, which
     * is 37,028,571 ms after integer division. Windows overlap, so one set can feed several
     * points. The output list has one value per date, in the same order.
     */
    public List<Float> getAverage1RMs(Movement movement, List<Long> dates) {
        List<Float> prs = new ArrayList<>();
        for(Long date : dates)
            prs.add(getAverage1RM(movement, date - AVERAGE_DAY_SPREAD, date + AVERAGE_DAY_SPREAD / 7));
        return prs;
    }

    /**
     * Covers rep counts 1 through 10. A count with no completed set is skipped, so the list can be
     * shorter than 10 and is ordered by rep count.
     */
    public List<PrModel> getPrs(Movement movement) {
        List<PrModel> prList = new ArrayList<>();
        for(int i = 1; i <= 10; ++i) {
            MovementSet tmp = getPr(movement, i);
            if(tmp != null)
                prList.add(new PrModel(i, tmp.getPerformedWeight(), tmp.getId(), tmp.getDate()));
        }
        return prList;
    }

    /**
     * Builds an extension set with the rep count passed four times and the weight twice. It is not
     * added to the Realm here.
     */
    public MovementSet createFreestyleSet(String identifier, int reps, float w) {
        MovementSet movementSet = new MovementSet(identifier, reps, reps, reps, reps, REST_DEFAULT, true, 0, w, w);
        movementSet.setIsExtension(true);
        return movementSet;
    }

    /**
     * Same shape as createFreestyleSet, but with zero reps and weights, and false where the
     * freestyle version passes true.
     */
    public MovementSet createUncompletedFreestyleSet(String identifier) {
        MovementSet movementSet = new MovementSet(identifier, 0, 0, 0, 0, REST_DEFAULT, false, 0, 0, 0);
        movementSet.setIsExtension(true);
        return movementSet;
    }

    /**
     * Sums the reps field of completed sets for the movement whose id is above 0 and no larger
     * than the current time in milliseconds.
     */
    public long getTotalReps(String identifier) {
        Number reps = mRealm.where(MovementSet.class)
                .greaterThan("id", 0)
                .equalTo("movement", identifier)
                .between("id", 0, System.currentTimeMillis())
                .equalTo("completed", true)
                .sum("reps");
        return reps.longValue();
    }

    /**
     * Counts sets using the same filters as getTotalReps.
     */
    public long getTotalSets(String identifier) {
        long set =  mRealm.where(MovementSet.class)
                .greaterThan("id", 0)
                .equalTo("movement", identifier)
                .between("id", 0, System.currentTimeMillis())
                .equalTo("completed", true)
                .count();
        return set;
    }

    /**
     * Total volume is reps times weight, summed over the sets. Example: three sets of 5 at 100
     * give 1500. If the results are not valid, the loop is skipped and 0 is returned.
     */
    public float getTotalWeight(String identifier) {
        RealmResults<MovementSet> movementSets = mRealm.where(MovementSet.class)
                .greaterThan("id", 0)
                .equalTo("movement", identifier)
                .between("id", 0, System.currentTimeMillis())
                .equalTo("completed", true)
                .findAll();

        float total = 0;
        if(movementSets.isValid())
            for(MovementSet mSet : movementSets)
                total += mSet.getPerformedReps() * mSet.getPerformedWeight();

        return total;
    }


    /**
     * Both flags change in one transaction, so the exercise and its set are committed together.
     */
    public void cancelSet(Exercise exercise, MovementSet movementSet) {
        mRealm.beginTransaction();
        exercise.setTotalCompleted(false);
        movementSet.setCompleted(false);
        mRealm.commitTransaction();
    }

    /**
     * Only the performed reps and weight change. Stats queries read these, so PR checks and totals
     * reflect the edit on their next run.
     */
    public void editSet(MovementSet movementSet, int newReps, float newWeight) {
        mRealm.beginTransaction();
        movementSet.setPerformedReps(newReps);
        movementSet.setPerformedWeight(newWeight);
        mRealm.commitTransaction();
    }
}
