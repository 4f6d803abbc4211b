/*
 * Looks up a timeline row's info, title, text, more and card views once for each inflated view.
 * The item and footer layouts both use this holder, and findViewById returns null for any id the
 * layout lacks, which is why the adapter checks views before using them.
 */
package com.galnero.zerotohero.ui.list.timeline;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galnero.zerotohero.R;

public class TimeLineViewHolder extends RecyclerView.ViewHolder
{
    public TextView info;
    public TextView title;
    public TextView text;
    public View more;
    public View card;

    public TimeLineViewHolder(View itemView, int type)
    {
        super(itemView);

        info = (TextView) itemView.findViewById(R.id.timeline_workout_info);
        title = (TextView) itemView.findViewById(R.id.timeline_card_title);
        text = (TextView) itemView.findViewById(R.id.timeline_card_text);
        more = itemView.findViewById(R.id.more);
        card = itemView.findViewById(R.id.card);
    }
}
