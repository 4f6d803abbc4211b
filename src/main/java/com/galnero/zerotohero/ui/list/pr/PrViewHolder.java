/*
 * Row holder whose weight and reps fields PrViewHolder_ViewBinding fills from the ids pr_weight
 * and pr_reps. The fields are package-private so that class and PrListAdapter, in the same
 * package, can set and read them directly.
 */
package com.galnero.zerotohero.ui.list.pr;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.ui.view.recyclerview.ButterknifeViewHolder;
import com.galnero.zerotohero.ui.view.weight.WeightUnitTextView;

public class PrViewHolder extends ButterknifeViewHolder
{
    @BindView(R.id.pr_weight)
    WeightUnitTextView weightText;
    @BindView(R.id.pr_reps)
    TextView repsText;

    public PrViewHolder(View itemView)
    {
        super(itemView);
    }
}
