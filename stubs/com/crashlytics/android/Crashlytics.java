/*
 * Stand-in for Crashlytics (com.crashlytics.android.Crashlytics), a crash-reporting service this
 * build cannot reach. Only the members the app calls; every call is a no-op.
 */
package com.crashlytics.android;

public class Crashlytics {

    private Crashlytics() {
    }

    /**
     * The service would add the message to the next crash report. Nothing is sent here.
     */
    public static void log(String message) {
    }
}
