/*
 * Stand-in for TapTargetView's TapTarget (com.getkeepsafe.taptargetview.TapTarget), an onboarding
 * tip library this build does not have in a form that takes the support-library Toolbar. Holds
 * the text the tip shows; the stand-in tip does not point at its target.
 */
package com.getkeepsafe.taptargetview;

import android.support.annotation.IdRes;
import android.support.v7.widget.Toolbar;

public class TapTarget {

    final CharSequence title;

    private TapTarget(CharSequence title) {
        this.title = title;
    }

    /**
     * A tip about the toolbar's menu item with the given id.
     */
    public static TapTarget forToolbarMenuItem(Toolbar toolbar, @IdRes int menuItemId, CharSequence title) {
        return new TapTarget(title);
    }
}
