/*
 * Feeds the statistics list with exactly three fixed cards: a weight chart at position 0, a
 * personal-record list at position 1 and a totals list at position 2. Callers push data through
 * setChartData, clearChart, setPrData and setMiscellaneousStatData. Each setter stores its value
 * in a field and refreshes only its own card, and onBindViewHolder later reads those fields.
 * onCreateViewHolder styles the chart axes and the inner list layouts once per holder, so binding
 * only has to swap data and toggle the no-data text.
 */
package com.galnero.zerotohero.features.stats;

import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.ui.list.miscellaneous_stats.MiscellaneousStatAdapter;
import com.galnero.zerotohero.ui.list.miscellaneous_stats.MiscellaneousStatData;
import com.galnero.zerotohero.ui.list.pr.PrListAdapter;
import com.galnero.zerotohero.ui.list.pr.PrModel;
import com.galnero.zerotohero.ui.view.chart.WeightAxisValueFormatter;
import com.galnero.zerotohero.util.graph.DateAxisValueFormatter;

import java.util.List;

public class StatsCardsAdapter extends RecyclerView.Adapter<StatsCardsViewHolder> {

    /**
     * These are adapter positions. The view-type constants in StatsCardsViewHolder use different
     * numbers, so position 0 maps to TYPE_CHART (1) and position 1 maps to TYPE_PRS (0).
     */
    private static final int POSITION_CHART = 0;
    private static final int POSITION_PR = 1;
    private static final int POSITION_MISCELLANEOUS = 2;
    @Nullable
    private LineData data;
    @Nullable
    private List<PrModel> prData;
    @Nullable private MiscellaneousStatData miscellaneousStatData;
    /**
     * Only clearChart sets this to true, and setChartData resets it. While it is false the chart
     * binds whatever is in data, which stays null until setChartData first runs.
     */
    private boolean chartEmpty = false;

    @Override
    public int getItemViewType(int position) {
        // Positions are fixed because getItemCount always returns 3, so valid positions never
        // reach the default branch.
        switch (position) {
            case POSITION_CHART : return StatsCardsViewHolder.TYPE_CHART;
            case POSITION_PR: return StatsCardsViewHolder.TYPE_PRS;
            case POSITION_MISCELLANEOUS: return StatsCardsViewHolder.TYPE_MISCELLANEOUS;
            default: return 0;
        }
    }

    @Override
    public StatsCardsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        StatsCardsViewHolder holder = null;
        switch (viewType){
            case StatsCardsViewHolder.TYPE_CHART:
                holder = StatsCardsViewHolder.fromChart(inflater.inflate(R.layout.layout_stats_graphs, parent, false));

                // Chart x values are set dates in milliseconds, so the axis is formatted as dates.
                // Its granularity of 1000 * 60 * 60 * 24 = 86,400,000 ms keeps labels at least one
                // day apart.
                XAxis xAxis = holder.chartView.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setLabelCount(8, true);
                xAxis.setValueFormatter(new DateAxisValueFormatter(holder.chartView.getContext(), holder.chartView));
                xAxis.setLabelRotationAngle(30);
                xAxis.setGranularityEnabled(true);
                xAxis.setGranularity(1000 * 60 * 60 * 24);


                YAxis leftAxis = holder.chartView.getAxisLeft();
                leftAxis.setLabelCount(8, false);
                leftAxis.setValueFormatter(new WeightAxisValueFormatter());

                // The chart's own no-data text is cleared because binding shows the layout's
                // textNoData view instead.
                holder.chartView.setNoDataText(null);
                holder.chartView.setDescription(null);
                holder.chartView.getAxisRight().setEnabled(false);
                // The Y range follows the visible points, and the user can only zoom horizontally.
                holder.chartView.setAutoScaleMinMaxEnabled(true);
                holder.chartView.setScaleYEnabled(false);
                break;
            case StatsCardsViewHolder.TYPE_PRS:
                holder = StatsCardsViewHolder.fromPrs(inflater.inflate(R.layout.layout_stats_prs, parent, false));
                // Both list cards use a one-column vertical grid with dividers between rows.
                holder.recyclerView.setLayoutManager(new GridLayoutManager(parent.getContext(), 1, GridLayoutManager.VERTICAL, false));
                holder.recyclerView.addItemDecoration(new DividerItemDecoration(parent.getContext(), DividerItemDecoration.VERTICAL));
                break;
            case StatsCardsViewHolder.TYPE_MISCELLANEOUS:
                holder = StatsCardsViewHolder.fromPrs(inflater.inflate(R.layout.layout_stats_miscellaneous, parent, false));
                holder.recyclerView.setLayoutManager(new GridLayoutManager(parent.getContext(), 1, GridLayoutManager.VERTICAL, false));
                holder.recyclerView.addItemDecoration(new DividerItemDecoration(parent.getContext(), DividerItemDecoration.VERTICAL));
                break;
        }

