/*
 * Computes per-item offsets so that only the first and last items receive extra space, toward the
 * list's top and bottom edges. fromContext derives both spacing values from dimension resources.
 */
package com.galnero.zerotohero.ui.view.recyclerview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galnero.zerotohero.R;

/**
 * A {@link android.support.v7.widget.RecyclerView.ItemDecoration} that adds padding at the
 * top/bottom of a list to make cards have a small amount of space from the edge of the
 * screen.
 */
public class CardPaddingItemDecoration extends RecyclerView.ItemDecoration {

    private final int paddingBetweenCards;
    private final int paddingFromEdge;

    private CardPaddingItemDecoration() {
        paddingBetweenCards = 0;
        paddingFromEdge = 0;
    }

    private CardPaddingItemDecoration(int paddingFromEdge, int paddingBetweenCards) {
        this.paddingFromEdge = paddingFromEdge;
        this.paddingBetweenCards = paddingBetweenCards;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State
            state) {
        // Middle items leave outRect untouched and get no offset. A one-item list matches position
        // 0 first, so it gets only top padding. A view whose position is RecyclerView.NO_POSITION
        // (-1) matches neither branch.
        int itemPosition = parent.getChildAdapterPosition(view);
        if (itemPosition == 0) {
            outRect.top = paddingFromEdge;
        } else if (itemPosition == parent.getAdapter().getItemCount() - 1) {
            outRect.bottom = paddingFromEdge;
        }
    }

    /**
     * Each dimension is halved with integer division, so a 16px edge dimension gives 8px of space
     * and a 15px one gives 7px.
     */
    public static CardPaddingItemDecoration fromContext(Context context) {
        Resources res = context.getResources();
        return new CardPaddingItemDecoration(
                res.getDimensionPixelSize(R.dimen.material_component_cards_padding_from_edge_of_screen_to_card) / 2,
                res.getDimensionPixelSize(R.dimen.material_component_cards_space_between_cards) / 2
        );
    }
}
