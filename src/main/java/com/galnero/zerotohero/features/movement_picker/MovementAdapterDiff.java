package com.galnero.zerotohero.features.movement_picker;

import android.support.v7.util.DiffUtil;

import com.galnero.zerotohero.data.movements.Movement;

import java.util.List;

/**
 * Compares two orderings of the movement list. A movement is the same item, with the same
 * content, when its identifier matches; name and set count are looked up from the identifier.
 */
public class MovementAdapterDiff extends DiffUtil.Callback {

  private final List<Movement> oldList;
  private final List<Movement> newList;

  public MovementAdapterDiff(List<Movement> oldList, List<Movement> newList) {
    this.oldList = oldList;
    this.newList = newList;
  }

  @Override public int getOldListSize() {
    return oldList.size();
  }

  @Override public int getNewListSize() {
    return newList.size();
  }

  @Override public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
    Movement oldMovement = oldList.get(oldItemPosition);
    Movement newMovement = newList.get(newItemPosition);
    return oldMovement == newMovement
        || oldMovement.getMovementIdentifier().equals(newMovement.getMovementIdentifier());
  }

  @Override public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
    return areItemsTheSame(oldItemPosition, newItemPosition);
  }
}
