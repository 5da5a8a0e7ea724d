package com.app.wearwatchface.config;

public class ConfigWearUI {

	// Width and height of the watch canvas in the design units of WearUIHandler
	public static final int MAX_WEAR_CANVAS_DIMENSION = 640;
}
