package com.github.lukaspili.reactivebilling;

/**
 * Lets test code make the billing stand-in's account own products (ReactiveBilling.ownedProductIds).
 */
public final class TestPurchases {

    private TestPurchases() {
    }

    public static void own(String productId) {
        ReactiveBilling.ownedProductIds.add(productId);
    }

    public static void clear() {
        ReactiveBilling.ownedProductIds.clear();
    }
}
