/*
 * Double progression with its own id, name and description. Its increment is the fixed
 * Weight.from(5.0f, 10.0f) instead of the per-movement round value ProgressionDouble uses, and
 * every other step, including first-time handling, is inherited unchanged.
 */
package com.galnero.zerotohero.data.progression.common;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.Weight;
import com.galnero.zerotohero.data.exercise.Exercise;

public class ProgressionDouble10lbs extends ProgressionDouble {

	public static final int PROGRESSION_ID = 105;

	@Override
	public int getProgressionId() {
		return PROGRESSION_ID;
	}

	@Override
	public String getProgressionName() {
		return resources.getString(R.string.progression_double_10lbs);
	}
	
	@Override
	public String getProgressionDescription() {
		return resources.getString(R.string.progression_double_10lbs_description);
	}

	/********** Progression **********/

	@Override
	protected Weight getIncrementWeight(Exercise exercise) {
		return Weight.from(5.0f, 10.0f);
	}

}
