/*
 * Stand-in for the maker's utility library (com.module.utilityfunctionlib), which no registry serves.
 * Installed packages checked and launched through the PackageManager.
 */
package com.module.utilityfunctionlib;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class UtilsOS {

	public static boolean appInstalledOrNot(Context context, String package_name) {
		try {
			context.getPackageManager().getPackageInfo(package_name, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/** Starts the launcher activity of an installed package; does nothing when it has none. */
	public static void openApplication(Context context, String package_name) {
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(package_name);
		if (intent != null) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
	}
}
