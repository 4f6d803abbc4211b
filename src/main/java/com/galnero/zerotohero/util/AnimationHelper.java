/*
 * Builds view animations for growing and shrinking a view's height and vertical margins, fading it
 * in or out, and sliding it up or down. Each get…Animation method only builds and configures an
 * Animation from the view's current size and layout params, with the given duration and start
 * offset. The matching inflate, collapse, fadeIn and fadeOut methods also start it on the view,
 * and some of them change its visibility first. The height animations cast the view's layout
 * params to LinearLayout.LayoutParams, so they only work on views inside a LinearLayout.
 */
package com.galnero.zerotohero.util;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

/**
 * Helper class to easily manage animations for views
 */

@Deprecated
public class AnimationHelper {

    /**
     * Preset durations in milliseconds, the unit that Animation.setDuration takes.
     */
    public static final long DURATION_SHORT = 100;
    public static final long DURATION_MEDIUM = 300;
    public static final long DURATION_LONG = 500;

    /**
     * The view is made visible before it starts, so the growth from the 1 pixel height set by
     * getInflateAnimation is drawn from the first frame.
     */
    public static Animation inflate(final View v, long duration, long startOffset) {
        Animation anim = getInflateAnimation(v, duration, startOffset);
        v.setVisibility(View.VISIBLE);
        v.startAnimation(anim);
        return anim;
    }

    /**
     * Will return an animation to inflate a view into its measured position and view
     */
    public static Animation getInflateAnimation(final View v, long duration, long startOffset) {
        // Precondition: the view must carry LinearLayout.LayoutParams, or this cast throws
        // ClassCastException.
        final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) v.getLayoutParams();
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        // Passing 0 for both measure specs means UNSPECIFIED, so the measured height is the view's
        // full wrap-content height with no parent limit. That height becomes the animation's
        // target.
        v.measure(0, 0);
        final int initialHeight = v.getMeasuredHeight();
        final int marginTop = params.topMargin;
        final int marginBottom = params.bottomMargin;

        // The view shrinks to 1 pixel before the first frame, so it grows from almost nothing
        // rather than appearing at full size.
        params.height = 1;

        Animation a = new Animation()
        {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The last frame restores WRAP_CONTENT and the original margins instead of the
                // fixed measured height. This leaves the view free to resize later.
                if (interpolatedTime == 1) {
                    v.setVisibility(View.VISIBLE);
                    v.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    ((LinearLayout.LayoutParams)v.getLayoutParams()).topMargin = marginTop;
                    ((LinearLayout.LayoutParams)v.getLayoutParams()).bottomMargin = marginBottom;
                    v.requestLayout();
                }
                else {
                    // Height and margins grow linearly with interpolated time. Example: measured
                    // height 200 px and a top margin of 16 give 100 px and 8 at t = 0.5.
                    v.getLayoutParams().height = (int) (initialHeight * interpolatedTime);
                    ((LinearLayout.LayoutParams)v.getLayoutParams()).topMargin = (int) (marginTop * interpolatedTime);
                    ((LinearLayout.LayoutParams)v.getLayoutParams()).bottomMargin = (int) (marginBottom * interpolatedTime);
                    v.requestLayout();
                }
            }

