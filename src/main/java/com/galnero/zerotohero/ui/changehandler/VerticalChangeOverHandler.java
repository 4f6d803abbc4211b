/*
 * Slides the incoming screen up from below on push and the leaving screen down on pop, while a
 * black scrim added to the container moves and fades in step. The scrim is stored in a field,
 * reused if still present, and removed by this handler when its translation animator ends. The
 * screen on the other side of the transition is not animated.
 */
package com.galnero.zerotohero.ui.changehandler;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.bluelinelabs.conductor.changehandler.AnimatorChangeHandler;

import java.util.ArrayList;
import java.util.List;

public class VerticalChangeOverHandler extends AnimatorChangeHandler implements Animator.AnimatorListener {

    /**
     * Scrim opacity at the visible end of its fade.
     */
    private static final float scrimAlpha = 0.75f;
    /**
     * Interpolator factor just above the default 1, making the ease slightly stronger.
     */
    private static final float factor = 1.1f;
    /**
     * Scrim created for the current transition; null between transitions.
     */
    private View overlay;

    public VerticalChangeOverHandler() {

    }

    public VerticalChangeOverHandler(boolean removesFromViewOnPush) {
        super(removesFromViewOnPush);
    }

    public VerticalChangeOverHandler(long duration) {
        super(duration);
    }

    public VerticalChangeOverHandler(long duration, boolean removesFromViewOnPush) {
        super(duration, removesFromViewOnPush);
    }

    @NonNull
    @Override
    protected Animator getAnimator(@NonNull ViewGroup container, View from, View to, boolean isPush, boolean toAddedToContainer) {
        AnimatorSet animatorSet = new AnimatorSet();
        List<Animator> viewAnimators = new ArrayList<>();

        if (isPush) {
            if (to != null) {
                if (overlay == null) {
                    overlay = new View(container.getContext());
                    // Takes the entering screen's layout params so the scrim covers the same area.
                    container.addView(overlay, to.getLayoutParams());
                    overlay.setBackgroundColor(Color.BLACK);
                }
                container.bringChildToFront(overlay);

                viewAnimators.add(ObjectAnimator.ofFloat(overlay, View.ALPHA, 0.0f, scrimAlpha));
                // For a screen 1920 px tall the scrim rises from 0 to -1920 while the new screen
                // rises from 1920 to 0.
                final Animator animator = ObjectAnimator.ofFloat(overlay, View.TRANSLATION_Y, 0, to.getHeight() * -1);
                // The end of this translation removes the scrim; the other animators do not report
                // back.
                animator.addListener(this);
                viewAnimators.add(animator);

                viewAnimators.add(ObjectAnimator.ofFloat(to, View.TRANSLATION_Y, to.getHeight(), 0));
            }


            animatorSet.setInterpolator(new DecelerateInterpolator(factor));
        } else {
            // On pop only the leaving screen and the scrim move; the screen being returned to
            // stays still.
            if (from != null) {
                if (overlay == null) {
                    overlay = new View(container.getContext());
                    container.addView(overlay, from.getLayoutParams());
                    overlay.setBackgroundColor(Color.BLACK);
                }
                container.bringChildToFront(overlay);

                viewAnimators.add(ObjectAnimator.ofFloat(overlay, View.ALPHA, scrimAlpha, 0.0f));
                // Reverses the push path: the scrim comes back from -height to 0, fading from 0.75
                // to 0.
                final Animator animator = ObjectAnimator.ofFloat(overlay, View.TRANSLATION_Y, from.getHeight() * -1, 0);
                animator.addListener(this);
                viewAnimators.add(animator);

                // The leaving screen drops from 0 to one full height, off the bottom edge.
                final ObjectAnimator fromAnimator = ObjectAnimator.ofFloat(from, View.TRANSLATION_Y, 0, from.getHeight());
                viewAnimators.add(fromAnimator);
            }

            animatorSet.setInterpolator(new AccelerateInterpolator(factor));
        }

        animatorSet.playTogether(viewAnimators);
        return animatorSet;
    }

    @Override
    protected void resetFromView(@NonNull View from) {

    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Removes the scrim from its parent and clears the field so the next call builds a fresh
        // one.
        if (overlay != null)
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        overlay = null;
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
