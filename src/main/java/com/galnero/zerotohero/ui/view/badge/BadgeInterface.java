package com.galnero.zerotohero.ui.view.badge;

/**
 * Callback that receives the whole tag bitmask after a tag is toggled.
 */
public interface BadgeInterface {
    void onTagChanged(int bitFlag);
}
