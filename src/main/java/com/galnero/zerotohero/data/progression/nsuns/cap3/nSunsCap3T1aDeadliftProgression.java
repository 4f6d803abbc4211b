/*
 * Holds a three-workout deadlift plan as parallel tables indexed by workout, then set:
 * percentages, reps, fixed weights, rounding steps, rounding modes and AMRAP tags. The overrides
 * pass these tables to the parent class. The position-in-cycle checks choose the major workout and
 * the workouts whose final set carries a secondary progression. Every table must keep the same
 * rows and row lengths (3, 7 and 8 sets), so that one index pair selects matching entries across
 * all of them.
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

public class nSunsCap3T1aDeadliftProgression extends nSunsCap3T1aProgressionBase {
    public static final int PROGRESSION_ID = 76;
    /**
     * Every Weight in the tables below is built from this single value through x, with a small
     * whole-number argument.
     */
    private static final Weight round = Weight.from(2.5f, 5.0f);

    /**
     * Row 0 climbs from 0.795 to 0.885 over three sets, while rows 1 and 2 stay nearly flat over
     * seven and eight sets.
     */
    public float[][] percentageList = {
        {0.795f, 0.835f, 0.885f},
        {0.740f, 0.740f, 0.740f, 0.740f, 0.750f, 0.750f, 0.750f},
        {0.770f, 0.770f, 0.770f, 0.770f, 0.770f, 0.770f, 0.770f, 0.770f},
    };

    public int[][] intendedRepsList = {
        {6, 4, 2},
        {4, 4, 4, 4, 4, 4, 4},
        {3, 3, 3, 3, 3, 3, 3, 3}
    };

    /**
     * Read one entry at a time through getAbsoluteWeight; for example, workout 1, set 6 returns
     * round.x(4), the last entry of that row.
     */
    public Weight[][] absoluteWeight = {
        {round.x(0), round.x(0), round.x(0)},
        {round.x(1), round.x(1), round.x(1), round.x(1), round.x(2), round.x(2), round.x(4)},
        {round.x(1), round.x(1), round.x(1), round.x(1), round.x(3), round.x(3), round.x(3), round.x(5)},
    };

    public Weight[][] roundWeights = {
        {round.x(1), round.x(1), round.x(1) },
        {round.x(1), round.x(1), round.x(1), round.x(1), round.x(1), round.x(1), round.x(1) },
        {round.x(1), round.x(1), round.x(1), round.x(1), round.x(1), round.x(1), round.x(1), round.x(1), },
    };

    /**
     * Row 2 switches from FLOOR to CEILING after its fourth set, while rows 0 and 1 use CEILING
     * throughout.
     */
    public Cap3Utils.RoundMode[][] roundModes = {
        {CEILING, CEILING, CEILING},
        { CEILING, CEILING, CEILING, CEILING, CEILING, CEILING, CEILING },
        {FLOOR, FLOOR, FLOOR, FLOOR, CEILING, CEILING, CEILING, CEILING},
    };

    /**
     * Every set of row 0 is flagged AMRAP, but rows 1 and 2 flag only their final set, which is
     * the set isSecondaryProgression picks.
     */
    public int[][] tagList = TagManager.convertAmrapToTag(
        new boolean[][]{
            {true, true, true},
            { false, false, false, false, false, false, true },
            { false, false, false, false, false, false, false, true },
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
        return resources.getString(R.string.progression_nsuns_cap3_t1a_deadlift);
    }

    @Override
    public boolean isMajorProgression(Exercise exercise) {
        return (exercise.getPositionInCycle() == 0);
    }

    @Override
    public boolean hasSecondaryProgression(Exercise exercise) {
        return (exercise.getPositionInCycle() == 1 || exercise.getPositionInCycle() == 2);
    }

    @Override
    public boolean isSecondaryProgression(Exercise exercise, MovementSet movementSet) {
        List<MovementSet> movementSetList = exercise.getMovementSetList();
        MovementSet lastMovementSet = movementSetList.get(movementSetList.size() - 1);
        return (lastMovementSet == movementSet);
    }
}
