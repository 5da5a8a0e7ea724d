/*
 * Stand-in for the billing library (com.module.googleiapurchasev3lib), not rebuilt: see utils.IabHelper.
 */
package com.module.googleiapurchasev3lib.interfaces;

import android.view.View;

import com.module.googleiapurchasev3lib.utils.Inventory;
import com.module.googleiapurchasev3lib.utils.Purchase;

public interface IGoogleIAPListener {

	/** A purchase started from button completed. */
	void onPurchaseFinish(View button, Purchase info);

	/** The items the account owns, given once billing is set up. */
	void onAlreadyPurchases(Inventory inv);
}
