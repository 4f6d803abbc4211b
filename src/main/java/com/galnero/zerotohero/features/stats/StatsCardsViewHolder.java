/*
 * Holds the views of one stats card, and the three TYPE constants are the view types
 * StatsCardsAdapter returns. Every view field is @Nullable; the adapter reads chartView only for
 * chart cards and recyclerView only for list cards.
 */
package com.galnero.zerotohero.features.stats;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.galnero.zerotohero.R;
import com.galnero.zerotohero.ui.view.recyclerview.ButterknifeViewHolder;

public class StatsCardsViewHolder extends ButterknifeViewHolder {

    public static final int TYPE_PRS = 0;
    public static final int TYPE_CHART = 1;
    public static final int TYPE_MISCELLANEOUS = 2;
    @Nullable @BindView(R.id.chart)
    LineChart chartView;
    @Nullable @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @Nullable
    @BindView(R.id.statistics_text_no_data)
    TextView textNoData;

    public StatsCardsViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Both factories build the holder the same way; the name only marks which layout the caller
     * inflated.
     */
    public static StatsCardsViewHolder fromChart(View view) {
        return new StatsCardsViewHolder(view);
    }

    public static StatsCardsViewHolder fromPrs(View view) {
        return new StatsCardsViewHolder(view);
    }
}
