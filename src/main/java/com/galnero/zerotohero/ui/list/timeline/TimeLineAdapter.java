/*
 * Shows Workout results in a RecyclerView, optionally followed by one footer row. getItemCount and
 * getItemViewType decide whether the last position is the footer, and onCreateViewHolder inflates
 * the matching layout. onBindViewHolder builds a TimeLineModel for each row and writes it into
 * whichever holder views exist. The constructor injects the managers, resources and settings
 * before reading them, and clicks, long clicks and the more button are reported through
 * TimeLineListener.
 */
package com.galnero.zerotohero.ui.list.timeline;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.exercise.ExerciseManager;
import com.galnero.zerotohero.data.preferences.ZTHSettings;
import com.galnero.zerotohero.data.workout.Workout;
import com.galnero.zerotohero.data.workout.WorkoutManager;
import com.galnero.zerotohero.util.DateFormatHelper;

import io.realm.RealmResults;

import javax.inject.Inject;

public class TimeLineAdapter extends RecyclerView.Adapter<TimeLineViewHolder>
{
    @Inject
    WorkoutManager workoutManager;
    @Inject
    ExerciseManager exerciseManager;
    @Inject
    Resources resources;
    @Inject
    ZTHSettings zthSettings;
    /**
     * View type ids used by getItemViewType, onCreateViewHolder and onBindViewHolder; they only
     * need to differ from each other.
     */
    private int TYPE_FOOTER = 1;
    private int TYPE_ITEM = 2;
    private boolean showFinalItem = false;
    /**
     * This value is set only in the constructor, so a later change to TIMELINE_PRS affects only
     * adapters created afterwards.
     */
    private boolean hidePrs = true;
    private RealmResults<Workout> mFeedList2;
    private TimeLineListener listener;

    public TimeLineAdapter(RealmResults<Workout> mFeedList2, TimeLineListener listener)
    {
        // Injection has to come first, because the next lines read zthSettings, which stays null
        // until this call fills it.
        ZTH.getComponent().inject(this);

        this.mFeedList2 = mFeedList2;
        this.listener = listener;

        hidePrs = !zthSettings.getBoolean("TIMELINE_PRS");
    }

    @Override
    public int getItemViewType(int position)
    {
        // For example, 3 workouts with the footer enabled give a count of 4, so position 3 is
        // TYPE_FOOTER and positions 0 to 2 are TYPE_ITEM.
        return (showFinalItem && position == getItemCount() - 1) ? TYPE_FOOTER : TYPE_ITEM;
    }

    @Override
    public TimeLineViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view;

        if (viewType == TYPE_FOOTER)
        {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_timeline_bottom, parent, false);
        }
        else
        {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_timeline, parent, false);
        }

        // Both layouts look up the same ids, and any view a layout lacks comes back null.
        return new TimeLineViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(TimeLineViewHolder holder, int position)
    {
        // The branch follows the holder's own type, so it always matches the layout that was
        // inflated.
        int type = holder.getItemViewType();

        TimeLineModel timeLineModel;

        if (type == TYPE_ITEM)
        {
            // Item positions match result indexes because the footer, when present, is always
            // last.
            Workout workout = mFeedList2.get(position);

            // The info text joins the formatted date with a relative "time ago" form. The PR text
            // becomes empty when hidePrs is set. The fourth argument, the past-time text, is
            // stored but not displayed by this method.
            timeLineModel = new TimeLineModel(
                    resources.getString(R.string.timeline_workout_info_format, DateFormatHelper.formatDate(workout.getDate()), DateFormatHelper.formatTimeAgo(holder.card.getContext(), workout.getDate())),
                    workoutManager.getWorkoutName(workout),
                    hidePrs ? "" : exerciseManager.prBroString(workout),
                    DateFormatHelper.formatPastTime(holder.card.getContext(), workout.getDate()));
        }
        else
        {
            // The footer has no info or past-time text; its title and message come from string
            // resources.
            timeLineModel = new TimeLineModel(
                    "",
                    resources.getString(R.string.timeline_footer_title),
                    resources.getString(R.string.timeline_footer_message),
                    ""
            );
        }

        // The null checks let one binder serve both layouts.
        if (holder.title != null)
        {
            // A nonzero titleId takes precedence; both models here use the String constructor, so
            // titleId stays 0 and getTitle is shown.
            if (timeLineModel.getTitleId() != 0)
            {
                holder.title.setText(timeLineModel.getTitleId());
            }
            else
            {
                holder.title.setText(timeLineModel.getTitle());
            }
        }

        if (holder.more != null)
        {
            // Setting a new listener on every bind replaces the old one, so a recycled holder
            // reports for its current row.
            holder.more.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (listener != null)
                    {
                        listener.onProgrammOptionsClicked(holder.more);
                    }
                }
            });
        }

        if (holder.text != null)
        {
            holder.text.setText(timeLineModel.getText());
        }

        if (holder.card != null)
        {
            // The position is read when the click happens, not at bind time, so it stays correct
            // after inserts or removals.
            holder.card.setOnClickListener(v -> {
                listener.onItemClick(holder.getAdapterPosition());
            });

            // Returning true consumes the long press, so the ordinary click does not also fire;
            // holder.info is passed as the anchor view.
            holder.card.setOnLongClickListener(v -> {
                listener.onItemLongClicked(holder.getAdapterPosition(), holder.info);
                return true;
            });
        }

        // no need to render the infoText when we display the final item
        if (type == TYPE_ITEM)
        {
            holder.info.setText(timeLineModel.getInfoText());
        }
    }

    @Override
    public int getItemCount()
    {
        // Counts the workouts, with a null result counted as zero, plus one when the footer is
        // enabled.
        int count = 0;

        if (mFeedList2 != null)
        {
            count += mFeedList2.size();
        }

        if (showFinalItem)
        {
            count++;
        }

        return count;
    }

    public boolean isShowFinalItem()
    {
        return showFinalItem;
    }

    public void setShowFinalItem(boolean showFinalItem)
    {
        // This method only stores the flag; the caller has to notify the RecyclerView for the
        // change to appear.
        this.showFinalItem = showFinalItem;
    }

    /**
     * Callbacks for a card's click, its long click (anchored on the info view), and the more
     * button.
     */
    public interface TimeLineListener
    {
        void onItemClick(int p);

        void onProgrammOptionsClicked(View anchor);

        void onItemLongClicked(int p, View anchor);
    }


}
