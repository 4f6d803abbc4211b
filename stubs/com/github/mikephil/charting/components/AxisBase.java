/*
 * Stand-in for MPAndroidChart's AxisBase (com.github.mikephil.charting.components.AxisBase), a
 * chart library this build does not have. Holds the axis settings the app gives; the stand-in chart
 * draws its labels from them.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase {

    private boolean enabled = true;
    private int labelCount = 6;
    private boolean forceLabels = false;
    private IAxisValueFormatter valueFormatter;
    private boolean granularityEnabled = false;
    private float granularity = 1f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * With force true exactly count labels are spread over the axis; otherwise count is the most
     * labels shown.
     */
    public void setLabelCount(int count, boolean force) {
        this.labelCount = count;
        this.forceLabels = force;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public boolean isForceLabelsEnabled() {
        return forceLabels;
    }

    public void setValueFormatter(IAxisValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    /**
     * Without a formatter, a label is the value itself.
     */
    public String getFormattedLabel(float value) {
        if (valueFormatter == null) {
            return String.valueOf(value);
        }
        return valueFormatter.getFormattedValue(value, this);
    }

    public void setGranularityEnabled(boolean enabled) {
        this.granularityEnabled = enabled;
    }

    public boolean isGranularityEnabled() {
        return granularityEnabled;
    }

    /**
     * The smallest step between two labels, used when granularity is enabled.
     */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public float getGranularity() {
        return granularity;
    }
}
