package com.galnero.zerotohero.util;

import android.animation.Animator;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;

public class AnimatorHelper {

    /**
     * Reveals view in a circle growing from (cx, cy), in the view's own coordinates, until it
     * covers the farthest corner. Below API 21 the view is only made visible.
     */
    public static Animator cicrularReveal(View view, int cx, int cy, long duration, long startDelay) {
        view.setVisibility(View.VISIBLE);
        if (Build.VERSION.SDK_INT < 21) {
            return null;
        }

        int width = view.getWidth();
        int height = view.getHeight();
        // The distance to the farthest corner is the radius that covers the whole view.
        float dx = Math.max(cx, width - cx);
        float dy = Math.max(cy, height - cy);
        float finalRadius = (float) Math.hypot(dx, dy);

        Animator animator = ViewAnimationUtils.createCircularReveal(view, cx, cy, 0, finalRadius);
        animator.setDuration(duration);
        animator.setStartDelay(startDelay);
        animator.start();
        return animator;
    }
}
