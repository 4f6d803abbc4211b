/*
 * Defines a three-workout bench cycle: seven sets of 4 at 73.5%, eight sets of 3 at 77%, then
 * three sets at rising percentages for 6, 4 and 2 reps. Each set carries an extra weight in steps,
 * a rounding step and a rounding mode, which nSunsCap3ProgressionBase reads by workout and set.
 * Workout position 2 is the major workout. Positions 0 and 1 count only their last set as
 * secondary.
 */
package com.galnero.zerotohero.data.progression.nsuns.cap3;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.Weight;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.movements.MovementSet;
import com.galnero.zerotohero.data.tags.TagManager;

import java.util.List;

public class nSunsCap3T1aBenchProgression extends nSunsCap3T1aProgressionBase{

    public static final int PROGRESSION_ID = 75;

    /**
     * The row lengths are 7, 8 and 3, and every other per-set table here must match them, since
     * each is indexed by [workoutNum][set].
     */
    public float percentageList[][] = {
            {.735f, .735f, .735f, .735f, .735f, .735f, .735f},
            {.770f, .770f, .770f, .770f, .770f, .770f, .770f, .770f,},
            {.795f, .835f, .885f},
    };

    public int intendedRepsList[][] = {
            {4, 4, 4, 4, 4, 4, 4},
            {3, 3, 3, 3, 3, 3, 3, 3},
            {6, 4, 2}
    };

    /**
     * Each value is a multiple of the base step. For example, round.x(2) is two steps, and x(0)
     * adds nothing. Only the later sets of workouts 0 and 1 get extra weight.
     */
    public Weight absoluteWeight[][] = {
            {
                    round.x(0), round.x(0), round.x(0), round.x(0),
                    round.x(1), round.x(1), round.x(2),
            },{
                    round.x(0), round.x(0), round.x(0), round.x(0), round.x(0),
                    round.x(1), round.x(1), round.x(2),
            },{
                    round.x(0), round.x(0), round.x(0),
            }
    };

    /**
     * This is the rounding step for each set. Workout 1, set 4 uses two steps, so it rounds to
     * multiples of x(2) and not of the base step.
     */
    public Weight roundWeights[][] = {
            {
                    round.x(1), round.x(1), round.x(1),
                    round.x(1), round.x(1), round.x(1),
                    round.x(1),
            },{
                    round.x(1), round.x(1), round.x(1),
                    round.x(1), round.x(2), round.x(1),
                    round.x(1), round.x(1),
            },{
                    round.x(1), round.x(1), round.x(1),
            }
    };

    /**
     * In workouts 0 and 1, the first four sets round down and the later sets round up. Every set
     * in workout 2 rounds up.
     */
    public Cap3Utils.RoundMode roundModes[][] = {
            {
                    Cap3Utils.RoundMode.FLOOR, Cap3Utils.RoundMode.FLOOR, Cap3Utils.RoundMode.FLOOR,
                    Cap3Utils.RoundMode.FLOOR, Cap3Utils.RoundMode.CEILING, Cap3Utils.RoundMode.CEILING,
                    Cap3Utils.RoundMode.CEILING,
            },{
                    Cap3Utils.RoundMode.FLOOR, Cap3Utils.RoundMode.FLOOR, Cap3Utils.RoundMode.FLOOR,
                    Cap3Utils.RoundMode.FLOOR, Cap3Utils.RoundMode.CEILING,Cap3Utils.RoundMode.CEILING,
                    Cap3Utils.RoundMode.CEILING, Cap3Utils.RoundMode.CEILING,
            },{
                    Cap3Utils.RoundMode.CEILING,Cap3Utils.RoundMode.CEILING,Cap3Utils.RoundMode.CEILING,
            }
    };

    /**
     * A true value marks a set as AMRAP. That is the last set of workouts 0 and 1 and every set of
     * workout 2.
     */
    public int tagList[][] = TagManager.convertAmrapToTag(new boolean[][]{
            {false, false, false, false, false, false, true},
            {false, false, false, false, false, false, false, true},
            {true, true, true}
    });

    @Override
    protected Weight[][] getRoundList() {
        return roundWeights;
    }

    @Override
    protected Cap3Utils.RoundMode[][] getRoundModeList() {
        return roundModes;
    }

    @Override
    public float[][] getIntendedPercentagesList() {
        return percentageList;
    }

    @Override
    public Weight getAbsoluteWeight(int workoutNum, int set) {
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
    public int getProgressionId() {
        return PROGRESSION_ID;
    }

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_nsuns_cap3_t1a_bench);
    }

    @Override
    public boolean isMajorProgression(Exercise exercise) {
        // In position 2, the base class adjusts the training max from the first completed set,
        // which here is the 6-rep set at 79.5%.
        return exercise.getPositionInCycle() == 2;
    }

    @Override
    public boolean hasSecondaryProgression(Exercise exercise) {
        // In positions 0 and 1, only a PR on the qualifying set can raise the training max.
        return exercise.getPositionInCycle() == 0 || exercise.getPositionInCycle() == 1;
    }

    @Override
    public boolean isSecondaryProgression(Exercise exercise, MovementSet movementSet) {
        List<MovementSet> movementSetList = exercise.getMovementSetList();
        // This is a reference comparison, so only the exact last set object qualifies. The base
        // class calls this only while looping over a list that has sets, so size() - 1 is never -1
        // there.
        return movementSetList.get(movementSetList.size() - 1) == movementSet;
    }
}
