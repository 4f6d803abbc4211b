/*
 * Animates an overlay screen that rises from the bottom over a dimming scrim, and sinks back down
 * on pop. The screen must contain views with ids overlay_content and overlay_background. On push
 * the content slides up from its own height below while the scrim fades in. On pop the content
 * slides back down while the scrim fades to transparent. The underlying screen is not animated.
 */
package com.galnero.zerotohero.ui.changehandler;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.bluelinelabs.conductor.changehandler.AnimatorChangeHandler;
import com.galnero.zerotohero.R;

import java.util.ArrayList;
import java.util.List;

public class BottomOverlaySlideChangeHandler extends AnimatorChangeHandler {

    /**
     * Final scrim opacity; the background never goes fully opaque, so the screen beneath stays
     * faintly visible.
     */
    private static final float scrimAlpha = 0.75f;

    public BottomOverlaySlideChangeHandler() {

    }

    public BottomOverlaySlideChangeHandler(boolean removesFromViewOnPush) {
        super(removesFromViewOnPush);
    }

    public BottomOverlaySlideChangeHandler(long duration) {
        super(duration);
    }

    public BottomOverlaySlideChangeHandler(long duration, boolean removesFromViewOnPush) {
        super(duration, removesFromViewOnPush);
    }

    /**
     * Nothing to undo, since the leaving view is never moved or faded on push.
     */
    @Override
    protected void resetFromView(@NonNull View from) {

    }

    @NonNull
    @Override
    protected Animator getAnimator(@NonNull ViewGroup container,
                                   @Nullable View from,
                                   @Nullable View to,
                                   boolean isPush,
                                   boolean toAddedToContainer) {
        AnimatorSet animator = new AnimatorSet();
        List<Animator> viewAnimators = new ArrayList<>();

        // Only the entering overlay is animated on push and only the leaving one on pop; any other
        // combination yields an empty set.
        if (isPush && to != null) {
            final View content = to.findViewById(R.id.overlay_content);
            final View background = to.findViewById(R.id.overlay_background);

            // Both views are looked up by id, so a layout lacking either fails here rather than
            // later.
            if (content == null || background == null)
                throw new IllegalArgumentException("Usage of this ChangeHandler should always have views with id overlay_content and overlay_background.");

            content.bringToFront();
            // Measured height is the start offset; for content 800 px tall it moves from 800 down
            // to 0, starting fully below its resting place.
            viewAnimators.add(ObjectAnimator.ofFloat(content, View.TRANSLATION_Y, content.getMeasuredHeight(), 0));
            viewAnimators.add(ObjectAnimator.ofFloat(background, View.ALPHA, 0, scrimAlpha));
            animator.setInterpolator(new DecelerateInterpolator());
        } else if (!isPush && from != null) {
            final View content = from.findViewById(R.id.overlay_content);
            final View background = from.findViewById(R.id.overlay_background);

            if (content == null || background == null)
                throw new IllegalArgumentException("Usage of this changehandler should always have views with id overlay_content and overlay_background.");

            content.bringToFront();
            viewAnimators.add(ObjectAnimator.ofFloat(content, View.TRANSLATION_Y, 0, content.getMeasuredHeight()));
            // With one value the animator starts from the scrim's current alpha, normally 0.75,
            // and ends at 0.
            viewAnimators.add(ObjectAnimator.ofFloat(background, View.ALPHA, 0));
            animator.setInterpolator(new AccelerateInterpolator());
        }

        // Content and scrim run in parallel under the one interpolator set above.
        animator.playTogether(viewAnimators);
        return animator;
    }
}
