/*
 * Lists the movement groups in a RecyclerView, one row per group showing the group's title. It
 * uses the MovementViewHolder from the movement_picker package, not the class of the same name in
 * this package.
 */
package com.galnero.zerotohero.features.movement_pager;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.features.movement_picker.MovementViewHolder;

import java.util.List;

public class MuscleViewerListAdapter extends RecyclerView.Adapter<MovementViewHolder> {

    List<MovementGroupData> data;

    public MuscleViewerListAdapter(List<MovementGroupData> data) {
        this.data = data;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getItemViewType(int position) {
        // For our purposes, each item is the same
        return 1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MovementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();

        // Inflate the layout view
        View v = LayoutInflater.from(context).inflate(R.layout.list_item_movement, parent, false);

        // Create and return a new MovementViewHolder
        return MovementViewHolder.fromMuscle(v);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onBindViewHolder(MovementViewHolder holder, int position) {
        // titleId is an int, so setText treats it as a string resource id and loads the text from
        // resources.
        holder.title.setText(data.get(position).titleId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getItemCount() {
        return data.size();
    }
}
