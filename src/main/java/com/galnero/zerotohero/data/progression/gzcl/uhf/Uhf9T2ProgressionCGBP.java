/*
 * Builds a nine-workout tier 2 scheme from three parallel tables (reps, percentages and AMRAP
 * tags), each indexed by workout and then by set and returned unchanged by the getters.
 * prepareExercise lets the base prepare the exercise and then appends the gzcl_cgbp_comment
 * resource note to its comments. progressCycles is empty, so the fixed tables alone decide every
 * workout.
 */
package com.galnero.zerotohero.data.progression.gzcl.uhf;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.tags.TagManager;
import com.galnero.zerotohero.util.ProgressionListHelper;
import com.galnero.zerotohero.util.StringUtil;

/**
 * Reps:
 * 1. 10-10-10-10
 * 2. 8-8-8-8
 * 3. 6-6-6-6
 * 4. 5-5-5-5-5
 * 5. 4-4-4-4-4
 * 6. 3-3-3-3-3
 * 7. 2-2-2-2-2
 * 8. 1-1-1-1-1-1-1-1-1-1
 * 9. 0
 */
public class Uhf9T2ProgressionCGBP extends UHFT2ProgressionBase {
    public static final int PROGRESSION_ID = 15;

    /**
     * The last row is a single set of 0 reps, paired with a 0 percentage. The other field
     * initializers read these row lengths, so this field must stay declared first.
     */
    private int[][] repList = new int[][]{
            {10, 10, 10, 10},
            {8, 8, 8, 8},
            {6, 6, 6, 6},
            {5, 5, 5, 5, 5},
            {4, 4, 4, 4, 4},
            {3, 3, 3, 3, 3},
            {2, 2, 2, 2, 2},
            {1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
            {0}
    };

    /**
     * There is one value per workout, sized from the matching rep row, rising from 0.65 to 0.9
     * across workouts 1 to 8; for example, workout 4 is five sets at 0.8.
     */
    private float[][] percentageList = new float[][]{
            ProgressionListHelper.easyList(repList[0].length, 0.65f),
            ProgressionListHelper.easyList(repList[1].length, 0.7f),
            ProgressionListHelper.easyList(repList[2].length, 0.75f),
            ProgressionListHelper.easyList(repList[3].length, 0.8f),
            ProgressionListHelper.easyList(repList[4].length, 0.825f),
            ProgressionListHelper.easyList(repList[5].length, 0.85f),
            ProgressionListHelper.easyList(repList[6].length, 0.875f),
            ProgressionListHelper.easyList(repList[7].length, 0.9f),
            ProgressionListHelper.easyList(repList[8].length, 0f)
    };

    /**
     * Only workouts 1, 4, 7 and 9 get a flag, on their last set; for example, workout 4 flags the
     * fifth of its five sets. The other rows come from none and carry no flags.
     */
    private int[][] amrapList = TagManager.convertAmrapToTag(new boolean[][]{
            ProgressionListHelper.onlyLast(repList[0].length),
            ProgressionListHelper.none(repList[1].length),
            ProgressionListHelper.none(repList[2].length),
            ProgressionListHelper.onlyLast(repList[3].length),
            ProgressionListHelper.none(repList[4].length),
            ProgressionListHelper.none(repList[5].length),
            ProgressionListHelper.onlyLast(repList[6].length),
            ProgressionListHelper.none(repList[7].length),
            ProgressionListHelper.onlyLast(repList[8].length)
    });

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
        return amrapList;
    }

    @Override
    public void prepareExercise(Exercise exercise){
        super.prepareExercise(exercise);

        // This runs after the base call, then joins the comments the exercise holds at that point
        // with the resource note, separated by a single space.
        exercise.setComments(StringUtil.join(" ", exercise.getComments(), getResources().getString(R.string.gzcl_cgbp_comment)) );
    }

    @Override
    protected void progressCycles(Exercise exercise, int cycles){
        //no progression
    }

    @Override
    public int getProgressionId() {
        // The value must stay distinct from the sibling progressions' ids, 14 and 16 to 20.
        return PROGRESSION_ID;
    }

    @Override
    public String getProgressionName() {
		return resources.getString(R.string.progression_uhf9_t2_cgbp);
    }
}
