package com.app.wearwatchface.handler;

import com.app.wearwatchface.keys.KeysString;

/**
 * Gives the one runtime instance of KeysString, whose instance fields the code reads.
 */
public class KeysStringHandler {

	private static KeysString keysString = null;

	public static synchronized KeysString getInstance() {
		if (keysString == null) {
			keysString = new KeysString();
		}
		return keysString;
	}
}
