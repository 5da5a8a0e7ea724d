package com.app.wearwatchface.model;

/**
 * The city that the IP-location service answers for the asking address.
 */
public class CityInfoFromIP {

	private String city;

	public CityInfoFromIP(String city) {
		this.city = city;
	}

	public String getCity() {
		return city;
	}
}
