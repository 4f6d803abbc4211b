/*
 * Describes four identical workouts of five 5-rep sets for CycleProgression. The tag and
 * percentage tables are built row by row from the rep table, so each row keeps the same set count.
 * The getters return the field arrays themselves, so a caller that writes into them changes this
 * instance.
 */
package com.galnero.zerotohero.data.progression.arnold;

import com.galnero.zerotohero.data.Weight;
import com.galnero.zerotohero.data.progression.CycleProgression;
import com.galnero.zerotohero.data.tags.TagManager;
import com.galnero.zerotohero.util.ProgressionListHelper;
import com.galnero.zerotohero.util.RepListUtil;

public class Arnold_T1_5x5_Phase1 extends CycleProgression {

	public static final int PROGRESSION_ID = 1;

	private int[][] repList = {
			{ 5, 5, 5, 5, 5 },
			{ 5, 5, 5, 5, 5 },
			{ 5, 5, 5, 5, 5 },
			{ 5, 5, 5, 5, 5 },
	};

	/**
	 * This field must stay below repList because field initializers run top to bottom, and reading
	 * repList[i].length before repList is assigned would throw a NullPointerException.
	 */
	private int[][] tagList = TagManager.convertAmrapToTag(new boolean[][] {
			ProgressionListHelper.none(repList[0].length),
			ProgressionListHelper.none(repList[1].length),
			ProgressionListHelper.none(repList[2].length),
			ProgressionListHelper.none(repList[3].length)
	});

	private float[][] percentageList = {
			RepListUtil.easyList(repList[0].length, Weight.UNKNOWN),
			RepListUtil.easyList(repList[1].length, Weight.UNKNOWN),
			RepListUtil.easyList(repList[2].length, Weight.UNKNOWN),
			RepListUtil.easyList(repList[3].length, Weight.UNKNOWN),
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
