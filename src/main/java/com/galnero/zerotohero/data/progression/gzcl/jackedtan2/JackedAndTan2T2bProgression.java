/*
 * Defines a twelve-position cycle built on minimum-rep sets. Each training day has a first set
 * with a rep target, followed by three sets whose minimum is 1 and which are flagged through
 * convertAmrapToTag. MRSProgressionUtils derives the intended reps from these minimums, and
 * interEvaluateExercise hands the exercise to that same helper after the base evaluation. Rest
 * repeats every six positions, and positions 5, 10 and 11 hold no sets.
 */
package com.galnero.zerotohero.data.progression.gzcl.jackedtan2;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.progression.MRSProgressionUtils;
import com.galnero.zerotohero.data.progression.gzcl.GZCLUtils;
import com.galnero.zerotohero.data.tags.TagManager;
import com.galnero.zerotohero.util.StringUtil;

import static com.galnero.zerotohero.util.RepListUtil.easyList;

public class JackedAndTan2T2bProgression extends JackedAndTan2ProgressionBase {

    public static final int PROGRESSION_ID = 28;

    /**
     * The 1s on the sets after the first are minimums, not targets; for example, position 0 asks
     * for at least 15 on the first set. Row 10 is empty here, unlike the T2a progressions, where
     * position 10 is a training day.
     */
    private int[][] minRepList = new int[][]{{15, 1, 1, 1}, {12, 1, 1, 1}, {10, 1, 1, 1}, {8, 1, 1, 1}, {6, 1, 1, 1}, new int[]{}, {12, 1, 1, 1}, {10, 1, 1, 1}, {8, 1, 1, 1}, {6, 1, 1, 1}, new int[]{}, new int[]{}};
    private int[][] intendedRepList = MRSProgressionUtils.createMRSIntendedList(minRepList);
    /**
     * Flags line up with minRepList: false for the first set, true for the three sets after it,
     * and empty for the rest rows.
     */
    private int[][] tagList = TagManager.convertAmrapToTag(new boolean[][]{{false, true, true, true}, {false, true, true, true}, {false, true, true, true}, {false, true, true, true}, {false, true, true, true}, new boolean[]{}, {false, true, true, true}, {false, true, true, true}, {false, true, true, true}, {false, true, true, true}, new boolean[]{}, new boolean[]{}});
    /**
     * Every row holds the same constant and is sized to the matching minRepList row.
     */
    private float[][] percentageList = new float[][]{easyList(minRepList[0].length, 1.23456789e8f), easyList(minRepList[1].length, 1.23456789e8f), easyList(minRepList[2].length, 1.23456789e8f), easyList(minRepList[3].length, 1.23456789e8f), easyList(minRepList[4].length, 1.23456789e8f), easyList(minRepList[5].length, 1.23456789e8f), easyList(minRepList[6].length, 1.23456789e8f), easyList(minRepList[7].length, 1.23456789e8f), easyList(minRepList[8].length, 1.23456789e8f), easyList(minRepList[9].length, 1.23456789e8f), easyList(minRepList[10].length, 1.23456789e8f), easyList(minRepList[11].length, 1.23456789e8f)};

    // No progression between cycles
    @Override
    protected void progressCycles(Exercise exercise, int cycles) {
    }

    @Override
    public float getWeightBase(int workoutNum, Exercise exercise, int set) {
        // Returns 0 for every workout and set, so no training max feeds the load here.
        return 0f;
    }

    @Override
    public float[][] getIntendedPercentagesList() {
        return percentageList;
    }

    @Override
    public int[][] getMinRepsList() {
        return minRepList;
    }

    @Override
    public int[][] getIntendedRepsList() {
        return intendedRepList;
    }

    @Override
    public int getRest(int workoutNum, int set) {
        // Taking workoutNum modulo 6 makes position 6 rest like position 0 and position 9 like
        // position 3; for example, workout 10 uses the rest time for position 4.
        return GZCLUtils.getT2CycleRest(6, workoutNum % 6);
    }

    @Override
    public void prepareExercise(Exercise exercise) {
        super.prepareExercise(exercise);
        if (exercise.getMovementSetList().size() == 0) {
            exercise.setComments(StringUtil.join(" ", exercise.getComments(), getResources().getString(R.string.progression_jnt2_t3_rest_comment)));
        } else {
            int numWorkout = exercise.getPositionInCycle();
            // Replaces super's comments rather than joining onto them. The note is built from the
            // first set's intended reps and the set count less one, which matches the three sets
            // after the first in each four-set row.
            exercise.setComments(getResources().getString(R.string.progression_jnt2_t2bc_comment, getIntendedReps(numWorkout, 0), getSetNum(numWorkout)-1));
        }
    }

    @Override
    public void interEvaluateExercise(Exercise exercise) {
        super.interEvaluateExercise(exercise);
        // Runs after the base evaluation, so the MRS helper sees the exercise as super left it.
        MRSProgressionUtils.interEvaluateExercise(exercise);
    }

    @Override
    public int[][] getTagList() {
        return tagList;
    }

    @Override
    public int getProgressionId() {
        return PROGRESSION_ID;
    }

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_jnt2_t2b);
    }

    @Override
    public String getProgressionDescription() {
        return resources.getString(R.string.progression_jnt2_t2b_description);
    }
}
