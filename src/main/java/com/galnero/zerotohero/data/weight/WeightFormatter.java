/*
 * Turns weights into display strings using Android string resources, choosing a format by
 * equipment and by whether the weight is known. Its three fields are filled by the application's
 * Dagger component inside the constructor, so an instance is usable as soon as it is constructed.
 * formatWeightAndUnits(Movement, float) runs RoundManager's rounding, then formatWeight, then
 * appends the unit label chosen from the UNITS_KG setting.
 */
package com.galnero.zerotohero.data.weight;

import android.content.res.Resources;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.Weight;
import com.galnero.zerotohero.data.equipment.Equipment;
import com.galnero.zerotohero.data.movements.Movement;
import com.galnero.zerotohero.data.preferences.ZTHSettings;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;

import javax.inject.Inject;

public class WeightFormatter {

    public static final float KG_TO_LBS_MULTIPLIER = Weight.LBS_PER_KG;

    @Inject
    Resources resources;
    @Inject
    ZTHSettings zthSettings;
    @Inject
    RoundManager roundManager;

    public WeightFormatter() {
        ZTH.getComponent().inject(this);
    }

    /**
     * Bodyweight movements use their own pair of resources for unknown and known weights. Other
     * equipment shows a generic unknown label or the numeric weight.
     */
    public String formatWeight(Movement movement, float weight) {
        String text;

        // Weight.UNKNOWN marks an unknown weight
        if (movement.getEquipment().equals(Equipment.BODYWEIGHT)) {
            if (weight == Weight.UNKNOWN) {
                text = resources.getString(R.string.weight_format_bw_plus_unknown);
            } else {
                text = resources.getString(R.string.weight_format_bodyweight, weight);
            }
        } else if (weight == Weight.UNKNOWN) {
            text = resources.getString(R.string.weight_display_unknown);
        } else {
            text = resources.getString(R.string.weight_format, weight);
        }

        return text;
    }

    /**
     * relative is scaled by 100 for display, so 0.75 shows as 75. A zero relative shows only the
     * absolute amount with units, and a zero absolute shows only the scaled relative value.
     * Otherwise both appear. When both are 0, the first branch wins.
     */
    public String formatWeightAndUnits(float relative, float absolute) {
        String text;

        if (relative == 0f) {
            text = resources.getString(R.string.weight_format_tot, absolute, getWeightUnit());
        } else if (absolute == 0f) {
            text = resources.getString(R.string.weight_format_relative, relative * 100f);
        } else {
            text = resources.getString(R.string.weight_format_plus_relative, relative * 100f, absolute, getWeightUnit());
        }

        return text;
    }

    @Deprecated
    public String forceFormatWeight(float weight) {
        if (weight == Weight.UNKNOWN) return "";
        else return resources.getString(R.string.weight_format, weight);
    }

    /**
     * Uses the default locale's separators, with at most two decimals, rounded half-up, and no
     * forced trailing zeros. So 100.0 prints as 100 and 102.5 as 102.5 in an English locale.
     */
    public String formatShortest(float weight) {
        NumberFormat formatter = NumberFormat.getInstance(Locale.getDefault());
        formatter.setRoundingMode(RoundingMode.HALF_UP);
        formatter.setMaximumFractionDigits(2);
        formatter.setMinimumFractionDigits(0);

        return formatter.format(weight);
    }

    public String getWeightUnit() {

        // A true setting selects index 0 of the options array and anything else index 1, so the
        // array's order must stay matched to this choice.
        boolean useKg = zthSettings.getBoolean("UNITS_KG");

        String[] weightUnits = resources.getStringArray(R.array.settings_units_options);
        int id = useKg ? 0 : 1;

        return weightUnits[id];
    }

    public String formatWeightAndUnits(Movement movement, float weight) {
        float rounded = roundManager.round(movement, weight);
        String formatted = formatWeight(movement, rounded);

        String units = getWeightUnit();

        // The unit is appended with no separator, so any spacing must come from the resource
        // strings.
        String text = formatted + units;

        return text;
    }
}
