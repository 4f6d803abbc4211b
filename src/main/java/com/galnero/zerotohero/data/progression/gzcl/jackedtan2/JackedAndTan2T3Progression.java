/*
 * Defines a twelve-workout third-tier cycle whose loads are left unknown. Each non-empty workout
 * has one leading set followed by three one-rep AMRAP sets, and workouts 6 and 11 have no sets at
 * all. The rep, tag and percentage tables are all built from minRepList when the object is
 * constructed, and the getters hand those same arrays to CycleProgression. prepareExercise writes
 * each workout's instruction text, and interEvaluateExercise adds the shared MRS step after the
 * base evaluation.
 */
package com.galnero.zerotohero.data.progression.gzcl.jackedtan2;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.Weight;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.progression.CycleProgression;
import com.galnero.zerotohero.data.progression.MRSProgressionUtils;
import com.galnero.zerotohero.data.progression.gzcl.GZCLUtils;
import com.galnero.zerotohero.data.tags.TagManager;
import com.galnero.zerotohero.util.RepListUtil;
import com.galnero.zerotohero.util.StringUtil;

public class JackedAndTan2T3Progression extends CycleProgression {

    public static final int PROGRESSION_ID = 27;

    /**
     * Rows are workouts in cycle order and entries are minimum reps per set. The leading entry
     * drops by two each workout, from 20 to 10 and then from 18 to 12, and the two empty rows give
     * workouts with no sets.
     */
    private int[][] minRepList = {{20, 1, 1, 1},  {18, 1, 1, 1},  {16, 1, 1, 1},  {14, 1, 1, 1},  {12, 1, 1, 1},  {10, 1, 1, 1},  {}, {18, 1, 1, 1},  {16, 1, 1, 1},  {14, 1, 1, 1},  {12, 1, 1, 1},  {}};

    /**
     * Derived from minRepList, so it must stay declared after it, because instance initializers
     * run top to bottom.
     */
    private int[][] intendedRepList = MRSProgressionUtils.createMRSIntendedList(minRepList);

    /**
     * In each non-empty row the first set is not AMRAP and the other three are. The empty rows
     * stay empty so every row lines up with minRepList.
     */
    private int[][] tagList = TagManager.convertAmrapToTag(new boolean[][]{{false, true, true, true}, {false, true, true, true}, {false, true, true, true}, {false, true, true, true}, {false, true, true, true}, {false, true, true, true}, {}, {false, true, true, true}, {false, true, true, true}, {false, true, true, true}, {false, true, true, true}, {}});

    /**
     * Each row is built from the set count of the matching minRepList row and Weight.UNKNOWN, so
     * this table has the same shape as the rep tables, including the two empty rows.
     */
    private float[][] percentageList = new float[][]{
            RepListUtil.easyList(minRepList[0].length, Weight.UNKNOWN),
            RepListUtil.easyList(minRepList[1].length, Weight.UNKNOWN),
            RepListUtil.easyList(minRepList[2].length, Weight.UNKNOWN),
            RepListUtil.easyList(minRepList[3].length, Weight.UNKNOWN),
            RepListUtil.easyList(minRepList[4].length, Weight.UNKNOWN),
            RepListUtil.easyList(minRepList[5].length, Weight.UNKNOWN),
            RepListUtil.easyList(minRepList[6].length, Weight.UNKNOWN),
            RepListUtil.easyList(minRepList[7].length, Weight.UNKNOWN),
            RepListUtil.easyList(minRepList[8].length, Weight.UNKNOWN),
            RepListUtil.easyList(minRepList[9].length, Weight.UNKNOWN),
            RepListUtil.easyList(minRepList[10].length, Weight.UNKNOWN),
            RepListUtil.easyList(minRepList[11].length, Weight.UNKNOWN)
    };

    @Override
    public float[][] getIntendedPercentagesList() {
        return percentageList;
    }

    @Override
    public int[][] getIntendedRepsList() {
        return intendedRepList;
    }

    @Override
    public int[][] getMinRepsList() {
        return minRepList;
    }

    @Override
    public int[][] getTagList() {
        return this.tagList;
    }

    @Override
    protected void progressCycles(Exercise exercise, int cycles) {

    }

    @Override
    public float getWeightBase(int workoutNum, Exercise exercise, int set) {
        // Returns zero for every workout and set, in line with the unknown percentages above.
        return 0f;
    }

    @Override
    public int getRest(int workoutNum, int set) {
        // Uses a fixed length of six and folds the twelve positions onto it, so position 7 asks
        // for the same rest as position 1; the set index is ignored.
        return GZCLUtils.getT3CycleRest(6, workoutNum % 6);
    }

    @Override
    public void prepareExercise(Exercise exercise) {

        super.prepareExercise(exercise);
        // An empty set list, as the empty rows produce, gets the rest note appended after any
        // existing comments rather than replacing them.
        if (exercise.getMovementSetList().size() == 0) {
            exercise.setComments(
                    StringUtil.join(" ",
                            exercise.getComments(),
                            getResources().
                                    getString(R.string.progression_jnt2_t3_rest_comment))
            );
        }
        else {
            // Unlike the rest branch, this overwrites the comments, formatting set 0's intended
            // reps and getSetNum minus one into the text.
            int numWorkout = exercise.getPositionInCycle();
            exercise.setComments(
                    getResources().getString(R.string.progression_jnt2_t3_comment, getIntendedReps(numWorkout, 0), getSetNum(numWorkout) - 1));
        }
    }

    @Override
    public void interEvaluateExercise(Exercise exercise) {
        super.interEvaluateExercise(exercise);
        // Runs after the base evaluation, so the MRS step sees the exercise as the base class left
        // it.
        MRSProgressionUtils.interEvaluateExercise(exercise);
    }

    @Override
    public int getProgressionId() {
        return PROGRESSION_ID;
    }

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_jnt2_t3);
    }

    @Override
    public String getProgressionDescription() {
        return resources.getString(R.string.progression_jnt2_t3_description);
    }
}
