package com.app.wearwatchface.interfaces;

import com.app.wearwatchface.model.CityInfoFromIP;

/**
 * Hears the city that the IP-location service gives for this device's address.
 */
public interface IIPLocationListner
{
	void onGetLocationListner(CityInfoFromIP cityInfoFromIP);
}
