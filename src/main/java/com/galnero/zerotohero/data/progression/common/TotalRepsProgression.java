/*
 * Drives sessions by a total rep target instead of planned sets. Preparing empties the set list
 * and writes the target into the comments. getExtensionSet then hands out one more set at a time
 * until the logged reps reach getTotalReps. Subclasses only supply that target.
 */
package com.galnero.zerotohero.data.progression.common;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.Weight;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.movements.MovementSet;
import com.galnero.zerotohero.data.movements.MovementSetManager;
import com.galnero.zerotohero.data.progression.IProgression;
import com.galnero.zerotohero.data.progression.RepProgressionUtils;

import java.util.List;

public abstract class TotalRepsProgression extends IProgression {

    @Override
    public void prepareExercise(Exercise previousExercise) {
        super.prepareExercise(previousExercise);
        previousExercise.getMovementSetList().clear();
        previousExercise.setComments(
                resources.getString(R.string.progression_totalreps_comments, getTotalReps(previousExercise)));
    }

    @Override
    public void progressExercise(Exercise previousExercise) {
        super.progressExercise(previousExercise);
        previousExercise.getMovementSetList().clear();
        prepareExercise(previousExercise);
    }

    @Override
    public String getExtensionDescription(Exercise exercise) {
        return resources.getString(R.string.progression_totalreps_extension_def);
    }

    @Override
    public MovementSet getExtensionSet(Exercise exercise) {
        // Reps already logged across the whole exercise, as counted by RepProgressionUtils.
        int currentReps = RepProgressionUtils.getTotalReps(exercise);
        final int targetReps = getTotalReps(exercise);

        MovementSet previousSet = null;
        final List<MovementSet> movementSetList = exercise.getMovementSetList();
        if (movementSetList.size() > 0) {
            previousSet = movementSetList.get(movementSetList.size() - 1);
        }

        // Each extension set copies the weight of the current last set: its performed weight if it
        // is completed, its intended weight if not, and zero when the list is empty.
        final float previousWeight;
        if (previousSet == null) {
            previousWeight = Weight.zero().value();
        } else if (previousSet.isCompleted()) {
            previousWeight = previousSet.getPerformedWeight();
        } else {
            previousWeight = previousSet.getIntendedWeight();
        }

        // With a target of 100 and 97 reps logged, a new set is offered; at 100 or more the method
        // returns null, which ends the extensions.
        if (currentReps < targetReps) {
            return prepareExtensionSet(new MovementSet(
                    exercise.getMovementIdentifier(), 1, 0, 1, 1, MovementSetManager.REST_DEFAULT, false, 1,
                    previousWeight, 0.0F));
        } else {
            return null;
        }
    }

    abstract public int getTotalReps(Exercise exercise);
}
