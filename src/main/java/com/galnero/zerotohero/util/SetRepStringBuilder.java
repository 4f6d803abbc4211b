/*
 * Condenses a list of sets into a summary such as "3x5, 1x5+", merging consecutive sets that share
 * max reps and AMRAP flag into one count.
 */
package com.galnero.zerotohero.util;

import com.galnero.zerotohero.data.movements.MovementSet;

import java.util.List;

@Deprecated
public class SetRepStringBuilder {

    public static String buildSetRepString(List<MovementSet> movementSetList) {
        StringBuilder stringBuilder = new StringBuilder();

        int countingSets = 0;
        int countingReps = 0;

        boolean isAMRAP = false;
        boolean isCompleted = false;
        for (int i = 0, length = movementSetList.size(); i < length; i++) {
            MovementSet movementSet = movementSetList.get(i);
            int currentReps = movementSet.getMaxReps();
            boolean wasAMRAP = isAMRAP;
            isAMRAP = movementSet.isAMRAP();
            isCompleted = movementSet.isCompleted();

            if (i == 0) {
                countingReps = currentReps;
                countingSets = 1;
            } else {
                // A group is written only when the next set differs; the "+" check reads
                // isCompleted of that next set, not of the group being written.
                if (wasAMRAP == isAMRAP && countingReps == currentReps) {
                    countingSets++;
                } else {
                    stringBuilder.append(
                            countingSets
                                    + "x"
                                    + countingReps
                                    + ((wasAMRAP && !isCompleted) ? "+" : "")
                                    + ", "
                    );
                    countingReps = currentReps;
                    countingSets = 1;
                }
            }

        }

        // Flushes the last group; 5, 5, 5 plain then 5 AMRAP incomplete gives "3x5, " in the loop
        // and "1x5+" here. An empty list skips the loop and yields "0x0".
        stringBuilder.append(
                countingSets
                + "x"
                + countingReps
                + ((isAMRAP && !isCompleted) ? "+" : "")
        );

        return stringBuilder.toString();

    }
}
