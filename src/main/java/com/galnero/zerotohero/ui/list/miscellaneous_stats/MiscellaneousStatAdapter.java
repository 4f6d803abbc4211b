/*
 * Shows three fixed statistic rows, total sets, total reps and total weight, each in a
 * FormatTextView. onBindViewHolder picks the format string and value by position from one
 * MiscellaneousStatData. With no data the list is empty, so rows are only bound when data exists.
 * The data is read on each bind, so changes to it appear only after the adapter is notified.
 */
package com.galnero.zerotohero.ui.list.miscellaneous_stats;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnero.zerotohero.R;

public class MiscellaneousStatAdapter extends RecyclerView.Adapter<StatViewHolder> {

    private static final int POSITION_TOTAL_SETS = 0;
    private static final int POSITION_TOTAL_REPS = 1;
    private static final int POSITION_TOTAL_WEIGHT = 2;
    private MiscellaneousStatData data;

    public MiscellaneousStatAdapter(MiscellaneousStatData data) {
        this.data = data;
    }

    @Override
    public StatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_formattext, parent, false);
        return new StatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StatViewHolder holder, int position) {
        // Positions outside 0 to 2 do nothing here; getItemCount keeps them from being requested.
        switch (position) {
            case POSITION_TOTAL_SETS:
                holder.textView.setFormat(R.string.statistics_miscellaneous_totalsets);
                holder.textView.format(data.getTotalSets());
                break;
            case POSITION_TOTAL_REPS:
                holder.textView.setFormat(R.string.statistics_miscellaneous_totalreps);
                holder.textView.format(data.getTotalReps());
                break;
            case POSITION_TOTAL_WEIGHT:
                holder.textView.setFormat(R.string.statistics_miscellaneous_totalweight);
                holder.textView.format(data.getTotalWeightFormatted());
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Always three rows when data is present, one per position constant.
        return data == null ? 0 : 3;
    }
}
