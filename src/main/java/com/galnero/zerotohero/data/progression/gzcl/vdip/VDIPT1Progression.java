/*
 * Runs the first tier of the progression, with three sets and a 10-rep target. prepareExercise
 * builds the sets when the cycle position is below 1 and appends the tier comments.
 * progressExercise sums the reps done, carries over the last working weight, and raises it once
 * the total passes 11 or 15. It then sets the rest and calls prepareExercise again.
 * initialPrepareExercise seeds weights from 85% of the shared training max.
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

public class VDIPT1Progression extends VDIPBaseProgression {

    public static final int PROGRESSION_ID = VDIPBaseProgression.PROGRESSION_ID_BASE + 1;

    public static final float PERCENTAGE_INITIAL_WEIGHT = 0.85f;

    private static final int intendedSets = 3;
    private static final int intendedReps = 1;
    private static final int maxReps = 10;

    @Override
    public int getProgressionId() {
        return PROGRESSION_ID;
    }

    @Override
    public void prepareExercise(Exercise exercise) {
        super.prepareExercise(exercise);

        // A position below 1 covers a new exercise and one reset by the base class after a
        // progression change. In that case the list is emptied and three fresh sets with unknown
        // weight are built.
        if (exercise.getPositionInCycle() < 1) {

            // only create new if empty or invalid
            List<MovementSet> movementSetList = exercise.getMovementSetList();
            movementSetList.clear();
            for (int i = 0; i < intendedSets; i++) {

                MovementSet ms = new MovementSet(exercise.getMovementIdentifier(), 1, 0,
                        intendedReps, maxReps, GZCLUtils.getT1MrsRest(maxReps, 15, 10),
                        false, 1, Weight.UNKNOWN, 0.0f);
                movementSetList.add(ms);
            }
            // Marks the sets as built, so later calls take the else branch and keep performed
            // data.
            exercise.setPositionInCycle(1);
        } else {
            for (MovementSet ms: exercise.getMovementSetList()) {
                // Sets that are kept only get their tag reset to 1.
                ms.setTags(1);
            }
        }
        // Appends to whatever comments the exercise already holds, so each call adds the texts
        // again.
        exercise.setComments(StringUtil.join(" ", exercise.getComments(),
                getResources().getString(R.string.progression_vdip_comments),
                getResources().getString(R.string.progression_vdip_comments_t1)));
    }

    @Override
    public void progressExercise(Exercise exercise) {
        // Unlike T2 and T3, the base update runs before the new weights are computed.
        super.progressExercise(exercise);

        float newWeight = 0;
        int nextRestReference = 0;
        // Counts every set, completed or not. The new weight is the performed weight of the last
        // set with performed reps.
        // An empty list gives weight 0 and reference 0.
        for (MovementSet ms: exercise.getMovementSetList()) {
            nextRestReference += ms.getPerformedReps();
            if (ms.getPerformedReps() > 0) {
                newWeight = ms.getPerformedWeight();
            }
        }

        // With maxReps 10, totals of 16 or more give the larger increment and reset the rest
        // reference to 10. Totals of 12 to 15 give the smaller increment. For example, 6+5+4 = 15
        // gets the small step, while 7+6+5 = 18 gets the large one. Totals up to 11 keep the
        // weight.
        if (nextRestReference > maxReps + 5) {
            newWeight = WeightCalculator.plus(newWeight, Weight.from(5f, 10).value());
            nextRestReference = maxReps;
        } else if (nextRestReference > maxReps + 1) {
            newWeight = WeightCalculator.plus(newWeight, Weight.from(2.5f, 5).value());
        }

        // Every set, including those not performed, gets the same weight. The rest comes from
        // getT1MrsRest with the adjusted reference.
        for (MovementSet ms: exercise.getMovementSetList()) {
            ms.setIntendedWeight(newWeight);
            ms.setRest(GZCLUtils.getT1MrsRest(maxReps, 15, nextRestReference));
        }

        // The position is at least 1 here unless the base reset it, so the sets are kept and only
        // re-tagged.
        prepareExercise(exercise);

    }

    /* --- methods with working training maxes -- */

    @Override
    public void initialPrepareExercise(Exercise exercise) {
        // The seeded weights sit on the current sets before prepareExercise runs. If the position
        // is below 1, that call replaces those sets with unknown-weight ones.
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
        return resources.getString(R.string.progression_vdip_t1);
    }
}
