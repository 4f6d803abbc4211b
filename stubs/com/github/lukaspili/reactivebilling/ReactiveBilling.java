/*
 * Stand-in for ReactiveBilling (com.github.lukaspili.reactivebilling.ReactiveBilling), a Play
 * Billing client. The billing service cannot be reached from this build, so this client answers as
 * an account that has paid nothing: no product is owned, no product has details or a price, and a
 * purchase does not start (BILLING_UNAVAILABLE). Only the members the app calls.
 */
package com.github.lukaspili.reactivebilling;

import android.content.Context;
import android.os.Bundle;

import com.github.lukaspili.reactivebilling.model.Purchase;
import com.github.lukaspili.reactivebilling.model.PurchaseType;
import com.github.lukaspili.reactivebilling.model.SkuDetails;
import com.github.lukaspili.reactivebilling.response.GetPurchasesResponse;
import com.github.lukaspili.reactivebilling.response.GetSkuDetailsResponse;
import com.github.lukaspili.reactivebilling.response.PurchaseResponse;
import com.github.lukaspili.reactivebilling.response.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.Observable;

public class ReactiveBilling {

    /**
     * Billing response codes used here.
     */
    static final int RESULT_OK = 0;
    static final int RESULT_BILLING_UNAVAILABLE = 3;
    static final int RESULT_ITEM_NOT_OWNED = 8;

    /**
     * Ids of the products the account owns. Empty, and nothing in the app adds to it: only test
     * code in this package can make the account own a product.
     */
    static final List<String> ownedProductIds = new CopyOnWriteArrayList<>();

    private static ReactiveBilling instance;

    private ReactiveBilling(Context context) {
    }

    public static synchronized ReactiveBilling getInstance(Context context) {
        if (instance == null) {
            instance = new ReactiveBilling(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * The purchase screen of the billing service cannot be opened here, so every purchase is
     * refused with BILLING_UNAVAILABLE and nothing reaches purchaseFlow.
     */
    public Observable<Response> startPurchase(String productId, PurchaseType purchaseType,
                                              String developerPayload, Bundle extras) {
        return Observable.fromCallable(() -> new Response(RESULT_BILLING_UNAVAILABLE));
    }

    /**
     * Results of purchases started with startPurchase. None starts, so none is emitted.
     */
    public Observable<PurchaseResponse> purchaseFlow() {
        return Observable.never();
    }

    /**
     * The owned products, read when subscribed.
     */
    public Observable<GetPurchasesResponse> getPurchases(PurchaseType purchaseType, String continuationToken) {
        return Observable.fromCallable(() -> {
            List<GetPurchasesResponse.PurchaseResponse> list = new ArrayList<>();
            for (String productId : ownedProductIds) {
                list.add(new GetPurchasesResponse.PurchaseResponse(productId,
                        new Purchase(productId, tokenOf(productId))));
            }
            return new GetPurchasesResponse(RESULT_OK, list);
        });
    }

    /**
     * Consuming gives up ownership of the product with that token; an unknown token answers
     * ITEM_NOT_OWNED.
     */
    public Observable<Response> consumePurchase(String purchaseToken) {
        return Observable.fromCallable(() -> {
            for (String productId : ownedProductIds) {
                if (tokenOf(productId).equals(purchaseToken)) {
                    ownedProductIds.remove(productId);
                    return new Response(RESULT_OK);
                }
            }
            return new Response(RESULT_ITEM_NOT_OWNED);
        });
    }

    /**
     * No product is on sale here, so the details list is empty.
     */
    public Observable<GetSkuDetailsResponse> getSkuDetails(PurchaseType purchaseType, String... productIds) {
        return Observable.fromCallable(() -> new GetSkuDetailsResponse(RESULT_OK, new ArrayList<SkuDetails>()));
    }

    private static String tokenOf(String productId) {
        return "purchase." + productId;
    }
}
