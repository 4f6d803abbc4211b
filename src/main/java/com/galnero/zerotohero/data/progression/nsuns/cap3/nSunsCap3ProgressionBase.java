/*
 * Base for the nSuns cap3 cycles, where subclasses supply per-set rounding tables and decide which
 * sets drive the training max. After an exercise, a major set moves the training max up or down
 * based on an estimated one-rep max, and qualifying secondary PR sets can only raise it. Each
 * set's relative weight from the superclass is rounded using the subclass's step and mode for that
 * workout and set. Progression edits are disabled.
 */
package com.galnero.zerotohero.data.progression.nsuns.cap3;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.Weight;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.movements.MovementSet;
import com.galnero.zerotohero.data.progression.CycleProgression;
import com.galnero.zerotohero.data.trainingmaxes.TrainingMax;

public abstract class nSunsCap3ProgressionBase extends CycleProgression {

    /**
     * Every subclass reports this same id as its training-max base id.
     */
    public static final int PROGRESSION_ID_BASE = 87;

    /**
     * This 2.5/5 step is the rounding unit for the one-rep-max estimate. Subclasses also scale it
     * with x(n) to build their per-set tables.
     */
    protected static final Weight round = Weight.from(2.5f, 5);

    @Override
    public int getTrainingMaxProgressionBaseId() {
        return PROGRESSION_ID_BASE;
    }

    @Override
    public void prepareExercise(Exercise exercise) {
        super.prepareExercise(exercise);
        // Setting null for other exercises replaces any comment left from an earlier preparation.
        if(isMajorProgression(exercise))
            exercise.setComments(resources.getString(R.string.progression_nsuns_cap3_t1_amrap));
        else
            exercise.setComments(null);
    }

    @Override
    public void postEvaluateExercise(Exercise exercise) {
        if (isMajorProgression(exercise)) {
            MovementSet majorSet = null;
            // The first completed set with reps above zero becomes the major set, and any later
            // sets are ignored.
            for (MovementSet movementSet : exercise.getMovementSetList()) {
                if (movementSet.isCompleted() && movementSet.getPerformedReps() > 0) {
                    majorSet = movementSet;
                    break;
                }
            }

            // With no usable set, the training max drops by one step.
            if (majorSet == null) {
                upTrainingMax(exercise, Weight.from(2.5f, 5).x(-1).value());
            } else {

                movementSetManager.isPr(majorSet);
                TrainingMax trainingMax = getTrainingMax(exercise.getMovementIdentifier());
                // The estimate is floored to the step. For example, 100 at 5 reps gives 100 ×
                // 1.1665 = 116.65, which floors to 115 with a step of 2.5.
                float estimatedORM = calculateORM(majorSet.getPerformedWeight(), majorSet.getPerformedReps());
                estimatedORM = roundManager.floor(estimatedORM, round.value());

                // This is an exact float comparison between the performed and intended weight.
                if (majorSet.getPerformedWeight() == majorSet.getIntendedWeight()) { //Succeeded weight
                    if (majorSet.getPerformedReps() < majorSet.getIntendedReps()) {
                        upTrainingMax(exercise, Weight.from(2.5f, 5).x(-1).value());
                        return;
                    } else {
                        // When the reps are met, the training max rises to the estimate if the
                        // estimate is higher, and otherwise by one step.
                        if (estimatedORM > trainingMax.getWeight())
                            upTrainingMax(exercise, estimatedORM - trainingMax.getWeight());
                        else
                            upTrainingMax(exercise, Weight.from(2.5f, 5).value());
                    }
                } else {
                    // When the weight differs from the plan, the training max rises to the
                    // estimate if it is higher, and otherwise drops one step.
                    if (estimatedORM > trainingMax.getWeight())
                        upTrainingMax(exercise, estimatedORM - trainingMax.getWeight());
                    else
                        upTrainingMax(exercise, Weight.from(2.5f, 5).x(-1).value());
                }
            }
        } else if (hasSecondaryProgression(exercise)) {
            boolean greenlight = false;
            float estimatedORM = 0;

            //The greatest secondary set will go under trainingMax
            //If there is more than 1 secondary set
            for (MovementSet movementSet : exercise.getMovementSetList()) {
                // Only completed secondary sets with reps above zero that isPr accepts are
                // counted. The && short-circuits, so isPr is reached last.
                if (movementSet.isCompleted() && isSecondaryProgression(exercise, movementSet) && movementSet.getPerformedReps() > 0
                        && movementSetManager.isPr(movementSet)) {
                    float orm = calculateORM(movementSet.getPerformedWeight(), movementSet.getPerformedReps());
                    // The greenlight flag lets the first qualifying set set the value even if its
                    // estimate is below 0. After that, the highest estimate wins.
                    if (!greenlight || orm > estimatedORM)
                        estimatedORM = orm;
                    greenlight = true;
                }
            }

            // The secondary path only ever raises the training max and never lowers it.
            if (greenlight) {
                if (estimatedORM > getTrainingMax(exercise.getMovementIdentifier()).getWeight())
                    setTrainingMax(exercise, estimatedORM);
            }
        }
        super.postEvaluateExercise(exercise);
    }

    /**
     * The default is false, so exercises take neither path unless a subclass overrides these
     * checks.
     */
    public boolean isMajorProgression(Exercise exercise) {
        return false;
    }

    public boolean hasSecondaryProgression(Exercise exercise) {
        return false;
    }

    public boolean isSecondaryProgression(Exercise exercise, MovementSet movementSet) {
        return false;
    }

    private float calculateORM(float weight, int reps) {
        // The one-rep-max estimate is weight × (1 + 0.0333 × reps), so 0 reps returns the weight
        // unchanged.
        return weight * (1 + 0.0333f * reps);
    }

    protected abstract Weight[][] getRoundList();
    protected abstract Cap3Utils.RoundMode[][] getRoundModeList();

    @Override
    public float getRelativeWeight(int workoutNum, Exercise exercise, int set) {
        float relativeWeight = super.getRelativeWeight(workoutNum, exercise, set);
        // Both tables must have an entry at [workoutNum][set]. For example, 183.75 with a step of
        // 2.5 becomes 185 under CEILING and 182.5 under FLOOR.
        float round = getRoundList()[workoutNum][set].value();
        Cap3Utils.RoundMode roundMode = getRoundModeList()[workoutNum][set];

        switch (roundMode) {
            case CEILING:
                return roundManager.ceiling(relativeWeight, round);
            case FLOOR:
                return roundManager.floor(relativeWeight, round);
            case ROUND:
            // Any mode other than CEILING or FLOOR rounds to the nearest step.
            default:
                return roundManager.round(relativeWeight, round);
        }
    }

    @Override
    public boolean allowsProgressionEdits() {
        return false;
    }
}
