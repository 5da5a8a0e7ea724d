package com.app.wearwatchface.model;

/**
 * The coordinates of the current weather's city.
 */
public class Weather_Coord
{
	public String lat;
	public String lon;
}
