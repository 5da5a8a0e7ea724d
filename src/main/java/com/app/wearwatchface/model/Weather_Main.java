package com.app.wearwatchface.model;

/**
 * Temperatures, pressure and humidity of the current weather.
 */
public class Weather_Main
{
	public String temp;
	public String temp_min;
	public String temp_max;
	public String pressure;
	public String sea_level;
	public String grnd_level;
	public String humidity;
}
