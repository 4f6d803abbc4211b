/*
 * Static helpers for percentage progressions. As written, each one returns a constant: false for
 * both checks and zero for the performance base.
 */
package com.galnero.zerotohero.data.progression;

import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.movements.MovementSet;

/**
 * Utility class for percentage based progressions
 */
public class PercentageProgressionUtils {

    public static boolean isPerformanceBase(Exercise exercise, int set) {
        return false;
    }

    public static boolean isBasedOnPerformance(Exercise exercise, int set) {
        for (int i = 0; i < exercise.getMovementSetList().size(); i++) {
            MovementSet movementSet = exercise.getMovementSetList().get(i);
            if (isPerformanceBase(exercise, i)) {

            }
        }
        return false;
    }

    public static float getPerformanceBase(Exercise exercise, int set) {
        return 0f;
    }
}
