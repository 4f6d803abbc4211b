/*
 * Stand-in for Answers' purchase event (com.crashlytics.android.answers.PurchaseEvent), an
 * analytics service this build cannot reach. Only the members the app calls; the builder returns
 * itself.
 */
package com.crashlytics.android.answers;

import java.math.BigDecimal;
import java.util.Currency;

public class PurchaseEvent {

    public PurchaseEvent putItemId(String itemId) {
        return this;
    }

    public PurchaseEvent putItemName(String itemName) {
        return this;
    }

    public PurchaseEvent putCurrency(Currency currency) {
        return this;
    }

    public PurchaseEvent putItemPrice(BigDecimal itemPrice) {
        return this;
    }

    public PurchaseEvent putSuccess(boolean success) {
        return this;
    }
}
