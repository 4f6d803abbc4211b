/*
 * Runs a staged T1 cycle keyed on the exercise's position in the cycle. Position 0 is one 5-rep
 * test set at unknown weight, and positions 2, 3 and 4 are 5x3, 6x2 and 10x1 at one shared weight.
 * progressExercise picks the next position and weight from the logged sets and writes that weight
 * onto the current sets. It then calls prepareExercise, which rebuilds the list from the highest
 * intended weight it finds.
 */
package com.galnero.zerotohero.data.progression.gzcl.gzclp;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.Weight;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.movements.MovementSet;
import com.galnero.zerotohero.data.progression.IProgression;
import com.galnero.zerotohero.data.progression.RepProgressionUtils;
import com.galnero.zerotohero.data.progression.gzcl.GZCLUtils;
import com.galnero.zerotohero.data.weight.WeightCalculator;

import java.util.List;

public class GZCLPT1Progression extends IProgression {

    public static final int PROGRESSION_ID = 51;

    @Override
    public void progressExercise(Exercise previousExercise) {
        // GZCLP progression algorithm
        List<MovementSet> previousSets = previousExercise.getMovementSetList();

        int totalReps = RepProgressionUtils.getTotalReps(previousSets);
        float rmWeight = RepProgressionUtils.getMaxPerformedWeight(previousSets);
        float roundWeight = getRoundManager().getRoundOfMovement(previousExercise.getMovementIdentifier());
        // The default next weight is the best performed weight plus the movement's rounding step.
        // Stages 2 to 4 keep it even when they move on to the next stage.
        float intendedWeight = WeightCalculator.plus(rmWeight, roundWeight);

        switch (previousExercise.getPositionInCycle()) {
            // After the test session, the 5x3 stage starts from a weight computed by
            // WeightCalculator.of from the best performed weight and 0.85.
            case 0:
                previousExercise.setPositionInCycle(2);
                intendedWeight = WeightCalculator.of(rmWeight, 0.85f);
                break;
            case 1:
                previousExercise.setPositionInCycle(2);
                intendedWeight = WeightCalculator.of(rmWeight, 0.85f);
                break;
            case 2:
                // Thresholds equal the planned totals (5x3=15, 6x2=12, 10x1=10). For example,
                // 3,3,3,3,2 gives 14, so the next session moves to 6x2.
                if (totalReps < 15) previousExercise.setPositionInCycle(3);
                break;
            case 3:
                if (totalReps < 12) previousExercise.setPositionInCycle(4);
                break;
            case 4:
                if (totalReps < 10) {
                    // Failing 10x1 resets to the test set; returning here skips setTo and
                    // super.progressExercise.
                    previousExercise.setPositionInCycle(0);
                    prepareExercise(previousExercise);
                    return;
                }
                break;
            default:
                previousExercise.setPositionInCycle(0);
                prepareExercise(previousExercise);
                return;
        }

        // Must run before prepareExercise, which reads the new weight back through
        // getMaxIntendedWeight before clearing the list.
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
        // Read before the list is cleared below, since after that no set is left to read from.
        float intendedWeight = RepProgressionUtils.getMaxIntendedWeight(previousSets);
        float roundWeight = getRoundManager().getRoundOfMovement(previousExercise.getMovementIdentifier());

        switch (previousExercise.getPositionInCycle()) {
            case 0:
            case 1:
                previousExercise.setComments(getResources().getString(R.string.progression_gzclp_t1_comments_5rm));
                previousExercise.setPositionInCycle(0);
                break;
            case 2:
                numSets = 5;
                reps = 3;
                break;
            case 3:
                numSets = 6;
                reps = 2;
                break;
            case 4:
                numSets = 10;
                reps = 1;
                break;
            default:
                break;
        }

        previousExercise.getMovementSetList().clear();

        // Cases 0 and 1 both leave position 0 here. That stage gets one set with unknown weight,
        // and reps is reused as the fifth constructor argument.
        if (previousExercise.getPositionInCycle() == 0 || previousExercise.getPositionInCycle() == 1) {
            numSets = reps;
            MovementSet set = new MovementSet(
                    previousExercise.getMovementIdentifier(),
                    reps, 0, reps, numSets, GZCLUtils.getT1CycleRest(3, previousExercise.getPositionInCycle()), false, 0,
                    Weight.UNKNOWN, 0.0F);
            previousSets.add(set);
        } else {
            setTo(previousExercise, numSets, reps, previousExercise.getPositionInCycle(), intendedWeight);
        }
    }

    /**
     * Appends sets without clearing, so callers clear the list first. Only the last set gets 1 in
     * the eighth constructor argument.
     */
    private void setTo(Exercise previousExercise, int numSets, int reps, int positionInCycle, float intendedWeight) {
        List<MovementSet> previousSets = previousExercise.getMovementSetList();

        for (int i = 0; i < numSets; i++) {
            MovementSet set = new MovementSet(
                    previousExercise.getMovementIdentifier(),
                    reps, 0, reps, reps, GZCLUtils.getT1CycleRest(3, positionInCycle), false, i == numSets - 1 ? 1 : 0,
                    intendedWeight, intendedWeight);
            previousSets.add(set);
        }
    }

    /**
     * Overwrites the intended weight of every existing set and leaves the set count unchanged.
     */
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
        return resources.getString(R.string.progression_gzclp_t1);
    }

    @Override
    public String getProgressionDescription() {
        return resources.getString(R.string.progression_gzclp_t1_description);
    }
}
