/*
 * Runs the second tier, with three sets and a 20-rep target. It counts only completed sets and
 * moves the weight up or down by how far the rep total lands from 20. It updates the shared
 * training max through the base class after setting the new intended weights. Sets are rebuilt
 * only when the cycle position is below 1. Initial weights come from 65% of the shared training
 * max.
 */
package com.galnero.zerotohero.data.progression.gzcl.vdip;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.Weight;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.movements.MovementSet;
import com.galnero.zerotohero.data.progression.MRSProgressionUtils;
import com.galnero.zerotohero.data.progression.RepProgressionUtils;
import com.galnero.zerotohero.data.progression.gzcl.GZCLUtils;
import com.galnero.zerotohero.data.weight.WeightCalculator;
import com.galnero.zerotohero.util.StringUtil;

import java.util.List;

public class VDIPT2Progression extends VDIPBaseProgression {

    public static final int PROGRESSION_ID = VDIPBaseProgression.PROGRESSION_ID_BASE + 2;

    public static final float PERCENTAGE_INITIAL_WEIGHT = 0.65f;

    private static final int intendedSets = 3;
    private static final int intendedReps = 1;
    private static final int maxReps = 20;

    @Override
    public int getProgressionId() {
        return PROGRESSION_ID;
    }

    @Override
    public void prepareExercise(Exercise exercise) {
        super.prepareExercise(exercise);

        // only create new if empty or invalid
        if (exercise.getPositionInCycle() < 1) {
            List<MovementSet> movementSetList = exercise.getMovementSetList();
            movementSetList.clear();
            for (int i = 0; i < intendedSets; i++) {
                // The initial rest assumes a full reference of maxReps.
                MovementSet ms = new MovementSet(exercise.getMovementIdentifier(), 1, 0,
                        intendedReps, maxReps, GZCLUtils.getT2MrsRest(maxReps, 30, maxReps),
                        false, 1, Weight.UNKNOWN, 0.0f);
                movementSetList.add(ms);
            }
            exercise.setPositionInCycle(1);
        }
        exercise.setComments(StringUtil.join(" ", exercise.getComments(),
                getResources().getString(R.string.progression_vdip_comments),
                getResources().getString(R.string.progression_vdip_comments_t2)));

    }

    @Override
    public void progressExercise(Exercise exercise) {
        float newWeight = 0;
        int nextRestReference = 0;
        // Only completed sets count. The weight is the performed weight of the last completed set,
        // whatever its reps. With no completed sets, both values stay 0, so the lowest band below
        // applies.
        for (MovementSet ms: exercise.getMovementSetList()) {
            if (ms.isCompleted()) {
                nextRestReference += ms.getPerformedReps();
                newWeight = ms.getPerformedWeight();
            }
        }

        // Integer bands for maxReps 20: above 30 gives the large increment and a reference reset
        // to 20, and 26 to 30 gives the small increment. Below that, WeightCalculator.min is
        // applied with the 15, 10 and 5 values for totals under 10, under 15 and under 18. Totals
        // from 18 to 25 keep the weight. For example, 8+7+6 = 21 is unchanged and 5+4+3 = 12 uses
        // the 10 value.
        if (nextRestReference > maxReps + 10) {
            newWeight = WeightCalculator.plus(newWeight, Weight.from(5f, 10).value());
            nextRestReference = maxReps;
        } else if (nextRestReference > maxReps + 5) {
            newWeight = WeightCalculator.plus(newWeight, Weight.from(2.5f, 5).value());
        } else if (nextRestReference < maxReps / 2) {
            newWeight = WeightCalculator.min(newWeight, Weight.from(7.5f, 15).value());
        } else if (nextRestReference < 3 * maxReps / 4) {
            newWeight = WeightCalculator.min(newWeight, Weight.from(5f, 10).value());
        } else if (nextRestReference < 9 * maxReps / 10) {
            newWeight = WeightCalculator.min(newWeight, Weight.from(2.5f, 5).value());
        }

        for (MovementSet ms: exercise.getMovementSetList()) {
            ms.setIntendedWeight(newWeight);
            // The rest for every set is derived from the total, after any reset.
            ms.setRest(GZCLUtils.getT2MrsRest(maxReps, 30, nextRestReference));
        }

        // put next weight into TM
        super.progressExercise(exercise);
        prepareExercise(exercise);
    }

    /* --- methods with working training maxes -- */

    @Override
    public void initialPrepareExercise(Exercise exercise) {
        // Same order as T1: the seeded weights are replaced if prepareExercise rebuilds the sets.
        VDIPBaseProgression.setup(trainingMaxProvider, exercise.getMovementIdentifier(), exercise, this, PERCENTAGE_INITIAL_WEIGHT);
        prepareExercise(exercise);
    }

    @Override
    public boolean needsRebaseFromTemplate(Exercise exercise, Exercise templateExercise) {
        return super.needsRebaseFromTemplate(exercise, templateExercise) || RepProgressionUtils.needsRebaseFromTemplate(exercise, templateExercise);
    }

    @Override
    public void interEvaluateExercise(Exercise exercise) {
        super.interEvaluateExercise(exercise);

        // apply inter evaluation against existing training max
        MRSProgressionUtils.interEvaluateExercise(exercise);
    }

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_vdip_t2);
    }
}
