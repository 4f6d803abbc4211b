package com.galnero.zerotohero.data.rx;

import rx.Subscription;

/**
 * Ends an RxJava subscription.
 */
public class RxUnsubscriber implements Unsubscriber {
    private Subscription subscription;

    public RxUnsubscriber(Subscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public void unsubscribe() {
        // Safe to call twice: an ended subscription is left alone.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
