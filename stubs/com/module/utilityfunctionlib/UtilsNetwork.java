/*
 * Stand-in for the maker's utility library (com.module.utilityfunctionlib), which no registry serves.
 * Web pages opened with ACTION_VIEW intents.
 */
package com.module.utilityfunctionlib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class UtilsNetwork {

	public static void openLinkOnBrowser(Activity activity, String url) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
