/*
 * Helpers for MRS progressions, where the first set of a workout leads and the later sets follow
 * it. The list builders turn a table of maximum reps into an intended table and a minimum table.
 * For example, a row [5,3,3] becomes [5,5,5] as intended reps and [5,1,1] as minimum reps.
 */
package com.galnero.zerotohero.data.progression;

import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.movements.MovementSet;
import com.galnero.zerotohero.util.RepListUtil;

import java.util.Arrays;
import java.util.List;

/**
 * Utility class to help with MRS based progressions
 */
public class MRSProgressionUtils {

    public static void interEvaluateExercise(Exercise exercise) {

        if (!exercise.isTotalCompleted()) {
            List<MovementSet> movementSetList = exercise.getMovementSetList();
            if (movementSetList.size() < 2) return;

            // Later sets follow the first set's performed weight only until set 1 is completed,
            // after which their weights stay fixed.
            if (!movementSetList.get(1).isCompleted()) {
                for (int i = 1; i < movementSetList.size(); i++) {
                    movementSetList.get(i).setIntendedWeight(movementSetList.get(0).getPerformedWeight());
                }
            }
        }
    }

    public static int[][] createMRSIntendedList(int[][] maxRepList) {
        int[][] workoutList = RepListUtil.cloneArray(maxRepList);
        for (int[] day : workoutList) {
            // Rows with a single set are left as they are, since there is nothing after the first
            // entry to fill.
            if (day.length > 1) Arrays.fill(day, 1, day.length, day[0]);
        }
        return workoutList;
    }

    public static int[][] createMRSMinList(int[][] maxRepList) {
        int[][] workoutList = RepListUtil.cloneArray(maxRepList);
        for (int[] day : workoutList) {
            if (day.length > 1) Arrays.fill(day, 1, day.length, 1);
        }
        return workoutList;
    }
}