            // Returning true tells the framework that this animation changes the view's bounds,
            // not just its drawing.
            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // DecelerateInterpolator starts fast and slows toward the end.
        a.setInterpolator(new DecelerateInterpolator());
        a.setDuration(duration);
        a.setStartOffset(startOffset);
        return a;
    }


    /**
     * Visibility is left alone here, so the view stays visible until the animation's last frame
     * sets it to GONE.
     */
    public static Animation collapse(final View v, long duration, long startOffset) {
        Animation anim = getCollapseAnimation(v, duration, startOffset);
        v.startAnimation(anim);
        return anim;
    }

    /**
     * Will return an animation to collapse a view from its measured view to nothing
     */
    public static Animation getCollapseAnimation(final View v, long duration, long startOffset) {

        // The current measured height is read, so the view must already have been measured. An
        // unmeasured view reports 0 and has nothing to shrink.
        final int initialHeight = v.getMeasuredHeight();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) v.getLayoutParams();
        final int marginTop = params.topMargin;
        final int marginBottom = params.bottomMargin;

        Animation a = new Animation()
        {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The last frame stores the starting height as the view's tag, replacing any
                // earlier tag, and hides the view with GONE. Its layout params keep the last
                // interpolated height.
                if (interpolatedTime == 1) {
                    v.setTag(initialHeight);
                    v.setVisibility(View.GONE);
                }else{
                    // The height shrinks linearly. Example: 200 px at t = 0.25 gives 200 - 50 =
                    // 150, and a margin of 16 becomes 12.
                    v.getLayoutParams().height = initialHeight - (int)(initialHeight * interpolatedTime);
                    ((LinearLayout.LayoutParams)v.getLayoutParams()).topMargin = (int) (marginTop * (1 - interpolatedTime));
                    ((LinearLayout.LayoutParams)v.getLayoutParams()).bottomMargin = (int) (marginBottom * (1 - interpolatedTime));
                }
                // Runs on every frame, including the last, so the parent lays out again with the
                // new height or the GONE state.
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setInterpolator(new DecelerateInterpolator());
        a.setDuration(duration);
        a.setStartOffset(startOffset);
        return a;
    }

    /**
     * At the end the view becomes INVISIBLE, so it still keeps its space in the layout.
     */
    public static Animation fadeOut(final View v, long duration, long startOffset) {
        Animation fadeOut = getFadeOutAnimation(v, duration, startOffset);
        v.startAnimation(fadeOut);
        return fadeOut;
    }

    public static Animation getFadeOutAnimation(final View v, long duration, long startOffset){
        // super applies the alpha change first. On the last frame the view is then set INVISIBLE,
        // because by default an AlphaAnimation's alpha is not kept once it ends.
        Animation fadeOut = new AlphaAnimation(1, 0){
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                super.applyTransformation(interpolatedTime, t);
                if (interpolatedTime == 1) {
                    v.setVisibility(View.INVISIBLE);
                }
            }
        };
        // AccelerateInterpolator starts slowly and speeds up toward the end.
        fadeOut.setInterpolator(new AccelerateInterpolator());
        fadeOut.setDuration(duration);
        fadeOut.setStartOffset(startOffset);
        return fadeOut;
    }

    /**
     * Setting VISIBLE first lets the fade show whether the view was INVISIBLE or GONE before.
     */
    public static Animation fadeIn(View v, long duration, long startOffset) {
        Animation fadeIn = getFadeInAnimation(v, duration, startOffset);
        v.setVisibility(View.VISIBLE);
        v.startAnimation(fadeIn);
        return fadeIn;
    }


    /**
     * Will return an animation to fade a view in from fully transparent
     */
    public static Animation getFadeInAnimation(final View v, long duration, long startOffset) {
        Animation fadeIn = new AlphaAnimation(0, 1){
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                super.applyTransformation(interpolatedTime, t);
            }
        };
        fadeIn.setInterpolator(new AccelerateInterpolator());
        fadeIn.setStartOffset(startOffset);
        fadeIn.setDuration(duration);
        return fadeIn;
    }

    public static Animation getSlideUpAnimation(final View v, long duration, long startOffset) {
        // Moves the view's drawing up by the distance from its parent's top to its bottom edge.
        // Example: a bottom of 300 px moves it up 300 px, just past the parent's top. The layout
        // position itself does not change.
        Animation slideUp = new TranslateAnimation(0, 0, 0, -v.getBottom());
        slideUp.setInterpolator(new AccelerateInterpolator());
        slideUp.setStartOffset(startOffset);
        slideUp.setDuration(duration);
        return slideUp;
    }

    public static Animation getSlideDownAnimation(final View v, long duration, long startOffset) {
        // Moves the view's drawing down by its own measured height, so the view must already have
        // been measured.
        Animation slideUp = new TranslateAnimation(0, 0, 0, v.getMeasuredHeight());
        slideUp.setInterpolator(new AccelerateInterpolator());
        slideUp.setStartOffset(startOffset);
        slideUp.setDuration(duration);
        return slideUp;
    }
}
