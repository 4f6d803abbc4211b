/*
 * Leaves the previous exercise's sets in place and resets only their intended weight to
 * Weight.UNKNOWN, both when preparing and after progressing, so the next session starts with no
 * planned weight. A rebase from the template is reported when either the base class or
 * RepProgressionUtils asks for one.
 */
package com.galnero.zerotohero.data.progression.common;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.Weight;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.movements.MovementSet;
import com.galnero.zerotohero.data.progression.IProgression;
import com.galnero.zerotohero.data.progression.RepProgressionUtils;

public final class ProgressionNoProgression extends IProgression {
    public static final int PROGRESSION_ID = 0;

    @Override
    public int getProgressionId() {
        return PROGRESSION_ID;
    }

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_none);
    }

    @Override
    public String getProgressionDescription() {
        return resources.getString(R.string.progression_none_description);
    }

    @Override
    public void prepareExercise(Exercise previousExercise) {
        super.prepareExercise(previousExercise);
        for(MovementSet movementSet : previousExercise.getMovementSetList()) {
            // Reps, rest and the other set fields are not touched here; only the planned weight is
            // cleared.
            movementSet.setIntendedWeight(Weight.UNKNOWN);
        }
    }

    @Override
    public void progressExercise(Exercise previousExercise) {
        super.progressExercise(previousExercise);
        // Runs after the base progression, so any weight that step set is cleared again.
        prepareExercise(previousExercise);
    }

    @Override
    public boolean needsRebaseFromTemplate(Exercise previousExercise, Exercise templateExercise) {
        return super.needsRebaseFromTemplate(previousExercise, templateExercise) ||
                RepProgressionUtils.needsRebaseFromTemplate(previousExercise, templateExercise);
    }
}
