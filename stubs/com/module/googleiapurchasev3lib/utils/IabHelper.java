/*
 * Stand-in for the in-app billing helper of the billing library (com.module.googleiapurchasev3lib),
 * not rebuilt: there is no store behind it, and it answers unpaid. The account owns nothing, and a
 * purchase never completes. Nothing in the program fills OWNED; only a test may, to play a paid
 * account.
 */
package com.module.googleiapurchasev3lib.utils;

import android.app.Activity;
import android.content.Intent;

import java.util.HashSet;
import java.util.Set;

public class IabHelper {

	/** The SKUs the account owns. */
	public static final Set<String> OWNED = new HashSet<String>();

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(Purchase info);
	}

	public Inventory queryInventory() {
		return new Inventory(OWNED);
	}

	/** The listener hears of the purchase only for a SKU the account owns. */
	public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener, String extraData) {
		if (OWNED.contains(sku)) {
			listener.onIabPurchaseFinished(new Purchase(sku));
		}
	}

	/** No store screen is ever started, so no activity result is billing's. */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}

	/** Nothing is held open, so nothing is released. */
	public void dispose() {
	}
}
