/*
 * Base for T1 lifts, which after each workout estimate a training max from the third set and raise
 * the stored max toward it. The estimate is the performed weight divided by that set's intended
 * percentage. The code keeps the larger of this estimate and the old max, adds a bonus that
 * depends on reps, and rounds the result for the movement. The difference is then passed to
 * upTrainingMax. The tables are empty here, so each concrete lift must supply its own reps, tags
 * and percentages, and moving through cycles adds nothing.
 */
package com.galnero.zerotohero.data.progression.nsuns.nsuns531;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.Weight;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.movements.MovementSet;
import com.galnero.zerotohero.data.tags.TagManager;
import com.galnero.zerotohero.data.trainingmaxes.TrainingMax;
import com.galnero.zerotohero.data.weight.WeightCalculator;

import java.util.List;

public class nSuns531_T1_Base extends nSuns531_Base {
    @Override
    protected void progressCycles(Exercise exercise, int cycles) {
        // do nothing
    }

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
        // The parent's evaluation runs first, before the training max is read below.
        super.postEvaluateExercise(exercise);

        List<MovementSet> movementSetList = exercise.getMovementSetList();
        // With fewer than three sets there is no third set to judge, so this method leaves the
        // training max unchanged.
        if (movementSetList.size() >= 3) {
            // Index 2 is the third set, which is the top single in the T1 subclasses.
            MovementSet movementSet = movementSetList.get(2);

            if (!TagManager.is(movementSet.getTags(), 1)) {
            }
            int reps = movementSet.getPerformedReps();
            float weight = movementSet.getPerformedWeight();
            // This uses the same index 2 as the set read above, so weight / perc gives the
            // training max that this performance implies.
            float perc = getPercentage(exercise.getPositionInCycle(), 2);

            Weight plusWeight;
            // The bonus depends on the reps performed on that set: 6 or more gives 15 lb, 4 to 5
            // gives 10 lb, 2 to 3 gives 5 lb, and 0 to 1 gives nothing.
            if (reps > 5) {
                plusWeight = Weight.fromLbs(15f);
            } else if (reps >= 4) {
                plusWeight = Weight.fromLbs(10f);
            } else if (reps >= 2) {
                plusWeight = Weight.fromLbs(5f);
            } else {
                plusWeight = Weight.zero();
            }
            TrainingMax oldTm = getTrainingMax(exercise.getMovementIdentifier());
            // The estimate cannot pull the max below the old value before the bonus is added.
            // Example: with an old max of 200, a set of 195 at 0.95 for 4 reps gives 205.26, which
            // is larger than 200, so the result is 215.26 before rounding.
            float newTm = WeightCalculator.plus(
                    WeightCalculator.max(weight / perc, oldTm.getWeight()),
                    plusWeight.value());
            // Rounding happens before the difference is taken, so the increment runs from the old
            // max to the rounded value, not to the raw estimate.
            newTm = roundManager.round(movementSet.getMovement(), newTm);

                /*
                tm = 100
                weight 90
                reps 2
                perc 90%

                base = 100
                tm = 100 + 5 => 105
                 */

            float increment = newTm - oldTm.getWeight();
            // A difference is passed, not an absolute value. It is zero when the estimate, the
            // bonus and the rounding land back on the old max.
            upTrainingMax(exercise, increment);
        }
    }

    @Override
    public int getProgressionId() {
        return PROGRESSION_ID_BASE;
    }

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_nsuns_531LP);
    }

    @Override
    public String getProgressionDescription() {
        return resources.getString(R.string.progression_nsuns_531LP_description);
    }

    @Override
    public String getTrainingMaxDefinition() {
        return resources.getString(R.string.progression_nsuns_531LP_trainingmax_definition);
    }
}
