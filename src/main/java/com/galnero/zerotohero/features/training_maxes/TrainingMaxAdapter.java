/*
 * Shows training maxes in a RecyclerView as one flat list built from groups. Position 0 is a
 * header, and each RealmResults group adds a divider row followed by its items. Every position
 * lookup walks resultsList, subtracting groupSize + 1 for each group it passes. getItemCount,
 * getItemViewType and the private helpers must therefore all agree on that layout. Divider rows
 * show the group's progression and a close button that reports a group delete to the listener.
 * Item rows show a movement and an editable weight whose changes are passed to the listener.
 */
package com.galnero.zerotohero.features.training_maxes;

import android.graphics.PorterDuff;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.movements.Movement;
import com.galnero.zerotohero.data.movements.MovementManager;
import com.galnero.zerotohero.data.progression.IProgression;
import com.galnero.zerotohero.data.progression.ProgressionManager;
import com.galnero.zerotohero.data.trainingmaxes.TrainingMax;
import com.galnero.zerotohero.data.weight.WeightFormatter;
import com.galnero.zerotohero.ui.view.recyclerview.ItemTouchHelperAdapter;
import com.galnero.zerotohero.util.AttrHelper;

import io.realm.RealmResults;

import java.util.List;

import javax.inject.Inject;

public class TrainingMaxAdapter extends RecyclerView.Adapter<TrainingMaxViewHolder> implements
    ItemTouchHelperAdapter {

    @Inject
    WeightFormatter weightUnitHelper;
    @Inject
    ProgressionManager progressionManager;
    @Inject
    MovementManager movementManager;

    /**
     * These values only distinguish view types between getItemViewType and onCreateViewHolder and
     * carry no other meaning.
     */
    private static final int TYPE_DIVIDER = 1;
    private static final int TYPE_ITEM = 2;
    private static final int TYPE_HEADER = 3;

    /**
     * Each inner list is one group. The adapter only reads these lists and never changes them, so
     * moves and dismissals below change nothing here.
     */
    private List<RealmResults<TrainingMax>> resultsList;
    OnTrainingMaxEditListener listener;
    /**
     * Zero means the close icon colour has not been resolved yet. It is looked up from the theme
     * on the first divider bind and reused after that.
     */
    private int closeColor = 0;


    /**
     * The injected managers are needed by onBindViewHolder, so injection happens here before the
     * list is stored.
     */
    public TrainingMaxAdapter(List<RealmResults<TrainingMax>> realmResults) {
        ZTH.getComponent().inject(this);

        this.resultsList = realmResults;
    }

    public void setListener(OnTrainingMaxEditListener listener) {
        this.listener = listener;
    }

    /**
     * Worked example with group sizes [2, 3]: position 4 becomes 3 after the header. Group 0 spans
     * 3 rows, so 3 >= 3 and position drops to 0 in group 1, which makes it a divider. Position 5
     * would give 1 there, which is an item.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }
        position--; // Accomodate for header

        for (List<TrainingMax> resultsForProgressionGroup : resultsList) {
            int groupSize = resultsForProgressionGroup.size();
            if (position >= groupSize + 1 ) {
                position -= groupSize + 1;
                continue;
            } else if (position == 0) {
                return TYPE_DIVIDER;
            } else {
                return TYPE_ITEM;
            }
        }

        // Should never get here:
        throw new IllegalStateException();
    }

    @Override
    public TrainingMaxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        if (viewType == TYPE_HEADER) {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_trainingmax_header, parent, false);
        } else if (viewType == TYPE_DIVIDER) {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_trainingmax_divider, parent, false);
        } else {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_trainingmax, parent, false);
        }
        return new TrainingMaxViewHolder(v);
    }

    @Override
    public void onBindViewHolder(TrainingMaxViewHolder holder, int position) {

        // The click handlers read holder.getLayoutPosition() when tapped, not the position given
        // here, so they use the row's place at click time even if rows have shifted since binding.
        if (holder.getItemViewType() == TYPE_DIVIDER) {
            final int progressionId = getProgressionForDivider(position);
            IProgression progression = progressionManager.getProgression(progressionId);
            holder.text1.setText(progression.getProgressionName());

            holder.text2.setText(progression.getTrainingMaxDefinition());

            holder.closeView.setOnClickListener(v -> {
                final int progressionId1 = getProgressionForDivider(holder.getLayoutPosition());
                // The range reported is the group's item count from getGroupSize, so it does not
                // include the divider row.
                listener.onTrainingMaxGroupDelete(progressionId1, holder.getLayoutPosition(), getGroupSize(holder.getLayoutPosition()));
            });

            if (closeColor == 0) {
                closeColor = AttrHelper.getColorAttr(holder.itemView.getContext(), android.R.attr.textColorPrimary);
            }
            // MULTIPLY tints the close icon with the theme's primary text colour.
            holder.closeView.setColorFilter(closeColor, PorterDuff.Mode.MULTIPLY);

        } else if (holder.getItemViewType() == TYPE_ITEM) {
            TrainingMax trainingMax = getTrainingMaxFromPosition(position);
            float weight = trainingMax.getWeight();
            String movementId = trainingMax.getMovementId();
            Movement movement = movementManager.getMovement(movementId);

            holder.movementText.setText(movementManager.getMovementName(movement));
            holder.weightText.set(weight, movement);
            // New weights resolve their TrainingMax again from the current layout position, then
            // go through onWeightChanged. If no listener is set, the edit is dropped.
            holder.weightText.setListener(newWeight -> {
                TrainingMax trainingMax1 = getTrainingMaxFromPosition(holder.getLayoutPosition());
                onWeightChanged(trainingMax1, newWeight);
            });
        }
    }

    @Override
    public int getItemCount() {
        // With group sizes [2, 3] the total is 1 + (2 + 1) + (3 + 1) = 8.
        int itemCount = 1; // Header
        for (List<TrainingMax> resultsForProgressionGroup : resultsList) {
            // You need an extra item for the divider
            itemCount += resultsForProgressionGroup.size() + 1;
        }
        return itemCount;
    }

    /**
     * Uses the same walk as getItemViewType. Index 0 inside a group is its divider and throws.
     * Index k above 0 maps to group item k - 1, so with sizes [2, 3] position 5 returns group 1's
     * item 0.
     */
    private TrainingMax getTrainingMaxFromPosition(int position) {
        position--; // Accomodate for header
        for (List<TrainingMax> resultsForProgressionGroup : resultsList) {
            int groupSize = resultsForProgressionGroup.size();
            if (position >= groupSize + 1 ) {
                position -= groupSize + 1;
                continue;
            } else if (position == 0) {
                throw new IllegalStateException("Not a trainingmax position");
            } else {
                return resultsForProgressionGroup.get(position - 1);
            }
        }
        // Should never get here:
        throw new IllegalStateException();
    }

    /**
     * position > groupSize is the same test as position >= groupSize + 1 elsewhere. The
     * progression is read from the group's first item, so only a divider position (index 0 in its
     * group) returns a value.
     */
    private int getProgressionForDivider(int position) {
        position--; // Accomodate for header
        for (RealmResults<TrainingMax> resultsForProgressionGroup : resultsList) {
            int groupSize = resultsForProgressionGroup.size();
            if (position > groupSize) {
                position -= groupSize + 1;
                continue;
            } else if (position == 0) {
                return resultsForProgressionGroup.get(0).getProgression();
            } else {
                throw new IllegalStateException("Not a divider");
            }
        }
        // Should never get here:
        throw new IllegalStateException("Not in a group / recyclerview does not correspond with resultsList");
    }

    private TrainingMax getTrainingMaxForPosition(int position) {
        position--; // Accomodate for header
        for (RealmResults<TrainingMax> resultsForProgressionGroup : resultsList) {
            int groupSize = resultsForProgressionGroup.size();
            if (position > groupSize) {
                position -= groupSize + 1;
                continue;
            } else {
                return resultsForProgressionGroup.get(Math.max(0,position - 1) );
            }
        }
        // Should never get here:
        throw new IllegalStateException("Not in a group");
    }


    /**
     * Returns the size of whichever group the position falls in, whether it is the divider or an
     * item. With sizes [2, 3], positions 4 to 7 all give 3.
     */
    private int getGroupSize(int position) {
        position--; // Accomodate for header
        for (RealmResults<TrainingMax> resultsForProgressionGroup : resultsList) {
            int groupSize = resultsForProgressionGroup.size();
            if (position >= groupSize + 1 ) {
                position -= groupSize + 1;
                continue;
            } else {
                return groupSize;
            }
        }
        // Should never get here:
        throw new IllegalStateException("Not in a group");
    }

    /**
     * Only swaps the data. The caller must send a change notification, as updateTrainingmaxes does
     * with notifyDataSetChanged.
     */
    public void setResultsList(List<RealmResults<TrainingMax>> data) {
        this.resultsList = data;
    }

    private void onWeightChanged(TrainingMax trainingMax, float newWeight) {
        if (listener != null) {
            listener.onTrainingMaxEdit(trainingMax, newWeight);
        }
    }

    /**
     * Only forwards the move to RecyclerView. resultsList keeps its order, so a later full refresh
     * shows the stored order again.
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemDismiss(int position) {
        notifyItemRemoved(position);
    }

    /**
     * The controller implements this. onTrainingMaxGroupDelete passes the progression id, the
     * divider's layout position and the group's item count.
     */
    public interface OnTrainingMaxEditListener {
        void onTrainingMaxEdit(TrainingMax trainingMax, float newWeight);
        void onTrainingMaxGroupDelete(int progression, int position, int range);
    }
}
