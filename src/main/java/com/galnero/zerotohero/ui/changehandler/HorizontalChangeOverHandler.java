/*
 * Slides the incoming screen in horizontally while a black scrim, added to the container on
 * demand, slides and fades over the other screen. Gravity picks the direction. The scrim lives in
 * the field between getAnimator and the end of its translation animator, where this handler, as
 * the listener, removes it and clears the field. resetFromView puts the leaving view's horizontal
 * offset back to 0.
 */
package com.galnero.zerotohero.ui.changehandler;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.bluelinelabs.conductor.changehandler.AnimatorChangeHandler;

public class HorizontalChangeOverHandler extends AnimatorChangeHandler implements Animator.AnimatorListener {

    /**
     * Peak scrim opacity reached on push and started from on pop.
     */
    private static final float scrimAlpha = 0.75f;
    /**
     * Temporary scrim view; non-null only while a transition that created it is running.
     */
    private View view;
    /**
     * Compared only against Gravity.END; any other value, including the default 0, gives the
     * opposite direction.
     */
    private int gravity;

    public HorizontalChangeOverHandler() {

    }

    public HorizontalChangeOverHandler(boolean removesFromViewOnPush, int gravity) {
        super(removesFromViewOnPush);
        this.gravity = gravity;
    }

    public HorizontalChangeOverHandler(int gravity) {
        super();
        this.gravity = gravity;
    }

    @NonNull
    @Override
    protected Animator getAnimator(@NonNull ViewGroup container,
                                   @Nullable View from,
                                   @Nullable View to,
                                   boolean isPush,
                                   boolean toAddedToContainer) {
        AnimatorSet animatorSet = new AnimatorSet();

        if (isPush) {
            if (from != null) {
                // Reuses a scrim still present from an unfinished transition instead of adding a
                // second one.
                if (view == null) {
                    view = new View(container.getContext());
                    container.addView(view, from.getLayoutParams());
                    view.setBackgroundColor(Color.BLACK);
                }
                container.bringChildToFront(view);
                animatorSet.play(ObjectAnimator.ofFloat(view, View.ALPHA, 0, scrimAlpha));
                // With END and a width of 1080, the scrim moves 0 to -1080 while the new screen
                // moves 1080 to 0, so it enters from the right.
                Animator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0, (gravity == Gravity.END ? -1 : 1) * to.getWidth());
                // Only this translation reports back, so its end alone triggers scrim removal.
                animator.addListener(this);
                animatorSet.play(animator);
            }
            if (to != null) {
                animatorSet.play(ObjectAnimator.ofFloat(to, View.TRANSLATION_X, (gravity == Gravity.END ? 1 : -1) * to.getWidth(), 0));
            }
            animatorSet.setInterpolator(new DecelerateInterpolator());
        } else {
            if (from != null) {
                // With END the leaving screen slides from 0 to +width, back out the side it came
                // from.
                animatorSet.play(ObjectAnimator.ofFloat(from, View.TRANSLATION_X, 0, (gravity == Gravity.END ? 1 : -1) * from.getWidth()));
            }
            if (to != null) {
                if (view == null) {
                    view = new View(container.getContext());
                    container.addView(view, to.getLayoutParams());
                    view.setBackgroundColor(Color.BLACK);
                }
                container.bringChildToFront(view);
                animatorSet.play(ObjectAnimator.ofFloat(view, View.ALPHA, scrimAlpha, 0));
                // The scrim runs the push motion in reverse, from the offset back to 0, fading
                // from 0.75 to 0.
                Animator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, (gravity == Gravity.END ? -1 : 1) * to.getWidth(), 0);
                animator.addListener(this);
                animatorSet.play(animator);
            }
            animatorSet.setInterpolator(new AccelerateInterpolator());
        }

        return animatorSet;
    }

    @Override
    protected void resetFromView(@NonNull View from) {
        from.setTranslationX(0);
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Detaches the scrim from whichever parent holds it, then clears the field so the next
        // transition creates a new one.
        if (view != null)
            ((ViewGroup) view.getParent()).removeView(view);
        view = null;
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
