/*
 * Shows an editable, reorderable list of exercises followed by one fixed footer row. Each bind
 * creates a fresh presenter for the row, and its callbacks send removal, drag start and movement
 * or progression clicks back through this adapter and on to an outside listener. An
 * ItemTouchHelper built in setItemTouchHelper changes the shared list in place through onItemMove
 * and onItemDismiss. setExercises must be called before the RecyclerView asks for counts, and
 * setItemTouchHelper before any drag handle is pressed.
 */
package com.galnero.zerotohero.ui.list.exercise_edit;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.ViewGroup;

import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.exercise.ExerciseBuilder;
import com.galnero.zerotohero.ui.view.exercise_edit.ExerciseEditPresenter;
import com.galnero.zerotohero.ui.view.exercise_edit.IExerciseEditPresenter;
import com.galnero.zerotohero.ui.view.recyclerview.ItemTouchHelperAdapter;
import com.galnero.zerotohero.ui.view.recyclerview.SimpleItemTouchHelperCallback;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ExerciseEditAdapter extends RecyclerView.Adapter<ExerciseEditViewHolder> implements ItemTouchHelperAdapter {

	@Inject
	ExerciseBuilder exerciseBuilder;
	/**
	 * Stored by reference, so moves and removals made here also change the list the caller passed
	 * in.
	 */
	private List<Exercise> exerciseList;
	private static final int TYPE_ITEM = 0;
	private static final int TYPE_FOOTER = 1;
	private ItemTouchHelper helper;
	private ExerciseEditAdapterChangeListener listener;

	public interface ExerciseEditAdapterChangeListener {
		void onItemRemoved(Exercise exercise, int position);

		void onMovementClicked(Exercise exercise, int position);

		void onProgressionClicked(Exercise exercise, int position);
	}

	public ExerciseEditAdapter() {
		ZTH.getComponent().inject(this);
	}

	public void setExercises(List<Exercise> exerciseList) {
		this.exerciseList = exerciseList;
	}

	public void setItemTouchHelper(RecyclerView mRecyclerView) {
		// The callback is wrapped so the footer row can never be dragged and nothing can be moved
		// onto it.
		ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(this, true, true) {
			@Override
			public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
				// Zero movement flags mean ItemTouchHelper starts neither a drag nor a swipe on
				// the footer.
				if (viewHolder.getItemViewType() == TYPE_FOOTER) {
					return 0;
				}
				return super.getMovementFlags(recyclerView, viewHolder);
			}

			@Override
			public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
				// Refusing any move that involves the footer keeps it last, so onItemMove never
				// indexes past the end of exerciseList.
				if (target.getItemViewType() == TYPE_FOOTER) {
					return false;
				}
				if (source.getItemViewType() == TYPE_FOOTER) {
					return false;
				}
				return super.onMove(recyclerView, source, target);
			}
		};

		helper = new ItemTouchHelper(callback);
		helper.attachToRecyclerView(mRecyclerView);
	}

	public void setListener(ExerciseEditAdapterChangeListener listener) {
		this.listener = listener;
	}

	@Override
	public int getItemViewType(int position) {
		// Positions 0 to size-1 are exercises and position size is the footer; with 3 exercises
		// the footer sits at position 3.
		if (position < exerciseList.size()) {
			return TYPE_ITEM;
		}
		return TYPE_FOOTER;
	}

	@Override
	public ExerciseEditViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (viewType == TYPE_ITEM) {
			return ExerciseEditViewHolder.fromExercise(exerciseBuilder, parent);
		}
		return ExerciseEditViewHolder.fromFooter(parent);
	}

	@Override
	public void onBindViewHolder(final ExerciseEditViewHolder holder, int position) {
		// Footer holders have no editView, so only exercise rows are bound.
		if (holder.getItemViewType() != TYPE_FOOTER) {
			final Exercise exercise = exerciseList.get(position);
			// Each bind builds a new presenter for the recycled view, so a row never keeps
			// callbacks or data from the exercise it showed before.
			IExerciseEditPresenter presenter = new ExerciseEditPresenter(holder.editView, exercise);

			presenter.setListener(new ExerciseEditPresenter.ExerciseEditListener() {
				@Override
				public void onExerciseRemoved() {
					// The position is read when the callback fires, because rows may have moved
					// since binding. NO_POSITION means the row is already leaving the list, so
					// nothing is removed.
					int position = holder.getAdapterPosition();
					if (position != RecyclerView.NO_POSITION) {
						onItemDismiss(position);
					}
				}

				@Override
				public void onHandlePressed() {
					// helper is assigned only in setItemTouchHelper.
					helper.startDrag(holder);
				}

				@Override
				public void onHandleLongPressed() {

				}

				@Override
				public void onProgressionClicked() {
					// The position is taken at click time rather than bind time so that it matches
					// the row's place after any drags.
					listener.onProgressionClicked(exercise, holder.getAdapterPosition());
				}

				@Override
				public void onMovementClicked() {
					listener.onMovementClicked(exercise, holder.getAdapterPosition());
				}
			});
			holder.editView.setPresenter(presenter);
			presenter.displayExercise(exercise);
		}
	}

	@Override
	public int getItemCount() {
		// One extra row for the footer.
		return exerciseList.size() + 1;
	}

	@Override
	public void onItemMove(int fromPosition, int toPosition) {
		// The item is carried by adjacent swaps. Moving from 1 to 3 swaps (1,2) and then (2,3), so
		// the item lands at 3 and the two items it passed shift to 1 and 2.
		if (fromPosition < toPosition) {
			for (int i = fromPosition; i < toPosition; i++) {
				Collections.swap(exerciseList, i, i + 1);
			}
		} else {
			for (int i = fromPosition; i > toPosition; i--) {
				Collections.swap(exerciseList, i, i - 1);
			}
		}
		notifyItemMoved(fromPosition, toPosition);
	}

	@Override
	public void onItemDismiss(int position) {
		// The exercise is read before removal so the listener gets both the removed object and its
		// old position.
		Exercise exercise = exerciseList.get(position);
		exerciseList.remove(position);
		notifyItemRemoved(position);
		if (listener != null) {
			listener.onItemRemoved(exercise, position);
		}
	}
}
