/*
 * Lays out four workouts for CycleProgression. The first three start with a 30-rep set followed by
 * falling or repeated sets, and the last is a single one-rep set. Each tag and percentage row is
 * sized from the matching rep row. Every tag row uses none, and every percentage row comes from
 * easyList with Weight.UNKNOWN.
 */
package com.galnero.zerotohero.data.progression.arnold;

import com.galnero.zerotohero.data.Weight;
import com.galnero.zerotohero.data.progression.CycleProgression;
import com.galnero.zerotohero.data.tags.TagManager;
import com.galnero.zerotohero.util.ProgressionListHelper;
import com.galnero.zerotohero.util.RepListUtil;

public class Arnold_T1a_Phase1 extends CycleProgression {

	public static final int PROGRESSION_ID = 1;

	/**
	 * The rows have different lengths (5, 5, 7 and 1 sets), so each derived row must read its own
	 * repList index rather than a shared count.
	 */
	private int[][] repList = {
			{ 30, 12, 10, 8, 6 },
			{ 30, 8, 6, 4, 2 },
			{ 30, 5, 5, 5, 5, 5, 5 },
			{ 1 },
			};

	private int[][] tagList = TagManager.convertAmrapToTag(new boolean[][] {
			ProgressionListHelper.none			(repList[0].length),
			ProgressionListHelper.none			(repList[1].length),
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
