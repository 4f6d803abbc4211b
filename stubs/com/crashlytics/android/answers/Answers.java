/*
 * Stand-in for Answers (com.crashlytics.android.answers.Answers), an analytics service this build
 * cannot reach. Only the members the app calls; events are dropped.
 */
package com.crashlytics.android.answers;

public class Answers {

    private static final Answers INSTANCE = new Answers();

    private Answers() {
    }

    public static Answers getInstance() {
        return INSTANCE;
    }

    public void logCustom(CustomEvent event) {
    }

    public void logPurchase(PurchaseEvent event) {
    }
}
