package com.github.lukaspili.reactivebilling;

/** Test code only: lets a test make the billing stand-in's account own pro, and undo it. */
public final class WorkoutProBilling {

    private WorkoutProBilling() {
    }

    public static void setPro(boolean owned) {
        ReactiveBilling.ownedProductIds.remove("premium");
        if (owned) ReactiveBilling.ownedProductIds.add("premium");
    }
}
