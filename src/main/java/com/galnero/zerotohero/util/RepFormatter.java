/*
 * Turns a set's repetition targets or performed count into display text. The short overloads fill
 * in defaults and pass everything to the five-argument formatReps.
 */
package com.galnero.zerotohero.util;

import com.galnero.zerotohero.data.movements.MovementSet;

public class RepFormatter {

    private static final String AMRAP_CHARACTER = "+";
    private static final String REP_MIN_MAX_DIVIDER = "-";

    public static String formatReps(int reps) {
        return String.valueOf(reps);
    }

    public static String formatReps(int maxReps, int minReps) {
        return formatReps(maxReps, minReps, false);
    }

    public static String formatReps(int maxReps, int minReps, boolean amrap) {
        // Passes -1 as the performed reps, which is never shown because completed is false.
        return formatReps(maxReps, minReps, amrap, -1, false);
    }

    /**
     * A completed set shows only the performed count and ignores the other values. Otherwise an
     * AMRAP set shows its minimum followed by "+" and ignores the maximum. A set with equal
     * minimum and maximum shows one number, and any other shows "min-max". Examples: completed
     * with 9 performed gives "9". AMRAP with minimum 5 gives "5+". Minimum 8 and maximum 12 give
     * "8-12".
     */
    public static String formatReps(int maxReps, int minReps, boolean amrap, int performedReps, boolean completed) {

        if (completed) {
            // Show only the performed reps once the set is completed
            return String.valueOf(performedReps);
        } else {
            // Format without performed reps
            if (amrap) {
                return String.valueOf(minReps) + AMRAP_CHARACTER;
            } else {
                if (maxReps == minReps) {
                    return String.valueOf(maxReps);
                } else {
                    return String.valueOf(minReps) + REP_MIN_MAX_DIVIDER + String.valueOf(maxReps);
                }
            }
        }
    }

    /**
     * Uses the set's own completed flag, so a finished set shows what was performed.
     */
    public static String formatReps(MovementSet movementSet) {
        return formatReps(movementSet.getMaxReps(),
                movementSet.getMinReps(),
                movementSet.isAMRAP(),
                movementSet.getPerformedReps(),
                movementSet.isCompleted());
    }

    /**
     * Forces completed to false, so the planned target shows even for a finished set.
     */
    public static String formatIntendedReps(MovementSet movementSet){
        return formatReps(movementSet.getMaxReps(),
                movementSet.getMinReps(),
                movementSet.isAMRAP(),
                movementSet.getPerformedReps(),
                false);
    }

    /**
     * Forces completed to true, so only the performed count shows, even before the set is done.
     */
    public static String formatPerformedReps(MovementSet movementSet){
        return formatReps(movementSet.getMaxReps(),
                movementSet.getMinReps(),
                movementSet.isAMRAP(),
                movementSet.getPerformedReps(),
                true);
    }
}
