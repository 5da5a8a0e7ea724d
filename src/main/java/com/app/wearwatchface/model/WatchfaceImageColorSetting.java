package com.app.wearwatchface.model;

/**
 * A colour or image setting as the watch face reads it: type 1 colour with its value, 2 image.
 */
public class WatchfaceImageColorSetting
{
	public int type;
	public String name;
	public String value;
}
