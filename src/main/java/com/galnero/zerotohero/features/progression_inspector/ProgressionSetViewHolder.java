/*
 * One view holder type serves every cell in the inspector grid; the static factories differ only
 * in which layout they inflate: a set cell, a column header, a row header, the top-left corner or
 * an add-set cell. Each inflates into the parent without attaching, as RecyclerView requires.
 */
package com.galnero.zerotohero.features.progression_inspector;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.ui.view.recyclerview.ButterknifeViewHolder;

public class ProgressionSetViewHolder extends ButterknifeViewHolder {
	/**
	 * Marked nullable so binding does not fail for a layout that has no text1 view.
	 */
	@Nullable
	@BindView(R.id.text1)
	public TextView text;

	public ProgressionSetViewHolder(View itemView) {
		super(itemView);
	}

	public static ProgressionSetViewHolder newSet(Context context, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(R.layout.list_item_progression_set, parent, false);
		return new ProgressionSetViewHolder(view);
	}

	public static ProgressionSetViewHolder newColumnHeader(Context context, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(R.layout.list_item_progression_set_header_column, parent,
			false);
		return new ProgressionSetViewHolder(view);
	}

	public static ProgressionSetViewHolder newRowHeader(Context context, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(R.layout.list_item_progression_set_header_row, parent,
			false);
		return new ProgressionSetViewHolder(view);
	}

	public static ProgressionSetViewHolder newTopleft(Context context, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(R.layout.list_item_progression_set_topleft, parent, false);
		return new ProgressionSetViewHolder(view);
	}

	public static ProgressionSetViewHolder newAddItem(Context context, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(R.layout.list_item_progression_add_set, parent, false);
		return new ProgressionSetViewHolder(view);
	}
}
