/*
 * Defines a twelve-workout third-tier cycle of one-rep sets, each flagged AMRAP at a percentage of
 * 1.0, so the work in each workout is measured by total reps rather than by load. After the base
 * evaluation, postEvaluateExercise sums the completed reps. On positions 3, 6 and 9 it raises the
 * training max by a step chosen from that total, with the thresholds growing later in the cycle.
 * Rows 10 and 11 hold one zero-rep entry, and prepareExercise marks both as rest.
 */
package com.galnero.zerotohero.data.progression.gzcl.rippler;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.Weight;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.exercise.ExerciseManager;
import com.galnero.zerotohero.data.progression.CycleProgression;
import com.galnero.zerotohero.data.progression.gzcl.GZCLUtils;
import com.galnero.zerotohero.data.tags.TagManager;
import com.galnero.zerotohero.util.MathUtil;
import com.galnero.zerotohero.util.ProgressionListHelper;
import com.galnero.zerotohero.util.RepListUtil;
import com.galnero.zerotohero.util.StringUtil;

public class TheRipplerT3Progression extends CycleProgression {

    public static final int PROGRESSION_ID = 23;

    /**
     * Each entry is a one-rep AMRAP set, so a row's length is its set count: five sets for rows 0
     * to 2, four for rows 3 to 5, three for rows 6 to 8 and two for row 9.
     */
    private int[][] repList = {{1, 1, 1, 1, 1}, {1, 1, 1, 1, 1},
            {1, 1, 1, 1, 1}, {1, 1, 1, 1}, {1, 1, 1, 1},
            {1, 1, 1, 1}, {1, 1, 1}, {1, 1, 1}, {1, 1, 1},
            {1, 1}, {0}, {0}};

    /**
     * Every set in every row is flagged AMRAP, including the zero-rep entries in rows 10 and 11.
     */
    private int[][] tagList = TagManager.convertAmrapToTag(new boolean[][]{
            ProgressionListHelper.all(repList[0].length),
            ProgressionListHelper.all(repList[1].length),
            ProgressionListHelper.all(repList[2].length),
            ProgressionListHelper.all(repList[3].length),
            ProgressionListHelper.all(repList[4].length),
            ProgressionListHelper.all(repList[5].length),
            ProgressionListHelper.all(repList[6].length),
            ProgressionListHelper.all(repList[7].length),
            ProgressionListHelper.all(repList[8].length),
            ProgressionListHelper.all(repList[9].length),
            ProgressionListHelper.all(repList[10].length),
            ProgressionListHelper.all(repList[11].length)
    });

    /**
     * Every row uses 1.0, so no workout in the cycle is weighted differently from another.
     */
    private float[][] percentageList = new float[][]{
            RepListUtil.easyList(repList[0].length, 1.0f),
            RepListUtil.easyList(repList[1].length, 1.0f),
            RepListUtil.easyList(repList[2].length, 1.0f),
            RepListUtil.easyList(repList[3].length, 1.0f),
            RepListUtil.easyList(repList[4].length, 1.0f),
            RepListUtil.easyList(repList[5].length, 1.0f),
            RepListUtil.easyList(repList[6].length, 1.0f),
            RepListUtil.easyList(repList[7].length, 1.0f),
            RepListUtil.easyList(repList[8].length, 1.0f),
            RepListUtil.easyList(repList[9].length, 1.0f),
            RepListUtil.easyList(repList[10].length, 1.0f),
            RepListUtil.easyList(repList[11].length, 1.0f)
    };

    @Override
    public float[][] getIntendedPercentagesList() {
        return percentageList;
    }

    @Override
    public int[][] getIntendedRepsList() {
        return repList;
    }

    @Override
    public int[][] getTagList() {
        return tagList;
    }

    @Override
    protected void progressCycles(Exercise exercise, int cycles) {

    }

    @Override
    public int getRest(int workoutNum, int set) {
        // Passes the cycle length and the raw position so GZCLUtils can pick the T3 rest; the set
        // index is not used.
        return GZCLUtils.getT3CycleRest(getCycleLength(), workoutNum);
    }

    @Override
    public void prepareExercise(Exercise exercise) {
        super.prepareExercise(exercise);
        // Both zero-rep rows, positions 10 and 11, get the rest note appended after any existing
        // comments.
        if( exercise.getPositionInCycle() == 11 || exercise.getPositionInCycle() == 10 ) {
            exercise.setComments(
                    StringUtil.join(" ",
                            exercise.getComments(),
                            getResources().getString(R.string.gzcl_rippler_t3_comments_rest))
            );
        }
    }

    @Override
    public void postEvaluateExercise(Exercise exercise) {
        // The base evaluation runs first, and the training max increase below comes after it.
        super.postEvaluateExercise(exercise);

        // The sum of completed reps is the only input to the increment tiers below.
        int totalReps = ExerciseManager.totalCompletedReps(exercise);

        // Starts at zero so that positions outside the check, or totals below every tier, leave
        // the training max unchanged.
        Weight weightIncrement = Weight.zero();

        // Every third workout, raise the training max depending on the total reps done
        if( exercise.getPositionInCycle() % 3 == 0 && exercise.getPositionInCycle() != 0 ) {
            // progressionTime shifts every threshold up by 10 reps per step. With progressionTime
            // 0 the cut-offs are 50, 40 and 30, and with 1 they are 60, 50 and 40.
            int progressionTime = MathUtil.wholeAmouns(exercise.getPositionInCycle(),3) - 1;
            // Tiers are checked from the highest down and use strict greater-than. With
            // progressionTime 0, a total of 45 lands in the middle tier, 51 reaches the top tier,
            // and exactly 30 earns nothing.
            if( totalReps > 50 + progressionTime * 10 ) {
                // Each tier passes a pair of values to Weight.from, and in every tier the second
                // value is twice the first.
                weightIncrement = Weight.from(7.5f, 15.0f);
            }
            else if( totalReps > 40 + progressionTime * 10 ) {
                weightIncrement = Weight.from(5.0f, 10.0f);
            }
            else if( totalReps > 30 + progressionTime * 10 ) {
                weightIncrement = Weight.from(2.5f, 5.0f);
            }
        }

        // The call is skipped when no tier matched, so a low total or an unchecked position never
        // reaches upTrainingMax.
        if( weightIncrement.nonZero() ) {
            upTrainingMax(exercise, weightIncrement.value());
        }
    }

    @Override
    public int getProgressionId() {
        return PROGRESSION_ID;
    }

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_rippler_t3);
    }

    @Override
    public String getProgressionDescription() {
        return resources.getString(R.string.progression_rippler_t3_description);
    }

    @Override
    public String getTrainingMaxDefinition() {
        return resources.getString(R.string.gzcl_rippler_t3_trainingmax_definition);
    }

}
