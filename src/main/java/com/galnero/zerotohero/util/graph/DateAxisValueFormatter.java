/*
 * Formats chart x-axis values, read as millisecond timestamps, into date labels whose detail
 * follows how wide a span the chart currently shows; each call rereads the visible x range, then
 * asks the helper for a long year-month-day or short month-day label.
 */
package com.galnero.zerotohero.util.graph;

import android.content.Context;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.galnero.zerotohero.util.DateFormatHelper;

public class DateAxisValueFormatter implements IAxisValueFormatter
{

  /**
   * One day in milliseconds: 1000 × 60 × 60 × 24 = 86,400,000.
   */
  public static final float GRANULARITY = 1000f * 60f * 60f * 24f;

  private BarLineChartBase<?> chart;
  private DateFormatHelper dateFormatHelper;

  // in ms
  private static final float SHOW_MONTH_THRESHOLD = 0;
  /**
   * 180 days, about 15,552,000,000 ms; a visible range wider than this adds the year to labels.
   */
  private static final float SHOW_YEAR_THRESHOLD = 1000f * 60f * 60f * 24f * 180f;

  public DateAxisValueFormatter(Context context, BarLineChartBase<?> chart)
  {
    this.chart = chart;
    dateFormatHelper = new DateFormatHelper(context);
  }

  @Override
  public String getFormattedValue(float value, AxisBase axis)
  {
    float xRange = chart.getVisibleXRange();
    CharSequence label;

    if (xRange > SHOW_YEAR_THRESHOLD)
    {
      label = dateFormatHelper.yearMonthDayLong((long) value);
    }
    else if (xRange > SHOW_MONTH_THRESHOLD)
    {
      label = dateFormatHelper.monthDayShort((long) value);
    }
    else
    {
      label = dateFormatHelper.monthDayShort((long) value);
    }
    return label.toString();
  }
}
