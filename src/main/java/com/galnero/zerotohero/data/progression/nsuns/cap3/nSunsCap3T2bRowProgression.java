/*
 * Supplies the fixed set tables for a row progression with three rows of two entries each, which
 * the overrides return unchanged to nSunsCap3T2ProgressionBase. Percentages, intended reps, round
 * weights, round modes and tags line up by [i][j] across the tables. The exercise's position in
 * the cycle chooses how many EMOM reps it needs at minimum.
 */
package com.galnero.zerotohero.data.progression.nsuns.cap3;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.Weight;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.tags.TagManager;

public class nSunsCap3T2bRowProgression extends nSunsCap3T2ProgressionBase {
    public static final int PROGRESSION_ID = 84;
    private static final Weight round = Weight.from(2.5f, 5);
    public float[][] percentageList = {
            { 0.79276997f, 0.753012f },
            { 0.71705145f, 0.6691201f },
            { 0.753012f, 0.71705145f },
    };
    public int[][] intendedRepsList = { { 6, 4 }, { 10, 6 }, { 8, 5 } };
    public Weight[][] roundWeights = {
            { round.x(1), round.x(1) },
            { round.x(1), round.x(1) },
            { round.x(1), round.x(1) }
    };
    /**
     * Each row rounds its first entry with CEILING and its second with FLOOR.
     */
    public Cap3Utils.RoundMode[][] roundModes = {
            { Cap3Utils.RoundMode.CEILING, Cap3Utils.RoundMode.FLOOR },
            { Cap3Utils.RoundMode.CEILING, Cap3Utils.RoundMode.FLOOR },
            { Cap3Utils.RoundMode.CEILING, Cap3Utils.RoundMode.FLOOR }
    };
    /**
     * All six entries are flagged true before conversion to tag ids.
     */
    public int[][] tagList = TagManager.convertAmrapToTag(new boolean[][] {
            { true, true }, { true, true }, { true, true }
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
    public int getMinEmomReps(Exercise ex) {
        // Position 1 gives 5 and position 2 gives 4; position 0 and any other value fall to 3.
        switch (ex.getPositionInCycle()) {
            case 1:
                return 5;
            case 2:
                return 4;
            case 0:
            default:
                return 3;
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
    public int getProgressionId() {
        return PROGRESSION_ID;
    }

    @Override
    public int[][] getTagList() {
        return tagList;
    }

    @Override
    public String getProgressionName() {
        // Uses the same string resource as the T2a row progression, so both show the same name.
        return resources.getString(R.string.progression_nsuns_cap3_t2_row);
    }
}
