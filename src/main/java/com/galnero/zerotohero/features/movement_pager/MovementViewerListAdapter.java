/*
 * Lists the movements of one group in a RecyclerView, one row per movement showing its name. It
 * gets a MovementManager by injection through the ZTH component. From a MovementGroupData it
 * converts the movement ids into Movement objects, and it resolves each row's name when the row is
 * bound.
 */
package com.galnero.zerotohero.features.movement_pager;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.movements.Movement;
import com.galnero.zerotohero.data.movements.MovementManager;

import java.util.List;

import javax.inject.Inject;

public class MovementViewerListAdapter extends RecyclerView.Adapter<MovementViewHolder> {

    List<Movement> data;

    @Inject
    MovementManager movementManager;

    public MovementViewerListAdapter(List<Movement> data) {
        this.data = data;

        // Injection can follow the assignment here because this constructor does not use
        // movementManager.
        ZTH.getComponent().inject(this);
    }

    public MovementViewerListAdapter(MovementGroupData data) {
        // Injection must come first, because the next line needs movementManager.
        ZTH.getComponent().inject(this);

        // Converts the group's id list into Movement objects through the manager.
        this.data = movementManager.getMovements(data.movements);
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
        View v = LayoutInflater.from(context).inflate(R.layout.simple_list_item_1, parent, false);

        // Create and return a new MovementViewHolder
        return new MovementViewHolder(v, viewType);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onBindViewHolder(MovementViewHolder holder, int position) {
        // The display name is looked up on each bind, not stored in the list.
        holder.title.setText(movementManager.getMovementName(data.get(position)));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getItemCount() {
        return data.size();
    }
}
