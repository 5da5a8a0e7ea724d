/*
 * Stand-in for the maker's utility library (com.module.utilityfunctionlib), which no registry serves.
 * General helpers: colour strings parsed, the app's preferences cleared.
 */
package com.module.utilityfunctionlib;

import android.content.Context;
import android.graphics.Color;

public class UtilsGeneral {

	/** A colour such as "#RRGGBB" or "#AARRGGBB" as its int value. */
	public static Integer convertStringToIntegerColor(String color) {
		return Color.parseColor(color);
	}

	/** Clears the preferences file of the given name. */
	public static void clearApplicationData(Context context, String pref_name) {
		context.getSharedPreferences(pref_name, Context.MODE_PRIVATE).edit().clear().commit();
	}
}
