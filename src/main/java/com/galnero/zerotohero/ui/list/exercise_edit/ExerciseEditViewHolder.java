/*
 * Wraps either an exercise edit row or the footer row for ExerciseEditAdapter. The private
 * constructors force creation through the two factories.
 */
package com.galnero.zerotohero.ui.list.exercise_edit;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.exercise.ExerciseBuilder;
import com.galnero.zerotohero.ui.view.exercise_edit.ExerciseEditView;
import com.galnero.zerotohero.ui.view.exercise_edit.IExerciseEditView;

public class ExerciseEditViewHolder extends RecyclerView.ViewHolder {
	/**
	 * Set only by the exercise constructor and null on footer holders, which the adapter never
	 * binds.
	 */
	IExerciseEditView editView;

	private ExerciseEditViewHolder(ExerciseEditView itemView) {
		super(itemView);
		this.editView = itemView;
	}

	private ExerciseEditViewHolder(View view) {
		super(view);
	}

	public static ExerciseEditViewHolder fromExercise(ExerciseBuilder builder, ViewGroup parent) {
		return new ExerciseEditViewHolder(builder.buildExerciseEditView(parent.getContext(), parent));
	}

	public static ExerciseEditViewHolder fromFooter(ViewGroup parent) {
		// attachToRoot is false because the RecyclerView attaches the row itself, and the parent
		// is passed only for layout params.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_exercise_add, parent, false);
		return new ExerciseEditViewHolder(view);
	}
}
