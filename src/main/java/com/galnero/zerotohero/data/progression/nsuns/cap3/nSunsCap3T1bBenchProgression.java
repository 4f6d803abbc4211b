/*
 * Holds a three-workout bench plan as parallel tables indexed by workout, then set, with row
 * lengths of 8, 9 and 7 shared by every table. The overrides give the parent class the
 * percentages, reps, fixed weights, rounding steps, modes and AMRAP tags. Unlike the T1a classes,
 * this class does not override isMajorProgression, so that decision comes from the parent
 * hierarchy. Positions 0 and 2 are marked as having a secondary progression, which is applied to
 * the final set of the exercise.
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

public class nSunsCap3T1bBenchProgression extends nSunsCap3T1bProgressionBase {
    public static final int PROGRESSION_ID = 82;
    /**
     * This is the single Weight value from which every table entry below is derived through x.
     */
    private static final Weight round = Weight.from(2.5f, 5.0f);


    /**
     * Each row ends on its highest percentage: 0.710, 0.755 and 0.650.
     */
    public float[][] percentageList = {
            {0.680f, 0.680f, 0.680f, 0.680f, 0.680f, 0.680f, 0.680f, 0.710f},
            {0.725f, 0.725f, 0.725f, 0.725f, 0.740f, 0.740f, 0.740f, 0.740f, 0.755f},
            {0.620f, 0.620f, 0.620f, 0.620f, 0.625f, 0.625f, 0.650f},
    };

    /**
     * Reps fall as the percentages rise within a row; for example, row 2 goes from 8 reps at 0.620
     * down to 6 reps at 0.625 and 0.650.
     */
    public int[][] intendedRepsList = {
            {6, 6, 6, 6, 6, 5, 5, 5, },
            {5, 5, 5, 5, 4, 4, 4, 4, 4},
            {8, 8, 8, 8, 6, 6, 6 },
    };

    public Weight[][] absoluteWeight = {
            {round.x(0), round.x(0), round.x(0), round.x(0), round.x(0), round.x(1), round.x(1), round.x(2)},
            { round.x(0), round.x(0), round.x(0), round.x(0),round.x(1), round.x(1), round.x(1), round.x(1), round.x(2)},
            { round.x(0), round.x(0), round.x(0), round.x(0),round.x(1), round.x(1), round.x(2)},
    };

    public Weight[][] roundWeights = {
            {round.x(1), round.x(1), round.x(1), round.x(1), round.x(1), round.x(1), round.x(1), round.x(1)},
            {round.x(1), round.x(1), round.x(1), round.x(1), round.x(1), round.x(1), round.x(1), round.x(1), round.x(1),},
            {round.x(1), round.x(1), round.x(1), round.x(1), round.x(1), round.x(1), round.x(1) },
    };

    /**
     * Each row switches from FLOOR to CEILING partway through: after set 5 in row 0, and after set
     * 4 in rows 1 and 2.
     */
    public Cap3Utils.RoundMode[][] roundModes = {
            {FLOOR, FLOOR, FLOOR, FLOOR, FLOOR, CEILING, CEILING, CEILING },
            {FLOOR, FLOOR, FLOOR, FLOOR, CEILING, CEILING, CEILING, CEILING, CEILING },
            { FLOOR, FLOOR, FLOOR, FLOOR, CEILING, CEILING, CEILING},
    };


    /**
     * Row 1 has no AMRAP set, while rows 0 and 2 flag only their last set.
     */
    public int[][] tagList = TagManager.convertAmrapToTag(
            new boolean[][]{
                { false, false, false, false, false, false, false, true},
                { false, false, false, false, false, false, false, false, false },
                { false, false, false, false, false, false, true},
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
        return resources.getString(R.string.progression_nsuns_cap3_t1b_bench);
    }

    @Override
    public boolean hasSecondaryProgression(Exercise exercise) {
        return (exercise.getPositionInCycle() ==  0 || exercise.getPositionInCycle() ==  2);
    }

    @Override
    public boolean isSecondaryProgression(Exercise exercise, MovementSet movementSet) {
        List<MovementSet> movementSetList = exercise.getMovementSetList();
        MovementSet lastMovementSet = movementSetList.get(movementSetList.size() - 1);
        return (lastMovementSet == movementSet);
    }

}
