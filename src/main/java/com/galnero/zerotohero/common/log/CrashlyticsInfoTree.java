/*
 * Timber tree that sends every logged message to the Crashlytics log and also writes it to logcat
 * at debug level.
 */
package com.galnero.zerotohero.common.log;

import android.util.Log;

import com.crashlytics.android.Crashlytics;

import timber.log.Timber;

public class CrashlyticsInfoTree extends Timber.Tree {

    @Override protected void log(int priority, String tag, String message, Throwable t) {
        // Both branches do the same thing, so an error still shows in logcat at debug level, and
        // the throwable `t` is never passed on.
        if (priority == Log.VERBOSE || priority == Log.DEBUG || priority == Log.INFO) {
            Crashlytics.log(message);
            Log.d(tag, message);
            return;
        }

        Crashlytics.log(message);
        Log.d(tag, message);
    }
}
