package com.app.wearwatchface.model;

/**
 * Background of a screen part (app, menu, popup, heading): one solid colour, as a string.
 */
public class ViewBackground
{
	public String color_background;
}
