package com.app.wearwatchface.model;

/**
 * A button of a dialog: its label and the action handed back when it is pressed.
 */
public class DialogButtonInfo
{
	public String title;
	public int action;

	public DialogButtonInfo(String title, int action)
	{
		this.title = title;
		this.action = action;
	}
}
