/*
 * Declares one callback, refresh, which receives a preference key string.
 */
package com.galnero.zerotohero.data.preferences;

public interface PrefChangedListener {
    void refresh(String key);
}
