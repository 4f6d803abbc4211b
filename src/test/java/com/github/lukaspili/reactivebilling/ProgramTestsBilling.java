package com.github.lukaspili.reactivebilling;

/** Test code only: makes the billing stand-in's account own the pro product, or own nothing. */
public final class ProgramTestsBilling {

    private ProgramTestsBilling() {
    }

    public static void setPaid(boolean paid) {
        ReactiveBilling.ownedProductIds.clear();
        if (paid) ReactiveBilling.ownedProductIds.add("premium");
    }
}
