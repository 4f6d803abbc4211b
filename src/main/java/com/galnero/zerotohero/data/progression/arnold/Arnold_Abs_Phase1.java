/*
 * Supplies CycleProgression with a fixed schedule of one workout of five 25-rep sets. Its tag and
 * percentage rows are built from the length of that rep row. The name and description getters
 * return null, and the id is the constant 1.
 */
package com.galnero.zerotohero.data.progression.arnold;

import com.galnero.zerotohero.data.Weight;
import com.galnero.zerotohero.data.progression.CycleProgression;
import com.galnero.zerotohero.data.tags.TagManager;
import com.galnero.zerotohero.util.ProgressionListHelper;
import com.galnero.zerotohero.util.RepListUtil;

public class Arnold_Abs_Phase1 extends CycleProgression {

	public static final int PROGRESSION_ID = 1;

	/**
	 * Each row is one workout and each entry in a row is one set, so this table holds one workout
	 * of five sets.
	 */
	private int[][] repList = {
			{ 25, 25, 25, 25, 25 },
	};

	private int[][] tagList = TagManager.convertAmrapToTag(new boolean[][] {
			ProgressionListHelper.none(repList[0].length)
	});

	private float[][] percentageList = {
			RepListUtil.easyList(repList[0].length, Weight.UNKNOWN),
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
