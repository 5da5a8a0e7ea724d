/*
 * Stand-in for the maker's utility library (com.module.utilityfunctionlib), which no registry serves.
 * The root view of an activity's window, in which views are found by tag.
 */
package com.module.utilityfunctionlib;

import android.app.Activity;
import android.view.View;

public class UtilsUI {

	public static View getRootView(Activity activity) {
		return activity.getWindow().getDecorView().getRootView();
	}
}
