/*
 * Builds an exercise's sets from per-workout tables indexed as [workoutNum][set], where the
 * percentage table's rows define both the cycle length and each workout's set count.
 * prepareExercise clears the set list and rebuilds it: each set's weight is the training-max
 * percentage plus an absolute weight, and its reps, rest and tag come from the matching getters,
 * with rounding applied once at the end. progressExercise advances the position in the cycle. It
 * then calls validateCycle to wrap that position and add any whole cycles to the exercise's cycle
 * count, passes that count to progressCycles, and rebuilds the sets.
 */
package com.galnero.zerotohero.data.progression;

import android.support.annotation.CallSuper;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.Weight;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.movements.MovementSet;
import com.galnero.zerotohero.data.movements.MovementSetManager;
import com.galnero.zerotohero.data.weight.WeightCalculator;

import io.realm.RealmList;

import java.util.Locale;

import timber.log.Timber;

public abstract class CycleProgression extends IProgression {

    @CallSuper
    @Override
    public void prepareExercise(Exercise exercise) {
        // The base call resets comments, date, progression id and completion flags, so the comment
        // set just after it must come later or it would be blanked.
        super.prepareExercise(exercise);
        int cycleIndex = exercise.getPositionInCycle();
        // The stored position is zero-based, so the shown workout number adds one, e.g. position 2
        // reads as workout 3.
        exercise.setComments(
                getResources().getString(R.string.exercise_comment_progression_cycle_index, (cycleIndex + 1)));

        int workoutNum = exercise.getPositionInCycle();
        final int currentSetNum = getSetNum(workoutNum);

        RealmList<MovementSet> setList = exercise.getMovementSetList();
        // Rebuilding from scratch discards every previous set, including performed reps and
        // weights.
        setList.clear();

        for (int set = 0; set < currentSetNum; set++) {
            float relativeWeight = getRelativeWeight(workoutNum, exercise, set);
            Weight absoluteWeight = getAbsoluteWeight(workoutNum, set);

            MovementSet movementSet = new MovementSet();
            movementSet.setMovement(exercise.getMovementIdentifier());
            movementSet.setIntendedReps(getIntendedReps(workoutNum, set));
            movementSet.setRest(getRest(workoutNum, set));
            movementSet.setMinReps(getMinReps(workoutNum, set));
            movementSet.setMaxReps(getMaxReps(workoutNum, set));
            movementSet.setTags(getTag(workoutNum, set));
            // The percentage-derived weight and the absolute weight are combined through
            // WeightCalculator.plus; with the default zero absolute weight only the percentage
            // part counts.
            movementSet.setIntendedWeight(WeightCalculator.plus(relativeWeight, absoluteWeight.value()));
            movementSet.setCompleted(false);
            movementSet.setPerformedReps(0);
            movementSet.setPerformedWeight(0.0f);
            setList.add(movementSet);
        }
        // Rounding runs after all sets exist, so it sees the whole rebuilt list.
        roundManager.autoRound(exercise);
    }

    public float getRelativeWeight(int workoutNum, Exercise exercise, int set) {
        float weightBase = getWeightBase(workoutNum, exercise, set);
        float percentage = getPercentage(workoutNum, set);
        // The base weight and the table percentage are combined by WeightCalculator.of.
        return WeightCalculator.of(weightBase, percentage);
    }

    public final float getPercentage(int workoutNum, int set) {
        float percentage;
        try {
            percentage = getIntendedPercentagesList()[workoutNum][set];
        } catch (ArrayIndexOutOfBoundsException e) {
            Timber.e(e, "Preparing %1$s, workout %2$d set %3$d",
                    this.getClass().getSimpleName(),
                    workoutNum, set);
            throw new ArrayIndexOutOfBoundsException(String.format(Locale.getDefault(),
                    "Preparing %1$s, workout %2$d set %3$d",
                    this.getClass().getSimpleName(),
                    workoutNum, set));
        }
        return percentage;
    }

    public abstract float[][] getIntendedPercentagesList();

    public float getWeightBase(int workoutNum, Exercise exercise, int set) {
        // By default every set uses the training max for this movement, looked up by the
        // progression's base id.
        return getTrainingMax(exercise.getMovementIdentifier()).getWeight();
    }

