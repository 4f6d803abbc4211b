/*
 * Row holder whose annotated fields, declared in subclasses, ButterKnife binds from the row view
 * during construction.
 */
package com.galnero.zerotohero.ui.view.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class ButterknifeViewHolder extends RecyclerView.ViewHolder {
    public ButterknifeViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
