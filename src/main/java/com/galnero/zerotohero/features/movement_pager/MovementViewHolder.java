/*
 * Holds the title TextView for one row of the movement list.
 */
package com.galnero.zerotohero.features.movement_pager;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class MovementViewHolder extends RecyclerView.ViewHolder {

    public TextView title;

    public MovementViewHolder(View itemView, int viewType) {
        super(itemView);

        switch(viewType) {
            // default falls through to case 1, so every view type binds android.R.id.text1.
            default:
            case 1:
                title = (TextView) itemView.findViewById(android.R.id.text1);
                break;
        }
    }
}