    public Weight getAbsoluteWeight(int workoutNum, int set) {
        return Weight.zero();
    }

    public int getSetNum(int workoutNum) {
        // An empty percentage table means no sets; otherwise the row for workoutNum must exist or
        // the array access throws.
        return getIntendedPercentagesList().length == 0 ? 0 : getIntendedPercentagesList()[workoutNum].length;
    }

    public int[][] getTagList() {
        return null;
    }

    public int getTag(int workoutNum, int set) {
        // With no tag table, every set gets tag 0.
        return getTagList() == null ? 0 : getTagList()[workoutNum][set];
    }

    public int[][] getMinRepsList() {
        // Unless overridden, minimum reps equal the intended reps, so the allowed range is a
        // single value.
        return getIntendedRepsList(); //default
    }

    public int[][] getMaxRepsList() {
        return getIntendedRepsList(); //default
    }

    public abstract int[][] getIntendedRepsList();

    public int getIntendedReps(int workoutNum, int set) {
        int[][] intendedReps = getIntendedRepsList();
        // The bounds are checked up front so that a too-short reps row fails with a message naming
        // the class, workout and set.
        if (workoutNum < intendedReps.length && set < intendedReps[workoutNum].length) {
            return getIntendedRepsList()[workoutNum][set];
        }
        throw new ArrayIndexOutOfBoundsException(
                "Incorrect rep array length of " + getClass().getCanonicalName() + " with with workout " + workoutNum + " set " + set);
    }

    public int getMinReps(int workoutNum, int set) {
        return getMinRepsList()[workoutNum][set];
    }

    public int getMaxReps(int workoutNum, int set) {
        return getMaxRepsList()[workoutNum][set];
    }

    public int getRest(int workoutNum, int set) {
        return MovementSetManager.REST_DEFAULT;
    }

    public int getCycleLength() {
        // The cycle length is the number of rows in the percentage table, which is also the range
        // that validateCycle wraps positions into.
        return getIntendedPercentagesList().length;
    }

    protected int validateCycle(Exercise exercise) {
        int oldCycleIndex = exercise.getPositionInCycle();
        int workoutsPerCycle = getCycleLength();
        int numCyclesProgressed;
        if (workoutsPerCycle == 0) {
            numCyclesProgressed = 0;
        } else {
            // Java's % keeps the sign of the dividend, so negative positions are lifted into
            // 0..length-1. For example, with a length of 4, -1 gives 3 and position 5 gives 1.
            int nextWorkoutNum = oldCycleIndex % workoutsPerCycle;
            while (nextWorkoutNum < 0) nextWorkoutNum += workoutsPerCycle;

            // This counts whole cycles crossed. Position 5 with a length of 4 gives (5-1)/4 = 1,
            // and position -1 gives (-1-3)/4 = -1, so the cycle count can also move back.
            numCyclesProgressed = (oldCycleIndex - nextWorkoutNum) / workoutsPerCycle;
            exercise.setNumCycle(exercise.getNumCycle() + numCyclesProgressed);
            exercise.setPositionInCycle(nextWorkoutNum);
        }
        return numCyclesProgressed;
    }

    /**
     * override for special cycle progressions
     */
    protected void progressCycles(Exercise exercise, int cycles) {
    }

    @Override
    public final void progressExercise(Exercise base) {
        super.progressExercise(base);

        //only progress if allowed
        if (greenlightProgression(base)) base.setPositionInCycle(base.getPositionInCycle() + 1);
        // Validation runs even when progression was not allowed, so the position is always wrapped
        // before sets are rebuilt.
        int numCyclesProgressed = validateCycle(base);
        progressCycles(base, numCyclesProgressed);
        prepareExercise(base);
    }

    /**
     * what's the situation that allows for progression? daily, weekly...
     * <p>
     * standard behaviour: always progress
     */
    protected boolean greenlightProgression(Exercise previous) {
        // Returning false keeps the same position, so the same workout is prepared again.
        return true;
    }

    /**
     * default setup allows no set editing but progression editing
     */
    @Override
    public boolean allowsSetEdits() {
        // Cycle progressions reverse the base defaults: they block set edits and allow progression
        // edits.
        return false;
    }

    @Override
    public boolean allowsProgressionEdits() {
        return true;
    }
}
