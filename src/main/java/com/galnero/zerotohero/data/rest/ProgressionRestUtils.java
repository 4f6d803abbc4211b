/*
 * Computes rest durations that grow linearly from a minimum to a maximum across training cycles,
 * and formats a signed count of seconds for display. getRest is a one-based wrapper over
 * getLinearRest.
 */
package com.galnero.zerotohero.data.rest;

import android.text.format.DateUtils;

import com.galnero.zerotohero.util.MathUtil;

public class ProgressionRestUtils {

    public static int getRest(int min, int max, int cycleLength, int cycleNum) {
        // Shifts cycleNum by one so cycle 0 lands on minCycle 1 and cycleLength acts as the last
        // cycle.
        return getLinearRest(min, max, 1, cycleLength, cycleNum + 1);
    }

    public static int getLinearRest(int min, int max, int minCycle, int maxCycle, int cycleNum) {
        // Clamps into [minCycle, maxCycle], so cycle 9 with a range of 1 to 5 is treated as 5.
        cycleNum = Math.min(maxCycle, Math.max(minCycle, cycleNum));
        if (maxCycle != minCycle) {
            // With min 60, max 180, cycles 1 to 5 and cycleNum 3, progress is 0.5 and 60.0 goes to
            // roundToNearest with step 10.
            float progress = (float)(cycleNum - minCycle) / (float)(maxCycle - minCycle);
            int rest = MathUtil.roundToNearest((max - min) * progress, 10.0F);
            return min + rest;
        } else {
            // A one-cycle range would divide by zero in the progress step, so max is returned
            // directly.
            return max;
        }
    }

    public static String formatRest(long restInSeconds) {
        long sign = (restInSeconds < 0) ? -1L : 1L;
        // formatElapsedTime gets the absolute value, so -75 becomes "01:15" and the sign is added
        // back as "-01:15".
        String duration = DateUtils.formatElapsedTime(Math.abs(restInSeconds));
        if (sign < 0) {
            duration = "-" + duration;
        }
        return duration;
    }
}
