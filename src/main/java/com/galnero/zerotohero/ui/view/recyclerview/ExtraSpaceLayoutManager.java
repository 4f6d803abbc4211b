/*
 * A LinearLayoutManager that lays out twice the base class's extra space beyond the visible area,
 * so more off-screen items are prepared ahead of scrolling.
 */
package com.galnero.zerotohero.ui.view.recyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * Layout Manager which defines extra layout space.
 */
public class ExtraSpaceLayoutManager extends LinearLayoutManager {

    public ExtraSpaceLayoutManager(Context context) {
        super(context);
    }

    public ExtraSpaceLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public ExtraSpaceLayoutManager(Context context, AttributeSet attrs, int defStyleAttr,
                                   int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int getExtraLayoutSpace(RecyclerView.State state) {
        // Doubling keeps zero at zero, so no extra space appears where the base class reserves
        // none.
        return super.getExtraLayoutSpace(state) * 2;
    }
}
