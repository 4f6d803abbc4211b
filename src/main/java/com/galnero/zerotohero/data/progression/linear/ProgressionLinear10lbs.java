/*
 * A linear progression that adds the same step after each qualifying session. Its step is
 * Weight.from(5, 10) for every exercise. It reports id 102, and its name and description come from
 * string resources.
 */
package com.galnero.zerotohero.data.progression.linear;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.Weight;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.progression.common.BaseLinearProgression;

public class ProgressionLinear10lbs extends BaseLinearProgression {

    public static final int PROGRESSION_ID = 102;

    @Override
    public int getProgressionId() {
        return PROGRESSION_ID;
    }

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_linear_10lbs);
    }

    @Override
    public String getProgressionDescription() {
        return resources.getString(R.string.progression_linear_10lbs_description);
    }

    @Override
    protected Weight getIncrementWeight(Exercise currentExercise) {
        // The exercise is ignored, so every exercise gets the same step.
        return Weight.from(5, 10);
    }
}
