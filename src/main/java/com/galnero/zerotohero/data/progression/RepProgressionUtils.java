/*
 * Static helpers that summarise an exercise's sets: total performed reps, heaviest performed or
 * intended weight and reps on the last set. They also decide whether a stored template should
 * replace the previous exercise as the base for the next one.
 */
package com.galnero.zerotohero.data.progression;

import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.movements.MovementSet;

import java.util.List;

import timber.log.Timber;

public class RepProgressionUtils {

    public static int getTotalReps(Exercise exercise) {
        return getTotalReps(exercise.getMovementSetList());
    }

    public static int getTotalReps(List<MovementSet> movementSetList) {
        int totalReps = 0;

        for (MovementSet set : movementSetList) {
            totalReps += set.getPerformedReps();
        }
        return totalReps;
    }

    /**
     * Starts from 0, so an empty list, or one with no positive weight, gives 0.
     */
    public static float getMaxPerformedWeight(List<MovementSet> movementSetList) {
        float maxWeight = 0;

        for(MovementSet set: movementSetList) {
            if(set.getPerformedWeight() > maxWeight) {
                maxWeight = set.getPerformedWeight();
            }
        }
        return maxWeight;
    }

    /**
     * Also starts from 0, so an empty list or all non-positive intended weights give 0.
     */
    public static float getMaxIntendedWeight(List<MovementSet> movementSetList) {
        float maxWeight = 0;

        for(MovementSet set: movementSetList) {
            if(set.getIntendedWeight() > maxWeight) {
                maxWeight = set.getIntendedWeight();
            }
        }
        return maxWeight;
    }

    /**
     * Returns 0 for an empty list instead of reading index -1.
     */
    public static int getRepsOnLastSet(List<MovementSet> movementSetList) {
        return movementSetList.size() == 0 ? 0 : movementSetList.get(movementSetList.size() - 1).getPerformedReps();
    }

    /**
     * True only when the template has a positive id and a strictly later date. For example, a
     * previous date of 100 and a template date of 200 gives true, while equal dates give false.
     * Only a true result is logged.
     */
    public static boolean needsRebaseFromTemplate(Exercise previous, Exercise template) {
        boolean needsRebase;

        if (template.getId() > 0 // template exists in db
                && template.getDate() > previous.getDate()) { // template is newer than the previous exercise
            needsRebase = true;
        } else {
            needsRebase = false;
        }

        if (needsRebase) {
            Timber.d("Exercise %1$s rebase reason: %2$s", template.getMovementIdentifier(), "template newer than previous");
        }

        return needsRebase;
    }
}
