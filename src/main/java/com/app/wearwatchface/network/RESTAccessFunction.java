package com.app.wearwatchface.network;

import android.content.Context;

import com.app.wearwatchface.config.ConfigAds;
import com.app.wearwatchface.config.ConfigAppHttp;
import com.app.wearwatchface.handler.AppPreferenceManagerHandler;
import com.app.wearwatchface.interfaces.IIPLocationListner;
import com.app.wearwatchface.model.CityInfoFromIP;
import com.module.utilityfunctionlib.interfaces.HttpRequestResponseListener;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Blocking HTTP calls; callers run them on a background thread (RestClientHandler). A request
 * that fails leaves its listener uncalled, so nothing stored is changed.
 */
public class RESTAccessFunction {

	/**
	 * Gets the ads XML from ConfigAds.getAdsUrl() and hands its text on.
	 */
	public static void fetchWatchAdInfo(HttpRequestResponseListener listener) {
		String url = ConfigAds.getAdsUrl();
		// No ads URL for this developer: nothing to fetch.
		if (url == null) {
			return;
		}
		try {
			listener.onHttpResponceRecieve(HttpURLConnection.HTTP_OK, sendGetRequest(url));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Asks the IP-location service (the stored URL, else ConfigAppHttp's) for the city of this
	 * device's address, at most MAX_HTTP_REQUEST_IPLOCATION_API times.
	 */
	public static void getCityFromIPLocationApi(Context context, IIPLocationListner listener) {
		String url = AppPreferenceManagerHandler.getIPLocationApiRESTUrl(context);
		for (int k = 0; k < ConfigAppHttp.MAX_HTTP_REQUEST_IPLOCATION_API; k++) {
			String city;
			try {
				city = new JSONObject(sendGetRequest(url)).getString("city");
			} catch (Exception e) {
				continue;
			}
			listener.onGetLocationListner(new CityInfoFromIP(city));
			return;
		}
	}

	/**
	 * The body of a GET answered 200; any other answer, or none, throws.
	 */
	public static String sendGetRequest(String url) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			int response_code = connection.getResponseCode();
			if (response_code != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + response_code + " from " + url);
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0; ) {
				out.write(buffer, 0, n);
			}
			return out.toString("UTF-8");
		} finally {
			connection.disconnect();
		}
	}
}
