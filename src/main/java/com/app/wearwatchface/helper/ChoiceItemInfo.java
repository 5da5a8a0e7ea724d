/*
 * Plain holder pairing a title with a selected flag.
 */
package com.app.wearwatchface.helper;

public class ChoiceItemInfo
{
	public String title;
	
	public boolean isSelected;
}
