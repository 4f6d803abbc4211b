/*
 * Labels chart axis values as weights: each float the chart asks about is formatted through
 * WeightFormatter and joined to the current weight unit with a single space.
 */
package com.galnero.zerotohero.ui.view.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.galnero.zerotohero.data.weight.WeightFormatter;
import com.galnero.zerotohero.util.StringUtil;

public class WeightAxisValueFormatter implements IAxisValueFormatter {
    private WeightFormatter weightUnitHelper = new WeightFormatter();

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return StringUtil.join(" ", weightUnitHelper.forceFormatWeight(value), weightUnitHelper.getWeightUnit());
    }
}
