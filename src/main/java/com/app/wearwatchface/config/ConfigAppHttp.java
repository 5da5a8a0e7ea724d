package com.app.wearwatchface.config;

import com.app.wearwatchface.keys.KeysInteger;
import com.app.wearwatchface.model.ApiCredential;

import java.util.ArrayList;

public class ConfigAppHttp {	
		
	// Max retry attemp for http request to get the ip location from serer
	public static final int MAX_HTTP_REQUEST_IPLOCATION_API = 3;
	// Url to get the location on server by ip address
	public static final String URL_HOST_IPLOCATION = "http://ip-api.com/json";	
	
	// Base url of the weather condition thumbnails
	public static final String URL_WEATHER_THUMBNAIL_DEFAULT = "http://openweathermap.org/img/w/";	
	// Max retry attemp for http request to get the weather
	public static final int MAX_HTTP_REQUEST_WEATHER_API = 3;	
	/**
	 * Ends with the open q= parameter, so the query text is appended directly after it and must
	 * already be URL-encoded.
	 */
	public static final String URL_HOST_WEATHER_API = "http://api.openweathermap.org/data/2.5/weather?q=";

	
	// Max retry attemp for credential http request
	public static final int MAX_HTTP_REQUEST_CREDENTIAL_API = 3;
	/**
	 * Ends with a slash, so service paths are appended without one.
	 */
	public static final String URL_GC_SERVICE_CREDENTIAL = "https://api.examplegroup.example/ExampleREST.svc/";
	// Produce arraylist of params which are used as credientail request
	public static ArrayList<ApiCredential> getCredentialRequestList(){
		// A new list is built on every call, so callers may change it freely; the order is always
		// 7, 8, 9.
		ArrayList<ApiCredential> ListCredentialID	= new ArrayList<ApiCredential>();
		ListCredentialID.add(new ApiCredential(KeysInteger.KEY_CREDENTIAL_WEATHER_API_URL));
		ListCredentialID.add(new ApiCredential(KeysInteger.KEY_CREDENTIAL_IPLOCATION_API_URL));
		ListCredentialID.add(new ApiCredential(KeysInteger.KEY_CREDENTIAL_WEATHER_THUMBNAIL));
		
		return ListCredentialID;
	}
}
