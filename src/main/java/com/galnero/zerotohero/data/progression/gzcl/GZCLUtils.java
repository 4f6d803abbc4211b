/*
 * Holds a minimum and maximum rest for each of the three GZCL tiers and turns them into a per-set
 * rest. The cycle methods go through ProgressionRestUtils.getRest, and the T1 and T2 rep-based
 * ones through getLinearRest. T3 uses two fixed values instead.
 */
package com.galnero.zerotohero.data.progression.gzcl;

import com.galnero.zerotohero.data.rest.ProgressionRestUtils;

public class GZCLUtils {

    public static final int REST_T1_MIN = 180;
    public static final int REST_T1_MAX = 300;

    public static final int REST_T2_MIN = 120;
    public static final int REST_T2_MAX = 180;

    public static final int REST_T3_MIN = 60;
    public static final int REST_T3_MAX = 90;

    public static int getT1CycleRest(int numCycles, int iteration) {
        return ProgressionRestUtils.getRest(REST_T1_MIN, REST_T1_MAX, numCycles, iteration);
    }

    public static int getT2CycleRest(int numCycles, int iteration) {
        return ProgressionRestUtils.getRest(REST_T2_MIN, REST_T2_MAX, numCycles, iteration);
    }

    public static int getT3CycleRest(int numCycles, int iteration) {
        return ProgressionRestUtils.getRest(REST_T3_MIN, REST_T3_MAX, numCycles, iteration);
    }

    public static int getT1MrsRest(int numReps, int iteration, int totalSets) {
        return ProgressionRestUtils.getLinearRest(REST_T1_MIN, REST_T1_MAX, numReps, iteration, totalSets);
    }

    public static int getT2MrsRest(int numReps, int iteration, int totalSets) {
        return ProgressionRestUtils.getLinearRest(REST_T2_MIN, REST_T2_MAX, numReps, iteration, totalSets);
    }

    public static int getT3MrsRest(int numSets, int iteration) {
        // Only the second-to-last set gets 90. With 3 sets, indexes 0 and 2 get 60 and index 1
        // gets 90; with a single set no index matches, so it gets 60.
        if (iteration == numSets - 2) {
            return 90;
        } else {
            return 60;
        }
    }
}
