package com.app.wearwatchface.helper;

import android.content.Context;
import android.graphics.Canvas;

/**
 * One watch-face model's renderer. The watch-face service draws it on the watch and WatchFaceView
 * shows it on the phone; both call initBuilder before anything else.
 */
public abstract class WatchFaceBuilder {

	public WatchFaceBuilder() {
	}

	public abstract void initBuilder(Context context);

	public abstract void onDraw(Canvas canvas, int canvas_width, int canvas_height);

	public abstract void registerWatchfaceSettingUpdateReciever();

	public abstract void unregisterWatchfaceSettingUpdateReciever();

	public abstract void registerDataUpdateReciever();

	public abstract void unregisterDataUpdateReciever();
}
