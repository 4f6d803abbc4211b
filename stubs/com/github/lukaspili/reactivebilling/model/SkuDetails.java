/*
 * Stand-in for ReactiveBilling's product details (com.github.lukaspili.reactivebilling.model.SkuDetails).
 * Only the members the app calls.
 */
package com.github.lukaspili.reactivebilling.model;

public class SkuDetails {

    private final String price;

    public SkuDetails(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }
}
