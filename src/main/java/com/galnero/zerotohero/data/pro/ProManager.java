/*
 * Declares the purchase contract: starting a purchase of the pro product or of any product id,
 * checking ownership, reading prices, consuming products and passing activity results back.
 * Answers come through the nested listener callbacks, keyed by product id, and some purchase calls
 * return an Unsubscriber or RxUnsubscriber handle.
 */
package com.galnero.zerotohero.data.pro;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.galnero.zerotohero.data.rx.RxUnsubscriber;
import com.galnero.zerotohero.data.rx.Unsubscriber;

public interface ProManager {
	/**
	 * Fields in an interface are implicitly public static final, so this is a compile-time
	 * constant that every implementation shares.
	 */
	static final boolean DEBUG_IS_PRO = false;

	Unsubscriber purchasePro(@Nullable Activity activity, @Nullable PurchaseListener listener);

	Unsubscriber purchase(String id, @NonNull PurchaseListener listener);

	RxUnsubscriber isProPurchased(@Nullable ProductPurchaseListener productPurchaseListener);

	// Test if a product is purchased
	void isPurchased(String id, @Nullable ProductPurchaseListener productPurchaseListener);

	// Get the price of a product
	void getPrice(@NonNull String id, @Nullable ProductDetailsListener productDetailsListener);

	boolean handleActivityResult(int requestCode, int resultCode, Intent data);

	void consume(String productId, @Nullable ConsumeListener consumeListener);

	void consumeAll(@Nullable ConsumeListener consumeListener);

	void getPremiumPrice(@Nullable ProductDetailsListener productDetailsListener);

	void getPremiumDonatePrice(@Nullable ProductDetailsListener productDetailsListener);

	boolean purchaseProPlusDonation(Activity activity, @Nullable PurchaseListener listener);

	interface PurchaseListener {
		void onPurchased(String id);

		/**
		 * A failure reports the product id together with an integer error code instead of
		 * throwing.
		 */
		void onPurchaseFailed(String id, int errorCode);
	}

	interface ProductPurchaseListener {
		void onIsPurchasedReceived(String productId, boolean isPurchased);
	}

	interface ProductDetailsListener {
		void onPriceReceived(String productId, String price);
	}

	interface ProListener {
		void showPro();
	}

	interface ConsumeListener {
		/**
		 * The ids are varargs, so one callback can report a single product or several at once.
		 */
		void onPurchaseConsumed(String... ids);

		void onConsumeFailed(String... ids);
	}
}
