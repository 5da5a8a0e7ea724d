package com.app.wearwatchface.model;

/**
 * The setting record of a watch face.
 */
public class WatchfaceSettingInfo
{
	public int watchface_id;
}
