package com.app.wearwatchface.model;

/**
 * An item of a plain choice list.
 */
public class DefaultListItemInfo
{
	public String name;
	public boolean is_selected;
}
