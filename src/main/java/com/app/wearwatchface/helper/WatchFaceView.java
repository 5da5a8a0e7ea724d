package com.app.wearwatchface.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

/**
 * Shows a watch face live on the phone: the builder is initialised with the view's context and
 * draws the face on every frame while the view is shown.
 */
public class WatchFaceView extends View {

	private final WatchFaceBuilder _watchface_builder;

	public WatchFaceView(Context context, WatchFaceBuilder watchface_builder) {
		super(context);
		_watchface_builder = watchface_builder;
		_watchface_builder.initBuilder(context);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		_watchface_builder.onDraw(canvas, getWidth(), getHeight());
		invalidate();
	}
}
