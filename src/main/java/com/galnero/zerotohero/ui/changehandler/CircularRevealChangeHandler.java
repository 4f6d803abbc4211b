package com.galnero.zerotohero.ui.changehandler;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;

import com.bluelinelabs.conductor.changehandler.AnimatorChangeHandler;

/**
 * A push reveals the new view in a circle growing from (cx, cy), and a pop hides the old view in
 * a circle shrinking back to that point. The point is in the container's coordinates and is kept
 * in the saved state, because Conductor rebuilds handlers through the no-argument constructor.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class CircularRevealChangeHandler extends AnimatorChangeHandler {

    private static final String KEY_CX = "CircularRevealChangeHandler.cx";
    private static final String KEY_CY = "CircularRevealChangeHandler.cy";

    private int cx;
    private int cy;

    public CircularRevealChangeHandler() {

    }

    /**
     * The reveal starts at the centre of fromView, measured relative to containerView.
     */
    public CircularRevealChangeHandler(@NonNull View fromView, @NonNull View containerView) {
        int[] fromLocation = new int[2];
        fromView.getLocationInWindow(fromLocation);

        int[] containerLocation = new int[2];
        containerView.getLocationInWindow(containerLocation);

        int relativeLeft = fromLocation[0] - containerLocation[0];
        int relativeTop = fromLocation[1] - containerLocation[1];

        cx = fromView.getWidth() / 2 + relativeLeft;
        cy = fromView.getHeight() / 2 + relativeTop;
    }

    public CircularRevealChangeHandler(int cx, int cy) {
        this.cx = cx;
        this.cy = cy;
    }

    @NonNull
    @Override
    protected Animator getAnimator(@NonNull ViewGroup container, View from, View to, boolean isPush, boolean toAddedToContainer) {
        // The circle has to reach the farthest corner of the container to cover it.
        float dx = Math.max(cx, container.getWidth() - cx);
        float dy = Math.max(cy, container.getHeight() - cy);
        final float radius = (float) Math.hypot(dx, dy);

        Animator animator = null;
        if (isPush && to != null) {
            animator = ViewAnimationUtils.createCircularReveal(to, cx, cy, 0, radius);
        } else if (!isPush && from != null) {
            animator = ViewAnimationUtils.createCircularReveal(from, cx, cy, radius, 0);
        }
        if (animator == null) {
            // Nothing to reveal or hide: an empty animator finishes the change at once.
            animator = ValueAnimator.ofFloat(0f, 1f).setDuration(0);
        }
        return animator;
    }

    @Override
    protected void resetFromView(@NonNull View from) {

    }

    @Override
    public void saveToBundle(@NonNull Bundle bundle) {
        super.saveToBundle(bundle);
        bundle.putInt(KEY_CX, cx);
        bundle.putInt(KEY_CY, cy);
    }

    @Override
    public void restoreFromBundle(@NonNull Bundle bundle) {
        super.restoreFromBundle(bundle);
        cx = bundle.getInt(KEY_CX);
        cy = bundle.getInt(KEY_CY);
    }
}
