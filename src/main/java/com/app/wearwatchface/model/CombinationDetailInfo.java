package com.app.wearwatchface.model;

/**
 * One setting of a combination: the item at menu_config_index of the menu option with config id
 * menu_config_id (for a decision, menu_config_info "true" switches it on).
 */
public class CombinationDetailInfo
{
	public int menu_config_id;
	public int menu_config_index;
	public String menu_config_info;
}
