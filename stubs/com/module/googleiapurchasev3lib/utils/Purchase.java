/*
 * Stand-in for the billing library (com.module.googleiapurchasev3lib), not rebuilt: see IabHelper.
 */
package com.module.googleiapurchasev3lib.utils;

public class Purchase {

	private final String sku;

	Purchase(String sku) {
		this.sku = sku;
	}

	public String getSku() {
		return sku;
	}
}
