/*
 * Defines the shared base for three tiered progressions. It supplies the id, the name and
 * description strings, and a cycle reset for exercises that arrive from another progression. It
 * also has two static helpers that fill every set's intended weight. Subclasses override
 * getProgressionId but keep getTrainingMaxProgressionBaseId, so all tiers read training maxes
 * under the same base id.
 */
package com.galnero.zerotohero.data.progression.gzcl.vdip;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.Weight;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.movements.MovementSet;
import com.galnero.zerotohero.data.progression.IProgression;
import com.galnero.zerotohero.data.trainingmaxes.ITrainingMaxProvider;
import com.galnero.zerotohero.data.trainingmaxes.TrainingMax;
import com.galnero.zerotohero.data.weight.WeightCalculator;

public class VDIPBaseProgression extends IProgression {

    public static final int PROGRESSION_ID_BASE = 47;

    @Override
    public int getTrainingMaxProgressionBaseId() {
        return PROGRESSION_ID_BASE;
    }

    @Override
    public int getProgressionId() {
        return PROGRESSION_ID_BASE;
    }

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_vdip);
    }

    @Override
    public String getProgressionDescription() {
        return resources.getString(R.string.progression_vdip_description);
    }

    @Override
    public String getTrainingMaxDefinition() {
        return resources.getString(R.string.progression_vdip_trainingmax_definition);
    }

    @Override
    public void prepareExercise(Exercise exercise) {
        // The id check runs before the super call, so it reflects the exercise as it arrived.
        // Because getProgressionId is overridden, each tier compares against its own id. A
        // mismatch sets position -1, which every tier's prepareExercise treats as below 1.
        boolean reinit = exercise.getProgressionId() != getProgressionId();
        super.prepareExercise(exercise);
        if (reinit) {
            exercise.setPositionInCycle(-1);
        }
    }

    // region shared setup code of derived classes

    public static Exercise setup(ITrainingMaxProvider trainingMaxProvider, String movementName, Exercise exercise, IProgression thisProgression, float percentageTtm) {
        // Looks up or creates the training max under the shared base id. Every set then gets the
        // same intended weight from WeightCalculator.of with the given fraction: 0.85 from T1,
        // 0.65 from T2.
        TrainingMax trainingmax = trainingMaxProvider.getTrainingMaxOrCreate(movementName, thisProgression.getTrainingMaxProgressionBaseId());
        for (MovementSet ms : exercise.getMovementSetList()) {
            ms.setIntendedWeight(WeightCalculator.of(trainingmax.getWeight(), percentageTtm));
        }
        return exercise;
    }

    /**
     * Used by T3, which has no starting fraction.
     */
    public static Exercise setupUnknown(Exercise exercise) {
        for (MovementSet ms : exercise.getMovementSetList()) {
            ms.setIntendedWeight(Weight.unknown());
        }
        return exercise;
    }


    // endregion shared setup code of derived classes

}
