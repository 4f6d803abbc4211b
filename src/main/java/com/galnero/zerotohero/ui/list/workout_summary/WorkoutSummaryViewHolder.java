/*
 * Wraps one inflated row view of the workout list and binds its views with ButterKnife as soon as
 * it is built. The fields are marked nullable and bound optionally, so a view whose id is missing
 * from the given layout leaves its field null.
 */
package com.galnero.zerotohero.ui.list.workout_summary;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnero.zerotohero.R;

public class WorkoutSummaryViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.drag_handle) @Nullable
    View dragHandle;
    @BindView(R.id.text1) @Nullable
    TextView text1;
    @BindView(R.id.text2) @Nullable
    TextView text2;
    @BindView(R.id.card) @Nullable
    View card;
    @BindView(R.id.add_workout_duplicate) @Nullable
    View duplicateButton;
    @BindView(R.id.add_workout) @Nullable
    View newButton;

    /**
     * Private so holders are made only through the two factories; binding runs here, before any
     * field can be read.
     */
    private WorkoutSummaryViewHolder(final View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public static WorkoutSummaryViewHolder fromWorkout(final View itemView){
        return new WorkoutSummaryViewHolder(itemView);
    }

    /**
     * Builds exactly the same holder as fromWorkout; which fields end up non-null depends only on
     * the layout passed in.
     */
    public static WorkoutSummaryViewHolder fromFooter(final View itemView){
        return new WorkoutSummaryViewHolder(itemView);
    }
}
