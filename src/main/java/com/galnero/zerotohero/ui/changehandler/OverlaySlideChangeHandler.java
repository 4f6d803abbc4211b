/*
 * Drops an overlay screen down from above over a fading scrim and lifts it away on pop. The screen
 * must contain views with ids overlay_content and overlay_background. On push content and scrim
 * start together. On pop the scrim fade is delayed by half the content's duration. The screen
 * underneath is never animated.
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
import com.galnero.zerotohero.R;

import java.util.ArrayList;
import java.util.List;

public class OverlaySlideChangeHandler extends AnimatorChangeHandler {

    private static final float scrimAlpha = 0.75f;

    public OverlaySlideChangeHandler() {
        // Passes false, so the base handler is told not to remove the underlying screen on push
        // and it stays behind the overlay.
        this(false);
    }

    public OverlaySlideChangeHandler(boolean removesFromViewOnPush) {
        super(removesFromViewOnPush);
    }

    public OverlaySlideChangeHandler(long duration) {
        super(duration);
    }

    public OverlaySlideChangeHandler(long duration, boolean removesFromViewOnPush) {
        super(duration, removesFromViewOnPush);
    }

    @Override
    protected void resetFromView(@NonNull View from) {

    }

    @NonNull
    @Override
    protected Animator getAnimator(@NonNull final ViewGroup container, final View from, final View to, boolean isPush, boolean toAddedToContainer) {
        AnimatorSet animator = new AnimatorSet();
        List<Animator> viewAnimators = new ArrayList<>();

        if (isPush && to != null) {
            final View content = to.findViewById(R.id.overlay_content);
            final View background = to.findViewById(R.id.overlay_background);

            // Missing either id is reported immediately with an exception.
            if (content == null || background == null)
                throw new IllegalArgumentException("Usage of this changehandler should always have views with id overlay_content and overlay_background.");

            content.bringToFront();
            // Starts one full height above: content 600 px tall moves from -600 to 0.
            viewAnimators.add(ObjectAnimator.ofFloat(content, View.TRANSLATION_Y, -content.getHeight(), 0));
            viewAnimators.add(ObjectAnimator.ofFloat(background, View.ALPHA, 0, scrimAlpha));
            animator.setInterpolator(new DecelerateInterpolator());
        } else if (!isPush && from != null) {
            final View content = from.findViewById(R.id.overlay_content);
            final View background = from.findViewById(R.id.overlay_background);

            if (content == null || background == null)
                throw new IllegalArgumentException("Usage of this changehandler should always have views with id overlay_content and overlay_background.");

            content.bringToFront();
            // Single value: from the current offset, normally 0, up to one height above.
            final ObjectAnimator contentAnimator = ObjectAnimator.ofFloat(content, View.TRANSLATION_Y, -content.getHeight());
            viewAnimators.add(contentAnimator);
            final ObjectAnimator backgroundAnimator = ObjectAnimator.ofFloat(background, View.ALPHA, 0);
            // fade the scrim out only once the content is halfway gone
            final long contentDuration = getAnimationDuration() > 0 ? getAnimationDuration() : contentAnimator.getDuration();
            backgroundAnimator.setStartDelay(contentDuration / 2);
            viewAnimators.add(backgroundAnimator);
            animator.setInterpolator(new AccelerateInterpolator());
        }

        // All collected animators start at once; the delay above is what staggers the scrim.
        animator.playTogether(viewAnimators);
        return animator;
    }
}
