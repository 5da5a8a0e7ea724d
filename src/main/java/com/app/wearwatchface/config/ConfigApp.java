package com.app.wearwatchface.config;

import com.app.wearwatchface.keys.KeysInteger;

public class ConfigApp {

	/**
	 * Picks the branch of every switch in ConfigAds and ConfigCompany; any value other than 5 or 6
	 * makes those getters return null.
	 */
	public static final int DEVELOPER = KeysInteger.KEY_DEVELOPER_ELITEFACE;
	public static final boolean IS_DEVELOPER_MODE = false;	
	public static final boolean IS_FREE_VERSION = true;	
	
	public static final String PACKAGE_ANDROID_WEAR_APP = "com.google.android.wearable.app";	
	
	public static final int BUILDER_FOR = KeysInteger.KEY_BUILDER_FOR_HANDHELD;	
		
	// UI template for the watch face app
	public static final int CURRENT_APP_UI_TEMPLATE = KeysInteger.TEMPLATE_UI_1;
	
	// Select look & feel for current watch face application
	public static final int CURRENT_APP_LOOKANDFEEL_TEMPLATE = KeysInteger.TEMPLATE_1_LOOKANDFEEL_1;
	
	// Counters used when asking the user for feedback
	public static final int EXTRA_COUNT_FOR_FEEDBACK = 8;
	/**
	 * Not final, unlike the counter above, so these two limits can be reassigned at runtime.
	 */
	public static int MAX_COUNT_FOR_FORCE_FEEDBACK = 30;
	public static int MAX_COUNT_FOR_FEEDBACK = 5;
	
	// Request for feedback strategy for different occurance in application	
	public static final int [] LIST_FEEDBACK_DIALOG_TYPE = {
		KeysInteger.KEY_FEEDBACK_DIALOG_TYPE_APPSTART,
		KeysInteger.KEY_FEEDBACK_DIALOG_TYPE_ON_SENDCHANGES,
		KeysInteger.KEY_FEEDBACK_DIALOG_TYPE_ON_APP_EXIT,
		KeysInteger.KEY_FEEDBACK_DIALOG_TYPE_ON_APP_NOTIFICATION
	};
		

	// app splash parameters
	public static final int DURATION_FOR_SPLASH = 1;	
}
