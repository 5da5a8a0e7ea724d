package com.app.wearwatchface.config;

import android.net.Uri;

public class ConfigMarket {
	
	public static final int MARKETPLACE = 2;
	
	// Set the deveoper name for those store where you have multiple apps
	public static final String DEVELOPER_NAME_ELITEFACE = "SampleFace";
	public static String DEVELOPER_NAME_DROIIPD = "AcmeFaces Studio";
	
	/**
	 * Computed once when the class loads, so later reassigning DEVELOPER_NAME_DROIIPD leaves this
	 * URL unchanged.
	 */
	public static final String URL_DEVELOPER_DROIIPD_GOOGLEPLAY = "http://play.google.com/store/search?q="+Uri.encode(DEVELOPER_NAME_DROIIPD);	
}
