/*
 * Shows exercises as cards built by the injected ExerciseBuilder, with an optional header row
 * built in code. hasHeader decides the count, the view type and the index shift, so getItemCount,
 * getItemViewType and onBindViewHolder always agree on where exercise rows start. Injection runs
 * in the constructor, so exerciseBuilder is set before any card is created. Mode and listener are
 * read at bind time.
 */
package com.galnero.zerotohero.ui.list.exercise;

import android.content.Context;
import android.support.v4.widget.TextViewCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.exercise.Exercise;
import com.galnero.zerotohero.data.exercise.ExerciseBuilder;
import com.galnero.zerotohero.ui.list.exercise_history.ExerciseSetsViewHolder;
import com.galnero.zerotohero.ui.view.exercise_sets.ExerciseSetsView;

import io.realm.RealmList;

import javax.inject.Inject;

/**
 * Lists a workout's exercises as set cards, all in one display mode. When a title or a
 * description is set, a header row showing them comes first, and exercise i is at position i + 1.
 */
public class ExerciseAdapter extends RecyclerView.Adapter<ExerciseSetsViewHolder> {
    /**
     * Set by the ZTH component in the constructor and used for every exercise card.
     */
    @Inject
    ExerciseBuilder exerciseBuilder;

    private static final int TYPE_HEADER = 1;
    private static final int TYPE_EXERCISE = 2;

    /**
     * Null until setExercises is called, and then counted as zero exercises.
     */
    private RealmList<Exercise> exerciseList;
    private String title;
    private CharSequence description;
    private ExerciseSetsView.ExerciseSetClickListener listener;
    /**
     * Cards use preview mode unless setMode is called.
     */
    private ExerciseSetsView.Mode mode = ExerciseSetsView.Mode.MODE_PREVIEW;

    public ExerciseAdapter() {
        ZTH.getComponent().inject(this);
    }

    public void setExercises(RealmList<Exercise> exerciseList) {
        this.exerciseList = exerciseList;
        notifyDataSetChanged();
    }

    /**
     * Setting a title or description can add or remove the header row, so the whole list is
     * refreshed.
     */
    public void setTitle(String title) {
        this.title = title;
        notifyDataSetChanged();
    }

    public void setDescription(CharSequence description) {
        this.description = description;
        notifyDataSetChanged();
    }

    /**
     * Taken by each card at its next bind.
     */
    public void setListener(ExerciseSetsView.ExerciseSetClickListener listener) {
        this.listener = listener;
    }

    /**
     * Taken by each card at its next bind.
     */
    public void setMode(ExerciseSetsView.Mode mode) {
        this.mode = mode;
    }

    /**
     * Either text alone is enough. For example, an empty title with the description "x" still
     * gives a header, which shows only the description.
     */
    private boolean hasHeader() {
        return !TextUtils.isEmpty(title) || !TextUtils.isEmpty(description);
    }

    @Override
    public int getItemViewType(int position) {
        // With a header, only position 0 is the header. Without one, every position is an
        // exercise.
        return (hasHeader() && position == 0) ? TYPE_HEADER : TYPE_EXERCISE;
    }

    @Override
    public ExerciseSetsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return newHeader(parent.getContext());
        }
        CardView cardView = exerciseBuilder.buildExerciseSetsView(parent.getContext(), parent);
        return ExerciseSetsViewHolder.newExercise(cardView);
    }

    @Override
    public void onBindViewHolder(ExerciseSetsViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            holder.title.setText(title);
            holder.title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            // The holder has no description field, so the description view comes from the tag set
            // in newHeader.
            TextView descriptionView = (TextView) holder.itemView.getTag();
            descriptionView.setText(description);
            descriptionView.setVisibility(TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);
        } else {
            // The header takes position 0, so the list index is one less. For example, position 3
            // with a header binds exerciseList.get(2).
            Exercise exercise = exerciseList.get(hasHeader() ? position - 1 : position);
            // Every bind sets the current mode and listener again, so a recycled card does not
            // keep the values from its earlier bind.
            holder.exerciseView.setMode(mode);
            holder.exerciseView.setCompleted(exercise.isTotalCompleted());
            holder.exerciseView.setDate(exercise.getDate());
            holder.exerciseView.setListener(listener);
            holder.exerciseView.setData(exercise);
        }
    }

    @Override
    public int getItemCount() {
        // Example: 5 exercises and a title give 6 rows. A null list with a title gives 1, the
        // header only.
        int count = exerciseList != null ? exerciseList.size() : 0;
        return count + (hasHeader() ? 1 : 0);
    }

    /**
     * Header built in code: the title above the description. The description view is kept as the
     * row's tag.
     */
    private static ExerciseSetsViewHolder newHeader(Context context) {
        // 16dp is used for the sides and the top, and half of it for the bottom and for the gap
        // above the description.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.VERTICAL);
        header.setPadding(padding, padding, padding, padding / 2);
        header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView titleView = new TextView(context);
        TextViewCompat.setTextAppearance(titleView, android.R.style.TextAppearance_Large);
        header.addView(titleView);

        TextView descriptionView = new TextView(context);
        TextViewCompat.setTextAppearance(descriptionView, android.R.style.TextAppearance_Small);
        descriptionView.setPadding(0, padding / 2, 0, 0);
        header.addView(descriptionView);
        // The tag is how onBindViewHolder finds the description view later.
        header.setTag(descriptionView);

        // titleView is handed to the holder, and the header bind fills it as holder.title.
        return new ExerciseSetsViewHolder(header, null, titleView);
    }
}
