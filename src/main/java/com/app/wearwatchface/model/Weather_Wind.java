package com.app.wearwatchface.model;

/**
 * The wind of the current weather.
 */
public class Weather_Wind
{
	public String speed;
	public String deg;
}
