/*
 * Stand-in for the billing library (com.module.googleiapurchasev3lib), not rebuilt: see IabHelper.
 */
package com.module.googleiapurchasev3lib.utils;

import java.util.HashSet;
import java.util.Set;

public class Inventory {

	private final Set<String> skus;

	Inventory(Set<String> skus) {
		this.skus = new HashSet<String>(skus);
	}

	public boolean hasPurchase(String sku) {
		return skus.contains(sku);
	}
}
