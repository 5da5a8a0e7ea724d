/*
 * Groups the current weather's conditions, readings, wind, city name, country and coordinates;
 * scalar values stay Strings.
 */
package com.app.wearwatchface.model;

import java.util.ArrayList;

/**
 * The current weather of a city.
 */
public class WeatherJsonInfo
{
	public ArrayList<Weather_Weather> weather;
	public Weather_Main main;
	public Weather_Wind wind;
	public String name;
	public Weather_Sys sys;
	public Weather_Coord coord;
	public String dt;
}
