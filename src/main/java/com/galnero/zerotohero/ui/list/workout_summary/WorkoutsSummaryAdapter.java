/*
 * Feeds a RecyclerView one row per workout followed by a single footer row holding the add and
 * duplicate buttons, and supports drag-to-reorder and swipe-to-remove. Positions below the list
 * size are workout rows, and the position equal to the size is the footer. Drag and swipe come
 * from an ItemTouchHelper built in set. Moves and dismissals arrive through onItemMove and
 * onItemDismiss, which edit the backing list, tell the WorkoutListEditListener, then notify the
 * RecyclerView.
 */
package com.galnero.zerotohero.ui.list.workout_summary;

import android.graphics.Canvas;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.ui.view.recyclerview.ItemTouchHelperAdapter;
import com.galnero.zerotohero.ui.view.recyclerview.SimpleItemTouchHelperCallback;

import java.util.List;

public class WorkoutsSummaryAdapter extends RecyclerView.Adapter<WorkoutSummaryViewHolder> implements ItemTouchHelperAdapter{

    /**
     * Receives list edits and footer clicks; the positions given match list indexes because the
     * footer is always last.
     */
    public interface WorkoutListEditListener {
        void onItemMoved(int from, int to);
        void onItemRemoved(int pos);
        void onAddWorkoutClicked();
        void onDuplicateWorkoutClicked();
    }

    /**
     * Null until set is called, and the drag handle listeners use it, so set must run before any
     * handle is touched.
     */
    private ItemTouchHelper helper;
    /**
     * The same list object the caller passed in, not a copy, so moves and removals here change the
     * caller's list too.
     */
    private List<WorkoutSummaryModel> workouts;
    private WorkoutListEditListener listEditListener;

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    /**
     * No notify call is made here, so the shown rows change only when the caller notifies the
     * adapter.
     */
    public void setData(List<WorkoutSummaryModel> data){
        this.workouts = data;
    }

    @Override
    public int getItemViewType (int position) {
        // Example: with 3 workouts, positions 0 to 2 are items and position 3 is the footer.
        return position >= workouts.size() ? TYPE_FOOTER : TYPE_ITEM;
    }

    public WorkoutsSummaryAdapter(List<WorkoutSummaryModel> workoutList, WorkoutListEditListener listener){
        workouts = workoutList;
        listEditListener = listener;
    }

    @Override
    public WorkoutSummaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WorkoutSummaryViewHolder holder;
        LayoutInflater inflater =  LayoutInflater.from(parent.getContext());

        // Any view type other than TYPE_ITEM gets the footer layout.
        switch (viewType) {
            case TYPE_ITEM:
                holder = WorkoutSummaryViewHolder.fromWorkout(
                        inflater.inflate(R.layout.list_item_workout, parent, false)
                );
                break;
            default:
                holder = WorkoutSummaryViewHolder.fromFooter(
                        inflater.inflate(R.layout.list_item_workout_add, parent, false)
                );
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(WorkoutSummaryViewHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_ITEM){
            WorkoutSummaryModel workout = workouts.get(position);
            holder.text1.setText(workout.title);
            holder.text2.setText(workout.subtitle);

            // Any touch on the handle starts a drag at once; returning false leaves the event
            // unconsumed so the long-click handling below still runs.
            holder.dragHandle.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    helper.startDrag(holder);
                    return false;
                }
            });

            // A long press also starts a drag and shows the card as pressed.
            holder.dragHandle.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    helper.startDrag(holder);
                    holder.card.setPressed(true);
                    return false;
                }
            });

        }else if (holder.getItemViewType() == TYPE_FOOTER){
            // Footer clicks go straight to the listener; the adapter adds no row itself.
            holder.duplicateButton.setOnClickListener(view -> {
                listEditListener.onDuplicateWorkoutClicked();
            });

            holder.newButton.setOnClickListener(view -> {
                listEditListener.onAddWorkoutClicked();
            });

        }

    }


    @Override
    public int getItemCount() {
        // add 1 for the footer holding the add buttons
        return workouts.size() +1;
    }

    public void set(@NonNull RecyclerView recyclerView) {
        // Builds the helper with this adapter as its ItemTouchHelperAdapter, then attaches it to
        // the given RecyclerView.
        helper = new ItemTouchHelper(new SimpleItemTouchHelperCallback(this, false, true) {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                int type = viewHolder.getItemViewType();


                // Type 1 is TYPE_FOOTER; zero movement flags keep the footer from being dragged or
                // swiped.
                return (type == 1) ? 0 : super.getMovementFlags(recyclerView, viewHolder);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {

                // Refusing moves onto or from the footer keeps it as the last row, so a move never
                // uses an index past the end of the list.
                if (target.getItemViewType() == TYPE_FOOTER){
                    return false;
                }else if (viewHolder.getItemViewType() == TYPE_FOOTER){
                    return false;
                }else{
                    return super.onMove(recyclerView, viewHolder, target);
                }

            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
            }
        });
        helper.attachToRecyclerView(recyclerView);
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Remove then insert shifts the rows in between; example: [A,B,C] moved from 0 to 2
        // becomes [B,C], then [B,C,A].
        workouts.add(toPosition, workouts.remove(fromPosition));
        // The listener hears of the move before the RecyclerView, with the same from and to
        // indexes.
        if (listEditListener != null){
            listEditListener.onItemMoved(fromPosition, toPosition);
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemDismiss(int position) {
        workouts.remove(position);
        if (listEditListener != null){
            listEditListener.onItemRemoved(position);
        }
        notifyItemRemoved(position);
        // Rebinds every row from the removed position to the end, footer included; example: 3
        // workouts, remove 1, count becomes 3, so positions 1 and 2 are refreshed.
        notifyItemRangeChanged(position, getItemCount() - position);
    }
}
