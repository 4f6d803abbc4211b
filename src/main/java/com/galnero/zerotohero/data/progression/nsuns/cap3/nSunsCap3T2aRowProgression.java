/*
 * Supplies the fixed set tables for a row progression, which the overrides hand back unchanged to
 * nSunsCap3T2ProgressionBase on every call. Percentages, intended reps, minimum reps, round modes,
 * round weights and tags all share rows of four, two and two entries, so index [i][j] lines up
 * across every table. The exercise's position in the cycle decides whether it counts as EMOM and
 * how many EMOM reps it needs at minimum.
 */
package com.galnero.zerotohero.data.progression.nsuns.cap3;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.Weight;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.tags.TagManager;

public class nSunsCap3T2aRowProgression extends nSunsCap3T2ProgressionBase {
    public static final int PROGRESSION_ID = 80;
    /**
     * Every roundWeights entry below is built from this one value in the same way.
     */
    private static final Weight round = Weight.from(2.5f, 5);
    public float[][] percentageList = {
            { 0.6691201f, 0.6271952f, 0.6271952f, 0.6271952f },
            { 0.753012f, 0.71705145f },
            { 0.71705145f, 0.6691201f }
    };
    public int[][] intendedRepsList = { { 12, 10, 10, 10 }, { 10, 8 }, { 8, 6 } };
    /**
     * Only the first entry differs from its intended count, 8 against 12.
     */
    public int[][] minRepsList = { { 8, 10, 10, 10 }, { 10, 8 }, { 8, 6 } };
    /**
     * Each row rounds its first entry with CEILING and its remaining entries with FLOOR.
     */
    public Cap3Utils.RoundMode[][] roundModes = {
            { Cap3Utils.RoundMode.CEILING, Cap3Utils.RoundMode.FLOOR, Cap3Utils.RoundMode.FLOOR, Cap3Utils.RoundMode.FLOOR },
            { Cap3Utils.RoundMode.CEILING, Cap3Utils.RoundMode.FLOOR },
            { Cap3Utils.RoundMode.CEILING, Cap3Utils.RoundMode.FLOOR }
    };
    /**
     * Only the second and third rows are flagged true before conversion to tag ids.
     */
    public int[][] tagList = TagManager.convertAmrapToTag(new boolean[][] {
            { false, false, false, false }, { true, true }, { true, true }
    });
    public Weight[][] roundWeights = {
            { round.x(1), round.x(1), round.x(1), round.x(1) },
            { round.x(1), round.x(1) },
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
        // Position 0 is the only non-EMOM position; 1, 2 and any other value give true.
        return ex.getPositionInCycle() != 0;
    }

    @Override
    public int getMinEmomReps(Exercise ex) {
        // Position 2 gives 6; positions 1 and 0 and any other value fall to the default of 5.
        switch (ex.getPositionInCycle()) {
            case 2:
                return 6;
            case 1:
            default:
                return 5;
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
        return resources.getString(R.string.progression_nsuns_cap3_t2_row);
    }
}
