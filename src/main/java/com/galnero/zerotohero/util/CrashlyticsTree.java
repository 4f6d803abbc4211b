package com.galnero.zerotohero.util;

import android.support.annotation.Nullable;

import com.crashlytics.android.core.CrashlyticsCore;

import timber.log.Timber;

/**
 * Timber tree that forwards every log call to Crashlytics; no priority is filtered out.
 */
public class CrashlyticsTree extends Timber.Tree {

    // Key names for each field shown in the Crashlytics dashboard.
    private static final String CRASHLYTICS_KEY_PRIORITY = "priority";
    private static final String CRASHLYTICS_KEY_TAG = "tag";
    private static final String CRASHLYTICS_KEY_MESSAGE = "message";

    @Override
    protected void log(int priority, @Nullable String tag, @Nullable String message, @Nullable Throwable t) {


        // These keys are overwritten on every call, so a report carries only the most recent log's
        // values.
        CrashlyticsCore.getInstance().setInt("priority", priority);
        CrashlyticsCore.getInstance().setString("tag", tag);
        CrashlyticsCore.getInstance().setString("message", message);

        if (t == null) {
            // If a throwable isn't present, log the message as an exception.
            CrashlyticsCore.getInstance().logException(new Exception(message));
        } else {
            CrashlyticsCore.getInstance().log(priority, tag, message);
            CrashlyticsCore.getInstance().logException(t);
        }

    }

}
