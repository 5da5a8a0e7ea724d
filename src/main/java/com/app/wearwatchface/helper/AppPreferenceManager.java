/*
 * Gives the app's private shared preferences under the name KeysString holds, and a new editor on
 * them whose changes take effect only once the caller commits or applies them.
 */
package com.app.wearwatchface.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.wearwatchface.handler.KeysStringHandler;

/**
 * The app's preferences file (KeysString.APPLICATION_PREF) and an editor on it.
 */
public class AppPreferenceManager {

	public static SharedPreferences getApplicationPrefrences(Context context) {
		return context.getSharedPreferences(KeysStringHandler.getInstance().APPLICATION_PREF, Context.MODE_PRIVATE);
	}

	public static SharedPreferences.Editor getApplicationPrefrencesEditor(Context context) {
		return getApplicationPrefrences(context).edit();
	}
}
