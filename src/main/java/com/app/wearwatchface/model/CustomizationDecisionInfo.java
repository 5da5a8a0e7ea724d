package com.app.wearwatchface.model;

/**
 * An on/off decision of a decision menu option; menu_config_id is that menu option's id. Tapping a
 * locked decision asks to unlock when the tap would set status to lock_state.
 */
public class CustomizationDecisionInfo
{
	public int id;
	public String description;
	public boolean status;
	public boolean isLocked;
	public boolean lock_state;
	public int menu_config_id;
}
