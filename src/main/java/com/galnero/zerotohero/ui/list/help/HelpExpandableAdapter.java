/*
 * Shows help entries in which at most one row at a time shows its body text. Tapping a row opens
 * it and closes the one that was open, and tapping the open row closes it. expandedItem is the
 * state that binding and the click handler share. Titles and bodies are string resources parsed as
 * HTML.
 */
package com.galnero.zerotohero.ui.list.help;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnero.zerotohero.R;

public class HelpExpandableAdapter extends RecyclerView.Adapter<HelpViewHolder> {

	/**
	 * Holds a position, not an id; starting at 0 opens the first entry, and -1 means no row is
	 * open.
	 */
	private int expandedItem = 0;
	private LayoutInflater inflater;
	private HelpModel[] models;

	public HelpExpandableAdapter(Context context, HelpModel... models) {
		inflater = LayoutInflater.from(context);
		this.models = models;
	}

	@Override
	public HelpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = inflater.inflate(R.layout.list_item_expandable_2, parent, false);
		return HelpViewHolder.fromItem(view);
	}

	@Override
	public void onBindViewHolder(HelpViewHolder holder, int position) {

		boolean expanded = holder.getAdapterPosition() == expandedItem;

		holder.text2.setVisibility(expanded ? View.VISIBLE : View.GONE);

		holder.text1.setText(Html.fromHtml(holder.itemView.getResources().getText(models[position].titleRes).toString()));
		holder.text2.setText(Html.fromHtml(holder.itemView.getResources().getText(models[position].textRes).toString()));

		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setExpandedItem(holder.getAdapterPosition());
			}
		});

	}

	/**
	 * Calls notifyItemChanged, so the rebind happens on a later layout pass and reads the updated
	 * expandedItem. For example, with row 0 open, tapping row 2 rebinds rows 0 and 2, and tapping
	 * row 0 again rebinds row 0 collapsed.
	 */
	private void setExpandedItem(int position) {
		if (position == expandedItem) {
			notifyItemChanged(expandedItem);
			expandedItem = -1;
		} else {
			notifyItemChanged(expandedItem);
			expandedItem = position;
			notifyItemChanged(expandedItem);
		}
	}

	@Override
	public int getItemCount() {
		return models.length;
	}

}
