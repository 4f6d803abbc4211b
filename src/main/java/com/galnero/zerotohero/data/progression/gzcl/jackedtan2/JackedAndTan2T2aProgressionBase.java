package com.galnero.zerotohero.data.progression.gzcl.jackedtan2;

import com.galnero.zerotohero.data.progression.gzcl.GZCLUtils;

public class JackedAndTan2T2aProgressionBase extends JackedAndTan2ProgressionBase {

    @Override
    public int getRest(int workoutNum, int set) {
        // The cycle length is taken modulo 6 to pick the rest scheme, so 12 gives 0, the same
        // result as 6.
        return GZCLUtils.getT2CycleRest(getCycleLength() % 6, workoutNum);
    }
}
