/*
 * Keeps each day of the daily forecast as a Forecast_DayInfo in list.
 */
package com.app.wearwatchface.model;

import java.util.ArrayList;

/**
 * The daily forecast.
 */
public class ForecastJsonInfo
{
	public ArrayList<Forecast_DayInfo> list;
}
