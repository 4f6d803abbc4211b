package com.github.lukaspili.reactivebilling;

/** Test code only: makes the billing stand-in's account own a product (e.g. the pro purchase). */
public final class OwnedProducts {

    private OwnedProducts() {
    }

    public static void own(String productId) {
        ReactiveBilling.ownedProductIds.add(productId);
    }

    public static void clear() {
        ReactiveBilling.ownedProductIds.clear();
    }
}
