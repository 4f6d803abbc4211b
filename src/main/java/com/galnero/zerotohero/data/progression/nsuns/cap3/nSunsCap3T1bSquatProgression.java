/*
 * Holds the per-workout squat set tables that the inherited nSunsCap3ProgressionBase logic reads
 * through the overridden getters, each indexed [workoutNum][set] over three workouts of 9, 7 and 8
 * sets. All parallel arrays must keep the same shape so that one index pair is valid in every
 * table. The layout matches the deadlift tables except for the first row of absoluteWeight and the
 * tags on the second workout. The second and third workouts have a secondary progression, and in
 * each of them only the final set counts as that progression's set.
 */
package com.galnero.zerotohero.data.progression.nsuns.cap3;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.Weight;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.movements.MovementSet;
import com.galnero.zerotohero.data.tags.TagManager;

import java.util.List;

public class nSunsCap3T1bSquatProgression extends nSunsCap3T1bProgressionBase
{
    public static final int	PROGRESSION_ID	= 83;

    private static final Weight	round	= Weight.from(2.5f, 5f);

    /**
     * Percent of the training max for each set. Row 1 holds 0.62 for four sets, 0.625 for two and
     * ends at 0.65.
     */
    public float[][] percentageList = {{ 0.73f, 0.73f, 0.73f, 0.73f, 0.74f, 0.74f, 0.74f, 0.74f, 0.755f },
                                       { 0.62f, 0.62f, 0.62f, 0.62f, 0.625f, 0.625f, 0.65f },
                                       { 0.68f, 0.68f, 0.68f, 0.68f, 0.68f, 0.68f, 0.68f, 0.70f }};
		/**
		 * Each row has as many entries as the matching percentage row: 9, 7 and 8.
		 */
		public int[][]   intendedRepsList = {{ 5, 5, 5, 5, 4, 4, 4, 4, 4 },
                                         { 8, 8, 8, 8, 6, 6, 6 },
                                         { 6, 6, 6, 6, 6, 5, 5, 5}};

		/**
		 * Unlike the other two rows, row 0 keeps 0 through the 0.74 sets and changes only on its
		 * last set. For example, set 4 (0.74) reads 0 while set 8 (0.755) reads 2.
		 */
		public Weight[][] absoluteWeight = {{round.x(0), round.x(0), round.x(0), round.x(0), round.x(0), round.x(0), round.x(0), round.x(0), round.x(2)},
                                        {round.x(0), round.x(0), round.x(0), round.x(0), round.x(1), round.x(1), round.x(2)},
                                        {round.x(0), round.x(0), round.x(0), round.x(0), round.x(0), round.x(1), round.x(1), round.x(2)}};

		/**
		 * Every set in every row uses the same round.x(1) entry.
		 */
		public Weight[][] roundWeights = {{round.x(1), round.x(1), round.x(1), round.x(1), round.x(1), round.x(1), round.x(1), round.x(1), round.x(1)},
                                      {round.x(1), round.x(1), round.x(1), round.x(1), round.x(1), round.x(1), round.x(1) },
                                      {round.x(1), round.x(1), round.x(1), round.x(1), round.x(1), round.x(1), round.x(1), round.x(1) }};


    /**
     * FLOOR covers the higher-rep sets at the start of each row, and CEILING starts where reps
     * drop. In row 2, sets 0 to 4 (6 reps) floor and sets 5 to 7 (5 reps) ceil.
     */
    public Cap3Utils.RoundMode[][] roundModes = {{Cap3Utils.RoundMode.FLOOR, Cap3Utils.RoundMode.FLOOR, Cap3Utils.RoundMode.FLOOR, Cap3Utils.RoundMode.FLOOR, Cap3Utils.RoundMode.CEILING, Cap3Utils.RoundMode.CEILING, Cap3Utils.RoundMode.CEILING, Cap3Utils.RoundMode.CEILING, Cap3Utils.RoundMode.CEILING },
                                                 {Cap3Utils.RoundMode.FLOOR, Cap3Utils.RoundMode.FLOOR, Cap3Utils.RoundMode.FLOOR, Cap3Utils.RoundMode.FLOOR, Cap3Utils.RoundMode.CEILING, Cap3Utils.RoundMode.CEILING, Cap3Utils.RoundMode.CEILING },
                                                 {Cap3Utils.RoundMode.FLOOR, Cap3Utils.RoundMode.FLOOR, Cap3Utils.RoundMode.FLOOR, Cap3Utils.RoundMode.FLOOR, Cap3Utils.RoundMode.FLOOR, Cap3Utils.RoundMode.CEILING, Cap3Utils.RoundMode.CEILING, Cap3Utils.RoundMode.CEILING }};


    /**
     * The last set of the second and of the third workout is flagged true. These are exactly the
     * workouts that hasSecondaryProgression accepts.
     */
    public int[][]             tagList          = TagManager.convertAmrapToTag(new boolean[][] { { false, false, false, false, false, false, false, false, false },
                                                                                                 { false, false, false, false, false, false, true },
                                                                                                 { false, false, false, false, false, false, false, true } });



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
    public float[][] getIntendedPercentagesList()
    {
        return percentageList;
    }

		@Override
		public Weight getAbsoluteWeight(int workoutNum, int set)
		{
			// No bounds check: for example, (0, 8) is valid while (0, 9) throws, because row 0 has
			// nine sets.
			return absoluteWeight[workoutNum][set];
		}

		@Override
    public int[][] getIntendedRepsList()
    {
        return intendedRepsList;
    }

    @Override
    public int[][] getTagList() {
        return tagList;
    }

    @Override
    public int getProgressionId()
    {
        return PROGRESSION_ID;
    }

    @Override
    public String getProgressionName()
    {
        return resources.getString(R.string.progression_nsuns_cap3_t1b_squat);
    }


    @Override
    public boolean hasSecondaryProgression(final Exercise exercise)
    {
        // Positions 1 and 2 are the second and third rows, the two workouts whose last set is
        // flagged in tagList.
        return exercise.getPositionInCycle() == 1 || exercise.getPositionInCycle() == 2;
    }

		@Override
    public boolean isSecondaryProgression(final Exercise exercise, final MovementSet movementSet)
    {
			final List<MovementSet> movementSetList = exercise.getMovementSetList();
        // Compares by reference, so only the exact final object in the list matches. An empty list
        // makes get(-1) throw.
        return movementSetList.get(movementSetList.size() - 1) == movementSet;
    }
}
