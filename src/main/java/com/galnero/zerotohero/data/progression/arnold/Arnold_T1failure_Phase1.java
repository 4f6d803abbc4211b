/*
 * Gives CycleProgression one workout of four 1-rep sets. Its tag row is built with all instead of
 * none and is paired with easyList percentages of Weight.UNKNOWN.
 */
package com.galnero.zerotohero.data.progression.arnold;

import com.galnero.zerotohero.data.Weight;
import com.galnero.zerotohero.data.progression.CycleProgression;
import com.galnero.zerotohero.data.tags.TagManager;
import com.galnero.zerotohero.util.ProgressionListHelper;
import com.galnero.zerotohero.util.RepListUtil;

public class Arnold_T1failure_Phase1 extends CycleProgression {

	public static final int PROGRESSION_ID = 1;

	/**
	 * This row has four entries, so all(4) below yields four flags; the tag and percentage rows
	 * stay aligned only because both read repList[0].length.
	 */
	private int[][] repList = {
			{ 1, 1, 1, 1 },
	};

	private int[][] tagList = TagManager.convertAmrapToTag(new boolean[][] {
			ProgressionListHelper.all(repList[0].length)
	});

	private float[][] percentageList = {
			RepListUtil.easyList(repList[0].length, Weight.UNKNOWN)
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
