/*
 * Runs the third tier, with four sets and a 20-rep target per set, and no starting weight.
 * prepareExercise rebuilds the sets while the cycle position is below 1 but does not advance it.
 * progressExercise sets the position to 1 first, so the prepareExercise call at its end keeps the
 * sets. The weight rises by one small step when completed reps add up to more than 50.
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

public class VDIPT3Progression extends VDIPBaseProgression {

    public static final int PROGRESSION_ID = VDIPBaseProgression.PROGRESSION_ID_BASE + 3;

    private static final int intendedSets = 4;
    private static final int intendedReps = 1;
    private static final int maxReps = 20;

    @Override
    public int getProgressionId() {
        return PROGRESSION_ID;
    }

    @Override
    public void prepareExercise(Exercise exercise) {
        super.prepareExercise(exercise);

        // This comment is added on every call, before the branch that may add the first-session
        // note.
        exercise.setComments(StringUtil.join(" ", exercise.getComments(),
                getResources().getString(R.string.progression_vdip_comments)));

        // Nothing here sets the position, so every call before the first progressExercise clears
        // and rebuilds the four sets.
        if (exercise.getPositionInCycle() < 1) {
            // only create new if empty or invalid
            List<MovementSet> movementSetList = exercise.getMovementSetList();
            movementSetList.clear();
            for (int i = 0; i < intendedSets; i++) {
                // The rest for each set depends on its index within the four.
                MovementSet ms = new MovementSet(exercise.getMovementIdentifier(), 1, 0,
                        intendedReps, maxReps, GZCLUtils.getT3MrsRest(intendedSets, i),
                        false, 1, Weight.UNKNOWN, 0.0f);
                movementSetList.add(ms);
            }

            // The first-session note is joined on a new line, after the general comment.
            exercise.setComments(StringUtil.join("\n", exercise.getComments(),
                    getResources().getString(R.string.progression_vdip_t3_comment_first)));
        }
    }

    @Override
    public void progressExercise(Exercise exercise) {
        // This is what lets the prepareExercise call at the end keep the sets instead of
        // rebuilding them.
        if (exercise.getPositionInCycle() != 1) {
            exercise.setPositionInCycle(1);
        }

        float newWeight = 0;
        int sum = 0;
        // Incomplete sets are skipped. The weight comes from the last completed set, or stays 0 if
        // none was completed.
        for (MovementSet ms: exercise.getMovementSetList()) {
            if (!ms.isCompleted()) {
                continue;
            }
            sum += ms.getPerformedReps();
            newWeight = ms.getPerformedWeight();
        }

        // 5 * 20 / 2 is 50, so only totals of 51 or more raise the weight. For example,
        // 14+13+12+12 = 51 rises, while 13+13+12+12 = 50 does not. There is no decrease.
        if (sum > 5 * maxReps / 2) {
            newWeight = WeightCalculator.plus(newWeight, Weight.from(2.5f, 5).value());
        }

        for (int i = 0; i < exercise.getMovementSetList().size(); i++) {
            MovementSet ms = exercise.getMovementSetList().get(i);
            ms.setIntendedWeight(newWeight);
            // The rest is computed from the actual list size, which may differ from the four sets
            // built initially.
            ms.setRest(GZCLUtils.getT3MrsRest(exercise.getMovementSetList().size(), i));
        }

        // put next weight into TM
        super.progressExercise(exercise);
        prepareExercise(exercise);
    }

    /* --- methods with working training maxes -- */

    @Override
    public void initialPrepareExercise(Exercise exercise) {
        // Starts with an unknown weight because this tier has no training-max fraction.
        VDIPBaseProgression.setupUnknown(exercise);
        prepareExercise(exercise);
    }

    @Override
    public void interEvaluateExercise(Exercise exercise) {
        super.interEvaluateExercise(exercise);

        // apply inter evaluation against existing training max
        MRSProgressionUtils.interEvaluateExercise(exercise);
    }

    @Override
    public boolean needsRebaseFromTemplate(Exercise exercise, Exercise templateExercise) {
        return super.needsRebaseFromTemplate(exercise, templateExercise) || RepProgressionUtils.needsRebaseFromTemplate(exercise, templateExercise);
    }

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_vdip_t3);
    }
}
