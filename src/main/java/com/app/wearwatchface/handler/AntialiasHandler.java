package com.app.wearwatchface.handler;

import android.content.Context;
import android.graphics.Paint;

/**
 * The paints that the watch faces share for their bitmaps.
 */
public class AntialiasHandler {

	private static Paint antialias_paint;
	private static Paint antialias_paint_ambiant;

	public static Paint getAntialiasInstance() {
		if (antialias_paint == null) {
			antialias_paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		}
		return antialias_paint;
	}

	/** In low-bit ambient mode the screen shows few colours, so no smoothing is done. */
	public static Paint getAntialiasInstanceAmbiant(Context context) {
		if (antialias_paint_ambiant == null) {
			antialias_paint_ambiant = new Paint();
		}
		boolean smooth = !AppPreferenceManagerHandler.getLowBitAmbiantModeStatus(context);
		antialias_paint_ambiant.setAntiAlias(smooth);
		antialias_paint_ambiant.setFilterBitmap(smooth);
		return antialias_paint_ambiant;
	}
}
