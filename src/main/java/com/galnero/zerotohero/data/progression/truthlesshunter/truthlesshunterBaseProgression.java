/*
 * Supplies the shared identity for one group of cycle progressions: id 62, a name and a
 * description read from the same string resource through the inherited resources field, a
 * training-max definition text, and rep, percentage and tag tables with zero rows that each
 * subclass replaces with its own per-workout rows.
 */
package com.galnero.zerotohero.data.progression.truthlesshunter;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.progression.CycleProgression;

public class truthlesshunterBaseProgression extends CycleProgression {

    public final static int PROGRESSION_ID_BASE = 62;

    public int getProgressionId() {
        return PROGRESSION_ID_BASE;
    }

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_group_truthlesshunter);
    }

    @Override
    public String getProgressionDescription() {
        return resources.getString(R.string.progression_group_truthlesshunter);
    }

    /**
     * The Deadlift2, MagOrt and squat progressions do not override this, so each of them reports
     * 62 here while their own progression ids range from 57 to 63.
     */
    @Override
    public int getTrainingMaxProgressionBaseId() {
        return PROGRESSION_ID_BASE;
    }

    @Override
    public int[][] getIntendedRepsList() {
        return new int[0][];
    }

    @Override
    public float[][] getIntendedPercentagesList() {
        return new float[0][];
    }

    @Override
    public String getTrainingMaxDefinition() {
        return resources.getString(R.string.progression_truthlesshunter_trainingmax_definition);
    }

    @Override
    public int[][] getTagList() {
        return new int[0][];
    }

}
