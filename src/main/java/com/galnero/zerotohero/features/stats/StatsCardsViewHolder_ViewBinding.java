/*
 * Looks up a statistics card's LineChart, RecyclerView and no-data TextView with optional lookups.
 * unbind nulls all three and may run only once per binding.
 */
package com.galnero.zerotohero.features.stats;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.zerotohero.R;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Binds the card's views. The fields are @Nullable, so a card layout without one of the ids
 * leaves that field null instead of throwing.
 */
public class StatsCardsViewHolder_ViewBinding<T extends StatsCardsViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public StatsCardsViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Absent ids give null: for example, a layout with only chart and statistics_text_no_data
    // yields a null recyclerView while the other two are set.
    target.chartView = Utils.findOptionalViewAsType(source, R.id.chart, "field 'chartView'", LineChart.class);
    target.recyclerView = Utils.findOptionalViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.textNoData = Utils.findOptionalViewAsType(source, R.id.statistics_text_no_data, "field 'textNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.chartView = null;
    target.recyclerView = null;
    target.textNoData = null;

    this.target = null;
  }
}
