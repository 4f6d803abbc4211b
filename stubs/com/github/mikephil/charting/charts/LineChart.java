/*
 * Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting.charts.LineChart), a chart
 * library this build does not have. Draws each data set as a line through its points, with circles
 * on the points when the set asks for them.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LineChart extends BarLineChartBase<LineData> {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        linePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void drawData(Canvas canvas) {
        // Every circle gets this one fixed 3 dp radius and no hole. The library takes the circle
        // radius and hole from each data set.
        float radius = Utils.convertDpToPixel(3f);
        for (LineDataSet set : data.getDataSets()) {
            // Points are joined in x order.
            List<Entry> entries = new ArrayList<>(set.getValues());
            if (entries.isEmpty()) {
                continue;
            }
            // Sorts a copy of the entries by x, so an unsorted list still gives one left-to-right
            // line and the data set keeps its order. The library expects entries already sorted by
            // x and joins them in list order.
            Collections.sort(entries, (a, b) -> Float.compare(a.getX(), b.getX()));

            path.reset();
            float prevX = getPixelX(entries.get(0).getX());
            float prevY = getPixelY(entries.get(0).getY());
            path.moveTo(prevX, prevY);
            for (int i = 1; i < entries.size(); i++) {
                float x = getPixelX(entries.get(i).getX());
                float y = getPixelY(entries.get(i).getY());
                if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float midX = (prevX + x) / 2f;
                    path.cubicTo(midX, prevY, midX, y, x, y);
                } else {
                    path.lineTo(x, y);
                }
                prevX = x;
                prevY = y;
            }
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
            canvas.drawPath(path, linePaint);

            if (set.isDrawCirclesEnabled()) {
                circlePaint.setColor(set.getCircleColor());
                for (Entry e : entries) {
                    canvas.drawCircle(getPixelX(e.getX()), getPixelY(e.getY()), radius, circlePaint);
                }
            }
        }
    }
}
