package com.app.wearwatchface.model;

/**
 * A weather condition: its title, description and icon.
 */
public class Weather_Weather
{
	public String main;
	public String description;
	public String icon;
}
