/*
 * Shows a list of movement sets in a RecyclerView, optionally followed by a divider row and one
 * extension set row. DisplayMode controls fading of completed sets, how set text is formatted and
 * which popup menu entries show; BadgeMode controls the tag badges. setContext must be called
 * before any row is bound, since binding uses the context and the formatter it creates. Choices in
 * each row's popup menu go to the SetListener with the row's current adapter position, so a
 * listener must be set before the menu is used.
 */
package com.galnero.zerotohero.ui.list.list_sets;

import android.content.Context;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.movements.MovementSet;
import com.galnero.zerotohero.util.SetFormatter;

import java.util.List;

public class SetsAdapter extends RecyclerView.Adapter<SetViewHolder> {

    /**
     * Not copied, so changes to this list only show after the caller notifies the adapter.
     */
    private List<MovementSet> movementSetList;
    private String extensionDescription;
    private LayoutInflater inflater;
    private SetFormatter setFormatter;
    private Context context;

    private MovementSet extensionSet;
    private SetListener listener;
    /**
     * Mode setters below refresh every row, but setActiveSet, setCompletedIndicatorEnabled and
     * setExtensionSet do not, so callers must notify after those.
     */
    private BadgeMode badgeMode = BadgeMode.BADGE_MODE_ENABLED_ONLY;
    private DisplayMode displayMode = DisplayMode.DISPLAY_MODE_ONGOING;
    private boolean completedIndicatorEnabled = false;
    /**
     * -1 matches no row, because positions start at 0.
     */
    private int activeSet = -1;

    /** Adapter mode options */
    public enum DisplayMode
    {
        /**
         * The flags are, in order, fade completed, format intended set, can cancel, can delete and
         * show more. For example, HISTORY fades completed sets and shows the more button but hides
         * cancel and delete, and DISPLAY turns every flag off.
         */
        DISPLAY_MODE_ONGOING(true, false, true, true, true), DISPLAY_MODE_HISTORY(true, false, false, false, true), DISPLAY_MODE_DISPLAY(false, false, false, false, false), DISPLAY_MODE_EDIT(false, true, false, false, false);
        boolean fadeCompleted;  // Fade the completed sets to lighter colour
        /**
         * When true, completed sets are formatted the same way as sets that are not completed.
         */
        boolean formatIntendedSet;
        boolean canCancel;
        boolean canDelete;
        boolean showMore;

        DisplayMode(boolean fadeCompleted, boolean formatIntendedSet, boolean canCancel, boolean canDelete, boolean showMore) {
            this.fadeCompleted = fadeCompleted;
            this.formatIntendedSet = formatIntendedSet;
            this.canCancel = canCancel;
            this.canDelete = canDelete;
            this.showMore = showMore;
        }
    }

    /** Mode of the badgeviewer */
    public enum BadgeMode
    {
        BADGE_MODE_NONE, BADGE_MODE_ENABLED_ONLY, BADGE_MODE_ALL
    }

    /**
     * Each callback gets the adapter position at the moment of the menu click, which for the
     * extension row is the list size plus one.
     */
    public interface SetListener {
        void onMoreClicked(int position);
        void onCancelSetClicked(int position);
        void onDeleteSetClicked(int position);
        void onEditSetCommentsClicked(int position);
    }

    public SetsAdapter(List<MovementSet> movementSet) {
        this.movementSetList = movementSet;
    }

    public void setContext(Context ctx) {
        this.context = ctx;
        setFormatter = new SetFormatter();

        // Pixel sizes read here from dimension resources.
        stroke = context.getResources().getDimensionPixelSize(R.dimen.tag_stroke_width);
        padding = context.getResources().getDimensionPixelSize(R.dimen.tag_text_padding);
        cornerRadius = context.getResources().getDimensionPixelSize(R.dimen.tag_round_radius);
    }

    public void setBadgeMode(BadgeMode mode) {
        badgeMode = mode;
        notifyDataSetChanged();
    }

    public void setDisplayMode(DisplayMode mode) {
        displayMode = mode;
        notifyDataSetChanged();
    }

    public boolean isCompletedIndicatorEnabled() {
        return completedIndicatorEnabled;
    }

    public void setCompletedIndicatorEnabled(boolean completedIndicatorEnabled) {
        this.completedIndicatorEnabled = completedIndicatorEnabled;
    }

    public void setActiveSet(int pos) {
        this.activeSet = pos;
    }

    public int getActiveSet() {
        return this.activeSet;
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        if (position < movementSetList.size()) {
            type = SetViewHolder.ITEM_TYPE_SET;
        } else if (position == movementSetList.size()) {
            type = SetViewHolder.ITEM_TYPE_EXTENSION_DIVIDER;
        } else if (position == movementSetList.size() + 1) {
            type = SetViewHolder.ITEM_TYPE_EXTENSIONSET;
        } else {
            throw new IllegalStateException("position invalid, getItemCount() returned an invalid value or adapter isn't refreshed");
        }

        return type;
    }

    @Override
    public SetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is created from the first parent and reused for all later rows.
        if (inflater == null) {
            Context context = parent.getContext();
            inflater = LayoutInflater.from(context);
        }

        View layout;
        if (viewType == SetViewHolder.ITEM_TYPE_EXTENSION_DIVIDER) {
            layout = inflater.inflate(R.layout.list_item_set_extension_divider, parent, false);
        } else {
            layout = inflater.inflate(R.layout.list_item_set3, parent, false);
        }

