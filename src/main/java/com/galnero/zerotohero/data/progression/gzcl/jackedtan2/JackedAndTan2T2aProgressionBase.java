package com.galnero.zerotohero.data.progression.gzcl.jackedtan2;

import com.galnero.zerotohero.data.progression.gzcl.GZCLUtils;

public class JackedAndTan2T2aProgressionBase extends JackedAndTan2ProgressionBase {

    @Override
    public int getRest(int workoutNum, int set) {
        // Rises within each 6-workout block, so position 6 rests as long as position 0.
        return GZCLUtils.getT2CycleRest(6, workoutNum % 6);
    }
}
