/*
 * Adapter callbacks for dragging an item to a new position or swiping it away.
 */
package com.galnero.zerotohero.ui.view.recyclerview;

public interface ItemTouchHelperAdapter {
    void onItemMove(int fromPosition, int toPosition);
    void onItemDismiss(int position);
}
