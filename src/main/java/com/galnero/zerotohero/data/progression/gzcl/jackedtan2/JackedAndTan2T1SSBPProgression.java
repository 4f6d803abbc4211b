/*
 * Twelve-position bench variant built from a top set followed by single reps. Every intended
 * percentage is Weight.UNKNOWN and getWeightBase returns 0, so no weight is preset from a training
 * max. The singles carry AMRAP tags via convertAmrapToTag. prepareExercise appends either a rest
 * comment or a comment built from the first set's reps and the count of remaining sets.
 * interEvaluateExercise runs the parent's evaluation and then hands the exercise to
 * MRSProgressionUtils.
 */
package com.galnero.zerotohero.data.progression.gzcl.jackedtan2;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.Weight;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.progression.MRSProgressionUtils;
import com.galnero.zerotohero.data.tags.TagManager;
import com.galnero.zerotohero.util.RepListUtil;
import com.galnero.zerotohero.util.StringUtil;

public class JackedAndTan2T1SSBPProgression extends JackedAndTan2T1ProgressionBase {

	public static final int PROGRESSION_ID = 65;


	//Rep list for each day
	//day, set, reps
	private int[][] repList = new int[][]{
			{10, 1, 1, 1, 1},
			{8, 1, 1, 1, 1},
			{6, 1, 1, 1, 1},
			{4, 1, 1, 1, 1},
			{2, 1, 1, 1, 1},
			{1},
			{7, 1, 1, 1, 1},
			{4, 1, 1, 1, 1},
			{2, 1},
			{5, 1, 1, 1},
			{3, 1},
			{1},
	};

	@Override
	public float[][] getIntendedPercentagesList() {
		return percentageList;
	}

	// marker value: weights are not preset
	private float[][] percentageList = new float[][]{
			RepListUtil.easyList(repList[0].length, Weight.UNKNOWN),
			RepListUtil.easyList(repList[1].length, Weight.UNKNOWN),
			RepListUtil.easyList(repList[2].length, Weight.UNKNOWN),
			RepListUtil.easyList(repList[3].length, Weight.UNKNOWN),
			RepListUtil.easyList(repList[4].length, Weight.UNKNOWN),
			RepListUtil.easyList(repList[5].length, Weight.UNKNOWN),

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
	 * The top set is never flagged and every set after it is, so the single-set positions flag
	 * nothing.
	 */
	private int[][] tagList = TagManager.convertAmrapToTag(new boolean[][]{
			{false, true, true, true, true},
			{false, true, true, true, true},
			{false, true, true, true, true},
			{false, true, true, true, true},
			{false, true, true, true, true},
			{false},

			{false, true, true, true, true},
			{false, true, true, true, true},
			{false, true},
			{false, true, true, true},
			{false, true},
			{false},
	});

	@Override
	public int[][] getTagList() {
		return tagList;
	}

	@Override
	protected void progressCycles(Exercise exercise, int cycles) {

	}

	/**
	 * Gives the same 0 for every position, exercise and set, regardless of the training max.
	 */
	@Override
	public float getWeightBase(int workoutNum, Exercise exercise, int set) {
		return 0;
	}

	@Override
	public void prepareExercise(Exercise prevExercise) {
		super.prepareExercise(prevExercise);

		// An exercise with no sets gets only the rest comment.
		if (prevExercise.getMovementSetList().size() == 0) {
			prevExercise.setComments(StringUtil.join(" ", prevExercise.getComments(),
					getResources().getString(R.string.progression_jnt2_t3_rest_comment)));
		} else {
			int workoutNum = prevExercise.getPositionInCycle();
			// At position 0 the first value is 10 reps; the second value is one less than
			// getSetNum for that position, which leaves the top set out.
			String t3comments =
					getResources().getString(R.string.progression_jnt2_t3_comment,
							getIntendedReps(workoutNum, 0), getSetNum(workoutNum) - 1);

			prevExercise.setComments(StringUtil.join(" ",
					prevExercise.getComments(),
					t3comments,
					getResources().getString(R.string.gzcl_slingshot_comment)));
		}
	}

	@Override
	public void interEvaluateExercise(Exercise prevExercise) {
		// The parent's evaluation runs first, and then MRSProgressionUtils works on the same
		// exercise.
		super.interEvaluateExercise(prevExercise);
		MRSProgressionUtils.interEvaluateExercise(prevExercise);
	}

	@Override
	public int getProgressionId() {
		return PROGRESSION_ID;
	}

	@Override
	public String getProgressionName() {
		return resources.getString(R.string.progression_jnt2_t1_ssbp);
	}

	@Override
	public String getProgressionDescription() {
		return resources.getString(R.string.progression_jnt2_t1_ssbp_description);
	}
}
