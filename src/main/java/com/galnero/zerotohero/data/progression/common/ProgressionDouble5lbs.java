/*
 * Double progression with its own id, name and description. Its increment is the fixed
 * Weight.from(2.5f, 5.0f), the same pair as BaseLinearProgression's default, instead of the round
 * manager value ProgressionDouble reads; all other behaviour is inherited.
 */
package com.galnero.zerotohero.data.progression.common;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.Weight;
import com.galnero.zerotohero.data.exercise.Exercise;

public class ProgressionDouble5lbs extends ProgressionDouble {

	public static final int PROGRESSION_ID = 104;

	@Override
	public int getProgressionId() {
		return PROGRESSION_ID;
	}

	@Override
	public String getProgressionName() {
		return resources.getString(R.string.progression_double_5lbs);
	}
	
	@Override
	public String getProgressionDescription() {
		return resources.getString(R.string.progression_double_5lbs_description);
	}

	/********** Progression **********/

	@Override
	protected Weight getIncrementWeight(Exercise exercise) {
		return Weight.from(2.5f, 5.0f);
	}

}
