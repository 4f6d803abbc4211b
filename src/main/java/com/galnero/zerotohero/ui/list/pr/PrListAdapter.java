/*
 * Feeds a list of PrModel rows to a RecyclerView. onCreateViewHolder inflates list_item_pr into a
 * PrViewHolder, and onBindViewHolder writes the model's rep count and weight into that holder's
 * two fields.
 */
package com.galnero.zerotohero.ui.list.pr;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnero.zerotohero.R;

import java.util.List;

public class PrListAdapter extends RecyclerView.Adapter<PrViewHolder>
{
    private List<PrModel> models;

    public PrListAdapter(List<PrModel> models)
    {
        this.models = models;
    }

    @Override
    public PrViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_pr, viewGroup, false);

        return new PrViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PrViewHolder viewHolder, int i)
    {
        PrModel model = models.get(i);

        // The format string gets the rep count as a number and, through getQuantityString, a word
        // picked by that same count, so reps 1 selects the "one" plural form while 5 selects the
        // "other" form.
        viewHolder.repsText.setText(viewHolder.repsText.getResources().getString(R.string.statistics_prs_item_format, model.reps, viewHolder.repsText.getResources().getQuantityString(R.plurals.statistics_prs_rep_plural, model.reps)));
        viewHolder.weightText.setWeight(model.weight);
    }

    @Override
    public int getItemCount()
    {
        // A null list is treated as empty rather than causing a crash.
        return (models == null ? 0 : models.size());
    }
}
