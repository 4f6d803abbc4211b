/*
 * Sets toolbar scroll flags; the cast needs the toolbar to sit in an AppBarLayout, else
 * ClassCastException.
 */
package com.galnero.zerotohero.util;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;

public class ToolbarHelper {
    public static void setToolbarScrollFlags(Toolbar toolbar, int flags) {
        AppBarLayout.LayoutParams tabs = (AppBarLayout.LayoutParams) toolbar.getLayoutParams();
        tabs.setScrollFlags(flags);
    }
}
