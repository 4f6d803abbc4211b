/*
 * Generic twelve-workout T1 plan with fixed fractions of 0.70 to 0.85 for positions 0 to 4 and
 * Weight.UNKNOWN for positions 6 to 11. Its tables are protected rather than private. The call
 * sequence matches the lift-specific plans: prepareExercise unsets the top set's weight and adds a
 * one-set or multi-set comment. From position 6, interEvaluateExercise fills in each unfinished
 * later set as a fraction of the first set's performed weight.
 */
package com.galnero.zerotohero.data.progression.gzcl.jackedtan2;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.Weight;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.movements.MovementSet;
import com.galnero.zerotohero.data.tags.TagManager;
import com.galnero.zerotohero.util.ProgressionListHelper;
import com.galnero.zerotohero.util.RepListUtil;
import com.galnero.zerotohero.util.StringUtil;

import java.util.List;

public class JackedAndTan2T1Progression extends JackedAndTan2T1ProgressionBase {

	public static final int PROGRESSION_ID = 31;

	/**
	 * Positions 6 to 11 minus this value give rows 0 to 5 of percentageList2.
	 */
	private static final int MESOCYCLE_CD_START_INDEX = 6;

	//Rep list for each day
	//day, set, reps
	protected int[][] repList = new int[][]{
			{10, 6, 6, 6},
			{8, 5, 5, 5},
			{6, 4, 4, 4},
			{4, 3, 3, 3},
			{2, 2, 2, 2, 2},
			{1},
			{6, 3, 3, 3, 3, 3},
			{4, 2, 2, 2, 2, 2},
			{2, 1, 1, 1, 1, 1},
			{5, 2, 2, 2},
			{3, 1, 1, 1},
			{1},
	};

	@Override
	public float[][] getIntendedPercentagesList() {
		return percentageList;
	}

	/**
	 * Rows follow repList row lengths via easyList; position 5 is a lone set at 0, while positions
	 * 6 onward rely on interEvaluateExercise for their later sets.
	 */
	protected float[][] percentageList = new float[][]{
			RepListUtil.easyList(repList[0].length, 0.70f),
			RepListUtil.easyList(repList[1].length, 0.75f),
			RepListUtil.easyList(repList[2].length, 0.80f),
			RepListUtil.easyList(repList[3].length, 0.85f),
			RepListUtil.easyList(repList[4].length, 0.80f),
			RepListUtil.easyList(repList[5].length, 0),
			// marker value: weights of these days are not preset
			RepListUtil.easyList(repList[6].length, Weight.UNKNOWN),
			RepListUtil.easyList(repList[7].length, Weight.UNKNOWN),
			RepListUtil.easyList(repList[8].length, Weight.UNKNOWN),
			RepListUtil.easyList(repList[9].length, Weight.UNKNOWN),
			RepListUtil.easyList(repList[10].length, Weight.UNKNOWN),
			RepListUtil.easyList(repList[11].length, Weight.UNKNOWN),
	};

	@Override
	public int[][] getIntendedRepsList() {
		return repList;
	}

	/**
	 * The single-set positions 5 and 11 use none; every other position uses onlyLast over its set
	 * count.
	 */
	protected int[][] tagList = TagManager.convertAmrapToTag(new boolean[][]{
			ProgressionListHelper.onlyLast(repList[0].length),
			ProgressionListHelper.onlyLast(repList[1].length),
			ProgressionListHelper.onlyLast(repList[2].length),
			ProgressionListHelper.onlyLast(repList[3].length),
			ProgressionListHelper.onlyLast(repList[4].length),
			ProgressionListHelper.none(repList[5].length),
			ProgressionListHelper.onlyLast(repList[6].length),
			ProgressionListHelper.onlyLast(repList[7].length),
			ProgressionListHelper.onlyLast(repList[8].length),
			ProgressionListHelper.onlyLast(repList[9].length),
			ProgressionListHelper.onlyLast(repList[10].length),
			ProgressionListHelper.none(repList[11].length),
	});

	@Override
	public int[][] getTagList() {
		return tagList;
	}

	@Override
	protected void progressCycles(Exercise exercise, int cycles) {

	}

	@Override
	public void prepareExercise(Exercise prevExercise) {
		super.prepareExercise(prevExercise);
		// marker weight: the top set's weight is not preset
		if (prevExercise.getMovementSetList().size() > 0)
			prevExercise.getMovementSetList().get(0).setIntendedWeight(Weight.UNKNOWN);

		// Reps of the first set at this position are formatted into the multi-set comment; for
		// example, position 1 gives 8.
		int workoutNum = prevExercise.getPositionInCycle();
		int reps = getIntendedReps(workoutNum, 0);

		// Positions 5 and 11 hold one set and take the 1RM comment; all others hold four to six
		// sets.
		if (prevExercise.getMovementSetList().size() > 1) {
			prevExercise.setComments(StringUtil.join(" ", prevExercise.getComments(),
					getResources().getString(R.string.progression_jnt2_t1_comment_mesocycle_ab_non1rm, reps)));
		} else {
			prevExercise.setComments(StringUtil.join(" ", prevExercise.getComments(),
					getResources().getString(R.string.progression_jnt2_t1_comment_mesocycle_ab_1rm)));
		}
	}

	/**
	 * Row r belongs to position r + 6 and matches that repList row in length, so index i stays in
	 * range when the exercise has that many sets.
	 */
	protected float[][] percentageList2 = new float[][]{
			RepListUtil.easyList(repList[6].length, 0.85f),
			RepListUtil.easyList(repList[7].length, 0.85f),
			RepListUtil.easyList(repList[8].length, 0.85f),
			RepListUtil.easyList(repList[9].length, 0.90f),
			RepListUtil.easyList(repList[10].length, 0.90f),
			RepListUtil.easyList(repList[11].length, 0),
	};

	@Override
	public void interEvaluateExercise(Exercise prevExercise) {
		super.interEvaluateExercise(prevExercise);
		if (prevExercise.getPositionInCycle() >= MESOCYCLE_CD_START_INDEX) {
			List<MovementSet> sets = prevExercise.getMovementSetList();
			// No weights change until the first set is completed, since its performed weight
			// drives the rest.
			if (sets.size() >= 1 && sets.get(0).isCompleted()) {
				float AMRAP1RM = sets.get(0).getPerformedWeight();
				for (int i = 1; i < sets.size(); i++) {
					MovementSet set = sets.get(i);
					// Example: position 10 maps to row 4 with 0.90, so a first set performed at
					// 120 gives 108 for each unfinished later set.
					float percentage = percentageList2[prevExercise.getPositionInCycle() - MESOCYCLE_CD_START_INDEX][i];
					// Completed sets keep their own weight.
					if (!set.isCompleted())
						set.setIntendedWeight(percentage * AMRAP1RM);
				}
			}
		}
	}

	@Override
	public int getProgressionId() {
		return PROGRESSION_ID;
	}

	@Override
	public String getProgressionName() {
		return resources.getString(R.string.progression_jnt2_t1);
	}

	@Override
	public String getProgressionDescription() {
		return resources.getString(R.string.progression_jnt2_t1_description);
	}
}
