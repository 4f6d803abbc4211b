/*
 * Runs a rep-range tier-three cycle in which no weight is prescribed: every percentage, and
 * getWeightBase, is Weight.UNKNOWN. Each set has a minimum and a maximum rep count taken from two
 * parallel tables, and the maximum is reported as the intended reps. prepareExercise replaces the
 * exercise comments with a summary of the first set's range and a set count. interEvaluateExercise
 * hands the exercise to MRSProgressionUtils after the parent's evaluation.
 */
package com.galnero.zerotohero.data.progression.gzcl.uhf;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.Weight;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.progression.CycleProgression;
import com.galnero.zerotohero.data.progression.MRSProgressionUtils;
import com.galnero.zerotohero.data.tags.TagManager;

/**
 * Progression logic for exercises with rep ranges
 */
public class Uhf5T3Progression extends CycleProgression {
    public static final int PROGRESSION_ID = 6;
    private static final float TRAINING_MAX_PERC = .9f;


    private float[][] percentageList =
            new float[][]{{Weight.UNKNOWN, Weight.UNKNOWN, Weight.UNKNOWN, Weight.UNKNOWN, Weight.UNKNOWN},
                    {Weight.UNKNOWN, Weight.UNKNOWN, Weight.UNKNOWN, Weight.UNKNOWN, Weight.UNKNOWN},
                    {Weight.UNKNOWN, Weight.UNKNOWN, Weight.UNKNOWN, Weight.UNKNOWN},
                    {Weight.UNKNOWN, Weight.UNKNOWN, Weight.UNKNOWN}, {Weight.UNKNOWN}};
    /**
     * The first set of each multi-set workout is not AMRAP, while every later set is. The lone set
     * of the last workout is also AMRAP.
     */
    private int[][] amrapList = TagManager.convertAmrapToTag(new boolean[][]{
            {false, true, true, true, true},
            {false, true, true, true, true},
            {false, true, true, true},
            {false, true, true},
            {true}
    });
    /**
     * The first set has a real floor (12, 12, 10, 10, 8) and later sets only need 1 rep. Example:
     * position 2 gives set 0 a range of 10 to 12 and sets 1 to 3 a range of 1 to 12.
     */
    private int[][] minRepList =
            new int[][]{{12, 1, 1, 1, 1}, {12, 1, 1, 1, 1}, {10, 1, 1, 1}, {10, 1, 1}, {8}};
    private int[][] maxRepList =
            new int[][]{{15, 15, 15, 15, 15}, {15, 15, 15, 15, 15}, {12, 12, 12, 12}, {12, 12, 12}, {10}};

    @Override
    public float[][] getIntendedPercentagesList() {
        return percentageList;
    }

    @Override
    public int[][] getTagList() {
        return amrapList;
    }

    @Override
    public int[][] getIntendedRepsList() {
        // Intended reps are the top of each range, read from maxRepList.
        return maxRepList;
    }

    @Override
    public int getMinReps(int cycle, int setNum) {
        // The first index is the workout's position in the cycle, as prepareExercise passes it.
        // Values outside the table throw ArrayIndexOutOfBoundsException.
        return minRepList[cycle][setNum];
    }

    @Override
    public int getMaxReps(int cycle, int setNum) {
        return maxRepList[cycle][setNum];
    }

    @Override
    public void prepareExercise(Exercise ex) {
        super.prepareExercise(ex);
        int posInCycle = ex.getPositionInCycle();
        // Overwrites rather than appends to the parent's comment. The format arguments are the
        // first set's minimum and maximum, for example 12 and 15 at position 0, followed by
        // getSetNum(posInCycle) minus one.
        ex.setComments(
                getResources().getString(R.string.progression_uhf_t3_comments,
                        getMinReps(posInCycle, 0),
                        getMaxReps(posInCycle, 0),
                        getSetNum(posInCycle) - 1));
    }

    @Override
    public void interEvaluateExercise(Exercise exercise) {
        // The parent's evaluation runs before the MRS step.
        super.interEvaluateExercise(exercise);
        MRSProgressionUtils.interEvaluateExercise(exercise);
    }

    @Override
    public float getWeightBase(int workoutNum, Exercise curEx, int set) {
        // the base weight is always unknown, independent of the arguments
        return Weight.UNKNOWN;
    }

    @Override
    protected void progressCycles(Exercise ex, int cyclesToAdd) {
        // nothing
    }

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_uhf5_t3);
    }

    @Override
    public String getProgressionDescription() {
        return resources.getString(R.string.progression_uhf_t3_description);
    }

    @Override
    public int getProgressionId() {
        return PROGRESSION_ID;
    }
}
