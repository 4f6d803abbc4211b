package com.galnero.zerotohero.features.movement_picker;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.movements.MovementCategory;

/**
 * Lists the muscle categories in the order of MovementCategory.categoryList, so a row's position
 * is the index the picker looks the category up by.
 */
public class MusclesAdapter extends RecyclerView.Adapter<MovementViewHolder> {

  @Override public MovementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    final View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.list_item_movement, parent, false);
    return MovementViewHolder.fromMuscle(view);
  }

  @Override public void onBindViewHolder(MovementViewHolder holder, int position) {
    int category = MovementCategory.categoryList.get(position);
    holder.title.setText(MovementCategory.getStringId(category));
    // Muscle rows have no set count.
    holder.setNum.setVisibility(View.GONE);
  }

  @Override public int getItemCount() {
    return MovementCategory.categoryList.size();
  }
}
