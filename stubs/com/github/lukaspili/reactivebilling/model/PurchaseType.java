/*
 * Stand-in for ReactiveBilling's product kind (com.github.lukaspili.reactivebilling.model.PurchaseType).
 * Only the constant the app uses.
 */
package com.github.lukaspili.reactivebilling.model;

public enum PurchaseType {
    PRODUCT
}
