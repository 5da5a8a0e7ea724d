package com.app.wearwatchface.model;

/**
 * A choice of a multi-choice menu option; menu_config_id is that menu option's id.
 */
public class CustomizationMultiChoiceItemInfo
{
	public int id;
	public String title;
	public boolean isSelected;
	public boolean isLocked;
	public int menu_config_id;
}
