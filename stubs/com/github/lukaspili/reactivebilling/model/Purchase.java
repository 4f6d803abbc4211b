/*
 * Stand-in for ReactiveBilling's owned purchase (com.github.lukaspili.reactivebilling.model.Purchase).
 * Only the members the app calls.
 */
package com.github.lukaspili.reactivebilling.model;

public class Purchase {

    private final String productId;
    private final String purchaseToken;

    public Purchase(String productId, String purchaseToken) {
        this.productId = productId;
        this.purchaseToken = purchaseToken;
    }

    public String getProductId() {
        return productId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
