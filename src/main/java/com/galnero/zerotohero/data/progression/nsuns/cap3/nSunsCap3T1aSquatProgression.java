/*
 * Holds a three-workout squat plan as parallel tables indexed by workout, then set, and exposes
 * them through the parent class's getters. The rows sit in a different order than in the deadlift
 * plan: the eight-set triples come first, then the three-set 6/4/2 workout, then seven sets of
 * four. Every table must keep row lengths of 8, 3 and 7, so that the same index pair lines up
 * across percentages, reps, weights, rounding and tags.
 */
package com.galnero.zerotohero.data.progression.nsuns.cap3;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.Weight;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.movements.MovementSet;
import com.galnero.zerotohero.data.tags.TagManager;

import java.util.List;

import static com.galnero.zerotohero.data.progression.nsuns.cap3.Cap3Utils.RoundMode.CEILING;
import static com.galnero.zerotohero.data.progression.nsuns.cap3.Cap3Utils.RoundMode.FLOOR;

public class nSunsCap3T1aSquatProgression extends nSunsCap3T1aProgressionBase {
    public static final int PROGRESSION_ID = 77;
    /**
     * This is the single Weight value from which every table entry is built through x.
     */
    private static final Weight round = Weight.from(2.5f, 5.0f);


    /**
     * Row 0 holds eight sets at 0.770. Row 1 climbs over three sets, and row 2 steps from 0.735 to
     * 0.755 across seven sets.
     */
    public float[][] percentageList = {
            {0.770f, 0.770f, 0.770f, 0.770f, 0.770f, 0.770f, 0.770f, 0.770f},
            {0.795f, 0.835f, 0.885f},
            {0.735f, 0.735f, 0.735f, 0.740f, 0.740f, 0.740f, 0.755f},
    };

    public int[][] intendedRepsList = {
        {3, 3, 3, 3, 3, 3, 3, 3},
        {6, 4, 2},
        {4, 4, 4, 4, 4, 4, 4}
    };

    public Weight[][] absoluteWeight = {
        { round.x(1), round.x(1), round.x(1), round.x(1), round.x(3), round.x(3), round.x(3), round.x(5)},
        {round.x(0), round.x(0), round.x(0)},
        { round.x(2), round.x(2), round.x(2), round.x(3), round.x(3), round.x(3), round.x(4)},
    };

    public Weight[][] roundWeights = {
        { round.x(1), round.x(1), round.x(1), round.x(1), round.x(1), round.x(1), round.x(1), round.x(1) },
        {round.x(1), round.x(1), round.x(1)},
        {round.x(1), round.x(1), round.x(1), round.x(1), round.x(1), round.x(1), round.x(1),},
    };

    /**
     * Rows 0 and 2 start with FLOOR and switch to CEILING at sets 4 and 3 respectively; row 1 uses
     * CEILING throughout.
     */
    public Cap3Utils.RoundMode[][] roundModes = {
        {FLOOR, FLOOR, FLOOR, FLOOR, CEILING, CEILING, CEILING, CEILING },
        { CEILING, CEILING, CEILING},
        {FLOOR, FLOOR, FLOOR, CEILING, CEILING, CEILING, CEILING },
    };

    /**
     * Row 0 has no AMRAP set, row 1 flags all three sets, and row 2 flags only its last set.
     */
    public int[][] tagList = TagManager.convertAmrapToTag(
            new boolean[][]{
                { false, false, false, false, false, false, false, false, },
                {true, true, true},
                { false, false, false, false, false, false, true },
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
        return resources.getString(R.string.progression_nsuns_cap3_t1a_squat);
    }

    @Override
    public boolean isMajorProgression(Exercise exercise) {
        return (exercise.getPositionInCycle() == 1);
    }

    @Override
    public boolean hasSecondaryProgression(Exercise exercise) {
        return (exercise.getPositionInCycle() ==  2);
    }

    @Override
    public boolean isSecondaryProgression(Exercise exercise, MovementSet movementSet) {
        List<MovementSet> movementSetList = exercise.getMovementSetList();
        MovementSet lastMovementSet = movementSetList.get(movementSetList.size() - 1);
        return (lastMovementSet == movementSet);
    }
}
