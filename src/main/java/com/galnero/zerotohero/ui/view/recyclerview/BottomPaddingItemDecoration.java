package com.galnero.zerotohero.ui.view.recyclerview;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Adds space below the last item only, so the end of the list can scroll clear of the screen
 * edge.
 */
public class BottomPaddingItemDecoration extends RecyclerView.ItemDecoration {

    private final int bottomPadding;

    public BottomPaddingItemDecoration(int bottomPadding) {
        this.bottomPadding = bottomPadding;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // An item being removed can report NO_POSITION (-1), and then it gets no offset.
        int itemPosition = parent.getChildAdapterPosition(view);
        if (itemPosition != RecyclerView.NO_POSITION && itemPosition == state.getItemCount() - 1) {
            outRect.bottom = bottomPadding;
        }
    }
}
