/*
 * Lays out a progression as a grid in a RecyclerView, with one column per workout and one row per
 * set. Row 0 and column 0 are headers, and the top-left cell opens the details editor. In edit
 * mode there is an extra column for a new workout and an extra row for adding sets. dataList holds
 * workouts as the outer list and sets as the inner lists, and GridHelper converts between a flat
 * adapter position and a column and row using getColumnCount. getItemViewType picks the cell kind
 * and onCreateViewHolder builds the matching holder. onBindViewHolder sets text and click
 * listeners that report zero-based workout and set indexes to the listener.
 */
package com.galnero.zerotohero.features.progression_inspector;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.data.tags.TagManager;
import com.galnero.zerotohero.ui.view.recyclerview.GridHelper;
import com.galnero.zerotohero.util.SetFormatter;

import java.util.List;

/**
 * Adapter for displaying a Progression.
 */
public class ProgressionInspectorAdapter extends RecyclerView.Adapter<ProgressionSetViewHolder> {

    /** Contains all the Progression data. */
    private List<List<ProgressionModel>> dataList;
    /**
     * Edit mode adds one trailing column and one trailing row to the grid for adding workouts and
     * sets.
     */
    private boolean isInEditMode = true;

    private Resources resources;
    private SetFormatter setFormatter;
    private ProgressionEditorListener listener;

    public ProgressionInspectorAdapter(Context context) {
        resources = context.getResources();
        setFormatter = new SetFormatter();
    }

    /**
     * View-type ids returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_HEADER_COLUMN = 1;
    private static final int TYPE_HEADER_ROW = 2;
    private static final int TYPE_TOPLEFT = 3;
    private static final int TYPE_ADD = 4;

    @Override
    public int getItemViewType(int position) {
        int columns = getColumnCount();
        // The top-left test must come first, because that cell is in both column 0 and row 0. The
        // add test comes last, so header cells never reach isItemAfterLast.
        if (GridHelper.getColumn(position, columns) == 0 && GridHelper.getRow(position, columns) == 0)
            return TYPE_TOPLEFT;
        else if (GridHelper.getColumn(position, columns) == 0)
            return TYPE_HEADER_ROW;
        else if (GridHelper.getRow(position, columns) == 0)
            return TYPE_HEADER_COLUMN;
        else if (isItemAfterLast(position))
            return TYPE_ADD;
        else return TYPE_ITEM;
    }

    @Override
    public ProgressionSetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ProgressionSetViewHolder holder;
        switch (viewType) {
            case TYPE_HEADER_COLUMN:
                holder = ProgressionSetViewHolder.newColumnHeader(parent.getContext(), parent);
                break;
            case TYPE_HEADER_ROW:
                holder = ProgressionSetViewHolder.newRowHeader(parent.getContext(), parent);
                break;
            case TYPE_TOPLEFT:
                holder = ProgressionSetViewHolder.newTopleft(parent.getContext(), parent);
                break;
            case TYPE_ADD:
                holder = ProgressionSetViewHolder.newAddItem(parent.getContext(), parent);
                break;
            default: // TYPE_ITEM
                holder = ProgressionSetViewHolder.newSet(parent.getContext(), parent);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ProgressionSetViewHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_HEADER_COLUMN) {
            // Columns past the last workout are the edit-mode new-workout column; for example, 3
            // workouts in edit mode give 5 columns, and column 4 gets the fixed new-workout label.
            if (!isNewWorkoutColumn(position)) {
                // The grid column is passed to the format; it equals the one-based workout number
                // because column 0 is the row header.
                holder.text.setText(resources.getString(R.string.progression_inspector_column_header_format,
                        GridHelper.getColumn(position, getColumnCount())));
            }
            else {
                holder.text.setText(R.string.progression_inspector_workout_new);
            }
        }
        else if (holder.getItemViewType() == TYPE_HEADER_ROW) {
            // The grid row likewise equals the one-based set number, because row 0 is the column
            // header.
            holder.text.setText(resources.getString(R.string.progression_inspector_row_header_format,
                    GridHelper.getRow(position, getColumnCount())));
        }
        else if (holder.getItemViewType() == TYPE_TOPLEFT) {
            holder.itemView.setOnClickListener(v -> listener.onEditProgressionDetailsClicked());
        }
        else if (holder.getItemViewType() == TYPE_ITEM) {
            ProgressionModel data = getData(position);

            // An empty cell in a column shorter than the tallest one clears both its text and its
            // listener, because a recycled holder may still show an earlier set.
            if (data == null) {
                holder.text.setText(null);
                holder.itemView.setOnClickListener(null);
            }
            else {
                // The amrap flag passed to the formatter is read from tag 1 of the set's tags.
                boolean amrap = TagManager.isEnabled(data.tags, 1);

                String setString = setFormatter.formatProgressionSet(amrap, data.relativeWeight, data.absoluteWeight,
                        data.minReps, data.maxReps, data.intededReps);

                holder.text.setText(setString);
                // The position is read at click time through getLayoutPosition rather than
                // captured at bind. Subtracting 1 strips the header offsets, so a cell at column
                // 2, row 3 reports workout 1, set 2.
                holder.itemView.setOnClickListener(v -> {
                    if (listener != null)
                        listener.onSetClicked(GridHelper.getColumn(holder.getLayoutPosition(), getColumnCount()) - 1,
                                GridHelper.getRow(holder.getLayoutPosition(), getColumnCount()) - 1);
                });
            }
        }
        else if (holder.getItemViewType() == TYPE_ADD) {
            // An add cell reports only its zero-based workout; the new set's index is left to the
            // listener.
            holder.itemView.setOnClickListener(v -> {
                if (listener != null)
                    listener.onAddSetClicked(GridHelper.getColumn(holder.getLayoutPosition(), getColumnCount()) - 1);
            });
        }
    }

    public void setListener(ProgressionEditorListener listener) {
        this.listener = listener;
    }



    /**
     * Gets the grid position of a set in the dataList.
     * @param workout column - 1
     * @param set row - 1
     * @return position
     */
    private int getPosition(int workout, int set) {
        // Adds 1 to both indexes to step past the header column and header row.
        return GridHelper.getPosition(workout + 1, set + 1, getColumnCount());
    }

