/*
 * Stand-in for MPAndroidChart's YAxis (com.github.mikephil.charting.components.YAxis), a chart
 * library this build does not have.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    /**
     * The axis a data set is scaled against.
     */
    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency side;

    public YAxis(AxisDependency side) {
        this.side = side;
    }

    public AxisDependency getAxisDependency() {
        return side;
    }
}
