/*
 * Stand-in for the maker's utility library (com.module.utilityfunctionlib), which no registry serves.
 * Market pages opened with ACTION_VIEW intents; installed packages checked with the PackageManager.
 */
package com.module.utilityfunctionlib;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class UtilsMarket {

	/** Opens the market page of a package. */
	public static void openApplicationInMarket(Context context, int market, String package_name) {
		open(context, "market://details?id=" + package_name);
	}

	/** Opens the market's list of a developer's apps: its search page for the developer's name. */
	public static void openAllAppsOfDeveloperWithMarket(Context context, int market, String developer_id,
			String developer_name, String developer_url, String extra) {
		open(context, "market://search?q=pub:" + Uri.encode(developer_name));
	}

	public static boolean appInstalledOrNot(Context context, String package_name) {
		return UtilsOS.appInstalledOrNot(context, package_name);
	}

	private static void open(Context context, String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
