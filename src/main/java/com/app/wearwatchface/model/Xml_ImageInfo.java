package com.app.wearwatchface.model;

/**
 * An image of an image list: image_detail names its drawable (or is "display_name"); theme_info_id
 * is its menu option's id.
 */
public class Xml_ImageInfo
{
	public int id;
	public String name;
	public String image_detail;
	public boolean isFocus;
	public boolean isLocked;
	public int theme_info_id;
}
