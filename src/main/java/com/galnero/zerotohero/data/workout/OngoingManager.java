/*
 * Drives a workout in progress: it finds the next unfinished exercise and set, and marks sets and
 * exercises completed inside write transactions on the given Realm. Exercises and sets are scanned
 * in list order, so the first unfinished item is the next one. The last completed set is kept in
 * memory and feeds the rest-timer getters, while the workout given to setWorkingWorkout feeds the
 * elapsed-time getter. Sets not yet stored in a managed workout are first saved through
 * WorkoutManager, and ProgressionManager is consulted for extension sets and run during set and
 * workout completion.
 */
package com.galnero.zerotohero.data.workout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.movements.MovementSet;
import com.galnero.zerotohero.data.movements.MovementSetManager;
import com.galnero.zerotohero.data.progression.IProgression;
import com.galnero.zerotohero.data.progression.ProgressionManager;
import com.galnero.zerotohero.util.RealmWrapper;

import io.realm.Realm;

import java.util.List;

public class OngoingManager {

    private Realm mRealm;

    /**
     * Held only in memory; set by setWorkingWorkout and read for the elapsed workout time.
     */
    private Workout currentWorkout;
    /**
     * The set most recently completed or skipped through this instance. Its date and rest drive
     * the rest timers below.
     */
    private MovementSet lastCompletedSet;
    private ProgressionManager progressionManager;
    private WorkoutManager workoutManager;
    private MovementSetManager movementSetManager;

    public OngoingManager(Realm realm, ProgressionManager progressionManager, WorkoutManager workoutManager, MovementSetManager movementSetManager) {
        this.mRealm = realm;
        this.progressionManager = progressionManager;
        this.workoutManager = workoutManager;
        this.movementSetManager = movementSetManager;
    }

    /**
     * Returns the first exercise whose whole-completion flag is false. A null workout, or one
     * where every exercise is done, gives null.
     */
    public Exercise getNextExercise(final Workout workout) {
        if (workout != null) {
            for (Exercise exercise : workout.getExerciseList()) {
                if (!exercise.isTotalCompleted()) {
                    return exercise;
                }
            }
        }
        return null;
    }

