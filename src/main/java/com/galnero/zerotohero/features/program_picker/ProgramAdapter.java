/*
 * Feeds a RecyclerView one row per ProgramModel plus one trailing footer row for requesting a new
 * program, and each kind has its own layout chosen by view type. Both kinds report clicks through
 * OnItemClickListener with the adapter position, so the listener must read the last position as
 * the footer.
 */
package com.galnero.zerotohero.features.program_picker;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnero.zerotohero.R;

import java.util.List;

public class ProgramAdapter extends RecyclerView.Adapter<ProgramViewHolder> {
    private List<ProgramModel> mFeedList;
    private ProgramAdapter.OnItemClickListener listener;
    private LayoutInflater inflater;
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    public ProgramAdapter(List<ProgramModel> feedList, ProgramAdapter.OnItemClickListener listener) {
        this.mFeedList = feedList;
        this.listener = listener;
    }

    /**
     * For the footer, the reported position equals the list size.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is the last position: with three programs the count is 4, positions 0 to 2
        // are programs and 3 is the footer.
        return position == getItemCount() - 1 ? TYPE_FOOTER : TYPE_ITEM;
    }

    @Override
    public ProgramViewHolder onCreateViewHolder(ViewGroup parent,
                                                int viewType) {
        // The inflater is created once from the first parent's context and reused for every later
        // holder.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View view;
        if (viewType == TYPE_FOOTER)
            view = inflater.inflate(R.layout.list_item_program_request, parent, false);
        else
            view = inflater.inflate(R.layout.list_item_program, parent, false);

        ProgramViewHolder viewHolder = new ProgramViewHolder(view, viewType);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ProgramViewHolder holder, int position) {

        // Footer rows bind only a click handler; their position lies past the end of mFeedList, so
        // the list is never indexed for them.
        if (holder.getItemViewType() == TYPE_FOOTER) {
            holder.requestView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The position is read at click time, not at bind time, so it stays right if
                    // rows shift.
                    listener.onItemClick(holder.getAdapterPosition());
                }
            });
        } else {
            ProgramModel programModel = mFeedList.get(position);
            if (holder.title != null) {
                // A nonzero resource id wins over the plain string.
                if (programModel.getTitleId() != 0) {
                    holder.title.setText(programModel.getTitleId());
                } else {
                    holder.title.setText(programModel.getTitle());
                }
            }

            if (holder.text != null) {

                if (programModel.getTextId() != 0) {
                    holder.text.setText(programModel.getTextId());
                } else {
                    holder.text.setText(programModel.getText());
                }
            }
            if (holder.daysText != null)
                holder.daysText.setText(programModel.getDaysText());
            // INVISIBLE keeps the indicator's space, so rows stay aligned whether or not they are
            // the current program.
            if (holder.indicator != null)
                holder.indicator.setVisibility(programModel.isActive() ? View.VISIBLE : View.INVISIBLE);

            if (holder.itemView != null)

                holder.itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        listener.onItemClick(holder.getAdapterPosition());
                    }
                });
        }
    }

    @Override
    public int getItemCount() {
        // A null list still yields one row, the footer.
        return (null != mFeedList ? mFeedList.size() : 0) + 1;
    }
}
