/*
 * getItemOffsets and onDraw both decide through hasDivider, so the space reserved above an item
 * and the divider drawn in it always match. getItemOffsets makes room equal to the divider's
 * intrinsic height, and onDraw paints into that room for each attached child. If the theme gives
 * no divider drawable, no item gets space and nothing is drawn.
 */
package com.galnero.zerotohero.ui.view.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the theme's list divider (android:listDivider) above each item of a vertical list. The
 * first item gets one too unless setFirstHasDividerTop(false) is called.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Read at index 0 in the constructor.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private final Drawable divider;
    private boolean firstHasDividerTop = true;
    /**
     * Reused for every child in onDraw instead of allocating a new Rect each time.
     */
    private final Rect bounds = new Rect();

    public DividerItemDecoration(Context context) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        // This is null when the theme has no listDivider, and both callbacks check for that.
        divider = a.getDrawable(0);
        a.recycle();
    }

    /**
     * Returns this decoration, so the call can be chained into addItemDecoration.
     */
    public DividerItemDecoration setFirstHasDividerTop(boolean firstHasDividerTop) {
        this.firstHasDividerTop = firstHasDividerTop;
        return this;
    }

    private boolean hasDivider(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        // Examples: position 0 with the flag off gets no divider, position 3 always gets one, and
        // a child being removed (NO_POSITION) gets none.
        return position != RecyclerView.NO_POSITION && (position > 0 || firstHasDividerTop);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (divider != null && hasDivider(view, parent)) {
            outRect.set(0, divider.getIntrinsicHeight(), 0, 0);
        } else {
            // outRect may hold values from before, so it is reset explicitly.
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        // The divider spans the list's width inside its left and right padding.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            // The decorated bounds include the offset above the child, where the divider goes.
            parent.getDecoratedBoundsWithMargins(child, bounds);
            // Adding translationY makes the divider move with its item while the item is animated.
            final int top = bounds.top + Math.round(child.getTranslationY());
            final int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
