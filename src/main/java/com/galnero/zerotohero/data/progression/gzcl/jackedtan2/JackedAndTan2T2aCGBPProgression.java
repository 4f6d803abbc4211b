/*
 * Defines a fixed twelve-workout cycle for a bench press variant. repList gives the reps per set
 * for each cycle position, percentageList gives the matching load fractions, and tagList gives the
 * per-set tags. The getters hand these arrays to the inherited progression logic, and
 * getWeightBase supplies the bench press training max as the weight reference. prepareExercise
 * adds a cue or a rest note after the base setup has run, and rest time comes from
 * JackedAndTan2T2aProgressionBase, which repeats its pattern every six positions.
 */
package com.galnero.zerotohero.data.progression.gzcl.jackedtan2;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.tags.TagManager;
import com.galnero.zerotohero.util.StringUtil;

import static com.galnero.zerotohero.util.ProgressionListHelper.none;
import static com.galnero.zerotohero.util.RepListUtil.easyList;

public class JackedAndTan2T2aCGBPProgression extends JackedAndTan2T2aProgressionBase {

    public static final int PROGRESSION_ID = 30;

    /**
     * Rows are cycle positions 0 to 11, and rows 5 and 11 are empty, which makes them rest
     * workouts. This field must stay declared before tagList and percentageList, because Java runs
     * field initializers in textual order and both of those read repList row lengths; moving it
     * below them would throw a NullPointerException.
     */
    private int[][] repList = new int[][]{{10, 10, 10, 10}, {8, 8, 8, 8}, {6, 6, 6, 6}, {4, 4, 4, 4, 4}, {2, 2, 2, 2, 2, 2, 2}, new int[]{}, {6, 6, 6, 6, 6}, {5, 5, 5, 5, 5}, {4, 4, 4, 4, 4}, {3, 3, 3, 3, 3, 3}, {2, 2, 2, 2, 2, 2, 2}, new int[]{}};
    private int[][] tagList = TagManager.convertAmrapToTag(new boolean[][]{none(repList[0].length), none(repList[1].length), none(repList[2].length), none(repList[3].length), none(repList[4].length), none(repList[5].length), none(repList[6].length), none(repList[7].length), none(repList[8].length), none(repList[9].length), none(repList[10].length), none(repList[11].length)});
    /**
     * Each row is sized to its rep row, so a change to a set count in repList carries over; for
     * example, position 4 yields seven entries at 0.8. Empty rest rows use 0.
     */
    private float[][] percentageList = new float[][]{easyList(repList[0].length, 0.5f), easyList(repList[1].length, 0.6f), easyList(repList[2].length, 0.7f), easyList(repList[3].length, 0.75f), easyList(repList[4].length, 0.8f), easyList(repList[5].length, 0f), easyList(repList[6].length, 0.7f), easyList(repList[7].length, 0.75f), easyList(repList[8].length, 0.8f), easyList(repList[9].length, 0.825f), easyList(repList[10].length, 0.85f), easyList(repList[11].length, 0f)};

    // No progression between cycles
    @Override
    protected void progressCycles(Exercise exercise, int cycles) {
    }

    @Override
    public float getWeightBase(int workoutNum, Exercise exercise, int set) {
        // Ignores workoutNum, exercise and set, so every set uses the same bench press training
        // max as its reference weight.
        return getTrainingMax("BENCHPRESS").getWeight();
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
    public void prepareExercise(Exercise exercise) {
        super.prepareExercise(exercise);
        // An empty set list marks a rest workout and gets the rest note. Otherwise the close-grip
        // cue is appended to whatever comments super has already set.
        if (exercise.getMovementSetList().size() == 0) {
            exercise.setComments(StringUtil.join(" ", exercise.getComments(), getResources().getString(R.string.progression_jnt2_t2a_rest_comment)));
        } else {
            exercise.setComments(StringUtil.join(" ", exercise.getComments(), getResources().getString(R.string.progression_jnt2_t2a_cgbp_comment)));
        }
    }

    @Override
    public int getProgressionId() {
        return PROGRESSION_ID;
    }

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_jnt2_t2a_cgbp);
    }

    @Override
    public String getProgressionDescription() {
        return resources.getString(R.string.progression_jnt2_t2a_cgbp_description);
    }
}
