/*
 * Paints gradient shadows beneath the items of a grid RecyclerView. A horizontal shadow runs below
 * the child at index 0 across the padded width, and a vertical shadow runs along that same child's
 * right edge down the padded height. The two Paints are built once in the constructor, and onDraw
 * rebuilds their shaders on every frame so each gradient starts at the child's current edge. Since
 * onDraw casts the layout manager to GridLayoutManager, the decoration needs a grid.
 */
package com.galnero.zerotohero.ui.view.recyclerview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galnero.zerotohero.R;

public class ShadowHeaderDecoration  extends RecyclerView.ItemDecoration {
    private Paint mHorizontalDownPaint;
    private Paint mVerticalRightPaint;

    /**
     * Each shadow fades from this translucent black to fully transparent over shadowSize pixels.
     */
    private int startColor = Color.argb(46,0, 0, 0);
    private int endColor  = Color.TRANSPARENT;

    private int shadowSize;

    public ShadowHeaderDecoration(Context context) {
        Resources resources = context.getResources();
        // shadowSize has to be read before the paints are created, because each gradient's length
        // is taken from it.
        shadowSize = resources.getDimensionPixelSize(R.dimen.shadow_height);
        mVerticalRightPaint = getPaint(POSITION_RIGHT);
        mHorizontalDownPaint = getPaint(POSITION_DOWN);
    }
    private static final int POSITION_UP = 0;
    private static final int POSITION_DOWN = 1;
    private static final int POSITION_RIGHT = 2;
    private static final int POSITION_LEFT = 3;

    /**
     * The shader is anchored at 0 here and replaced in onDraw before anything is drawn.
     */
    private Paint getPaint(int position) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        setPaintOrientation(paint, position, 0, 0);
        return paint;
    }

    /**
     * DOWN and RIGHT start dark at the given edge and fade outward, while UP and LEFT reverse the
     * colours. Vertical gradients use only top and horizontal ones only left. Any other position
     * leaves the current shader unchanged.
     */
    private void setPaintOrientation(Paint paint, int position, int left, int top) {
        switch (position) {
            case POSITION_UP:
            case POSITION_DOWN:
                paint.setShader(new LinearGradient(0, top, 0, top + shadowSize, (position == POSITION_DOWN ? startColor : endColor), (position == POSITION_DOWN ? endColor : startColor), Shader.TileMode.MIRROR));
                break;
            case POSITION_LEFT:
            case POSITION_RIGHT:
                paint.setShader(new LinearGradient(left, 0, left + shadowSize, 0, (position == POSITION_RIGHT ? startColor : endColor), (position == POSITION_RIGHT ? endColor : startColor), Shader.TileMode.MIRROR));
                break;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The drawing bounds exclude the RecyclerView's padding.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        GridLayoutManager gridManager = ((GridLayoutManager) parent.getLayoutManager());
        int columnCount = gridManager.getSpanCount();
        state.getItemCount();
        int position;
        View firstChild, firstRightChild;

        // Column 0, row 0 maps to 0 for any column count. getChildAt indexes attached child views
        // rather than adapter positions, so the result is whichever child is currently first in
        // the layout.
        position = GridHelper.getPosition(0, 0, columnCount);

        firstChild = parent.getChildAt(position);

        // If no child is attached, nothing is drawn.
        if (firstChild != null) {
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) firstChild.getLayoutParams();
            // The shadow begins below the bottom margin and follows translationY, so it moves with
            // an animating item. For example, bottom 200, margin 8 and translation 4 give
            // shadow_top 212, and with shadowSize 6, shadow_bottom 218.
            int shadow_top = firstChild.getBottom() + params.bottomMargin + (int) firstChild.getTranslationY();
            int shadow_bottom = shadow_top + shadowSize;

            // The gradient has to be re-anchored at shadow_top. Otherwise it stays anchored at y 0
            // and, with MIRROR tiling, the dark edge would not line up with the child.
            setPaintOrientation(mHorizontalDownPaint, POSITION_DOWN, left, shadow_top);

            c.drawRect(left, shadow_top, right, shadow_bottom, mHorizontalDownPaint);

            position = GridHelper.getPosition(0, 0, columnCount);

            firstRightChild = parent.getChildAt(position);

            if (firstRightChild != null) {
                RecyclerView.LayoutParams paramsRight = (RecyclerView.LayoutParams) firstRightChild.getLayoutParams();
                // Worked the same way horizontally: right edge, right margin and translationX give
                // where the vertical shadow starts.
                int shadow_left = firstRightChild.getRight() + paramsRight.rightMargin + (int) firstRightChild.getTranslationX();
                int shadow_right = shadow_left + shadowSize;

                setPaintOrientation(mVerticalRightPaint, POSITION_RIGHT, shadow_left, top);

                c.drawRect(shadow_left, top, shadow_right, bottom, mVerticalRightPaint);
            }
        }
    }
}
