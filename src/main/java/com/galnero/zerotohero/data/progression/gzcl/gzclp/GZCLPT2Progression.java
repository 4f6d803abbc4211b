/*
 * Runs a T2 cycle of 3x10, 3x8 and 3x6 at positions 1, 2 and 3, after an opening 3x10 at position
 * 0 with unknown weight. progressExercise raises the weight by the movement's rounding step while
 * all planned reps are done. On a shortfall it drops to the next rep scheme at the same weight,
 * and a shortfall at 3x6 returns to position 0. The chosen weight is written onto the current
 * sets, which prepareExercise reads back when it rebuilds the list.
 */
package com.galnero.zerotohero.data.progression.gzcl.gzclp;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.Weight;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.movements.MovementSet;
import com.galnero.zerotohero.data.progression.IProgression;
import com.galnero.zerotohero.data.progression.MRSProgressionUtils;
import com.galnero.zerotohero.data.progression.RepProgressionUtils;
import com.galnero.zerotohero.data.progression.gzcl.GZCLUtils;
import com.galnero.zerotohero.data.weight.WeightCalculator;

import java.util.List;

public class GZCLPT2Progression extends IProgression {

    public static final int PROGRESSION_ID = 52;

    @Override
    public void progressExercise(Exercise previousExercise) {
        List<MovementSet> previousSets = previousExercise.getMovementSetList();

        int totalReps = RepProgressionUtils.getTotalReps(previousSets);
        float rmWeight = RepProgressionUtils.getMaxPerformedWeight(previousSets);
        float roundWeight = getRoundManager().getRoundOfMovement(previousExercise.getMovementIdentifier());
        float intendedWeight;

        switch (previousExercise.getPositionInCycle()) {
            case 0:
                previousExercise.setPositionInCycle(1);
                // The best weight performed in the opening session becomes the base, raised by one
                // rounding step for the first 3x10.
                intendedWeight = WeightCalculator.plus(rmWeight, roundWeight);
                break;
            case 1:
                // 30 is the planned 3x10 total. For example, 10,10,9 gives 29, so the next session
                // is 3x8 at the same weight, while 10,10,10 adds the rounding step.
                if (totalReps < 30) {
                    previousExercise.setPositionInCycle(2);
                    intendedWeight = rmWeight;
                } else {
                    intendedWeight = WeightCalculator.plus(rmWeight, roundWeight);
                }
                break;
            case 2:
                if (totalReps < 24) {
                    previousExercise.setPositionInCycle(3);
                    intendedWeight = rmWeight;
                } else {
                    intendedWeight = WeightCalculator.plus(rmWeight, roundWeight);
                }
                break;
            case 3:
                // The weight set here is dropped after a shortfall, because prepareExercise at
                // position 0 replaces it with Weight.UNKNOWN.
                if (totalReps < 18) {
                    previousExercise.setPositionInCycle(0);
                    intendedWeight = rmWeight;
                } else {
                    intendedWeight = WeightCalculator.plus(rmWeight, roundWeight);
                }
                break;
            default:
                // Unknown positions restart at position 0 without touching weights or calling
                // super.progressExercise.
                previousExercise.setPositionInCycle(0);
                prepareExercise(previousExercise);
                return;
        }

        // Has to come before prepareExercise, which takes its weight from getMaxIntendedWeight of
        // these sets.
        setTo(previousExercise, intendedWeight);

        prepareExercise(previousExercise);
        super.progressExercise(previousExercise);
    }

    @Override
    public void prepareExercise(Exercise previousExercise) {
        super.prepareExercise(previousExercise);

        List<MovementSet> previousSets = previousExercise.getMovementSetList();

        int reps = 5;
        int numSets = 1;
        // Read before setTo clears the list; position 0 overrides it with Weight.UNKNOWN.
        float intendedWeight = RepProgressionUtils.getMaxIntendedWeight(previousSets);
        float roundWeight = getRoundManager().getRoundOfMovement(previousExercise.getMovementIdentifier());

        switch (previousExercise.getPositionInCycle()) {
            case 0:
                reps = 10;
                numSets = 3;
                previousExercise.setComments(getResources().getString(R.string.progression_gzclp_t2_comments_init, numSets, reps));
                intendedWeight = Weight.UNKNOWN;
                break;
            case 1:
                reps = 10;
                numSets = 3;
                break;
            case 2:
                reps = 8;
                numSets = 3;
                break;
            case 3:
                reps = 6;
                numSets = 3;
                break;
            // An unhandled position keeps one set of 5 reps at the previous highest intended
            // weight.
            default:
                break;
        }

        setTo(previousExercise, numSets, reps, previousExercise.getPositionInCycle(), intendedWeight);
    }

    /**
     * The base evaluation runs before MRSProgressionUtils here, the reverse of the order in
     * GZCLPT3Progression.
     */
    @Override
    public void interEvaluateExercise(Exercise previousExercise) {
        super.interEvaluateExercise(previousExercise);

        MRSProgressionUtils.interEvaluateExercise(previousExercise);
    }

    /**
     * Replaces the whole list with numSets identical sets; every set uses the T2 cycle rest for
     * the given position.
     */
    private void setTo(Exercise previousExercise, int numSets, int reps, int positionInCycle, float intendedWeight) {
        previousExercise.getMovementSetList().clear();

        for (int i = 0; i < numSets; i++) {
            MovementSet set = new MovementSet(
                    previousExercise.getMovementIdentifier(),
                    reps, 0, reps, reps, GZCLUtils.getT2CycleRest(3, positionInCycle), false, 0,
                    intendedWeight, intendedWeight);
            previousExercise.getMovementSetList().add(set);
        }
    }

    private void setTo(Exercise previousExercise, float intendedWeight) {
        List<MovementSet> previousSets = previousExercise.getMovementSetList();

        for (MovementSet set : previousSets) {
            set.setIntendedWeight(intendedWeight);
        }
    }

    @Override
    public int getProgressionId() {
        return PROGRESSION_ID;
    }

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_gzclp_t2);
    }

    @Override
    public String getProgressionDescription() {
        return resources.getString(R.string.progression_gzclp_t2_description);
    }
}
