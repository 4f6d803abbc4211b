/*
 * Wraps ReactiveBilling to buy in-app products, check which ones are owned, read their prices and
 * consume them, reporting each outcome to a listener that may be null. Every getPurchases and
 * getSkuDetails query runs on the io scheduler, delivers on the Android main thread and takes only
 * its first response. Buying has two parts: purchase() starts the billing request and reports only
 * a failed start, and attachToFlow() subscribes to purchaseFlow(), which carries the final result.
 * Consuming first looks up the owned purchases and then consumes each one by its purchase token.
 */
package com.galnero.zerotohero.data.pro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.PurchaseEvent;
import com.github.lukaspili.reactivebilling.ReactiveBilling;
import com.github.lukaspili.reactivebilling.model.PurchaseType;
import com.github.lukaspili.reactivebilling.response.GetPurchasesResponse;
import com.github.lukaspili.reactivebilling.response.PurchaseResponse;
import com.galnero.zerotohero.common.rx.RxUtil;
import com.galnero.zerotohero.data.rx.RxUnsubscriber;
import com.galnero.zerotohero.data.rx.Unsubscriber;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class RxProManager implements ProManager {
    private static final String PREMIUM_ID = "premium";
    /**
     * Evaluates to "premium_plus_donation". isProPurchased counts this product as premium too.
     */
    private static final String DONATE_PREMIUM_ID = PREMIUM_ID + "_plus_donation";
    public static final String[] DONATION_IDS = {"donate1", "donate2", "donate3", "donate4", "donate5"};

    private ReactiveBilling reactiveBilling;
    private Observable<PurchaseResponse> flowObservable;

    /**
     * Takes the ReactiveBilling instance for the given context, and every billing call in this
     * class goes through it.
     */
    public RxProManager(Context context) {
        reactiveBilling = ReactiveBilling.getInstance(context);
    }

    /**
     * The activity is not used. The premium purchase goes through the general purchase path.
     */
    @Override
    public Unsubscriber purchasePro(final Activity activity, @Nullable final PurchaseListener listener) {
        return purchase(PREMIUM_ID, listener);
    }

    /**
     * Reports on two channels. The startPurchase response can only report failure, so a successful
     * purchase is reported by the flow subscription returned from attachToFlow.
     */
    @Override
    public Unsubscriber purchase(final String productId, @NonNull final PurchaseListener listener) {
        RxUtil.onAndroid(reactiveBilling.startPurchase(productId, PurchaseType.PRODUCT,
                "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAh99/kXn+P/3n/pYirgOPgzUXvsPrE80q3g4WjbefTv1ydIhxKotZVp1le/vEafTRiW2K4DW8IgYwUDWoRbaZiC50Sd3drNaBvMRbxABgVONb2LbpQ2weuvuMJGVUpjlUBQxbuyyzhEZiEjPEdcqe0UbOBFYkKWFbsY+Y0mvKuP3JNHrIBXjCRet1EouX6Qnb8eIrhTcKV28cGUpfPrmmqzWvBl4mwYabVRpNdv0r+tzL4xgzTiP5gyx9BKKUsyy22YOarhe33EitWSt6PvWetPcPRDoPOYes0uQ9tsZyjemfrmcZXzyJSITc+6U3MKyZd16GYicIvazqAa9xS9E0IwIDAQAB",
                null))
                .subscribe((response) -> {
                            Timber.d("Response succes: %b, response code %d", response.isSuccess(), response.getResponseCode());
                            // A successful response here only means the request started, so the
                            // listener stays quiet and waits for the flow result.
                            if (!response.isSuccess()) {
                                listener.onPurchaseFailed(productId, response.getResponseCode());
                            }
                        },
                        (throwable) -> {
                            Timber.d("Response error");
                            Timber.d(throwable);
                            // Stream errors have no billing response code, so -1 is passed to
                            // onPurchaseFailed.
                            listener.onPurchaseFailed(productId, -1);
                        });

        // Each call makes its own purchaseFlow subscription, which stays live until the caller
        // uses the returned Unsubscriber.
        return attachToFlow(listener);
    }

    /**
     * The result is false whatever happens, and the real outcome reaches the listener through
     * purchase().
     */
    @Override
    public boolean purchaseProPlusDonation(final Activity activity, final PurchaseListener listener) {
        purchase(DONATE_PREMIUM_ID, listener);
        return false;
    }

    @Override
    public void consumeAll(@Nullable final ConsumeListener listener) {
        reactiveBilling.getPurchases(PurchaseType.PRODUCT, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribe((response) -> {
                    Timber.i("retrieved");
                    if (response.isSuccess()) {
                        final List<GetPurchasesResponse.PurchaseResponse> purchaseList = response.getList();
                        // The list becomes an array to fit the varargs helper. For an empty list
                        // the array has length zero, so no consume request starts and the listener
                        // gets an empty id array.
                        consume(listener,
                                purchaseList.toArray(new GetPurchasesResponse.PurchaseResponse[purchaseList.size()]));
                    }
                }, (throwable) -> Timber.d(throwable));
    }

    @Override
    public void consume(@NonNull String productId, @Nullable ConsumeListener listener) {
        reactiveBilling.getPurchases(PurchaseType.PRODUCT, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribe((response) -> {
                    Timber.i("retrieved");
                    if (response.isSuccess()) {
                        final List<GetPurchasesResponse.PurchaseResponse> purchaseList = response.getList();

                        for (final GetPurchasesResponse.PurchaseResponse purchase : purchaseList) {
                            if (productId.equals(purchase.getProductId())) {
                                consume(listener, purchase);
                                // Leaves the lambda after the first match, so a second matching
                                // entry is left as it is.
                                return;
                            }
                        }
                    }
                }, (throwable) -> Timber.d(throwable));
    }

    /**
     * Starts one asynchronous consume request per purchase, keyed by its purchase token, and
     * collects the product ids in the same order as the purchases.
     */
    private void consume(@Nullable final ConsumeListener consumeListener,
                         final GetPurchasesResponse.PurchaseResponse... purchases) {
        final String[] productIds = new String[purchases.length];
        for (int i = 0; i < purchases.length; i++) {
            final GetPurchasesResponse.PurchaseResponse purchase = purchases[i];
            reactiveBilling.consumePurchase(purchase.getPurchase().getPurchaseToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((response) -> Timber.i("consumed"),
                            (throwable) -> {
                                // onConsumeFailed runs once for each failed request and may arrive
                                // after onPurchaseConsumed has already run.
                                if (consumeListener != null) {
                                    consumeListener.onConsumeFailed();
                                }
                            });

            productIds[i] = purchase.getProductId();
        }

        // Runs as soon as the loop has started every request, without waiting for any of them to
        // finish. So for two purchases the listener gets both ids at once, even if one of them
        // later fails.
        if (consumeListener != null) {
            consumeListener.onPurchaseConsumed(productIds);
        }
    }

    @Override
    public void getPremiumPrice(@Nullable ProductDetailsListener listener) {
        reactiveBilling.getSkuDetails(PurchaseType.PRODUCT, PREMIUM_ID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribe((response) -> {
                            // The first SKU-details entry gives the price. An empty list or a
                            // failed response means no callback.
                            if (response.isSuccess() && response.getList().size() > 0) {
                                final String price = response.getList().get(0).getPrice();
                                if (listener != null) {
                                    listener.onPriceReceived(PREMIUM_ID, price);
                                }
                            }
                        },
                        (throwable) -> Timber.d(throwable));
    }

    @Override
    public void getPremiumDonatePrice(@Nullable ProductDetailsListener listener) {
        // Reuses getPrice through an adapter, which forwards the price under DONATE_PREMIUM_ID to
        // a listener that may be null.
        getPrice(DONATE_PREMIUM_ID, new ProductDetailsListener() {
            @Override
            public void onPriceReceived(String productId, String price) {
                if (listener != null) {
                    listener.onPriceReceived(DONATE_PREMIUM_ID, price);
                }
            }
        });
    }

    @Override
    public void getPrice(@NonNull String productId, @Nullable ProductDetailsListener listener) {
        reactiveBilling.getSkuDetails(PurchaseType.PRODUCT, productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribe((response) -> {
                            if (response.isSuccess() && response.getList().size() > 0) {
                                final String price = response.getList().get(0).getPrice();
                                if (listener != null) {
                                    listener.onPriceReceived(productId, price);
                                }
                            }
                        },
                        (throwable) -> Timber.d(throwable));
    }

    @Override
    public RxUnsubscriber isProPurchased(@Nullable final ProductPurchaseListener listener) {
        final Subscription subscription = reactiveBilling.getPurchases(PurchaseType.PRODUCT, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribe((response) -> {
                            if (response.isSuccess()) {
                                boolean isPurchased = false;
                                for (GetPurchasesResponse.PurchaseResponse purchase : response.getList()) {
                                    if (PREMIUM_ID.equals(purchase.getProductId())
                                            || DONATE_PREMIUM_ID.equals(purchase.getProductId())) {
                                        isPurchased = true;
                                        break;
                                    }
                                }
                                if (listener != null) {
                                    listener.onIsPurchasedReceived(PREMIUM_ID, isPurchased);
                                }
                            } else if (listener != null) {
                                listener.onIsPurchasedReceived(PREMIUM_ID, false);
                            }
                        },
                        (throwable) -> {
                            if (listener != null) {
                                listener.onIsPurchasedReceived(PREMIUM_ID, false);
                            }
                        });

        // The subscription is returned so the caller can cancel it before the single response
        // arrives.
        return new RxUnsubscriber(subscription);
    }

    @Override
    public void isPurchased(final String productId, @Nullable final ProductPurchaseListener listener) {
        reactiveBilling.getPurchases(PurchaseType.PRODUCT, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribe((response) -> {
                            Timber.d("Response success " + response.isSuccess());
                            if (response.isSuccess()) {
                                List<GetPurchasesResponse.PurchaseResponse> purchaseList = response.getList();
                                for (GetPurchasesResponse.PurchaseResponse purchase : purchaseList) {
                                    Timber.d("Item " + purchase.getProductId());
                                    if (productId.equals(purchase.getProductId())) {
                                        if (listener != null) {
                                            listener.onIsPurchasedReceived(productId, true);
                                        }
                                        return;
                                    }
                                }
                            }

                            if (listener != null) {
                                listener.onIsPurchasedReceived(productId, false);
                            }
                        },
                        (throwable) -> Timber.d(throwable));
    }

    /**
     * Always reports the activity result as not handled.
     */
    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    @NonNull
    public Unsubscriber attachToFlow(@NonNull final PurchaseListener listener) {
        final Subscription subscription = reactiveBilling.purchaseFlow()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response) -> {

                            Timber.d("Purchase success: %b, response code %d", response.isSuccess(), response.getResponseCode());
                            // The product id comes from the response, so the listener hears the id
                            // the flow reports and not the id that purchase() requested.
                            final String productId = response.getPurchase().getProductId();
                            if (response.isSuccess()) {
                                // The analytics event is logged before the listener is told. paid
                                // is true only when the response succeeded, and both the cancelled
                                // branch and the plain failure branch log false.
                                onProPurchased(productId, true);
                                listener.onPurchased(productId);
                            } else if (response.isCancelled()) {
                                onProPurchased(productId, false);
                                listener.onPurchaseFailed(productId, response.getResponseCode());
                            } else {
                                onProPurchased(productId, false);
                                if (listener != null) {
                                    listener.onPurchaseFailed(productId, response.getResponseCode());
                                }
                            }
                        }, (throwable) -> {
                            Timber.d(throwable);
                        }
                );

        return new RxUnsubscriber(subscription);
    }

    /**
     * Sends an Answers purchase event in which the sku id is both item id and name. Currency and
     * price are fixed at EUR and 2.0 for every product, and only the success flag changes.
     */
    private void onProPurchased(String skuId, boolean paid) {
        Answers.getInstance()
                .logPurchase(new PurchaseEvent()
                        .putItemId(skuId)
                        .putItemName(skuId)
                        .putCurrency(Currency.getInstance("EUR"))
                        .putItemPrice(BigDecimal.valueOf(2.0))
                        .putSuccess(paid));
    }
}
