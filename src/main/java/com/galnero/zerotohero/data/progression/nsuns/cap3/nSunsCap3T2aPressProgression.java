/*
 * Defines the press tables for the two-set T2 progression: three workouts of two sets each,
 * indexed [workoutNum][set]. The rows are the bench rows shifted by one position: press row 0 is
 * bench row 1, row 1 is bench row 2 and row 2 is bench row 0. getMinEmomReps shifts its cases the
 * same way, so each rep scheme keeps its own minimum: 4 for 8/6, 6 for 12/10 and 5 for 10/8.
 */
package com.galnero.zerotohero.data.progression.nsuns.cap3;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.Weight;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.tags.TagManager;

public class nSunsCap3T2aPressProgression extends nSunsCap3T2ProgressionBase
{
    public static final int	PROGRESSION_ID	= 79;

    private static final Weight	round	= Weight.from(2.5f, 5f);

    /**
     * Percent of the training max for each set, with the second set of each row lower than the
     * first.
     */
    public float[][] percentageList = {{ 0.753012f, 0.71705145f },
                                       { 0.6691201f, 0.6271952f },
                                       { 0.71705145f, 0.6691201f }};

	/**
	 * Row order matches the percentage rows and the cases in getMinEmomReps: 8/6, then 12/10, then
	 * 10/8.
	 */
	public int[][] intendedRepsList = {
			{ 8, 6 },
			{ 12, 10 },
			{ 10, 8 }
    };

    /**
     * CEILING on the first set and FLOOR on the second, the same in all three workouts.
     */
    public Cap3Utils.RoundMode[][] roundModes = {{Cap3Utils.RoundMode.CEILING, Cap3Utils.RoundMode.FLOOR },
                                                 {Cap3Utils.RoundMode.CEILING, Cap3Utils.RoundMode.FLOOR },
                                                 {Cap3Utils.RoundMode.CEILING, Cap3Utils.RoundMode.FLOOR }};

	/**
	 * Both sets of every workout are flagged true.
	 */
	public int[][] 					tagList = TagManager.convertAmrapToTag(new boolean[][]{{ true, true }, { true, true }, { true, true }});

	public Weight[][] roundWeights = {{round.x(1), round.x(1)},
									  {round.x(1), round.x(1)},
									  {round.x(1), round.x(1) }};

	@Override
		protected Weight[][] getRoundList()
		{
			return roundWeights;
		}

		@Override
		protected Cap3Utils.RoundMode[][] getRoundModeList()
		{
			return roundModes;
		}

		@Override
		public int getMinEmomReps(final Exercise exercise)
		{
			// The default of 6 applies to position 1, the 12/10 workout, and to any unlisted
			// position.
			int reps = 6;
			switch (exercise.getPositionInCycle() ) {
				case 0:
					// Position 0 is the 8/6 workout.
					reps = 4;
					break;
				case 2:
					// Position 2 is the 10/8 workout.
					reps = 5;
					break;
			}
			return reps;
		}

    @Override
    public float[][] getIntendedPercentagesList()
    {
        return percentageList;
    }

    @Override
    public int[][] getIntendedRepsList()
    {
        return intendedRepsList;
    }

    @Override
    public int getProgressionId()
    {
        return PROGRESSION_ID;
    }

    @Override
    public int[][] getTagList()
    {
        return tagList;
    }

    @Override
    public String getProgressionName()
    {
        return resources.getString(R.string.progression_nsuns_cap3_t2_press);
    }
}
