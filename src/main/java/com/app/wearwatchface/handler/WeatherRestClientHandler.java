package com.app.wearwatchface.handler;

import android.content.Context;

import com.app.wearwatchface.config.ConfigAppHttp;
import com.app.wearwatchface.interfaces.IWeatherUpdateListener;
import com.app.wearwatchface.network.RESTAccessFunction;

import org.json.JSONObject;

import java.net.URLEncoder;

/**
 * Blocking weather fetch; RestClientHandler calls it on its background thread.
 */
public class WeatherRestClientHandler {

	/**
	 * Asks the weather service (the stored URL, else ConfigAppHttp's; the city is appended to it)
	 * for the stored city's current weather and daily forecast, at most
	 * MAX_HTTP_REQUEST_WEATHER_API times, and stores them. The answer holds the current weather
	 * under KEY_JSON_WEATHERINFO and the forecast under KEY_JSON_FORECASTINFO_BYDAY.
	 */
	public static void fetchWeatherDataByCity(Context context, IWeatherUpdateListener weatherUpdateListener) {
		String url = AppPreferenceManagerHandler.getWeatherApiRESTUrl(context);
		if (url == null) {
			url = ConfigAppHttp.URL_HOST_WEATHER_API;
		}
		for (int k = 0; k < ConfigAppHttp.MAX_HTTP_REQUEST_WEATHER_API; k++) {
			try {
				JSONObject weather_json = new JSONObject(RESTAccessFunction.sendGetRequest(url
						+ URLEncoder.encode(AppPreferenceManagerHandler.getLocationCityName(context), "UTF-8")));
				DatabaseHandler.addWeatherDataToDB(context,
						weather_json.getJSONObject(KeysStringHandler.getInstance().KEY_JSON_WEATHERINFO),
						weather_json.getJSONObject(KeysStringHandler.getInstance().KEY_JSON_FORECASTINFO_BYDAY));
				return;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
