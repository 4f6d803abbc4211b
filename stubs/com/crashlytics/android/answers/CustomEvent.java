/*
 * Stand-in for Answers' custom event (com.crashlytics.android.answers.CustomEvent), an analytics
 * service this build cannot reach. Only the members the app calls; the builder returns itself.
 */
package com.crashlytics.android.answers;

public class CustomEvent {

    public CustomEvent(String eventName) {
    }

    public CustomEvent putCustomAttribute(String key, String value) {
        return this;
    }

    public CustomEvent putCustomAttribute(String key, Number value) {
        return this;
    }
}
