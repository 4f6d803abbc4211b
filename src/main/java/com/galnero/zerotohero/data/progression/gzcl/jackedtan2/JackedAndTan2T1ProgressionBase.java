package com.galnero.zerotohero.data.progression.gzcl.jackedtan2;

import com.galnero.zerotohero.data.progression.gzcl.GZCLUtils;

public class JackedAndTan2T1ProgressionBase extends JackedAndTan2ProgressionBase {

	/**
	 * The twelve workouts form two blocks of 6, so the rest rises within each block: positions 0
	 * and 6 get the least, 5 and 11 the most.
	 */
	@Override
	public int getRest(int workoutNum, int set) {
		return GZCLUtils.getT1CycleRest(6, workoutNum % 6);
	}
}
