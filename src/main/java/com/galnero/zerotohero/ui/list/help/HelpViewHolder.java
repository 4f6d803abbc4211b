package com.galnero.zerotohero.ui.list.help;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * Row of list_item_expandable_2: text1 is the always visible title, text2 the text that shows
 * only while the row is open.
 */
public class HelpViewHolder extends RecyclerView.ViewHolder {
	TextView text1;
	TextView text2;

	public HelpViewHolder(View itemView) {
		super(itemView);
		text1 = ButterKnife.findById(itemView, android.R.id.text1);
		text2 = ButterKnife.findById(itemView, android.R.id.text2);
	}

	public static HelpViewHolder fromItem(View view) {
		return new HelpViewHolder(view);
	}
}
