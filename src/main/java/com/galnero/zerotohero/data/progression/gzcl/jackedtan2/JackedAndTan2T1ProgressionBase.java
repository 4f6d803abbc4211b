package com.galnero.zerotohero.data.progression.gzcl.jackedtan2;

import com.galnero.zerotohero.data.progression.gzcl.GZCLUtils;

public class JackedAndTan2T1ProgressionBase extends JackedAndTan2ProgressionBase {

	/**
	 * The cycle length is taken modulo 6 before lookup, so lengths 6 and 12 both pass 0.
	 */
	@Override
	public int getRest(int workoutNum, int set) {
		return GZCLUtils.getT1CycleRest(getCycleLength() % 6, workoutNum);
	}
}
