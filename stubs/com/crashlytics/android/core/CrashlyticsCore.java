/*
 * Stand-in for Crashlytics' core kit (com.crashlytics.android.core.CrashlyticsCore), a
 * crash-reporting service this build cannot reach. Only the members the app calls; every call is a
 * no-op.
 */
package com.crashlytics.android.core;

public class CrashlyticsCore {

    private static final CrashlyticsCore INSTANCE = new CrashlyticsCore();

    private CrashlyticsCore() {
    }

    public static CrashlyticsCore getInstance() {
        return INSTANCE;
    }

    public void setInt(String key, int value) {
    }

    public void setString(String key, String value) {
    }

    public void logException(Throwable throwable) {
    }

    public void log(int priority, String tag, String message) {
    }
}
