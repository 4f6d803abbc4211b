/*
 * Stand-in for MPAndroidChart's Easing (com.github.mikephil.charting.animation.Easing), a chart
 * library this build does not have. Only the easing the app uses.
 */
package com.github.mikephil.charting.animation;

public class Easing {

    public enum EasingOption {
        EaseOutCubic;

        /**
         * Progress of the animation at time fraction t in [0, 1].
         */
        public float getInterpolation(float t) {
            float u = t - 1f;
            return u * u * u + 1f;
        }
    }
}
