/*
 * Lets each setup page supply the color resource for its background.
 */
package com.galnero.zerotohero.ui.activity.setup;

/**
 * Sub-view Contract
 */

public interface ISetupViewPage {
    int getBackgroundColorId();
}
