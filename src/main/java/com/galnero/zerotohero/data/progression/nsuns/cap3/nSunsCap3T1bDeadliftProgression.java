/*
 * Holds the per-workout set tables that the inherited nSunsCap3ProgressionBase logic reads through
 * the overridden getters. Each table is indexed [workoutNum][set], with three workouts of 9, 7 and
 * 8 sets. The percentage, reps, absolute weight, round weight, round mode and tag arrays must keep
 * exactly the same shape, or a lookup past the end of a shorter row throws. Only the third workout
 * has a secondary progression, and only its final set counts as that progression's set.
 */
package com.galnero.zerotohero.data.progression.nsuns.cap3;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.Weight;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.movements.MovementSet;
import com.galnero.zerotohero.data.tags.TagManager;

import java.util.List;

public class nSunsCap3T1bDeadliftProgression extends nSunsCap3T1bProgressionBase
{
    public static final int	PROGRESSION_ID	= 81;

    private static final Weight	round	= Weight.from(2.5f, 5f);

    /**
     * Percent of the training max for each set. For example, row 0 holds 0.73 for four sets, then
     * 0.74 for four sets, and ends at 0.755.
     */
    public float[][] percentageList = {{ 0.73f, 0.73f, 0.73f, 0.73f, 0.74f, 0.74f, 0.74f, 0.74f, 0.755f },
                                       { 0.62f, 0.62f, 0.62f, 0.62f, 0.625f, 0.625f, 0.65f },
                                       { 0.68f, 0.68f, 0.68f, 0.68f, 0.68f, 0.68f, 0.68f, 0.70f }};
    /**
     * The rep count drops at the same set where the round mode switches from FLOOR to CEILING. In
     * row 0, the four 5-rep sets floor and the five 4-rep sets ceil.
     */
    public int[][]   intendedRepsList = {{ 5, 5, 5, 5, 4, 4, 4, 4, 4 },
                                         { 8, 8, 8, 8, 6, 6, 6 },
                                         { 6, 6, 6, 6, 6, 5, 5, 5}};

    /**
     * Uses 0, 1 or 2 so that the value steps up with each percentage group in the same row. For
     * example, row 0 uses 0 for the 0.73 sets, 1 for the 0.74 sets and 2 for the final 0.755 set.
     */
    public Weight[][] absoluteWeight = {{round.x(0), round.x(0), round.x(0), round.x(0), round.x(1), round.x(1), round.x(1), round.x(1), round.x(2)},
                                        {round.x(0), round.x(0), round.x(0), round.x(0), round.x(1), round.x(1), round.x(2)},
                                        {round.x(0), round.x(0), round.x(0), round.x(0), round.x(0), round.x(1), round.x(1), round.x(2)}};

    /**
     * Every set in every row uses the same round.x(1) entry.
     */
    public Weight[][] roundWeights = {{round.x(1), round.x(1), round.x(1), round.x(1), round.x(1), round.x(1), round.x(1), round.x(1), round.x(1)},
                                      {round.x(1), round.x(1), round.x(1), round.x(1), round.x(1), round.x(1), round.x(1) },
                                      {round.x(1), round.x(1), round.x(1), round.x(1), round.x(1), round.x(1), round.x(1), round.x(1) }};


    public Cap3Utils.RoundMode[][] roundModes = {{Cap3Utils.RoundMode.FLOOR, Cap3Utils.RoundMode.FLOOR, Cap3Utils.RoundMode.FLOOR, Cap3Utils.RoundMode.FLOOR, Cap3Utils.RoundMode.CEILING, Cap3Utils.RoundMode.CEILING, Cap3Utils.RoundMode.CEILING, Cap3Utils.RoundMode.CEILING, Cap3Utils.RoundMode.CEILING },
                                                 {Cap3Utils.RoundMode.FLOOR, Cap3Utils.RoundMode.FLOOR, Cap3Utils.RoundMode.FLOOR, Cap3Utils.RoundMode.FLOOR, Cap3Utils.RoundMode.CEILING, Cap3Utils.RoundMode.CEILING, Cap3Utils.RoundMode.CEILING },
                                                 {Cap3Utils.RoundMode.FLOOR, Cap3Utils.RoundMode.FLOOR, Cap3Utils.RoundMode.FLOOR, Cap3Utils.RoundMode.FLOOR, Cap3Utils.RoundMode.FLOOR, Cap3Utils.RoundMode.CEILING, Cap3Utils.RoundMode.CEILING, Cap3Utils.RoundMode.CEILING }};


    /**
     * Only the last set of the third workout is flagged true before TagManager converts the flags
     * to the tag table.
     */
    public int[][]             tagList          = TagManager.convertAmrapToTag(new boolean[][] { { false, false, false, false, false, false, false, false, false },
                                                                                                 { false, false, false, false, false, false, false },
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
			// There is no bounds check: workoutNum must be 0 to 2 and set must be within that
			// row's length. For example, (1, 6) reads the last entry of row 1, while (1, 7)
			// throws.
			return absoluteWeight[workoutNum][set];
		}

		@Override
    public int[][] getIntendedRepsList() {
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
        return resources.getString(R.string.progression_nsuns_cap3_t1b_deadlift);
    }


    @Override
    public boolean hasSecondaryProgression(final Exercise exercise) {
        // Position 2 is the third row of the tables, the only workout whose last set is flagged in
        // tagList.
        return exercise.getPositionInCycle() == 2;
    }

    @Override
    public boolean isSecondaryProgression(final Exercise exercise, final MovementSet movementSet) {
				final List<MovementSet> movementSetList = exercise.getMovementSetList();
        // Compares by reference, so an equal but separate MovementSet does not match. With an
        // empty set list, get(-1) throws.
        return movementSetList.get(movementSetList.size() - 1) == movementSet;
    }
}
