package com.app.wearwatchface.handler;

import android.content.Context;

import com.app.wearwatchface.config.ConfigWearUI;
import com.gc.module.uibuilder.UIBuilder;

/**
 * Scales the watch faces' 640-unit design space onto the canvas they are drawn on: the watch
 * screen in the watch-face service, the showcase view on the phone.
 */
public class WearUIHandler {

	private static UIBuilder _UIBuilder;

	public static void initUIBuilder(float canvas_width, float canvas_height) {
		_UIBuilder = new UIBuilder(ConfigWearUI.MAX_WEAR_CANVAS_DIMENSION, ConfigWearUI.MAX_WEAR_CANVAS_DIMENSION, canvas_width, canvas_height);
	}

	public static UIBuilder getUIBuilderInstance(Context context) {
		return _UIBuilder;
	}
}
