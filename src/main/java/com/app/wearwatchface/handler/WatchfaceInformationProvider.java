package com.app.wearwatchface.handler;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Text that a watch face shows about the present moment.
 */
public class WatchfaceInformationProvider {

	public static String getCurrentDateTimeByFormat(String pattern) {
		return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
	}
}
