/*
 * Supplies the fixed set tables for a bench progression, and the overrides return the same arrays
 * to nSunsCap3T2ProgressionBase on every call. Percentages, intended reps, minimum reps, round
 * modes, round weights and tags share rows of two, four and two entries, so [i][j] indexes one
 * entry in all of them. The exercise's position in the cycle decides its EMOM status and its
 * minimum EMOM reps.
 */
package com.galnero.zerotohero.data.progression.nsuns.cap3;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.Weight;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.tags.TagManager;

public class nSunsCap3T2bBenchProgression extends nSunsCap3T2ProgressionBase {
    public static final int PROGRESSION_ID = 85;
    private static final Weight round = Weight.from(2.5f, 5);
    public float[][] percentageList = {
            { 0.753012f, 0.71705145f },
            { 0.79276997f, 0.753012f, 0.753012f, 0.753012f },
            { 0.71705145f, 0.6691201f },
    };
    public int[][] intendedRepsList = { { 8, 6 }, { 8, 6, 6, 6 }, { 10, 10 } };
    /**
     * Minimums match the intended reps except for the first entry of the second row, which is 5
     * against 8.
     */
    public int[][] minRepsList = { { 8, 6 }, { 5, 6, 6, 6 }, { 10, 10 } };
    public Cap3Utils.RoundMode[][] roundModes = {
            { Cap3Utils.RoundMode.CEILING, Cap3Utils.RoundMode.FLOOR },
            { Cap3Utils.RoundMode.CEILING, Cap3Utils.RoundMode.FLOOR, Cap3Utils.RoundMode.FLOOR, Cap3Utils.RoundMode.FLOOR },
            { Cap3Utils.RoundMode.CEILING, Cap3Utils.RoundMode.FLOOR }
    };
    /**
     * The four-entry middle row is the only row flagged false; both two-entry rows are flagged
     * true.
     */
    public int[][] tagList = TagManager.convertAmrapToTag(new boolean[][] {
            { true, true }, { false, false, false, false }, { true, true }
    });
    public Weight[][] roundWeights = {
            { round.x(1), round.x(1) },
            { round.x(1), round.x(1), round.x(1), round.x(1) },
            { round.x(1), round.x(1) }
    };

    @Override
    protected Weight[][] getRoundList() {
        return roundWeights;
    }

    @Override
    protected Cap3Utils.RoundMode[][] getRoundModeList() {
        return roundModes;
    }

    @Override
    public boolean isEmomExercise(Exercise ex) {
        // Every position except 1 is treated as EMOM.
        return ex.getPositionInCycle() != 1;
    }

    @Override
    public int getMinEmomReps(Exercise ex) {
        // Position 2 gives 5 and position 0 gives 4; positions 1 and 3 and any other value return
        // -1, even though isEmomExercise still counts position 3 as EMOM.
        switch (ex.getPositionInCycle()) {
            case 2:
                return 5;
            case 0:
                return 4;
            case 3:
            case 1:
            default:
                return -1;
        }
    }

    @Override
    public float[][] getIntendedPercentagesList() {
        return percentageList;
    }

    @Override
    public int[][] getIntendedRepsList() {
        return intendedRepsList;
    }

    @Override
    public int[][] getMinRepsList() {
        return minRepsList;
    }

    @Override
    public int getProgressionId() {
        return PROGRESSION_ID;
    }

    @Override
    public int[][] getTagList() {
        return tagList;
    }

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_nsuns_cap3_t2b_bench);
    }
}
