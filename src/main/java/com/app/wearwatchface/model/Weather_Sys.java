package com.app.wearwatchface.model;

/**
 * The country of the current weather's city.
 */
public class Weather_Sys
{
	public String country;
}
