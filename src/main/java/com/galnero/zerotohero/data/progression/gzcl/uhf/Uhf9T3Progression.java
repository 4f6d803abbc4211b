/*
 * Defines a nine-workout tier 3 scheme by rep ranges rather than loads. Each set has a minimum and
 * a maximum, held in two parallel tables indexed by workout and then by set. getIntendedRepsList
 * exposes the maxima, getMinReps and getMaxReps read single cells, and getWeightBase returns 0 for
 * every set, so the percentage table only supplies the expected shape. prepareExercise replaces
 * the exercise comments with a summary of the workout's first set, interEvaluateExercise passes
 * the exercise to MRSProgressionUtils after the base has run, and progressCycles does nothing.
 */
package com.galnero.zerotohero.data.progression.gzcl.uhf;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.Weight;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.progression.CycleProgression;
import com.galnero.zerotohero.data.progression.MRSProgressionUtils;
import com.galnero.zerotohero.data.tags.TagManager;
import com.galnero.zerotohero.util.ProgressionListHelper;

/**
 * Tier 3 progression with a min/max rep range per set. Every set after the first is AMRAP.
 * <p/>
 * 12-15, then 4 sets
 * 12-15, then 4 sets
 * 10-12, then 3 sets
 * 10-12, then 3 sets
 *  8-10, then 2 sets
 *  8-10, then 2 sets
 *  6-8, then 1 set
 *  6-8, then 1 set
 * 10
 */
public class Uhf9T3Progression extends CycleProgression {
    public static final int PROGRESSION_ID = 20;

    /**
     * After the first set each minimum is 1, so later sets span 1 up to the row's maximum; for
     * example, workout 1 is 12-15 and then four sets of 1-15. The last workout is a single set of
     * exactly 10.
     */
    private int[][] minRepList = new int[][]{
            {12, 1, 1, 1, 1},
            {12, 1, 1, 1, 1},
            {10, 1, 1, 1},
            {10, 1, 1, 1},
            {8, 1, 1},
            {8, 1, 1},
            {6, 1},
            {6, 1},
            {10},
    };

    /**
     * This table must match minRepList row for row and set for set, because both getters index the
     * two tables with the same workout and set values.
     */
    private int[][] maxRepList = new int[][]{
            {15, 15, 15, 15, 15},
            {15, 15, 15, 15, 15},
            {12, 12, 12, 12},
            {12, 12, 12, 12},
            {10, 10, 10},
            {10, 10, 10},
            {8, 8},
            {8, 8},
            {10},
    };
    //placeholder percentage; the weight base is always 0

    private float[][] percentageList = new float[][]{
            ProgressionListHelper.easyList(minRepList[0].length, Weight.UNKNOWN),
            ProgressionListHelper.easyList(minRepList[1].length, Weight.UNKNOWN),
            ProgressionListHelper.easyList(minRepList[2].length, Weight.UNKNOWN),
            ProgressionListHelper.easyList(minRepList[3].length, Weight.UNKNOWN),
            ProgressionListHelper.easyList(minRepList[4].length, Weight.UNKNOWN),
            ProgressionListHelper.easyList(minRepList[5].length, Weight.UNKNOWN),
            ProgressionListHelper.easyList(minRepList[6].length, Weight.UNKNOWN),
            ProgressionListHelper.easyList(minRepList[7].length, Weight.UNKNOWN),
            ProgressionListHelper.easyList(minRepList[8].length, Weight.UNKNOWN),
    };


    /**
     * The first set of every workout is left unflagged and every later set is flagged, so the
     * single-set last workout carries no flag at all.
     */
    private int[][] amrapList = TagManager.convertAmrapToTag(new boolean[][]{
            {false, true, true, true, true},
            {false, true, true, true, true},
            {false, true, true, true},
            {false, true, true, true},
            {false, true, true},
            {false, true, true},
            {false, true},
            {false, true},
            {false},
    });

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
        // This returns the maxima, so anything reading intended reps sees the top of each range;
        // the minima are reachable only through getMinReps.
        return maxRepList;
    }



    @Override
    public int getMinReps(int workoutNum, int set){
        // There is no bounds check, so an index past the table throws
        // ArrayIndexOutOfBoundsException; for example, set 3 of workout index 6 fails because that
        // row has two sets.
        return minRepList[workoutNum][set];
    }

    @Override
    public int getMaxReps(int workoutNum, int set){
        return maxRepList[workoutNum][set];
    }

    @Override
    public void prepareExercise(Exercise exercise){
        super.prepareExercise(exercise);

        int numWorkout = exercise.getPositionInCycle();
        // This overwrites the comments rather than appending to them. For workout index 0 the
        // first two arguments are 12 and 15, and the third is one less than getSetNum, counting
        // only the sets after the first.
        exercise.setComments(getResources().getString(R.string.progression_uhf_t3_comments, getMinReps(numWorkout, 0), getMaxReps(numWorkout, 0), getSetNum(numWorkout) - 1));
    }

    @Override
    public void interEvaluateExercise(Exercise exercise){
        super.interEvaluateExercise(exercise);
        // The base evaluation runs first, so MRSProgressionUtils works on the exercise as the base
        // left it.
        MRSProgressionUtils.interEvaluateExercise(exercise);
    }

    @Override
    public float getWeightBase(int workoutNum, Exercise exercise, int set){
        // It returns 0 whatever the workout, exercise or set, which is why percentageList holds
        // only Weight.UNKNOWN placeholders.
        return 0;
    }

    @Override
    protected void progressCycles(Exercise exercise, int cycles) {
    }

    @Override
    public int getProgressionId() {
        // The value must stay distinct from the sibling ids 14 to 19.
        return PROGRESSION_ID;
    }

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_uhf5_t3);
    }

    @Override
    public String getProgressionDescription() {
        // This is the only class here that supplies a description, a fixed resource string that
        // does not vary by workout.
        return resources.getString(R.string.progression_uhf_t3_description);
    }
}
