/*
 * Holds the views of one program row in a RecyclerView, with ButterKnife binding them in the
 * constructor. Every field is @Nullable, so a row layout that lacks one of these ids leaves that
 * field null.
 */
package com.galnero.zerotohero.features.program_picker;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnero.zerotohero.R;

public class ProgramViewHolder extends RecyclerView.ViewHolder {

    @Nullable @BindView(android.R.id.title) public TextView title;
    @Nullable @BindView(android.R.id.text2) public TextView text;
    @Nullable @BindView(R.id.text_program_days) public TextView daysText;
    @Nullable @BindView(R.id.indicator) public View indicator;
    @Nullable @BindView(R.id.program_request) public View requestView;

    public ProgramViewHolder(View itemView, int type) {
        super(itemView);

        // Binding runs straight after super, so the fields are filled before any adapter code
        // reads them.
        ButterKnife.bind(this, itemView);
    }
}
