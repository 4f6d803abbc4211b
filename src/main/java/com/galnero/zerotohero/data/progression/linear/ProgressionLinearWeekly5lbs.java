/*
 * Keeps the step of ProgressionLinear5lbs but adds a rule: the step applies only when the
 * exercise's stored date falls in a different week of the year from the current time. It reports
 * id 71, with its own name and description strings.
 */
package com.galnero.zerotohero.data.progression.linear;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.util.DateHelper;

public class ProgressionLinearWeekly5lbs extends ProgressionLinear5lbs {

    /**
     * This hides the parent's static PROGRESSION_ID, and getProgressionId is overridden so that it
     * returns 71 and not 103.
     */
    public static final int PROGRESSION_ID = 71;
    /**
     * This is the smallest gap in week-of-year numbers that allows a progression.
     */
    private static final long INCREMENT_WEEKS = 1;

    @Override
    public int getProgressionId() {
        return PROGRESSION_ID;
    }

    @Override
    public String getProgressionName() {
        return resources.getString(R.string.progression_linear_weekly_5lbs);
    }

    @Override
    public String getProgressionDescription() {
        return resources.getString(R.string.progression_linear_weekly_5lbs_description);
    }

    @Override
    protected boolean meetsProgressionRequirements(Exercise currentExercise) {
        long currentTime = System.currentTimeMillis();
        long previousTime = currentExercise.getDate();

        // Both timestamps are reduced to week-of-year numbers before they are compared. Because
        // Math.abs is used, the order does not matter, so week 12 against week 10 gives 2 and
        // passes.
        long currentTimeWeek = DateHelper.getWeekInYear(currentTime);
        long previousTimeWeek = DateHelper.getWeekInYear(previousTime);

        // With INCREMENT_WEEKS at 1, this is true only when the week numbers differ.
        return Math.abs(currentTimeWeek - previousTimeWeek) >= INCREMENT_WEEKS;
    }
}
