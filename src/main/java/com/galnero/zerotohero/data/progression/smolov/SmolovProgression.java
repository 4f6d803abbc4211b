/*
 * Drives a workout-by-workout Smolov program from two parallel tables of 44 rows, where each row
 * is one workout and each entry is one set. repList gives the reps and percentageList the fraction
 * at the same row and index. getAbsoluteWeight returns a fixed absolute weight that separates the
 * three otherwise identical base blocks, and prepareExercise attaches week notes to the same
 * blocks. Tag and rest are constant, and progressCycles is empty.
 */
package com.galnero.zerotohero.data.progression.smolov;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.Weight;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.progression.CycleProgression;

public class SmolovProgression extends CycleProgression {

    public static final int PROGRESSION_ID = 73;

    private static final int CYCLE_INDEX_INTRO = 0;

    /**
     * The base block starts at row 8; rows 8–11, 12–15 and 16–19 hold identical reps and
     * percentages.
     */
    private static final int CYCLE_INDEX_BASE = 8;

    private static final int CYCLE_INDEX_INTENSE = 20;

    private static final int CYCLE_INDEX_SWITCH = 20;

    private static final int CYCLE_INDEX_TAPER = 32;
    /**
     * Together with BASE_CYCLE_THIRD_WEEK and BASE_CYCLE_FOUR_WEEK, this constant sets the
     * half-open ranges 12–15 and 16–19 that getAbsoluteWeight checks.
     */
    private static final int BASE_CYCLE_SECOND_WEEK = 12;
    private static final int BASE_CYCLE_THIRD_WEEK = 16;
    private static final int BASE_CYCLE_FOUR_WEEK = 20;

    /**
     * Must keep the same row count and per-row lengths as percentageList, since row r, index s
     * pairs the two tables. Empty rows, such as row 3, hold no sets, and row 11 is ten sets of 3
     * at 0.85.
     */
    private int[][] repList = new int[][]{
            {8, 8, 8, 5, 2, 2, 1},
            {8, 8, 8, 5, 2, 2, 1},
            {5, 5, 5, 5, 3, 2, 2, 1},
            {},
            {5},
            {5},
            {5},
            {},
            {9, 9, 9, 9},
            {7, 7, 7, 7, 7},
            {5, 5, 5, 5, 5, 5, 5},
            {3, 3, 3, 3, 3, 3, 3, 3, 3, 3},
            {9, 9, 9, 9},
            {7, 7, 7, 7, 7},
            {5, 5, 5, 5, 5, 5, 5},
            {3, 3, 3, 3, 3, 3, 3, 3, 3, 3},
            {9, 9, 9, 9},
            {7, 7, 7, 7, 7},
            {5, 5, 5, 5, 5, 5, 5},
            {3, 3, 3, 3, 3, 3, 3, 3, 3, 3},
            {},
            {},
            {1},
            {1},
            {3, 4, 4, 4, 4, 5},
            {3, 3, 4, 3, 5, 5},
            {4, 4, 4, 4, 4, 4, 4},
            {},
            {4, 4, 4, 3, 4, 4},
            {3, 3, 3, 3, 3, 3, 3},
            {3, 3, 4, 5, 5, 5, 5},
            {},
            {3, 3, 3, 5, 5, 5, 5, 5},
            {3, 3, 3, 3, 3},
            {3, 3, 3, 3, 3, 3, 3},
            {},
            {3, 4, 5, 5, 5, 5, 5},
            {3, 3, 3, 3, 3, 3},
            {3, 4, 4, 4, 4},
            {},
            {3, 3, 5, 5, 4, 4, 4},
            {4, 4, 4, 4, 4},
            {1},
            {},
    };

