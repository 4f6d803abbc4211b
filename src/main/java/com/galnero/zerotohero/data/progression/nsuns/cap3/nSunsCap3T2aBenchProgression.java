/*
 * Defines the bench tables for the two-set T2 progression: three workouts of two sets each,
 * indexed [workoutNum][set]. Both sets are flagged in every workout. The first set rounds up and
 * the second rounds down. getMinEmomReps sets the rep floor for the EMOM rounds in
 * nSunsCap3T2ProgressionBase. Each workout's minimum follows its rep scheme: 5 for 10/8, 4 for 8/6
 * and 6 for 12/10.
 */
package com.galnero.zerotohero.data.progression.nsuns.cap3;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.Weight;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.tags.TagManager;

public class nSunsCap3T2aBenchProgression extends nSunsCap3T2ProgressionBase
{
    public static final int	PROGRESSION_ID	= 78;

    private static final Weight	round	= Weight.from(2.5f, 5f);

	/**
	 * Percent of the training max for each set. In each row, the second value is lower than the
	 * first and carries fewer reps.
	 */
	public float[][] percentageList = {{ 0.71705145f, 0.6691201f  },
									   { 0.753012f, 0.71705145f },
									   { 0.6691201f, 0.6271952f }};

	/**
	 * The rows are indexed by position in the cycle, matching the cases in getMinEmomReps.
	 */
	public int[][] intendedRepsList = {
			{ 10, 8 },
			{ 8, 6 },
			{ 12, 10 },
    };

	public Weight[][] roundWeights = {{round.x(1), round.x(1)},
									  {round.x(1), round.x(1)},
									  {round.x(1), round.x(1) }};

	/**
	 * CEILING on the first set and FLOOR on the second in every workout.
	 */
	public Cap3Utils.RoundMode[][] roundModes = {{Cap3Utils.RoundMode.CEILING, Cap3Utils.RoundMode.FLOOR },
                                                 {Cap3Utils.RoundMode.CEILING, Cap3Utils.RoundMode.FLOOR },
                                                 {Cap3Utils.RoundMode.CEILING, Cap3Utils.RoundMode.FLOOR }};

    /**
     * Every set of every workout is flagged true before conversion.
     */
    public int[][] 					tagList = TagManager.convertAmrapToTag(new boolean[][]{{ true, true }, { true, true }, { true, true }});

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
			// The default of 6 covers position 2, the 12/10 workout, and any position not listed
			// below.
			int reps = 6;
			switch (exercise.getPositionInCycle() ) {
				case 0:
					// Position 0 is the 10/8 workout.
					reps = 5;
					break;
				case 1:
					// Position 1 is the 8/6 workout, with the lowest minimum.
					reps = 4;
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
        return resources.getString(R.string.progression_nsuns_cap3_t2a_bench);
    }
}
