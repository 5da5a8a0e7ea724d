package com.app.wearwatchface.model;

/**
 * A colour of a colour list; theme_info_id is its menu option's id.
 */
public class Xml_ColorInfo
{
	public int id;
	public String name;
	public String value;
	public boolean isFocus;
	public boolean isLocked;
	public int theme_info_id;
}
