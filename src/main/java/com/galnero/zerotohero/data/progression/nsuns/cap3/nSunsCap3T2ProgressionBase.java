/*
 * Adds an EMOM extension and a training-max bump to the shared nSuns cap3 progression. After the
 * planned sets, getExtensionSet keeps offering one more set built from the last one until a round
 * falls short of the minimum reps from getMinEmomReps. postEvaluateExercise then checks every set
 * except that failed final round, and on the last position of the cycle raises the training max if
 * all sets met their reps and more than 19 days have passed. Subclasses supply the tables and the
 * minimum reps.
 */
package com.galnero.zerotohero.data.progression.nsuns.cap3;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.movements.MovementSet;
import com.galnero.zerotohero.data.trainingmaxes.TrainingMax;

import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class nSunsCap3T2ProgressionBase extends nSunsCap3ProgressionBase
{
    private static final int REST_EMOM = 60;
    /**
     * getRest returns this value for every workout and set, the same 60 that REST_EMOM gives the
     * first extension round.
     */
    private static final int REST = 60;

    @Override
    public MovementSet getExtensionSet(final Exercise exercise) {
        MovementSet requiredExtensionSet = null;

        if (isEmomExercise(exercise))
        {
            final List<MovementSet> movementSets = exercise.getMovementSetList();


            // Extensions start only after both planned sets exist, so one logged set returns null.
            if (movementSets.size() < 2) { // fewer than two sets done yet
                return null;
            }
            final MovementSet lastSet = movementSets.get(movementSets.size() - 1);

            // Derived from the last set whatever the count, so each later round starts from the
            // previous round's settings.
            requiredExtensionSet = prepareExtensionSet(lastSet);

            // With exactly two sets, the new set is the first EMOM round and gets the minimum as
            // both intended and minimum reps. For example, with a minimum of 5, it asks for 5 reps
            // and 60 s rest.
            if (movementSets.size() == 2) { // first EMOM round
                requiredExtensionSet.setIntendedReps(getMinEmomReps(exercise));
                requiredExtensionSet.setMinReps(getMinEmomReps(exercise));
                requiredExtensionSet.setRest(REST_EMOM);
            } else if (lastSet.getPerformedReps() < getMinEmomReps(exercise)) { // We are done
                requiredExtensionSet = null;
            }
        }

        return requiredExtensionSet;
    }


    @Override
    public void postEvaluateExercise(final Exercise exercise)
    {
        // Every set in the list must be completed with at least its intended reps, extension
        // rounds included, except the final EMOM round that ends the extension.
        boolean allCompleted = true;
				final List<MovementSet> sets = exercise.getMovementSetList();
				// With more than two sets, the last one is the round that ended the EMOM, so it is
				// skipped. For example, with 5 sets, only indices 0 to 3 are checked.
				final int checkedSets = isEmomExercise(exercise) && sets.size() > 2 ? sets.size() - 1 : sets.size();
				for (int i = 0; i < checkedSets; i++) {
					final MovementSet set = sets.get(i);
					if (!set.isCompleted() || set.getPerformedReps() < set.getIntendedReps()) {
						allCompleted = false;
						break;
					}
				}

        // The bump is considered only on the final position of the cycle.
        if (exercise.getPositionInCycle() == getCycleLength() - 1)
        {
            final TrainingMax trainingMax = getTrainingMax(exercise.getMovementIdentifier());

            // Both dates are compared in milliseconds, and the gap must be strictly more than 19
            // days (1,641,600,000 ms).
            if (exercise.getDate() - trainingMax.getDate() > TimeUnit.DAYS.toMillis(19) && allCompleted) {
                upTrainingMax(exercise, round.value());
            }
        }

        // Runs after any training-max increase, so the base evaluation sees the raised value.
        super.postEvaluateExercise(exercise);
    }


    @Override
    public int getRest(int workoutNum, int set)
        {
            return REST;
        }


    /**
     * @return the number of minimal Reps per emom round (on the secondary exercise)
     */
    public abstract int getMinEmomReps(final Exercise exercise);

    @Override
    public boolean isSecondaryProgression(final Exercise exercise, final MovementSet movementSet)
    {
        // Ignores movementSet, so every set of an EMOM exercise counts as part of the secondary
        // progression.
        return hasSecondaryProgression(exercise);
    }

    @Override
    public boolean hasSecondaryProgression(final Exercise exercise)
    {
        return isEmomExercise(exercise);
    }

    @Override
    public String getExtensionDescription(final Exercise exercise) {
        return resources.getString(R.string.progression_nsuns_cap3_t2_emom);
    }


    @Override
    public String getProgressionDescription()
    {
        return resources.getString(R.string.progression_nsuns_cap3_t2_description);
    }

    public boolean isEmomExercise(final Exercise exercise) {
        // Always true here, so every branch guarded by this method always runs unless a subclass
        // overrides it.
        return true;
    }
}