    /**
     * Looks only at the plain sets of the next exercise. Unlike the two-argument overload, it
     * never asks the progression for an extension set.
     */
    public MovementSet getNextSet(Workout workout) {
        if (workout != null) {
            Exercise exercise = getNextExercise(workout);
            if (exercise != null) {
                List<MovementSet> sets = exercise.getMovementSetList();
                for (int i = 0; i < sets.size(); i++) {
                    MovementSet set = sets.get(i);
                    if (!set.isCompleted()) {
                        return set;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Once every listed set is completed, the exercise's progression may still offer an extension
     * set, which is returned in place of null. An exercise already totally completed yields null
     * at once.
     */
    public MovementSet getNextSet(Workout workout, Exercise exercise) {
        if (exercise != null && !exercise.isTotalCompleted()) {
            List<MovementSet> sets = exercise.getMovementSetList();
            for (int i = 0; i < sets.size(); i++) {
                MovementSet set = sets.get(i);
                if (!set.isCompleted())
                    return set;
            }

            IProgression progression = progressionManager.getProgression(exercise);
            if (progression.getExtensionSet(exercise) != null) {
                return progression.getExtensionSet(exercise);
            } else {
                return null;
            }
        }
        return null;
    }

    /**
     * When nothing is left, the last index is returned. A four-exercise workout that is all done
     * reports 3, and an empty one reports -1.
     */
    public int getNextExerciseIndex(Workout workout) {
        Exercise exercise = getNextExercise(workout);
        if (exercise == null)
            return workout.getExerciseList().size() - 1;
        return workout.getExerciseList().indexOf(exercise);
    }

    public int getExerciseTotal(Workout workout) {
        return workout.getExerciseList().size();
    }

    /**
     * A finished exercise reports its last index. A returned set that is not in the list gives -1
     * from indexOf.
     */
    public int getNextSetIndex(Workout workout, Exercise exercise) {
        MovementSet set = getNextSet(workout, exercise);
        if (set == null)
            return exercise.getMovementSetList().size() - 1;
        return exercise.getMovementSetList().indexOf(set);
    }

    public int getNextSetTotal(Exercise exercise) {
        return exercise.getMovementSetList().size();
    }

    /**
     * Uses the next exercise, or the last one when all are done, so a non-empty workout still
     * reports a set position at its end.
     */
    public int getNextSetIndex(Workout workout) {
        return getNextSetIndex(workout, getNextOrLastExercise(workout));
    }

    public int getNextSetTotal(Workout workout) {
        return getNextSetTotal(getNextOrLastExercise(workout));
    }

    // Like getNextExerciseIndex, falls back to the final exercise when nothing is left.
    private Exercise getNextOrLastExercise(Workout workout) {
        Exercise exercise = getNextExercise(workout);
        if (exercise == null && !workout.getExerciseList().isEmpty())
            exercise = workout.getExerciseList().get(workout.getExerciseList().size() - 1);
        return exercise;
    }

    public void completeNextSet(Workout workout) {
        // A deleted or otherwise invalid workout is ignored before any transaction opens.
        if (workout == null || !workout.isValid()) return;

        mRealm.beginTransaction();
        // The label lets the inner loop leave both loops as soon as one set is completed.
        exercises:
        for (Exercise exercise : workout.getExerciseList()) {
            if (!exercise.isTotalCompleted()) {
                List<MovementSet> sets = exercise.getMovementSetList();
                for (int i = 0; i < sets.size(); i++) {
                    MovementSet set = sets.get(i);
                    if (!set.isCompleted()) {
                        set.setCompleted(true);
                        // The set is recorded as performed exactly as planned, by copying the
                        // intended weight and reps.
                        set.setPerformedWeight(set.getIntendedWeight());
                        set.setPerformedReps(set.getIntendedReps());
                        // Completing the last listed set also marks the whole exercise complete.
                        if (i == sets.size() - 1)
                            exercise.completeAll(true);
                        break exercises;
                    }
                }
                // Only the first unfinished exercise is considered
                break;
            }
        }
        // Reached on every path through the loops, so the transaction opened above is always
        // committed.
        mRealm.commitTransaction();
    }

    /**
     * Complete a set manually.
     *
     * @param workout    the workout to save to
     * @param movementSet the set to save
     * @param reps        the performed reps
     * @param weight      the performed weight
     * @return True if set was the last in the exercise.
     */
    public boolean completeExercise(@NonNull Workout workout,
                                    @NonNull Exercise exercise,
                                    @NonNull MovementSet movementSet,
                                    int reps,
                                    float weight) {

        // A set not yet stored in the managed workout is saved first. The exercise is then read
        // again by position, so it refers to the exercise as it is after the save.
        if (workout.isManaged() && !movementSet.isManaged()) {
            int exerciseNumber = workout.getExerciseList().indexOf(exercise);
            movementSet = workoutManager.saveSetToExercise(workout, exercise, movementSet);
            exercise = workout.getExerciseList().get(exerciseNumber);
        }

        mRealm.beginTransaction();

        // The performed values, completion flag and timestamp are written in one transaction
        // together with the exercise-finish check.
        movementSet.setPerformedReps(reps);
        movementSet.setPerformedWeight(weight);
        movementSet.setCompleted(true);
        movementSet.setDate(System.currentTimeMillis());
        // Remembering the set starts the rest timer, which is measured from the date written just
        // above.
        lastCompletedSet = movementSet;

        // Runs while this method's transaction is open; its result tells the caller whether this
        // set ended the exercise.
        boolean isLastSetInExercise = finishExercise(workout, exercise);

        mRealm.commitTransaction();

        return isLastSetInExercise;
    }

    /**
     * Complete a specific set in your current workout.
     *
     * @param workout        the workout to save
     * @param exerciseNumber the position of the exercise in the workout to complete
     * @param movementSet     the set to save
     * @param reps           the performed reps
     * @param weight         the performed weight
     * @return True if the set needed to be saved to the workout before completing.
     */
    public boolean completeMovementSet(@NonNull Workout workout,
                                       int exerciseNumber,
                                       @NonNull MovementSet movementSet,
                                       int reps,
                                       float weight) {
        // Unlike completeExercise, this picks the exercise by position, and the return value
        // reports whether the set had to be saved first.
        boolean addedExercise = false;
        Exercise exercise = workout.getExerciseList().get(exerciseNumber);

        if (workout.isManaged() && !movementSet.isManaged()) {
            movementSet = workoutManager.saveSetToExercise(workout, exercise, movementSet);
            exercise = workout.getExerciseList().get(exerciseNumber);
            addedExercise = true;
        }

        mRealm.beginTransaction();

        movementSet.setPerformedReps(reps);
        movementSet.setPerformedWeight(weight);
        movementSet.setCompleted(true);
        movementSet.setDate(System.currentTimeMillis());
        lastCompletedSet = movementSet;

        boolean isLastSetInExercise = finishExercise(workout, exercise);

        // Progression is re-evaluated between sets only while the exercise still has work left,
        // inside the same transaction.
        if (!isLastSetInExercise) {
            progressionManager.interEvaluateExercise(exercise);
        }

        mRealm.commitTransaction();

        return addedExercise;
    }

    public boolean skipMovementSet(@NonNull Workout workout,
                                   int exerciseNumber,
                                   @Nullable MovementSet movementSet) {
        // A null set returns false and changes nothing.
        if (movementSet == null) return false;
        boolean addedExercise = false;
        Exercise exercise = workout.getExerciseList().get(exerciseNumber);


        // An unmanaged extension set on a managed exercise is never saved. The exercise is marked
        // totally completed, and the set only gets a date and becomes lastCompletedSet, so the
        // rest timer still runs; the method then returns false.
        if (exercise.isManaged() && !movementSet.isManaged() && movementSet.isExtension()) {
            mRealm.beginTransaction();
            exercise.setTotalCompleted(true);
            mRealm.commitTransaction();

            movementSet.setDate(System.currentTimeMillis());
            lastCompletedSet = movementSet;
        } else {
            // Any other set is completed with 0 reps at its intended weight, so it is stored as
            // done but with no work recorded.
            addedExercise = completeMovementSet(workout, exerciseNumber, movementSet, 0, movementSet.getIntendedWeight());
        }

        return addedExercise;

    }

    /**
     * Checks to see if there are further sets in this exercise. If there are none, completes all sets.
     *
     * @param workout  the workout
     * @param exercise the exercise
     * @return true if all sets of the exercise were completed, false otherwise
     */
    public boolean finishExercise(@NonNull Workout workout, @NonNull Exercise exercise) {

        boolean isAllComplete = false;
        // Goes through RealmWrapper on the same Realm, because both completion methods above call
        // this while their own transaction is open.
        RealmWrapper realm = RealmWrapper.beginTransaction(mRealm);
        // Both conditions must hold: the exercise reports all sets done, and neither a plain set
        // nor an extension set remains. The finish time is then stamped on the exercise.
        if (exercise.checkTotalCompleted() && getNextSet(workout, exercise) == null) {
            exercise.completeAll(true);
            isAllComplete = true;
            exercise.setDate(System.currentTimeMillis());
        }
        realm.commitTransaction();

        return isAllComplete;
    }


    public void completeWorkout(Workout workout) {
        mRealm.beginTransaction();
        workout.setCompleted(true);
        // date holds the start time until this point. The duration is now minus the start, clamped
        // at 0 for a start in the future, and date is then overwritten with the completion time.
        // Progression for the finished workout runs in the same transaction.
        workout.setDuration(Math.max(0, System.currentTimeMillis() - workout.getDate()));
        workout.setDate(System.currentTimeMillis());
        progressionManager.progressCompleteWorkout(workout);
        mRealm.commitTransaction();
    }

    public void setWorkingWorkout(Workout workout) {
        this.currentWorkout = workout;
    }

    public Workout getCurrentWorkout() {
        return currentWorkout;
    }

    public long getElapsedWorkoutTime() {
        // Measured from the working workout's date, so it is meaningful only before
        // completeWorkout replaces that date. A missing or invalid workout gives 0.
        return (currentWorkout == null || !currentWorkout.isValid()) ? 0 : System.currentTimeMillis() - currentWorkout.getDate();
    }

    public long getTotalRestTime() {

        // Returns the rest value of the last set, in the same unit as getRemainingRestTime's
        // result; no set, or an invalid one, gives 0.
        return (lastCompletedSet == null || !lastCompletedSet.isValid()) ? 0 : (long) lastCompletedSet.getRest();
    }

    public int getElapsedRestTime() {

        // Whole seconds since the last set's date: a set completed 30,500 ms ago gives 30.
        return (lastCompletedSet == null || !lastCompletedSet.isValid()) ? 0 : (int) ((System.currentTimeMillis() - lastCompletedSet.getDate()) / 1000L);
    }

    public int getRemainingRestTime() {

        // Treats rest as seconds. With a rest of 90 and 30 seconds elapsed this gives 60, and it
        // goes negative once the rest is overrun.
        return (lastCompletedSet == null || !lastCompletedSet.isValid()) ? 0 : lastCompletedSet.getRest() - getElapsedRestTime();
    }
}
