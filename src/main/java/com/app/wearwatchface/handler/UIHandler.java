package com.app.wearwatchface.handler;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import com.gc.module.uibuilder.UIBuilder;

/**
 * The phone screens' UI-builder: every size the screens give is in units of a 1440 x 2560
 * design screen, laid onto the real screen.
 */
public class UIHandler {

	private static final int DESIGN_WIDTH = 1440;
	private static final int DESIGN_HEIGHT = 2560;

	private static UIBuilder _UIBuilder;

	public static void initUIBuilder(Activity context) {
		_UIBuilder = newUIBuilder(context);
	}

	/**
	 * Built from the context's screen on first use, so a screen started without the splash
	 * still gets it.
	 */
	public static UIBuilder getUIBuilderInstance(Context context) {
		if (_UIBuilder == null) {
			_UIBuilder = newUIBuilder(context);
		}
		return _UIBuilder;
	}

	private static UIBuilder newUIBuilder(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		return new UIBuilder(DESIGN_WIDTH, DESIGN_HEIGHT, metrics.widthPixels, metrics.heightPixels);
	}
}
