/*
 * Defines a twelve-workout second-tier cycle built from three blocks of three workouts plus a
 * closing workout of triples. Within each block, reps per set step down from 6 to 4 while the
 * intended percentage rises, and each block has one fewer set than the block before it. Rows 10
 * and 11 hold a single zero-rep entry at 0.0. The tables are built from repList at construction
 * and returned unchanged, rest comes from GZCLUtils, and prepareExercise adds a rest note on the
 * last position.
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

public class TheRipplerT2Progression extends CycleProgression {

    public static final int PROGRESSION_ID = 22;

    /**
     * Rows 0 to 8 cycle reps through 6, 5 and 4, with five sets in the first block, four in the
     * second and three in the third. Row 9 is five triples, and rows 10 and 11 are one zero-rep
     * entry each.
     */
    private int[][] repList = {{6, 6, 6, 6, 6}, {5, 5, 5, 5, 5},
            {4, 4, 4, 4, 4}, {6, 6, 6, 6}, {5, 5, 5, 5},
            {4, 4, 4, 4}, {6, 6, 6}, {5, 5, 5}, {4, 4, 4},
            {3, 3, 3, 3, 3}, {0}, {0}};

    /**
     * Rows 2, 5, 8 and 9 take onlyLast flags; these are the lowest-rep workout of each block plus
     * the final triples. The rest take none.
     */
    private int[][] tagList = TagManager.convertAmrapToTag(new boolean[][]{
            ProgressionListHelper.none(repList[0].length),
            ProgressionListHelper.none(repList[1].length),
            ProgressionListHelper.onlyLast(repList[2].length),
            ProgressionListHelper.none(repList[3].length),
            ProgressionListHelper.none(repList[4].length),
            ProgressionListHelper.onlyLast(repList[5].length),
            ProgressionListHelper.none(repList[6].length),
            ProgressionListHelper.none(repList[7].length),
            ProgressionListHelper.onlyLast(repList[8].length),
            ProgressionListHelper.onlyLast(repList[9].length),
            ProgressionListHelper.none(repList[10].length),
            ProgressionListHelper.none(repList[11].length),
    });

    /**
     * Within each block the value rises by 0.05 as reps drop, for example 0.8, 0.85 and 0.9 for
     * rows 0 to 2. Rows 10 and 11 hold 0.0 to match their zero reps.
     */
    private float[][] percentageList = new float[][]{
            RepListUtil.easyList(repList[0].length, 0.8f),
            RepListUtil.easyList(repList[1].length, 0.85f),
            RepListUtil.easyList(repList[2].length, 0.9f),
            RepListUtil.easyList(repList[3].length, 0.825f),
            RepListUtil.easyList(repList[4].length, 0.875f),
            RepListUtil.easyList(repList[5].length, 0.925f),
            RepListUtil.easyList(repList[6].length, 0.85f),
            RepListUtil.easyList(repList[7].length, 0.9f),
            RepListUtil.easyList(repList[8].length, 0.95f),
            RepListUtil.easyList(repList[9].length, 1.0f),
            RepListUtil.easyList(repList[10].length, 0.0f),
            RepListUtil.easyList(repList[11].length, 0.0f)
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
    public int getRest(int workoutNum, int set) {
        // Passes the cycle length and the raw position so GZCLUtils can pick the T2 rest; the set
        // index is not used.
        return GZCLUtils.getT2CycleRest(getCycleLength(), workoutNum);
    }

    @Override
    protected void progressCycles(Exercise exercise, int cycles) {

    }

    @Override
    public void prepareExercise(Exercise exercise) {
        super.prepareExercise(exercise);
        // Only position 11 receives the rest note, and it is appended after any existing comments
        // rather than replacing them.
        if( exercise.getPositionInCycle() == 11 ) {
            exercise.setComments(
                    StringUtil.join(" ",
                            exercise.getComments(),
                            getResources().getString(R.string.gzcl_rippler_t2_comments_rest))
            );
        }
    }

    @Override
    public int getProgressionId() {
        return PROGRESSION_ID;
    }

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_rippler_t2);
    }

    @Override
    public String getProgressionDescription() {
        return resources.getString(R.string.progression_rippler_t2_description);
    }

    @Override
    public String getTrainingMaxDefinition() {
        return resources.getString(R.string.gzcl_rippler_t2_trainingmax_definition);
    }

}
