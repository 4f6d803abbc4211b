/*
 * Stand-in for ReactiveBilling's owned-purchases answer
 * (com.github.lukaspili.reactivebilling.response.GetPurchasesResponse). Only the members the app calls.
 */
package com.github.lukaspili.reactivebilling.response;

import com.github.lukaspili.reactivebilling.model.Purchase;

import java.util.List;

public class GetPurchasesResponse extends Response {

    private final List<PurchaseResponse> list;

    public GetPurchasesResponse(int responseCode, List<PurchaseResponse> list) {
        super(responseCode);
        this.list = list;
    }

    public List<PurchaseResponse> getList() {
        return list;
    }

    /**
     * One owned product.
     */
    public static class PurchaseResponse {

        private final String productId;
        private final Purchase purchase;

        public PurchaseResponse(String productId, Purchase purchase) {
            this.productId = productId;
            this.purchase = purchase;
        }

        public String getProductId() {
            return productId;
        }

        public Purchase getPurchase() {
            return purchase;
        }
    }
}
