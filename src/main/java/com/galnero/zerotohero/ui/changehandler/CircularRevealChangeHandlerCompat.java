/*
 * Uses the parent handler's animator on API 21 and above. On older versions it falls back to a
 * plain cross-fade of the entering and leaving views.
 */
package com.galnero.zerotohero.ui.changehandler;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

public class CircularRevealChangeHandlerCompat extends CircularRevealChangeHandler {

    public CircularRevealChangeHandlerCompat() {

    }

    public CircularRevealChangeHandlerCompat(@NonNull View fromView, @NonNull View containerView) {
        super(fromView, containerView);
    }

    public CircularRevealChangeHandlerCompat(int pivotX, int pivotY) {
        super(pivotX, pivotY);
    }

    @NonNull
    @Override
    protected Animator getAnimator(@NonNull ViewGroup container,
                                   View from,
                                   View to,
                                   boolean isPush,
                                   boolean toAddedToContainer) {
        // Below API 21 the parent's animator is not used.
        if (Build.VERSION.SDK_INT >= 21) {
            return super.getAnimator(container, from, to, isPush, toAddedToContainer);
        } else {
            AnimatorSet set = new AnimatorSet();

            if (to != null) {
                // A view newly added to the container starts invisible; one already present fades
                // up from whatever alpha it has.
                float startAlpha = toAddedToContainer ? 0f : to.getAlpha();
                final ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(to, View.ALPHA, startAlpha, 1f);
                set.play(fadeAnimator);
            }

            if (from != null) {
                // Fades from the leaving view's current alpha to 0; both fades in the set have no
                // ordering, so they start together.
                final ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(from, View.ALPHA, 0f);
                set.play(fadeAnimator);
            }

            return set;
        }
    }
}
