/*
 * Defines a nine-workout deficit deadlift cycle with the same rep layout as Uhf9T1Progression, but
 * with lower percentages for the first six workouts. prepareExercise appends a per-workout deficit
 * to the exercise comments. The tag table is written out explicitly, and the constant percentage
 * rows are generated from the rep rows' lengths. All four tables, including deficitList, must keep
 * nine rows indexed by position in the cycle.
 */
package com.galnero.zerotohero.data.progression.gzcl.uhf;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.tags.TagManager;
import com.galnero.zerotohero.util.RepListUtil;
import com.galnero.zerotohero.util.StringUtil;

public class Uhf9T1ProgressionDDL extends UHFT1ProgressionBase {
    public static final int PROGRESSION_ID = 13;

    /**
     * Written out by hand rather than with onlyLast, each row has its single true flag on the last
     * set. Lengths must track repList row by row.
     */
    private int[][] tagList = TagManager.convertAmrapToTag(new boolean[][]{
            {false, false, true},
            {false, false, false, true},
            {false, false, false, false, true},
            {false, false, false, false, false, false, true},
            {false, false, false, false, false, true},
            {false, false, false, false, true},
            {false, false, true},
            {false, false, false, false, true},
            {false, false, true}
    });
    /**
     * Must stay above percentageList, whose initializer reads these row lengths.
     */
    private int[][] repList =
            new int[][]{{4, 4, 4}, {3, 3, 3, 3}, {2, 2, 2, 2, 2},
                    {3, 2, 1, 1, 1, 1, 1}, {3, 2, 1, 1, 1, 1}, {3, 2, 1, 1, 1},
                    {3, 3, 3},
                    {1, 1, 1, 1, 1}, {3, 2, 1}};
    /**
     * The first six rows sit .1 to .125 below Uhf9T1Progression; for example, the fourth workout
     * ramps .775 and .8, then five singles at .825. The last three rows match that class.
     */
    private float[][] percentageList = new float[][]{
            RepListUtil.easyList(repList[0].length, .75f),
            RepListUtil.easyList(repList[1].length, .8f),
            RepListUtil.easyList(repList[2].length, .85f),
            new float[]{.775f, .8f, .825f, .825f, .825f, .825f, .825f},
            new float[]{.8f, .825f, .85f, .85f, .85f, .85f},
            new float[]{.825f, .85f, .875f, .875f, .875f},
            RepListUtil.easyList(repList[6].length, .9f),
            RepListUtil.easyList(repList[7].length, .925f),
            new float[]{.95f, .975f, 1f}};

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
    public void prepareExercise(Exercise ex) {
        // Runs first, so the deficit note follows the parent's comment.
        super.prepareExercise(ex);
        String origComment = StringUtil.safeString(ex.getComments());
        // For example, position 4 yields a deficit of 2, and positions 6 to 8 yield 0.
        String deficitComment = getResources().getString(R.string.gzcl_deficit_deadlift_comment,
                getDeficit(ex.getPositionInCycle()));

        ex.setComments(StringUtil.join(" ", origComment, deficitComment));
    }

    @Override
    protected void progressCycles(Exercise ex, int cyclesToAdd) {
        // nothing
    }

    /**
     * Gives 3 for the first three workouts, 2 for the next three and 0 for the last three. Field
     * initializers run in textual order, but no other initializer reads this one, so its placement
     * below the methods is harmless.
     */
    private int[] deficitList = new int[]{3, 3, 3, 2, 2, 2, 0, 0, 0};

    private int getDeficit(int positionInCycle) {
        // A position outside 0 to 8 throws ArrayIndexOutOfBoundsException.
        return deficitList[positionInCycle];
    }

    @Override
    public int getProgressionId() {
        return PROGRESSION_ID;
    }

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_uhf9_t1_ddl);
    }
}
