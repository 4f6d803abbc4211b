package com.galnero.zerotohero.data.preferences;

import android.content.SharedPreferences;

import com.galnero.zerotohero.application.ZTH;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Keeps objects in step with one preference each: the listener is called once on registration and
 * again whenever that preference changes.
 */
public class LiveViewManager {

    @Inject
    ZTHSettings zthSettings;

    /**
     * Strong references per owner; SharedPreferences holds its change listeners only weakly.
     */
    private Map<Object, List<SharedPreferences.OnSharedPreferenceChangeListener>> listeners = new HashMap<>();

    public LiveViewManager() {
        // zthSettings is null until this returns.
        ZTH.getComponent().inject(this);
    }

    public void registerView(final String key, Object owner, final PrefChangedListener listener) {
        SharedPreferences.OnSharedPreferenceChangeListener prefListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String changedKey) {
                if (key.equals(changedKey)) {
                    listener.refresh(key);
                }
            }
        };

        List<SharedPreferences.OnSharedPreferenceChangeListener> ownerListeners = listeners.get(owner);
        if (ownerListeners == null) {
            ownerListeners = new ArrayList<>();
            listeners.put(owner, ownerListeners);
        }
        ownerListeners.add(prefListener);
        zthSettings.registerOnSharedPreferenceChangeListener(prefListener);

        // The current value is delivered right away, so the owner starts in step.
        listener.refresh(key);
    }
}
