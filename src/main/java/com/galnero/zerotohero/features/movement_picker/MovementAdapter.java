/*
 * Backs a RecyclerView of movements: it copies every movement from MovementManager once, narrows
 * that copy by a case-insensitive name search and optionally a category, and orders the result
 * with one comparator driven by the customFirst, unusedLast and sortMode flags. Every public
 * change follows the same sequence: preAction snapshots the visible list, the list is rebuilt or
 * re-sorted, and postAction diffs the snapshot against the new list so RecyclerView can animate
 * moves. Row taps report the movement identifier to the MovementClickListener.
 */
package com.galnero.zerotohero.features.movement_picker;

import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnero.zerotohero.R;
import com.galnero.zerotohero.application.ZTH;
import com.galnero.zerotohero.data.movements.Movement;
import com.galnero.zerotohero.data.movements.MovementManager;
import com.galnero.zerotohero.data.movements.MovementSetManager;
import com.galnero.zerotohero.util.CollectionUtils;
import com.galnero.zerotohero.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class MovementAdapter extends RecyclerView.Adapter<MovementViewHolder> {
  @Inject MovementManager movementManager;

  @Inject MovementSetManager movementSetManager;

  /**
   * Unfiltered snapshot taken in the constructor; filtering always starts from it, so movements
   * added to MovementManager afterwards do not show up in this adapter.
   */
  private final List<Movement> movementList;
  private List<Movement> filteredMovementList;
  /**
   * Copy of the visible list taken by preAction, used only by postAction as the old side of the
   * diff.
   */
  private List<Movement> oldList;

  private Comparator<Movement> sorter;

  private MovementClickListener listener;

  private boolean customFirst = false;
  private boolean unusedLast = true;

  private Sort sortMode = Sort.ALPHABETICALLY;

  public MovementAdapter(MovementClickListener listener) {
    ZTH.getComponent().inject(this);

    this.listener = listener;
    this.movementList = new ArrayList<>(movementManager.getAllMovements());


    // Rules apply in priority order, each deciding only when the two movements differ on it:
    // custom before built-in when customFirst is set, then movements with sets before unused ones
    // when unusedLast is set, then set count or latest set date per sortMode, and finally name
    // ignoring case. For example, with DESCENDING_SETS and unusedLast, totals of 5, 0 and 2 sort
    // as 5, 2, 0.
    sorter = new Comparator<Movement>() {
      @Override public int compare(Movement m1, Movement m2) {
        int compareName;
        boolean is1custom = movementManager.isCustomMovement(m1);
        boolean is2custom = movementManager.isCustomMovement(m2);

        if (customFirst && (is1custom ^ is2custom)) {
          compareName = is1custom ? -1 : 1;
        } else {
          long sets1 = movementSetManager.getTotalSets(m1.getMovementIdentifier());
          long sets2 = movementSetManager.getTotalSets(m2.getMovementIdentifier());

          // Exactly one of the two has zero sets; the one with sets sorts first, e.g. sets1 = 3,
          // sets2 = 0 gives -1.
          if (unusedLast && ((sets1 == 0) ^ (sets2 == 0))) {
            compareName = (sets1 > 0) ? -1 : 1;
          } else if ((sortMode == Sort.ASCENDING_SETS ||
              sortMode == Sort.DESCENDING_SETS) && sets1 != sets2) {

            if (sortMode == Sort.DESCENDING_SETS) {
              compareName = sets1 > sets2 ? -1 : 1;
            } else {
              compareName = sets2 > sets1 ? -1 : 1;
            }
          } else {
            // Chronological modes compare the newest set date and return directly; equal dates
            // fall through to the name comparison below.
            if (sortMode == Sort.DESCENDING_CHRONOLOGICAL) {
              long date1 = movementSetManager.getMovementSetsMaxDate(m1.getMovementIdentifier());
              long date2 = movementSetManager.getMovementSetsMaxDate(m2.getMovementIdentifier());

              if (date1 != date2) {
                return date1 > date2 ? -1 : 1;
              }
            }

            if (sortMode == Sort.ASCENDING_CHRONOLOGICAL) {
              long date1 = movementSetManager.getMovementSetsMaxDate(m1.getMovementIdentifier());
              long date2 = movementSetManager.getMovementSetsMaxDate(m2.getMovementIdentifier());

              if (date1 != date2) {
                return date2 > date1 ? -1 : 1;
              }
            }
            String s1 = movementManager.getMovementName(m1);
            String s2 = movementManager.getMovementName(m2);
            compareName = s1.compareToIgnoreCase(s2);
          }
        }
        return compareName;
      }
    };

    // filteredMovementList is still null here, so preAction stores no snapshot and postAction
    // falls back to notifyDataSetChanged.
    filter("");
    setUnusedLast(unusedLast);
  }


  @Override public MovementViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
    final View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.list_item_movement, parent, false);
    return MovementViewHolder.fromMovement(view);
  }

  @Override public void onBindViewHolder(final MovementViewHolder holder, int position) {
    final Movement movement = filteredMovementList.get(position);
    holder.title.setText(movementManager.getMovementName(movement));

    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The position is read at click time rather than captured at bind time, so a row moved by
        // a later diff still reports its current movement.
        final Movement item = filteredMovementList.get(holder.getLayoutPosition());
        listener.onMovementClicked(item.getMovementIdentifier());
      }
    });
    long setNum = movementSetManager.getTotalSets(movement.getMovementIdentifier());
    holder.setNum.setVisibility(setNum == 0 ? View.GONE : View.VISIBLE);
    holder.setNum.setText(String.valueOf(setNum));

  }

  public void filter(final String needle) {
    preAction();
    filter(needle, false, 0);
    sort();
    postAction();
  }

  public void filter(final String needle, final int category) {
    preAction();
    filter(needle, true, category);
    sort();
    postAction();
  }

  /**
   * Replaces the visible list with movements whose name contains needle, ignoring case; the
   * category test applies only when filterCategories is true, so the 0 passed by the one-argument
   * filter is never checked.
   */
  private void filter(final String needle, final boolean filterCategories, final int category) {
    filteredMovementList =
        (List<Movement>) CollectionUtils.filter(movementList, new CollectionUtils.IPredicate<Movement>() {
          @Override public boolean apply(final Movement movement) {

            return StringUtil.containsIgnoreCase(movementManager.getMovementName(movement),
                needle)
                && (!filterCategories || MovementManager.hasCategory(movement, category));
          }
        });
  }

  public void setUnusedLast(boolean unusedLast) {
    this.unusedLast = unusedLast;
    preAction();
    sort();
    postAction();
  }

  public void setCustomFirst(boolean customFirst) {
    this.customFirst = customFirst;
    preAction();
    sort();
    postAction();
  }

  public void setSortMode(Sort sort) {
    this.sortMode = sort;
    preAction();
    sort();
    postAction();
  }

  private void sort() {
    Collections.sort(filteredMovementList, sorter);
  }

  private void preAction() {
    if (filteredMovementList == null) {
      oldList = null;
    } else {
      oldList = new ArrayList<>(filteredMovementList);
    }
  }

  private void postAction() {
    if (oldList != null) {
      MovementAdapterDiff callback = new MovementAdapterDiff(oldList, filteredMovementList);
      // The true argument turns on move detection, which re-sorting needs because items change
      // position rather than appear or disappear.
      DiffUtil.DiffResult result = DiffUtil.calculateDiff(callback, true);
      result.dispatchUpdatesTo(this);
    } else {
      this.notifyDataSetChanged();
    }
  }

  @Override public int getItemCount() {
    return filteredMovementList.size();
  }

  public interface MovementClickListener {
    void onMovementClicked(final String movementIdentifier);
  }

  public enum Sort {
    ALPHABETICALLY,
    DESCENDING_SETS,
    ASCENDING_SETS,
    ASCENDING_CHRONOLOGICAL,
    DESCENDING_CHRONOLOGICAL
  }
}