        return holder;
    }


    @Override
    public void onBindViewHolder(StatsCardsViewHolder holder, int position) {

        // Each bind builds a new inner adapter, and swapAdapter(..., true) drops the previous one
        // along with its recycled views. A null or empty PR list shows the no-data text over the
        // list.
        if (holder.getItemViewType() == StatsCardsViewHolder.TYPE_PRS) {
            PrListAdapter prAdapter = new PrListAdapter(prData);
            holder.recyclerView.swapAdapter(prAdapter, true);

            if (prData != null && prData.size() != 0) {
                holder.textNoData.setVisibility(View.GONE);
            }else{
                holder.textNoData.setVisibility(View.VISIBLE);
            }
        } else if (holder.getItemViewType() == StatsCardsViewHolder.TYPE_CHART) {
            // An empty chart is cleared, redrawn and faded to 30% opacity behind the visible
            // no-data text. Otherwise the data is set and the Y values animate in over 500 ms,
            // while the text is made INVISIBLE so it keeps its space.
            if (chartEmpty) {
                holder.chartView.clear();
                holder.chartView.invalidate();
                holder.chartView.setAlpha(0.3f);
                holder.textNoData.setVisibility(View.VISIBLE);
            } else {
                holder.chartView.setData(data);

                holder.chartView.invalidate();
                holder.chartView.animateY(500, Easing.EasingOption.EaseOutCubic);
                holder.chartView.setAlpha(1f);
                holder.textNoData.setVisibility(View.INVISIBLE);
            }
        } else if (holder.getItemViewType() == StatsCardsViewHolder.TYPE_MISCELLANEOUS) {
            MiscellaneousStatAdapter miscellaneousStatAdapter = new MiscellaneousStatAdapter(miscellaneousStatData);
            holder.recyclerView.swapAdapter(miscellaneousStatAdapter, true);

            // Zero total reps counts as no data here, even when a MiscellaneousStatData object
            // exists. In that case the list is hidden and only the text shows.
            if (miscellaneousStatData == null || miscellaneousStatData.getTotalReps() == 0) {
                holder.textNoData.setVisibility(View.VISIBLE);
                holder.recyclerView.setVisibility(View.GONE);

            }else{
                holder.textNoData.setVisibility(View.GONE);
                holder.recyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setMiscellaneousStatData(@Nullable MiscellaneousStatData miscellaneousStatData) {
        this.miscellaneousStatData = miscellaneousStatData;
        // 2 is POSITION_MISCELLANEOUS.
        notifyItemChanged(2);
    }

    public void setChartData(LineData data) {
        this.data = data;
        chartEmpty = false;
        notifyItemChanged(POSITION_CHART);
    }

    /**
     * Marks the chart as empty, so the next bind of position 0 shows the faded empty state instead
     * of the previous data.
     */
    public void clearChart() {
        this.data = null;
        this.chartEmpty = true;
        notifyItemChanged(POSITION_CHART);
    }

    @Override
    public int getItemCount() {
        return 3;
    }

    public void setPrData(List<PrModel> prs) {
        this.prData = prs;
        notifyItemChanged(POSITION_PR);
    }
}
