/*
 * Works on the T3 sets the user already has and adjusts them in place. Each session gets the
 * highest performed weight, raised by the movement's rounding step once the last set reaches 25
 * reps. Rests are fixed values from GZCLUtils.getT3MrsRest, and the last set is tagged.
 * initialPrepareExercise builds the starting 3x15 at unknown weight, while prepareExercise and
 * progressExercise rework the existing sets rather than rebuilding the list.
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
import com.galnero.zerotohero.data.tags.TagManager;
import com.galnero.zerotohero.util.StringUtil;

import java.util.List;

public class GZCLPT3Progression extends IProgression {

    public static final int PROGRESSION_ID = 53;

    @Override
    public void progressExercise(Exercise previousExercise) {
        List<MovementSet> previousSets = previousExercise.getMovementSetList();

        int lastSetReps = RepProgressionUtils.getRepsOnLastSet(previousSets);
        float rmWeight = RepProgressionUtils.getMaxPerformedWeight(previousSets);
        float intendedWeight = rmWeight;

        // The logged reps and weight are read before the base progression runs, so the new weight
        // depends on the sets as they were before that call.
        super.progressExercise(previousExercise);

        float roundWeight = getRoundManager().getRoundOfMovement(previousExercise.getMovementIdentifier());
        // This is plain float addition, not WeightCalculator. For example, 26 reps on the last set
        // at 20 gives 20 plus the rounding step, while 24 keeps 20.
        intendedWeight = lastSetReps >= 25 ? intendedWeight + roundWeight : intendedWeight;

        for (int i = 0; i < previousExercise.getMovementSetList().size(); i++) {
            MovementSet set = previousSets.get(i);
            if (i == previousSets.size() - 1) {
                // Tag the last set with marker 1.
                set.setTags(TagManager.and(set.getTags(), 1));
            }
            // With 3 sets the rests come out 60, 90, 60.
            set.setRest(GZCLUtils.getT3MrsRest(previousSets.size(), i));
            set.setIntendedWeight(intendedWeight);
        }
    }

    @Override
    public void prepareExercise(Exercise previousExercise) {
        super.prepareExercise(previousExercise);

        List<MovementSet> previousSets = previousExercise.getMovementSetList();
        // Uses the performed weight, not the intended one, so the next session starts from the
        // heaviest performed weight among the sets.
        float intendedWeight = RepProgressionUtils.getMaxPerformedWeight(previousSets);
        for (int i = 0; i < previousExercise.getMovementSetList().size(); i++) {
            MovementSet set = previousSets.get(i);
            if (i == previousSets.size() - 1) {
                // Tag the last set with marker 1.
                set.setTags(TagManager.and(set.getTags(), 1));
            }
            set.setRest(GZCLUtils.getT3MrsRest(previousSets.size(), i));
            set.setIntendedWeight(intendedWeight);
        }
    }

    @Override
    public void initialPrepareExercise(Exercise previousExercise) {
        // Calls the base prepareExercise, then replaces every set with 3 sets of 15 at unknown
        // weight. Only the last set gets 1 in the eighth constructor argument.
        super.prepareExercise(previousExercise);

        previousExercise.getMovementSetList().clear();
        final int REPS = 15;
        final int NUM_SETS = 3;
        for (int i = 0; i < NUM_SETS; i++) {
            MovementSet set = new MovementSet(
                    previousExercise.getMovementIdentifier(),
                    REPS, 0, REPS, REPS, GZCLUtils.getT3MrsRest(NUM_SETS, i), false, i == NUM_SETS - 1 ? 1 : 0,
                    Weight.UNKNOWN, 0.0F);
            previousExercise.getMovementSetList().add(set);
        }

        // Appends the shared progression_gzclp_t2_comments_init text, filled with 3 and 15, after
        // any existing comments, separated by a space.
        previousExercise.setComments(StringUtil.join(" ", previousExercise.getComments(), getResources().getString(R.string.progression_gzclp_t2_comments_init, NUM_SETS, REPS)));
    }

    @Override
    public void interEvaluateExercise(Exercise previousExercise) {
        // MRSProgressionUtils runs before the base evaluation, the opposite of the order in
        // GZCLPT2Progression.
        MRSProgressionUtils.interEvaluateExercise(previousExercise);
        super.interEvaluateExercise(previousExercise);
    }

    @Override
    public int getProgressionId() {
        return PROGRESSION_ID;
    }

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_gzclp_t3);
    }

    @Override
    public String getProgressionDescription() {
        return resources.getString(R.string.progression_gzclp_t3_description);
    }

}
