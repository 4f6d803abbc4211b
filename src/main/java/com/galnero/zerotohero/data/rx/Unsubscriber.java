/*
 * Lets the owner of a subscription cancel it with a single call.
 */
package com.galnero.zerotohero.data.rx;

public interface Unsubscriber {
    void unsubscribe();
}
