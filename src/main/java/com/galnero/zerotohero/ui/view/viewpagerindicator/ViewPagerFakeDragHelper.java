/*
 * Nudges a ViewPager sideways and lets it settle back, to hint that a neighbouring page exists.
 * The static entry point starts a fake drag, or joins one already running, and only then animates.
 * An ObjectAnimator waits one second, then drives the inner movement object's progress from ±1
 * down to 0. Each progress update becomes a fakeDragBy step of goal*progress pixels. The fake drag
 * is ended when the animation finishes.
 */
package com.galnero.zerotohero.ui.view.viewpagerindicator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.support.annotation.Keep;
import android.support.v4.view.ViewPager;
import android.view.animation.AccelerateInterpolator;

public class ViewPagerFakeDragHelper {

    private ViewPager viewPager;

    public enum Direction {
        DIRECTION_LEFT,
        DIRECTION_RIGHT
    }
    private Direction direction;

    private ViewPagerFakeDragHelper (ViewPager vp, Direction direction) {
        viewPager = vp;
        this.direction = direction;
    }

    public static void animateFakeDrag(ViewPager vp, Direction viewPagerPeekDirection) {
        ViewPagerFakeDragHelper helper = new ViewPagerFakeDragHelper(vp, viewPagerPeekDirection);
        // beginFakeDrag can return false, and then no animation runs; an existing fake drag is
        // reused rather than restarted.
        if (vp.isFakeDragging() || vp.beginFakeDrag()) {
            helper.animate();
        }

    }

    private void animate() {
        // The animator finds setProgress by reflection from the "progress" name. With goal -8,
        // LEFT starts at -1, so the first step is +8 px, while RIGHT starts at +1, giving -8 px;
        // steps shrink toward 0 as progress falls.
        ObjectAnimator anim = ObjectAnimator.ofFloat(new PagerHintMovement(-8f), "progress", direction == Direction.DIRECTION_LEFT ? -1f : 1f, 0f);
        anim.setInterpolator(new AccelerateInterpolator());
        anim.setDuration(300);
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // endFakeDrag is only valid while a fake drag is active, so the state is checked
                // first.
                if (viewPager.isFakeDragging()) {
                    viewPager.endFakeDrag();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        // The one-second delay runs before any movement, so the pager stays still at first.
        anim.setStartDelay(1000);
        anim.start();
    }

    /**
     * Holds the animated value; each setProgress call is turned into one fakeDragBy step on the
     * outer pager.
     */
    class PagerHintMovement {

        PagerHintMovement(float goal) {
            this.goal = goal;
        }

        float progress;
        float goal;

        public float getProgress() {
            return progress;
        }

        /**
         * Keeps this setter, which is reached only through reflection, from being removed by code
         * shrinking.
         */
        @Keep
        public void setProgress(float progress) {
            this.progress = progress;
            // Updates are ignored once the fake drag has ended, for example after another caller
            // ended it.
            if (viewPager.isFakeDragging()) {
                try {
                    viewPager.fakeDragBy( goal*progress);
                } catch (IndexOutOfBoundsException e) {
                    // An IndexOutOfBoundsException from fakeDragBy is logged, and that frame's
                    // step is skipped.
                    e.printStackTrace();
                }
            }
        }
    }
}
