/*
 * Looks up a progression row's views once, when the holder is built: the title and subtitle texts,
 * the active marker and the menu handle. ProgressionAdapter reads these package-private fields
 * directly each time it binds the row.
 */
package com.galnero.zerotohero.ui.list.list_progression;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnero.zerotohero.R;

public class ProgressionViewHolder extends RecyclerView.ViewHolder {
	TextView title;
	TextView subtitle;
	View indicator;
	View menu;

	public ProgressionViewHolder(View itemView) {
		super(itemView);
		title = ButterKnife.findById(itemView, R.id.text1);
		subtitle = ButterKnife.findById(itemView, R.id.text2);
		indicator = ButterKnife.findById(itemView, R.id.active_indicator);
		menu = ButterKnife.findById(itemView, R.id.menu_handle);
	}
}
