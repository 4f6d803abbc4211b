/*
 * Stand-in for MPAndroidChart's BarLineChartBase
 * (com.github.mikephil.charting.charts.BarLineChartBase), a chart library this build does not have.
 * A plain View that keeps the data and settings it is given and draws the axes' labels, the
 * legend and, through drawData, the data scaled into the area between them. No touch, zoom or
 * highlight.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.Utils;

public abstract class BarLineChartBase<T extends LineData> extends View {

    protected T data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private String noDataText = "No chart data available.";
    private String description;
    private boolean autoScaleMinMaxEnabled = false;
    private boolean scaleYEnabled = true;

    /**
     * Share of each point's height above the bottom of the axis that is drawn; animateY runs it
     * from 0 to 1.
     */
    private float phaseY = 1f;
    private ValueAnimator animator;

    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint legendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private final Rect textBounds = new Rect();
    private float yMin;
    private float yMax;
    private float xMin;
    private float xMax;

    public BarLineChartBase(Context context) {
        super(context);
        init();
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        Utils.init(getContext());
        labelPaint.setColor(Color.DKGRAY);
        labelPaint.setTextSize(Utils.convertDpToPixel(10f));
        legendPaint.setStyle(Paint.Style.FILL);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setData(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    /**
     * Drops the data; the chart shows the no-data text until new data is set.
     */
    public void clear() {
        data = null;
        invalidate();
    }

    /**
     * Null shows nothing while there is no data.
     */
    public void setNoDataText(String text) {
        this.noDataText = text;
    }

    /**
     * Null draws no description.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        this.autoScaleMinMaxEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        this.scaleYEnabled = enabled;
    }

    /**
     * The chart is never zoomed, so the whole x span of the data is visible.
     */
    public float getVisibleXRange() {
        if (data == null || data.getEntryCount() == 0) {
            return 0f;
        }
        return data.getXMax() - data.getXMin();
    }

    /**
     * Lets the lines grow from the bottom of the chart over the given time.
     */
    public void animateY(int durationMillis, final Easing.EasingOption easing) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(animation -> {
            phaseY = easing.getInterpolation(animation.getAnimatedFraction());
            invalidate();
        });
        phaseY = 0f;
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (data == null || data.getEntryCount() == 0) {
            if (noDataText != null) {
                labelPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, labelPaint);
            }
            return;
        }

        calculateBounds();
        float textHeight = labelPaint.getTextSize();
        float gap = Utils.convertDpToPixel(4f);

        // Room for the labels of each enabled axis and for the legend below.
        float left = getPaddingLeft() + gap;
        float right = getWidth() - getPaddingRight() - gap;
        float top = getPaddingTop() + gap;
        float bottom = getHeight() - getPaddingBottom() - gap - textHeight - gap;
        if (axisLeft.isEnabled()) {
            left += maxLabelWidth(axisLeft, yMin, yMax) + gap;
        }
        if (axisRight.isEnabled()) {
            right -= maxLabelWidth(axisRight, yMin, yMax) + gap;
        }
        float xLabelHeight = 0f;
        if (xAxis.isEnabled()) {
            double angle = Math.toRadians(xAxis.getLabelRotationAngle());
            xLabelHeight = (float) (maxLabelWidth(xAxis, xMin, xMax) * Math.abs(Math.sin(angle))
                    + textHeight * Math.abs(Math.cos(angle))) + gap;
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom -= xLabelHeight;
            } else {
                top += xLabelHeight;
            }
        }
        content.set(left, top, right, bottom);

        drawYLabels(canvas, axisLeft, content.left - gap, Paint.Align.RIGHT);
        drawYLabels(canvas, axisRight, content.right + gap, Paint.Align.LEFT);
        drawXLabels(canvas, gap);
        drawLegend(canvas, gap);

        canvas.save();
        canvas.clipRect(content.left - gap, content.top - gap, content.right + gap, content.bottom + gap);
        drawData(canvas);
        canvas.restore();
    }

    /**
     * Draws the data sets with getPixelX and getPixelY.
     */
    protected abstract void drawData(Canvas canvas);

    protected float getPixelX(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    protected float getPixelY(float y) {
        float shown = yMin + (y - yMin) * phaseY;
        return content.bottom - (shown - yMin) / (yMax - yMin) * content.height();
    }

    /**
     * A single value on an axis is given a span of one around it.
     */
    private void calculateBounds() {
        xMin = data.getXMin();
        xMax = data.getXMax();
        if (xMax == xMin) {
            xMin -= 1f;
            xMax += 1f;
        }
        yMin = data.getYMin();
        yMax = data.getYMax();
        if (yMax == yMin) {
            yMin -= 1f;
            yMax += 1f;
        }
        // A little room above and below, so the lines do not touch the edges.
        float space = (yMax - yMin) * 0.1f;
        yMin -= space;
        yMax += space;
    }

    private float[] labelValues(AxisBase axis, float min, float max) {
        int count = Math.max(2, axis.getLabelCount());
        float step = (max - min) / (count - 1);
        if (!axis.isForceLabelsEnabled() && axis.isGranularityEnabled() && step < axis.getGranularity()) {
            step = axis.getGranularity();
            count = Math.max(1, (int) ((max - min) / step) + 1);
        }
        float[] values = new float[count];
        for (int i = 0; i < count; i++) {
            values[i] = min + step * i;
        }
        return values;
    }

    private float maxLabelWidth(AxisBase axis, float min, float max) {
        float width = 0f;
        for (float value : labelValues(axis, min, max)) {
            width = Math.max(width, labelPaint.measureText(axis.getFormattedLabel(value)));
        }
        return width;
    }

    private void drawYLabels(Canvas canvas, YAxis axis, float x, Paint.Align align) {
        if (!axis.isEnabled()) {
            return;
        }
        labelPaint.setTextAlign(align);
        for (float value : labelValues(axis, yMin, yMax)) {
            String label = axis.getFormattedLabel(value);
            labelPaint.getTextBounds(label, 0, label.length(), textBounds);
            float y = content.bottom - (value - yMin) / (yMax - yMin) * content.height();
            canvas.drawText(label, x, y + textBounds.height() / 2f, labelPaint);
        }
    }

    private void drawXLabels(Canvas canvas, float gap) {
        if (!xAxis.isEnabled()) {
            return;
        }
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float angle = xAxis.getLabelRotationAngle();
        labelPaint.setTextAlign(angle == 0f ? Paint.Align.CENTER : (bottom ? Paint.Align.RIGHT : Paint.Align.LEFT));
        float y = bottom ? content.bottom + gap + labelPaint.getTextSize() : content.top - gap;
        for (float value : labelValues(xAxis, xMin, xMax)) {
            String label = xAxis.getFormattedLabel(value);
            float x = content.left + (value - xMin) / (xMax - xMin) * content.width();
            canvas.save();
            canvas.rotate(-angle, x, y);
            canvas.drawText(label, x, y, labelPaint);
            canvas.restore();
        }
    }

    /**
     * One colored square and the label of each data set, in a row along the bottom edge, and the
     * description, if any, at the right end.
     */
    private void drawLegend(Canvas canvas, float gap) {
        float size = labelPaint.getTextSize();
        float baseline = getHeight() - getPaddingBottom() - gap;
        float x = getPaddingLeft() + gap;
        labelPaint.setTextAlign(Paint.Align.LEFT);
        for (LineDataSet set : data.getDataSets()) {
            if (set.getLabel() == null) {
                continue;
            }
            legendPaint.setColor(set.getColor());
            canvas.drawRect(x, baseline - size, x + size, baseline, legendPaint);
            x += size + gap;
            canvas.drawText(set.getLabel(), x, baseline, labelPaint);
            x += labelPaint.measureText(set.getLabel()) + 3 * gap;
        }
        if (description != null) {
            labelPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description, getWidth() - getPaddingRight() - gap, baseline, labelPaint);
        }
    }
}
