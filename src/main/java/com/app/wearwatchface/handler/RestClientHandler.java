/*
 * Starts two network fetches, each on its own new thread so the caller is not blocked. The
 * location fetch saves the city found from the IP address to preferences, then starts a weather
 * fetch by city. The ad fetch stores the raw response through DatabaseHandler, then broadcasts
 * that ad data changed.
 */
package com.app.wearwatchface.handler;

import android.content.Context;

import com.app.wearwatchface.helper.BroadCastSender;
import com.app.wearwatchface.interfaces.IIPLocationListner;
import com.app.wearwatchface.interfaces.IWeatherUpdateListener;
import com.app.wearwatchface.model.CityInfoFromIP;
import com.app.wearwatchface.network.RESTAccessFunction;
import com.module.utilityfunctionlib.interfaces.HttpRequestResponseListener;

import org.json.JSONObject;

public class RestClientHandler {

	/**
	 * Each call starts a new thread; the listener runs on whatever thread RESTAccessFunction calls
	 * it from.
	 */
	public static void fetchLocationInfo(final Context context, final IWeatherUpdateListener weatherUpdateListener) {

		new Thread(new Runnable() {

			@Override
			public void run() {

				RESTAccessFunction.getCityFromIPLocationApi(context, new IIPLocationListner() {

					@Override
					public void onGetLocationListner(CityInfoFromIP cityInfoFromIP) {

						// The city name is saved before the weather fetch starts, so it is already
						// in preferences.
						AppPreferenceManagerHandler.setLocationCityName(context, cityInfoFromIP.getCity());

						WeatherRestClientHandler.fetchWeatherDataByCity(context, weatherUpdateListener);
					}
				});

			}
		}).start();
	}

	public static void fetchWatchAdInfo(final Context context) {

		new Thread(new Runnable() {

			@Override
			public void run() {

				RESTAccessFunction.fetchWatchAdInfo(new HttpRequestResponseListener() {

					@Override
					public void onHttpResponceRecieveJson(int response_code, JSONObject jsonObject) {

					}

					@Override
					public void onHttpResponceRecieve(int response_code, String data) {

						// Only the string callback acts, and response_code is not checked. The
						// data is stored before the broadcast, so receivers read the new ad data.
						DatabaseHandler.addWatchAdToDB(context, data);

						BroadCastSender.broadCastWatchAdUpdate(context);

					}

					@Override
					public void onHttpResponceCode(int response_code) {

					}
				});
			}
		}).start();
	}
}
