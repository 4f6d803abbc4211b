/*
 * Declares four workouts of 5, 5, 7 and 3 sets for CycleProgression. For each rep row it derives a
 * tag row and an easyList percentage row of Weight.UNKNOWN, both sized from that row's length. The
 * tag rows differ only for the second workout. The name and description come back null, and the id
 * is the constant 1.
 */
package com.galnero.zerotohero.data.progression.arnold;

import com.galnero.zerotohero.data.Weight;
import com.galnero.zerotohero.data.progression.CycleProgression;
import com.galnero.zerotohero.data.tags.TagManager;
import com.galnero.zerotohero.util.ProgressionListHelper;
import com.galnero.zerotohero.util.RepListUtil;

public class Arnold_T1b_Phase1 extends CycleProgression {

	public static final int PROGRESSION_ID = 1;

	private int[][] repList = {
			{ 30, 12, 10, 8, 6 },
			{ 30, 8, 6, 4, 2 },
			{ 30, 5, 5, 5, 5, 5, 5 },
			{ 20, 15, 12 }
	};

	private int[][] tagList = TagManager.convertAmrapToTag(new boolean[][] {
			ProgressionListHelper.none			(repList[0].length),
			ProgressionListHelper.onlyLast (repList[1].length),
			ProgressionListHelper.none			(repList[2].length),
			ProgressionListHelper.none			(repList[3].length),
			});

	private float[][] percentageList = {
			RepListUtil.easyList(repList[0].length, Weight.UNKNOWN),
			RepListUtil.easyList(repList[1].length, Weight.UNKNOWN),
			RepListUtil.easyList(repList[2].length, Weight.UNKNOWN),
			RepListUtil.easyList(repList[3].length, Weight.UNKNOWN)
	};

	@Override
	public float[][] getIntendedPercentagesList() {
		return this.percentageList;
	}

	@Override
	public int[][] getIntendedRepsList() {
		return this.repList;
	}

	@Override
	public int[][] getTagList() {
		return tagList;
	}

	@Override
	public int getProgressionId() {
		return PROGRESSION_ID;
	}

	@Override
	public String getProgressionName() {
		return null;
	}

	@Override
	public String getProgressionDescription() {
		return null;
	}

}
