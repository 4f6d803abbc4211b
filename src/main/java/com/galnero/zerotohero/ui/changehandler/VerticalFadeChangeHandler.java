/*
 * Pushes a screen by sliding it up from its own height below while fading it in. Pops by sliding
 * the leaving screen down by its height while fading it out. Only one view moves per transition,
 * and an empty set results when the needed view is null.
 */
package com.galnero.zerotohero.ui.changehandler;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.bluelinelabs.conductor.changehandler.AnimatorChangeHandler;

import java.util.ArrayList;
import java.util.List;

public class VerticalFadeChangeHandler extends AnimatorChangeHandler {

    public VerticalFadeChangeHandler() {

    }

    public VerticalFadeChangeHandler(boolean removesFromViewOnPush) {
        super(removesFromViewOnPush);
    }

    public VerticalFadeChangeHandler(long duration) {
        super(duration);
    }

    public VerticalFadeChangeHandler(long duration, boolean removesFromViewOnPush) {
        super(duration, removesFromViewOnPush);
    }

    /**
     * The leaving view is not animated on push, so there is nothing to restore.
     */
    @Override
    protected void resetFromView(@NonNull View from) {

    }

    @NonNull
    @Override
    protected Animator getAnimator(@NonNull ViewGroup container,
                                   View from,
                                   View to,
                                   boolean isPush,
                                   boolean toAddedToContainer) {
        AnimatorSet animator = new AnimatorSet();
        List<Animator> viewAnimators = new ArrayList<>();

        if (isPush && to != null) {
            viewAnimators.add(ObjectAnimator.ofFloat(to, View.TRANSLATION_Y, to.getHeight(), 0));
            // For any alpha up to 1 this start value is 0; a fully opaque view fades 0 to 1.
            viewAnimators.add(ObjectAnimator.ofFloat(to, View.ALPHA, Math.max(0f, to.getAlpha() - 1f), 1f));
            animator.setInterpolator(new DecelerateInterpolator());
        } else if (!isPush && from != null) {
            // Single value: moves from its current offset to one full height down.
            viewAnimators.add(ObjectAnimator.ofFloat(from, View.TRANSLATION_Y, from.getHeight()));
            // Starts at the current alpha, capped at 1, and ends transparent.
            viewAnimators.add(ObjectAnimator.ofFloat(from, View.ALPHA, Math.min(1f, from.getAlpha()), 0f));
            animator.setInterpolator(new AccelerateInterpolator());
        }

        // Slide and fade of the same view run in parallel.
        animator.playTogether(viewAnimators);
        return animator;
    }
}