        SetViewHolder vh = new SetViewHolder(layout);
        // Divider rows skip this because their layout may have no badge viewer.
        if (viewType == SetViewHolder.ITEM_TYPE_SET) {
            vh.badgeViewer.setVisibility(View.VISIBLE);
        } else if (viewType == SetViewHolder.ITEM_TYPE_EXTENSIONSET) {
            vh.badgeViewer.setVisibility(View.VISIBLE);
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(final SetViewHolder holder, final int position) {

        // The alpha used for completed rows and for the more button.
        final float completedSetAlpha = 0.30f;
        if (holder.getItemViewType() == SetViewHolder.ITEM_TYPE_EXTENSION_DIVIDER) {
            // Extension description
            holder.text1.setText(extensionDescription);

            if (extensionDescription == null) {
                holder.text1.setVisibility(View.GONE);
            } else {
                holder.text1.setVisibility(View.VISIBLE);
            }
        } else {
            final MovementSet clickedSet;
            if (holder.getItemViewType() == SetViewHolder.ITEM_TYPE_EXTENSIONSET) {
                // The extension row's position is past the list, so it must not index
                // movementSetList and hides its set number.
                clickedSet = extensionSet;

                // Hide number indicator
                holder.numIndicator.setVisibility(View.GONE);
            } else {
                clickedSet = movementSetList.get(position);

                // Show number indicator
                holder.numIndicator.setVisibility(View.VISIBLE);
            }

            boolean isCompleted = clickedSet.isCompleted();
            boolean shouldFade = isCompleted && displayMode.fadeCompleted;
            // The formatter's flag is true only for a completed set in a mode without
            // formatIntendedSet. For example, a completed set in ONGOING passes true, while the
            // same set in EDIT passes false.
            boolean formatSetPrefix = (!isCompleted || displayMode.formatIntendedSet);
            String setString = setFormatter.forceFormatSet(clickedSet, !formatSetPrefix);
            holder.title.setText(setString);
            holder.title.setAlpha(shouldFade ? completedSetAlpha : 1.0f);
            // The title is checked on the active row even when completed; the number indicator
            // below is checked only when the active set is not completed.
            holder.title.setChecked(position == activeSet);

            // Clearing the flags first keeps badges from a recycled row out of this one;
            // BADGE_MODE_NONE leaves them at 0.
            holder.badgeViewer.setBitFlag(0);
            switch (badgeMode) {
                case BADGE_MODE_NONE:
                    holder.badgeViewer.setOnlyShowEnabled(true);
                    break;
                case BADGE_MODE_ENABLED_ONLY:
                    holder.badgeViewer.setBitFlag(clickedSet.getTags());
                    holder.badgeViewer.setOnlyShowEnabled(true);
                    break;
                case BADGE_MODE_ALL:
                    holder.badgeViewer.setOnlyShowEnabled(false);
                    holder.badgeViewer.setBitFlag(clickedSet.getTags());
                    break;
            }
            holder.badgeViewer.refresh();
            holder.badgeViewer.setAlpha(shouldFade ? completedSetAlpha : 1.0f);

            // Set numbers are shown from 1, so position 0 reads as set 1.
            String setNumberIndicatorText = context.getString(R.string.workout_edit_set_num2, position + 1);
            holder.numIndicator.setChecked(!isCompleted && position == activeSet);
            holder.numIndicator.setText(setNumberIndicatorText);
            holder.numIndicator.setAlpha(shouldFade ? completedSetAlpha : 1.0f);

            holder.more.setAlpha(completedSetAlpha);
            // The more button is shown only for completed sets, and only in modes with showMore.
            holder.more.setVisibility((displayMode.showMore && isCompleted ? View.VISIBLE : View.GONE));
            holder.more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PopupMenu popup = new PopupMenu(v.getContext(), v);
                    popup.inflate(R.menu.menu_set_item);
                    MenuItem item = popup.getMenu().findItem(R.id.menu_set_delete);
                    if (item != null) {
                        // Delete is offered only for the extension set; cancel, below, only for
                        // completed sets that are not the extension.
                        item.setVisible(displayMode.canDelete && clickedSet.isExtension());
                    }
                    item = popup.getMenu().findItem(R.id.menu_set_cancel);
                    if (item != null) {
                        item.setVisible(displayMode.canCancel && clickedSet.isCompleted() && !clickedSet.isExtension());
                    }
                    popup.show();

                    // Setting the listener after show still works, as no item can be clicked
                    // before this handler runs.
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()) {
                                case R.id.menu_set_edit:
                                    // The position is read at click time rather than captured at
                                    // bind time, so it stays right if rows moved since binding.
                                    listener.onMoreClicked(holder.getAdapterPosition());
                                    return true;
                                case  R.id.menu_set_cancel:
                                    listener.onCancelSetClicked(holder.getAdapterPosition());
                                    return true;
                                case R.id.menu_set_delete:
                                    listener.onDeleteSetClicked(holder.getAdapterPosition());
                                    return true;
                                case R.id.menu_set_comments:
                                    listener.onEditSetCommentsClicked(holder.getAdapterPosition());
                                    return true;
                                default:
                                    return false;
                            }
                        }
                    });
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // When no extension set is given, the divider and extension rows are left out and the
        // description is ignored.
        return movementSetList.size() + (extensionSet != null ? 2 /* Adding divider and extension */ : 0);

    }

    public SetListener getListener() {
        return listener;
    }

    public void setListener(SetListener listener) {
        this.listener = listener;
    }

    int stroke;
    int padding;
    int cornerRadius;

    /**
     * Does not refresh the list; the two extra rows appear only after the caller notifies the
     * adapter.
     */
    public void setExtensionSet(MovementSet extensionSet, String extensionDescription) {
        this.extensionSet = extensionSet;
        this.extensionDescription = extensionDescription;
    }
}
