/*
 * Turns sets into display strings using string resources: a set's movement is looked up to format
 * its weight with units, reps come from RepFormatter, and both fill one resource format. The
 * injected fields are filled by the app component in the constructor, so they are only usable
 * after construction.
 */
package com.galnero.zerotohero.util;

import android.content.res.Resources;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.movements.Movement;
import com.galnero.zerotohero.data.movements.MovementManager;
import com.galnero.zerotohero.data.movements.MovementSet;
import com.galnero.zerotohero.data.weight.WeightFormatter;

import javax.inject.Inject;

public class SetFormatter {

    @Inject
    Resources resources;
    @Inject
    MovementManager movementManager;

    private WeightFormatter weightUnitHelper = new WeightFormatter();

    public SetFormatter() {
        // Fills resources and movementManager; every format method below dereferences them.
        ZTH.getComponent().inject(this);
    }

    public String formatIntendedSet(MovementSet set) {
        Movement movement = movementManager.getMovement(set.getMovement());
        String formattedWeight = weightUnitHelper.formatWeightAndUnits(movement, set.getIntendedWeight());
        String formattedReps = RepFormatter.formatIntendedReps(set);
        return resources.getString(R.string.set_format, formattedReps, formattedWeight);
    }

    public String formatPerformedSet(MovementSet set) {
        Movement movement = movementManager.getMovement(set.getMovement());
        String formattedWeight = weightUnitHelper.formatWeightAndUnits(movement, set.getPerformedWeight());
        String formattedReps = RepFormatter.formatPerformedReps(set);
        return resources.getString(R.string.set_format, formattedReps, formattedWeight);
    }

    public String formatProgressionSet(boolean amrap, float percentage, float absoluteWeight, int minReps, int maxReps, int intendedReps) {
        String formattedReps = RepFormatter.formatReps(maxReps, minReps, amrap);
        // An absolute weight of exactly 0 selects the format without it; the percentage is a
        // fraction scaled for display, so 0.85 prints as 85.
        if (absoluteWeight == 0) {
            return resources.getString(R.string.progression_inspector_set_format, formattedReps, 100f * percentage);
        } else {
            return resources.getString(R.string.progression_inspector_set_format_with_absolute, formattedReps, 100f * percentage, absoluteWeight);
        }
    }

    public String formatSet(MovementSet set) {
        // Completed sets show performed reps and weight, others show intended ones; forceFormatSet
        // lets a caller pick the view regardless of the set's state.
        return forceFormatSet(set, set.isCompleted());
    }

    public String forceFormatSet(MovementSet set, boolean isCompleted) {
        return isCompleted ? formatPerformedSet(set) : formatIntendedSet(set);
    }

}
