package com.app.wearwatchface.model;

/**
 * The stored choice of a colour or image list: theme_detail is "1|name|value" for a colour,
 * "2|name" for an image, "0" for none.
 */
public class WatchfaceSettingThemeInfo
{
	public int id;
	public String theme_detail;
	public int theme_item_id;
}
