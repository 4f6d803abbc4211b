/*
 * Base for T2 lifts that raise their own training max by a flat step. After each workout, the max
 * rises by 5 lb if every set met its intended reps, and by zero otherwise. The tables are empty
 * until a subclass supplies them. This class does not override progressCycles.
 */
package com.galnero.zerotohero.data.progression.nsuns.nsuns531;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.Weight;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.movements.MovementSet;

import java.util.List;

public class nSuns531_T1x_Base extends nSuns531_Base {
    @Override
    public float[][] getIntendedPercentagesList() {
        return new float[0][];
    }

    @Override
    public int[][] getTagList() {
        return new int[0][];
    }

    @Override
    public int[][] getIntendedRepsList() {
        return new int[0][];
    }

    @Override
    public void postEvaluateExercise(Exercise exercise) {
        super.postEvaluateExercise(exercise);

        List<MovementSet> movementSetList = exercise.getMovementSetList();
        // This starts true, so an exercise with no sets counts as fully hit and still gains 5 lb.
        boolean hitAll = true;
        for (MovementSet movementSet : movementSetList) {
            // One short set is enough to fail the check, so the loop stops at the first one.
            if (movementSet.getPerformedReps() < movementSet.getIntendedReps()) {
                hitAll = false;
                break;
            }
        }
        Weight plusWeight;
        if (hitAll) {
            plusWeight = Weight.fromLbs(5f);
        } else {
            plusWeight = Weight.zero();
        }
        // This is called even on a miss, with zero. Example: with intended reps 6, 5, 3 and
        // performed reps 6, 5, 2, the third set fails and the increment is 0.
        upTrainingMax(exercise, plusWeight.value());
    }

    @Override
    public int getProgressionId() {
        return PROGRESSION_ID_BASE;
    }

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_nsuns_531LP);
    }
}
