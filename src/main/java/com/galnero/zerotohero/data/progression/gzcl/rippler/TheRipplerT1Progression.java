/*
 * Defines a twelve-workout first-tier cycle in which each workout is a fixed number of equal sets
 * at one intended percentage. The percentages climb in a wave from 0.85 to 1.0 while reps per set
 * fall toward singles. The tag and percentage tables are built from repList at construction and
 * returned unchanged by the getters, rest comes from GZCLUtils, and prepareExercise only adds a
 * note on the final workout.
 */
package com.galnero.zerotohero.data.progression.gzcl.rippler;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.progression.CycleProgression;
import com.galnero.zerotohero.data.progression.gzcl.GZCLUtils;
import com.galnero.zerotohero.data.tags.TagManager;
import com.galnero.zerotohero.util.ProgressionListHelper;
import com.galnero.zerotohero.util.RepListUtil;
import com.galnero.zerotohero.util.StringUtil;

public class TheRipplerT1Progression extends CycleProgression {

    public static final int PROGRESSION_ID = 21;

    /**
     * Rows are workouts in cycle order and entries are reps per set. For example, row 7 is nine
     * singles, and rows 9 and 11 are each one single.
     */
    private int[][] repList = {{5, 5, 5}, {3, 3, 3, 3}, {4, 4, 4},
            {2, 2, 2, 2, 2}, {4, 4, 4}, {2, 2, 2, 2}, {3, 3, 3},
            {1, 1, 1, 1, 1, 1, 1, 1, 1}, {2, 2, 2}, {1}, {2, 2, 2, 2}, {1}};
    /**
     * Rows 1, 4, 7, 8 and 10 take their AMRAP flags from onlyLast, and the others take theirs from
     * none. Each row is sized from repList so the tables stay aligned.
     */
    private int[][] tagList = TagManager.convertAmrapToTag(new boolean[][]{
            ProgressionListHelper.none(repList[0].length),
            ProgressionListHelper.onlyLast(repList[1].length),
            ProgressionListHelper.none(repList[2].length),
            ProgressionListHelper.none(repList[3].length),
            ProgressionListHelper.onlyLast(repList[4].length),
            ProgressionListHelper.none(repList[5].length),
            ProgressionListHelper.none(repList[6].length),
            ProgressionListHelper.onlyLast(repList[7].length),
            ProgressionListHelper.onlyLast(repList[8].length),
            ProgressionListHelper.none(repList[9].length),
            ProgressionListHelper.onlyLast(repList[10].length),
            ProgressionListHelper.none(repList[11].length),
    });

    /**
     * Holds one value per workout, sized by that row's set count. Fewer reps pair with higher
     * values: row 0 (three fives) is at 0.85, while row 3 (five doubles) is at 0.925.
     */
    private float[][] percentageList = new float[][]{
            RepListUtil.easyList(repList[0].length, 0.85f),
            RepListUtil.easyList(repList[1].length, 0.9f),
            RepListUtil.easyList(repList[2].length, 0.875f),
            RepListUtil.easyList(repList[3].length, 0.925f),
            RepListUtil.easyList(repList[4].length, 0.9f),
            RepListUtil.easyList(repList[5].length, 0.95f),
            RepListUtil.easyList(repList[6].length, 0.925f),
            RepListUtil.easyList(repList[7].length, 0.975f),
            RepListUtil.easyList(repList[8].length, 0.95f),
            RepListUtil.easyList(repList[9].length, 1.0f),
            RepListUtil.easyList(repList[10].length, 0.9f),
            RepListUtil.easyList(repList[11].length, 1.0f)
    };

    @Override
    public int getRest(int workoutNum, int set) {
        // Passes the cycle length and the raw position so GZCLUtils can pick the T1 rest; the set
        // index is not used.
        return GZCLUtils.getT1CycleRest(getCycleLength(), workoutNum);
    }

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
    public void prepareExercise(Exercise exercise) {
        super.prepareExercise(exercise);
        // Position 11 is the last row of the tables, so only that workout gets the extra note,
        // appended after any existing comments.
        if( exercise.getPositionInCycle() == 11 ) {
            exercise.setComments(
                    StringUtil.join(" ",
                            exercise.getComments(),
                            getResources().getString(R.string.gzcl_rippler_t1_comments_last_week))
            );
        }
    }

    @Override
    public int getProgressionId() {
        return PROGRESSION_ID;
    }

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_rippler_t1);
    }

    @Override
    public String getProgressionDescription() {
        return resources.getString(R.string.progression_rippler_t1_description);
    }

    @Override
    public String getTrainingMaxDefinition() {
        return resources.getString(R.string.gzcl_rippler_t1_trainingmax_definition);
    }

}
