/*
 * Stand-in for ReactiveBilling's purchase result (com.github.lukaspili.reactivebilling.response.PurchaseResponse).
 * Only the members the app calls.
 */
package com.github.lukaspili.reactivebilling.response;

import com.github.lukaspili.reactivebilling.model.Purchase;

public class PurchaseResponse extends Response {

    /**
     * Billing response code of a purchase the user backed out of.
     */
    private static final int RESULT_USER_CANCELED = 1;

    private final Purchase purchase;

    public PurchaseResponse(int responseCode, Purchase purchase) {
        super(responseCode);
        this.purchase = purchase;
    }

    public Purchase getPurchase() {
        return purchase;
    }

    public boolean isCancelled() {
        return getResponseCode() == RESULT_USER_CANCELED;
    }
}
