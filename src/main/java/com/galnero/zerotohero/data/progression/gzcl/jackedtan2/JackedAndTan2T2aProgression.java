/*
 * Defines the generic T2a cycle of twelve positions with falling reps and rising load fractions,
 * where the empty rows at 5 and 11 are rest workouts. The getters hand these fixed arrays to the
 * inherited progression logic, and only rest workouts receive an extra comment. Neither the weight
 * reference nor the rest time is overridden here; rest comes from the T2a base, which repeats
 * every six positions.
 */
package com.galnero.zerotohero.data.progression.gzcl.jackedtan2;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.tags.TagManager;
import com.galnero.zerotohero.util.StringUtil;

import static com.galnero.zerotohero.util.ProgressionListHelper.none;
import static com.galnero.zerotohero.util.RepListUtil.easyList;

public class JackedAndTan2T2aProgression extends JackedAndTan2T2aProgressionBase {

    public static final int PROGRESSION_ID = 29;

    /**
     * Positions 0 to 4 go from four sets of 10 down to seven sets of 2, and positions 6 to 10 go
     * from five sets of 6 down to seven sets of 2. This field must precede tagList and
     * percentageList, whose initializers read these row lengths.
     */
    private int[][] repList = new int[][]{{10, 10, 10, 10}, {8, 8, 8, 8}, {6, 6, 6, 6}, {4, 4, 4, 4, 4}, {2, 2, 2, 2, 2, 2, 2}, new int[]{}, {6, 6, 6, 6, 6}, {5, 5, 5, 5, 5}, {4, 4, 4, 4, 4}, {3, 3, 3, 3, 3, 3}, {2, 2, 2, 2, 2, 2, 2}, new int[]{}};
    private int[][] tagList = TagManager.convertAmrapToTag(new boolean[][]{none(repList[0].length), none(repList[1].length), none(repList[2].length), none(repList[3].length), none(repList[4].length), none(repList[5].length), none(repList[6].length), none(repList[7].length), none(repList[8].length), none(repList[9].length), none(repList[10].length), none(repList[11].length)});
    /**
     * Empty rest rows produce empty percentage rows. For example, position 9 gives six sets at
     * 0.825.
     */
    private float[][] percentageList = new float[][]{easyList(repList[0].length, 0.5f), easyList(repList[1].length, 0.6f), easyList(repList[2].length, 0.7f), easyList(repList[3].length, 0.75f), easyList(repList[4].length, 0.8f), easyList(repList[5].length, 0f), easyList(repList[6].length, 0.7f), easyList(repList[7].length, 0.75f), easyList(repList[8].length, 0.8f), easyList(repList[9].length, 0.825f), easyList(repList[10].length, 0.85f), easyList(repList[11].length, 0f)};

    // No progression between cycles
    @Override
    protected void progressCycles(Exercise exercise, int cycles) {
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
        // Training days keep whatever comments super set, and only an empty set list gets the rest
        // note appended.
        if (exercise.getMovementSetList().size() == 0) {
            exercise.setComments(StringUtil.join(" ", exercise.getComments(), getResources().getString(R.string.progression_jnt2_t3_rest_comment)));
        }
    }

    @Override
    public int getProgressionId() {
        return PROGRESSION_ID;
    }

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_jnt2_t2a);
    }

    @Override
    public String getProgressionDescription() {
        return resources.getString(R.string.progression_jnt2_t2a_description);
    }
}