    /**
     * Row 42 holds Weight.UNKNOWN instead of a fraction, paired with a single rep in repList, so
     * that set carries no fixed fraction.
     */
    private float[][] percentageList = new float[][]{
            {0.65f, 0.65f, 0.65f, 0.70f, 0.75f, 0.75f, 0.80f},
            {0.65f, 0.65f, 0.65f, 0.70f, 0.75f, 0.75f, 0.80f},
            {0.70f, 0.70f, 0.70f, 0.70f, 0.75f, 0.80f, 0.80f, 0.90f},
            {},
            {0.80f,},
            {0.825f,},
            {0.85f,},
            {},
            {0.70f, 0.70f, 0.70f, 0.70f,},
            {0.75f, 0.75f, 0.75f, 0.75f, 0.75f,},
            {0.80f, 0.80f, 0.80f, 0.80f, 0.80f, 0.80f, 0.80f,},
            {0.85f, 0.85f, 0.85f, 0.85f, 0.85f, 0.85f, 0.85f, 0.85f, 0.85f, 0.85f,},
            {0.70f, 0.70f, 0.70f, 0.70f,},
            {0.75f, 0.75f, 0.75f, 0.75f, 0.75f,},
            {0.80f, 0.80f, 0.80f, 0.80f, 0.80f, 0.80f, 0.80f,},
            {0.85f, 0.85f, 0.85f, 0.85f, 0.85f, 0.85f, 0.85f, 0.85f, 0.85f, 0.85f,},
            {0.70f, 0.70f, 0.70f, 0.70f,},
            {0.75f, 0.75f, 0.75f, 0.75f, 0.75f,},
            {0.80f, 0.80f, 0.80f, 0.80f, 0.80f, 0.80f, 0.80f,},
            {0.85f, 0.85f, 0.85f, 0.85f, 0.85f, 0.85f, 0.85f, 0.85f, 0.85f, 0.85f,},
            {},
            {},
            {0.95f,},
            {0.95f,},
            {0.65f, 0.75f, 0.85f, 0.85f, 0.85f, 0.90f,},
            {0.60f, 0.70f, 0.80f, 0.90f, 0.85f, 0.85f,},
            {0.65f, 0.70f, 0.80f, 0.80f, 0.80f, 0.80f, 0.80f,},
            {},
            {0.60f, 0.70f, 0.80f, 0.90f, 0.90f, 0.90f,},
            {0.65f, 0.75f, 0.85f, 0.90f, 0.90f, 0.90f, 0.95f,},
            {0.65f, 0.75f, 0.85f, 0.90f, 0.90f, 0.90f, 0.90f,},
            {},
            {0.60f, 0.70f, 0.80f, 0.90f, 0.90f, 0.90f, 0.90f, 0.90f,},
            {0.60f, 0.70f, 0.80f, 0.95f, 0.95f,},
            {0.65f, 0.75f, 0.85f, 0.95f, 0.95f, 0.95f, 0.95f,},
            {},
            {0.70f, 0.80f, 0.90f, 0.90f, 0.90f, 0.90f, 0.90f,},
            {0.70f, 0.80f, 0.95f, 0.95f, 0.95f, 0.95f,},
            {0.75f, 0.90f, 0.80f, 0.80f, 0.80f,},
            {},
            {0.70f, 0.80f, 0.90f, 0.90f, 0.95f, 0.95f, 0.95f,},
            {0.75f, 0.85f, 0.85f, 0.85f, 0.85f,},
            {Weight.UNKNOWN,},
            {},
    };

    @Override
    public float[][] getIntendedPercentagesList() {
        return percentageList;
    }

    /**
     * Only week decides the result, and rep is ignored. Week 11 gives zero, week 13 gives 20 lb,
     * week 19 gives 30 lb, and week 20 or later falls back to zero, so the three identical base
     * blocks differ only here.
     */
    @Override
    public Weight getAbsoluteWeight(int week, int rep) {
        if (week < BASE_CYCLE_SECOND_WEEK) {
            return Weight.zero();
        } else if (week < BASE_CYCLE_THIRD_WEEK) {
            return Weight.fromLbs(20);
        } else if (week < BASE_CYCLE_FOUR_WEEK) {
            return Weight.fromLbs(30);
        } else {
            return Weight.zero();
        }
    }

    @Override
    public int[][] getIntendedRepsList() {
        return repList;
    }

    /**
     * Every set gets tag 0 regardless of cycle or set.
     */
    @Override
    public int getTag(int cycle, int set) {
        return 0;
    }

    /**
     * Returns the same rest value for every cycle and set.
     */
    @Override
    public int getRest(int cycle, int set) {
        return 300;
    }

    /**
     * The body is empty, so advancing cycles changes nothing here.
     */
    @Override
    protected void progressCycles(Exercise ex, int cyclesToProgress) {

    }

    @Override
    public void prepareExercise(Exercise exercise) {
        super.prepareExercise(exercise);

        // The literals equal BASE_CYCLE_SECOND_WEEK, BASE_CYCLE_THIRD_WEEK and
        // BASE_CYCLE_FOUR_WEEK. Position 12 gets the week-two note and 19 the week-three note,
        // while positions outside 12–19 keep whatever comments the superclass call left.
        int position = exercise.getPositionInCycle();
        if (position >= 12 && position < 16) {
            exercise.setComments(resources.getString(R.string.progression_smolov_base_cycle_w2_notes));
        } else if (position >= 16 && position < 20) {
            exercise.setComments(resources.getString(R.string.progression_smolov_base_cycle_w3_notes));
        }
    }

    @Override
    public boolean isWorkoutToWorkoutProgression() {
        return true;
    }

    @Override
    public int getProgressionId() {
        return PROGRESSION_ID;
    }

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_smolov);
    }

    @Override
    public String getProgressionDescription() {
        return resources.getString(R.string.progression_smolov_description);
    }
}
