/*
 * Shared parent for the progressions in this package. It fixes the training-max base id at 32 and
 * supplies empty percentage, tag and rep tables, a progression id of 0 and an empty
 * progressCycles. It reads the name, description and training-max definition from string
 * resources. Subclasses replace the tables, the id and the texts.
 */
package com.galnero.zerotohero.data.progression.gzcl.jackedtan2;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.progression.CycleProgression;

public class JackedAndTan2ProgressionBase extends CycleProgression {

	public static final int PROGRESSION_ID_BASE = 32;

	/**
	 * No class shown here overrides this, so each of them reports 32.
	 */
	@Override
	public int getTrainingMaxProgressionBaseId() {
		return PROGRESSION_ID_BASE;
	}

	@Override
	public float[][] getIntendedPercentagesList() {
		return new float[][]{};
	}

	@Override
	public int[][] getTagList() {
		return new int[][]{};
	}

	@Override
	public int[][] getIntendedRepsList() {
		return new int[][]{};
	}

	@Override
	protected void progressCycles(Exercise exercise, int cycles) {

	}

	@Override
	public int getProgressionId() {
		return 0;
	}

	@Override
	public String getProgressionName() {
		return resources.getString(R.string.progression_jnt2);
	}

	@Override
	public String getProgressionDescription() {
		return resources.getString(R.string.progression_jnt2_description);
	}

	@Override
	public String getTrainingMaxDefinition() {
		return resources.getString(R.string.progression_jnt2_trainingmax_definition);
	}
}
