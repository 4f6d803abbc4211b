/*
 * Holds the single FormatTextView of a statistic row, which StatViewHolder_ViewBinding fills by
 * id.
 */
package com.galnero.zerotohero.ui.list.miscellaneous_stats;

import android.view.View;

import butterknife.BindView;

import com.galnero.zerotohero.ui.view.recyclerview.ButterknifeViewHolder;
import com.galnero.zerotohero.ui.view.text.FormatTextView;

public class StatViewHolder extends ButterknifeViewHolder {

    @BindView(android.R.id.text1)
    FormatTextView textView;

    public StatViewHolder(View itemView) {
        super(itemView);
    }
}
