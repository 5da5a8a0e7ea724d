/*
 * Stand-in for the maker's utility library (com.module.utilityfunctionlib), which no registry serves.
 * Temperatures converted.
 */
package com.module.utilityfunctionlib;

public class UtilsWeather {

	public static double kelvinToCelcius(double kelvin) {
		return kelvin - 273.15;
	}

	public static double convertCelciusToFahrenheit(double celcius) {
		return celcius * 9 / 5 + 32;
	}
}
