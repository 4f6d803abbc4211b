/*
 * Operations the setup presenter drives on its screen: page lookup and colors, background blending
 * between two colors, per-button visibility and enabled state, page scrolling, launching the main
 * screen, and querying the current page's readiness.
 */
package com.galnero.zerotohero.ui.activity.setup;

import android.support.annotation.ColorInt;

import com.galnero.zerotohero.ui.view.IView;

/**
 * MVP View Contract
 */

public interface ISetupView extends IView {
    ISetupViewPage getPage(int position);
    @ColorInt int getPageColor(int position);
    void setBackgroundColor(float interpolator, int color1, int color2);
    void setButtonVisibility(int l, int r, int n, int f);
    void setButtonEnabled(boolean l, boolean r, boolean n, boolean f);
    void scrollToPage(int position);
    void scrollToNext();
    void scrollToPrevious();
    void launchMain();
    boolean checkFragmentGreenLight();
    void setPagingEnabled(boolean enabled);
}
