/*
 * Lists the in-progress exercise above its past history: a title row, the current exercise, a
 * divider naming its movement, then one row per past exercise from a live Realm result. Row kinds
 * depend only on position (0 is the title, 2 is the divider, the rest are exercise rows). Binding
 * maps position 1 to firstExercise and any position p of 3 or more to exerciseList.get(p - 3). Set
 * clicks from every exercise row come back to this adapter and go on to the outside listener when
 * one is set.
 */
package com.galnero.zerotohero.ui.list.exercise_history;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.exercise.ExerciseBuilder;
import com.galnero.zerotohero.data.movements.MovementManager;
import com.galnero.zerotohero.data.movements.MovementSet;
import com.galnero.zerotohero.ui.view.exercise_sets.ExerciseSetsView;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import javax.inject.Inject;

public class ExerciseHistoryAdapter extends RecyclerView.Adapter<ExerciseSetsViewHolder> implements ExerciseSetsView.ExerciseSetClickListener {
	@Inject
	ExerciseBuilder exerciseBuilder;

	@Inject
	MovementManager movementManager;

	private static final int TYPE_TITLE = 1;
	private static final int TYPE_NORMAL = 2;
	private static final int TYPE_DIVIDER = 3;

	private RealmResults<Exercise> exerciseList;
	private Exercise firstExercise;
	private String title;
	private String description;
	private ExerciseSetsView.ExerciseSetClickListener listener;

	public ExerciseHistoryAdapter() {
		ZTH.getComponent().inject(this);
	}

	/**
	 * Kept as one final instance so that removeChangeListener in setExercises finds the same
	 * object that was added.
	 */
	private final RealmChangeListener<RealmResults<Exercise>> changeListener = new RealmChangeListener<RealmResults<Exercise>>() {
		@Override
		public void onChange(RealmResults<Exercise> element) {
			notifyDataSetChanged();
		}
	};

	/**
	 * Every data change rebinds all rows. Each call moves the listener from the previous list to
	 * the new one.
	 */
	public void setExercises(RealmResults<Exercise> exerciseList) {
		if (this.exerciseList != null) {
			this.exerciseList.removeChangeListener(changeListener);
		}
		this.exerciseList = exerciseList;
		if (exerciseList != null) {
			this.exerciseList.addChangeListener(changeListener);
		}
	}

	public void setFirstExercise(Exercise firstExercise) {
		this.firstExercise = firstExercise;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setListener(ExerciseSetsView.ExerciseSetClickListener listener) {
		this.listener = listener;
	}

	@Override
	public ExerciseSetsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		ExerciseSetsViewHolder holder = null;
		if (viewType == TYPE_TITLE) {
			ViewGroup view = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate
					(R.layout.list_item_exercise_description, parent, false);
			holder = ExerciseSetsViewHolder.newTitle(view);
		} else if (viewType == TYPE_NORMAL) {
			// The builder's card must also implement IExerciseSetsView, because newExercise casts
			// it.
			CardView cardView = exerciseBuilder.buildExerciseSetsView(parent.getContext(), parent);
			holder = ExerciseSetsViewHolder.newExercise(cardView);
		} else if (viewType == TYPE_DIVIDER) {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_header_workout_pastexercises, parent, false);
			holder = ExerciseSetsViewHolder.newDivider(view);
		}

		return holder;
	}

	@Override
	public void onBindViewHolder(ExerciseSetsViewHolder holder, int position) {
		// The type is worked out again from the position, using the same rules as getItemViewType.
		final int type = getItemViewType(position);

		if (type == TYPE_TITLE) {
			holder.title.setText(title);
		} else if (type == TYPE_DIVIDER) {
			// The divider names the current exercise's movement, so firstExercise must be set
			// whenever the divider row exists.
			String movementName = movementManager.getMovementName(movementManager.getMovement(firstExercise.getMovementIdentifier()));
			holder.title.setText(holder.itemView.getResources().getString(R.string.workout_past_exercises, movementName));
		} else {
			Exercise exercise;
			// The current exercise is shown as not completed and stamped with the present time,
			// while history rows keep their stored date.
			if (position == 1 && firstExercise != null) {
				exercise = firstExercise;
				holder.exerciseView.setMode(ExerciseSetsView.Mode.MODE_CURRENT);
				holder.exerciseView.setCompleted(false);
				holder.exerciseView.setDate(System.currentTimeMillis());
			} else {
				// History rows start at position 3, after the title, the current exercise and the
				// divider.
				exercise = exerciseList.get(position - 3);
				holder.exerciseView.setMode(ExerciseSetsView.Mode.MODE_HISTORY);
				holder.exerciseView.setCompleted(true);
				holder.exerciseView.setDate(exercise.getDate());
			}
			holder.exerciseView.setTagsVisible(true);
			holder.exerciseView.setData(exercise);
			holder.exerciseView.setListener(this);
		}
	}

	@Override
	public int getItemViewType(int position) {
		if (position == 0) {
			return TYPE_TITLE;
		} else if (position == 2) {
			return TYPE_DIVIDER;
		}
		return TYPE_NORMAL;
	}

	@Override
	public int getItemCount() {
		// With 4 results and a first exercise: 4, plus 1 for the divider, plus 1 for the title,
		// plus 1 for the current exercise, gives 7, and rows 3 to 6 map to results 0 to 3. With no
		// results the divider is dropped: 0 + 1 + 1 = 2, giving the title and the current
		// exercise.
		int count = 0;
		count += exerciseList != null ? exerciseList.size() : 0;
		count = count > 0 ? count + 1 : 0;
		count += 1;
		count += firstExercise != null ? 1 : 0;
		return count;
	}

	@Override
	public void onSetClicked(Exercise exercise, MovementSet set, int ordinal) {
		if (listener != null) {
			listener.onSetClicked(exercise, set, ordinal);
		}
	}

	@Override
	public void onSetLongClicked(Exercise exercise, MovementSet set, int ordinal) {
		if (listener != null) {
			listener.onSetLongClicked(exercise, set, ordinal);
		}
	}

	@Override
	public void onEditSetCommentsClicked(Exercise exercise, MovementSet set, int ordinal) {
		if (listener != null) {
			listener.onEditSetCommentsClicked(exercise, set, ordinal);
		}
	}

	@Override
	public void onDeleteSetClicked(Exercise exercise, MovementSet movementSet, int position) {
		if (listener != null) {
			listener.onDeleteSetClicked(exercise, movementSet, position);
		}
	}

	@Override
	public void onCancelSetClicked(Exercise exercise, MovementSet movementSet, int position) {
		if (listener != null) {
			listener.onCancelSetClicked(exercise, movementSet, position);
		}
	}
}
