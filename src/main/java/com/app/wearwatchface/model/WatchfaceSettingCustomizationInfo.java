package com.app.wearwatchface.model;

/**
 * The stored choice of a multi-choice (the choice's title) or of one decision ("position|status").
 */
public class WatchfaceSettingCustomizationInfo
{
	public int id;
	public String customization_detail;
	public int customiztion_item_id;
}