    /**
     * Returns data at position.
     * @param position grid position.
     * @return ProgressionModel if not header.
     */
    public ProgressionModel getData(int position) {
        // Maps a grid cell to zero-based data indexes by removing the header row and column; it is
        // meant for data cells.
        int columns = getColumnCount();
        int column = GridHelper.getColumn(position, columns);
        int row = GridHelper.getRow(position, columns);
        return getData(column - 1, row - 1);
    }

    /**
     * Gets the ProgressionModel at a position relative to the dataList.
     *
     * @param workout column - 1
     * @param set row - 1
     * @return null if no model.
     */
    public ProgressionModel getData(int workout, int set) {
        // Cells past the end of a column or past the last workout, such as the edit-mode extras,
        // yield null rather than throwing.
        ProgressionModel data = null;
        if (workout < dataList.size()) {      // check if the column is not out of bounds
            List<ProgressionModel> column = dataList.get(workout);
            if (set < column.size())        // check if the row is not out of bounds
                data = column.get(set);
        }
        return data;
    }

    /**
     * Number of rows on the current recyclerview.
     */
    public int getRowNum() {
        // The tallest column sets the row count, and shorter columns leave empty cells; columns of
        // 3 and 5 sets in edit mode give 5 + 1 + 1 = 7 rows.
        int setsRowNum = 0;
        for (List<ProgressionModel> column : dataList) {
            setsRowNum = Math.max(column.size(), setsRowNum);
        }
        return setsRowNum + (isInEditMode ? 1 : 0) + 1;
    }

    /**
     * Number of columns on the current recyclerview.
     */
    public int getColumnCount() {
        // Stays 0 while dataList is null, which empties the grid before setData. For example, 3
        // workouts in edit mode give 3 + 1 header + 1 new = 5 columns.
        int columns = 0;
        if (dataList != null) {
            columns = dataList.size() + 1;
            if (isInEditMode)
                columns++;
        }
        return columns;
    }

    @Override
    public int getItemCount() {
        // The null check comes first because getRowNum iterates dataList without one; otherwise
        // the total is rows times columns.
        return (dataList == null) ? 0 : getRowNum() * getColumnCount();
    }

    /**
     * True for the first empty cell below the last set of a column.
     */
    private boolean isItemAfterLast(int position) {
        // Row 0 is never an add cell. In the first set row, any empty cell is one, which includes
        // the new-workout column. Below that, position minus the column count is taken as the cell
        // one row up. For example, in a column with 2 sets, row 3 is the add cell and row 4 is a
        // plain empty item.
        boolean value = true;
        if (position < getColumnCount())
            value = false;
        else if (position < getColumnCount() * 2) {
            value = getData(position) == null;
        }
        else {
            value = getData(position) == null && getData(position - getColumnCount()) != null;
        }
        return value;
    }

    private boolean isNewWorkoutColumn(int position) {
        // True for any column index greater than the number of workouts, which is only the
        // edit-mode column.
        int column = GridHelper.getColumn(position, getColumnCount());
        return column > dataList.size();
    }

    /**
     * Sets the data.
     */
    public void setData(List<List<ProgressionModel>> data) {
        // Only stores the reference without any notify call, so the RecyclerView refreshes only
        // when a notify method is called afterwards.
        dataList = data;
    }

    public List<List<ProgressionModel>> getDataList() {
        // Returns the field itself, so changes callers make to it alter what the adapter shows.
        return dataList;
    }

    public void notifySetChanged(int workout, int set) {
        // Shifts the zero-based indexes past the headers, in the same way as getPosition.
        notifyItemChanged(GridHelper.getPosition(workout + 1, set + 1, getColumnCount()));
    }

    public void notifyColumnChanged(int workout) {
        int columns = getColumnCount();
        // Refreshes every row of the workout's column, starting at 0 so the header cell is
        // included.
        for (int row = 0; row < getRowNum(); row++) {
            notifyItemChanged(GridHelper.getPosition(workout + 1, row, columns));
        }
    }

    /**
     * Carries zero-based data indexes with the header offsets already removed. It is separate from
     * the top-level ProgressionEditorListener.
     */
    public interface ProgressionEditorListener {
        void onSetClicked(int workout, int set);
        void onAddSetClicked(int workout);
        void onEditProgressionDetailsClicked();
    }
}
