/*
 * One holder class for three row kinds: title, divider and exercise rows. Each kind gets a title
 * text view, but only exercise rows get an exerciseView; it is null for the other two.
 */
package com.galnero.zerotohero.ui.list.exercise_history;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.ui.view.exercise_sets.IExerciseSetsView;

public class ExerciseSetsViewHolder extends RecyclerView.ViewHolder {
	public IExerciseSetsView exerciseView;
	public TextView title;


	public ExerciseSetsViewHolder(View viewgroup, IExerciseSetsView itemView, TextView title) {
		super(viewgroup);
		exerciseView = itemView;
		this.title = title;
	}

	public static ExerciseSetsViewHolder newTitle(ViewGroup view) {
		// Title and exercise rows look up their text by display_date, while the divider uses the
		// platform text1 id.
		TextView title = (TextView) view.findViewById(R.id.display_date);
		return new ExerciseSetsViewHolder(view, null, title);
	}

	public static ExerciseSetsViewHolder newDivider(View view) {
		TextView title = (TextView) view.findViewById(android.R.id.text1);
		return new ExerciseSetsViewHolder(view, null, title);
	}

	public static ExerciseSetsViewHolder newExercise(CardView view) {
		TextView title = (TextView) view.findViewById(R.id.display_date);
		// The cast requires the card to implement IExerciseSetsView, and a ClassCastException is
		// thrown otherwise.
		return new ExerciseSetsViewHolder(view, (IExerciseSetsView) view, title);
	}
}
