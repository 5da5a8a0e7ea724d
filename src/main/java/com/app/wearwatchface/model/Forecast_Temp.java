package com.app.wearwatchface.model;

/**
 * The temperatures of a forecast day.
 */
public class Forecast_Temp
{
	public String day;
	public String night;
	public String eve;
	public String morn;
	public String min;
	public String max;
}
