package com.app.wearwatchface.handler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.app.wearwatchface.keys.KeysInteger;
import com.gc.module.uibuilder.UIMappingInfo;

/**
 * The default ambient faces, white on black, picked by the key that a face's ambient setting
 * names ("<key>_<name>"): 4 shows the time in digits; any other key shows the hour marks with an
 * hour and a minute hand, hollow for 1 ("holo") and filled otherwise ("filled" is 0).
 */
public class AmbiantModeHandler {

	private static Context context;
	private static TimeAngleHandler _TimeAngleHandler;

	public static void initAmbientModeHandler(Context _context) {
		context = _context;
		_TimeAngleHandler = new TimeAngleHandler();
		_TimeAngleHandler.initAnalogClock();
	}

	/** Smooth needles take the seconds into the minute hand; tick needles move a minute at a time. */
	public static void drawDefaultAmbiant(Canvas canvas, float center_x, float center_y, int ambiant_key, int needle_type) {
		UIMappingInfo mapping = WearUIHandler.getUIBuilderInstance(context)._uiUiMappingInfo;
		Paint paint = new Paint(AntialiasHandler.getAntialiasInstanceAmbiant(context));
		paint.setColor(Color.WHITE);
		canvas.drawColor(Color.BLACK);
		int hour = _TimeAngleHandler.getTimeInstance().hour;
		int minute = _TimeAngleHandler.getTimeInstance().minute;

		if (ambiant_key == 4) {
			paint.setTextSize(mapping.getPY(140));
			paint.setTextAlign(Paint.Align.CENTER);
			canvas.drawText(String.format("%02d:%02d", hour, minute), center_x, center_y + mapping.getPY(50), paint);
			return;
		}

		for (int mark = 0; mark < 12; mark++) {
			canvas.save();
			canvas.rotate(mark * 30f, center_x, center_y);
			canvas.drawRect(center_x - mapping.getPX(4), center_y - mapping.getPY(300), center_x + mapping.getPX(4), center_y - mapping.getPY(270), paint);
			canvas.restore();
		}
		paint.setStyle(ambiant_key == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
		paint.setStrokeWidth(mapping.getPX(3));
		float second = needle_type == KeysInteger.KEYS_FEATURE_NEEDLETYPE_SMOOTH ? _TimeAngleHandler.getTimeInstance().second : 0;
		drawNeedle(canvas, center_x, center_y, _TimeAngleHandler.getHourAngleByTimeInterval(hour, minute), mapping.getPY(160), mapping.getPX(12), paint);
		drawNeedle(canvas, center_x, center_y, minute * 6f + second * 0.1f, mapping.getPY(250), mapping.getPX(8), paint);
	}

	private static void drawNeedle(Canvas canvas, float center_x, float center_y, float angle, float length, float half_width, Paint paint) {
		canvas.save();
		canvas.rotate(angle, center_x, center_y);
		canvas.drawRect(center_x - half_width, center_y - length, center_x + half_width, center_y + half_width, paint);
		canvas.restore();
	}
}
