/*
 * Binds progressions to rows that show a name, a description, a marker on the active one and an
 * overflow menu handle. A row counts as active when its progression id matches activeProgression.
 * Row taps and menu choices go to ProgressionPickerListener as positions. The setters call no
 * notify method, so set them before attaching the adapter.
 */
package com.galnero.zerotohero.ui.list.list_progression;

import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.progression.CycleProgression;
import com.galnero.zerotohero.data.progression.IProgression;
import com.galnero.zerotohero.data.progression.common.CustomCycleProgression;

import java.util.ArrayList;
import java.util.List;

public class ProgressionAdapter extends RecyclerView.Adapter<ProgressionViewHolder> {

	/**
	 * A progression id compared with getProgressionId(), not a list position.
	 */
	private int activeProgression = 0;
	private LayoutInflater inflater;

	private List<IProgression> progressionList = new ArrayList<>();
	private ProgressionPickerListener listener;

	public ProgressionAdapter() {

	}

	/**
	 * Replaces the list reference without notifying; already bound rows keep their old data until
	 * they are rebound.
	 */
	public void setProgressionList(List<IProgression> progressionList) {
		this.progressionList = progressionList;
	}
	public void setCurrentProgression(int activeProgressionId) {
		this.activeProgression = activeProgressionId;
	}

	public void setOnClickListener(ProgressionPickerListener listener) {
		this.listener = listener;
	}

	@Override
	public ProgressionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Created lazily from the first parent's context, because the constructor receives no
		// context.
		if (inflater == null) {
			inflater = LayoutInflater.from(parent.getContext());
		}
		View view = inflater.inflate(R.layout.list_item_progression, parent, false);
		return new ProgressionViewHolder(view);
	}

	@Override
	public void onBindViewHolder(ProgressionViewHolder holder, int position) {
		IProgression progression = progressionList.get(position);
		boolean active = progression.getProgressionId() == activeProgression;

		// Reads getLayoutPosition when the click happens, so the position reported matches where
		// the row is shown at that moment.
		holder.itemView.setOnClickListener((view) -> {
			if (listener != null) {
				listener.onItemClicked(holder.getLayoutPosition());
			}
		});

		holder.title.setText(progression.getProgressionName());
		holder.subtitle.setText(progression.getProgressionDescription());

		holder.indicator.setVisibility(active ? View.VISIBLE : View.INVISIBLE);

		// Builds a new popup on each tap. Delete is shown only for CustomCycleProgression, and
		// edit only when allowsProgressionEdits() is true.
		holder.menu.setOnClickListener((menuView) -> {
			PopupMenu popupMenu = new PopupMenu(menuView.getContext(), menuView);
			popupMenu.setOnMenuItemClickListener((menuItem) -> {
				// Returns false for unknown item ids, so those clicks are not treated as handled.
				boolean result = true;
				switch (menuItem.getItemId()) {
					case R.id.menu_progression_delete:
						if (listener != null) {
							listener.onDeleteItemClicked(holder.getLayoutPosition());
						}
						break;
					case R.id.menu_progression_edit:
						if (listener != null) {
							listener.onEditItemClicked(holder.getLayoutPosition());
						}
						break;
					default:
						result = false;
				}
				return result;
			});
			popupMenu.inflate(R.menu.menu_progression_picker_more);
			MenuItem deleteItem = popupMenu.getMenu().findItem(R.id.menu_progression_delete);
			deleteItem.setVisible(progression instanceof CustomCycleProgression);

			MenuItem editItem = popupMenu.getMenu().findItem(R.id.menu_progression_edit);
			editItem.setVisible(progression.allowsProgressionEdits());

			popupMenu.show();
		});

		// INVISIBLE keeps the handle's space in the layout. Rows that are not CycleProgression
		// still line up, but they offer no menu.
		holder.menu.setVisibility((progression instanceof CycleProgression) ? View.VISIBLE : View.INVISIBLE);

	}

	@Override
	public int getItemCount() {
		return progressionList.size();
	}

	/**
	 * Each method receives the row's layout position at the time of the click.
	 */
	public interface ProgressionPickerListener {
		void onItemClicked(int pos);

		void onDeleteItemClicked(int pos);

		void onEditItemClicked(int pos);
	}
}
