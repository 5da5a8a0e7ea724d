/*
 * Turns raw weather JSON into model objects and stores them, and seeds or refreshes the watch-face
 * and watch-ad tables, all through one lazily created Database shared by every static method.
 * addWeatherDataToDB parses the current-weather and by-day forecast objects with the two private
 * parsers, then clears the three weather tables, inserts the new info and broadcasts an update.
 * Each JSON field is read in its own try block, so an absent or mistyped field leaves that model
 * field null instead of stopping the parse. addDataToDB fills the watch-face table only while it
 * is empty, and addWatchAdToDB replaces stored ads only when the new data parses to at least one
 * entry.
 */
package com.app.wearwatchface.handler;

import android.content.Context;
import android.util.Log;

import com.app.wearwatchface.database.Database;
import com.app.wearwatchface.helper.BroadCastSender;
import com.app.wearwatchface.model.ForecastJsonInfo;
import com.app.wearwatchface.model.Forecast_DayInfo;
import com.app.wearwatchface.model.Forecast_Temp;
import com.app.wearwatchface.model.WatchAdInfo;
import com.app.wearwatchface.model.WatchFaceConfigInfo;
import com.app.wearwatchface.model.WeatherJsonInfo;
import com.app.wearwatchface.model.Weather_Coord;
import com.app.wearwatchface.model.Weather_Main;
import com.app.wearwatchface.model.Weather_Sys;
import com.app.wearwatchface.model.Weather_Weather;
import com.app.wearwatchface.model.Weather_Wind;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DatabaseHandler {

	/**
	 * Shared by all methods here and created on first use through getDatabaseInstance.
	 */
	private static Database nsDatabase = null;

	/**
	 * Builds a new Database on every call and replaces any instance already held, so callers
	 * normally go through getDatabaseInstance instead.
	 */
	public static void initDatabaseInstance(Context context) {
		nsDatabase = new Database(context);
	}

	/**
	 * Synchronized so that two threads arriving while the field is still null cannot each create a
	 * Database; after the first call the same instance is returned.
	 */
	public static synchronized Database getDatabaseInstance(Context context) {
		if (nsDatabase == null) {
			initDatabaseInstance(context);
		}
		return nsDatabase;
	}

	/**
	 * Does nothing to the database if parsing throws, because both parsers run before any delete;
	 * exceptions from the deletes, the insert or the broadcast are caught and only printed.
	 */
	public static void addWeatherDataToDB(Context context,
			JSONObject current_weather_data,
			JSONObject forcast_weather_byday) throws JSONException {
		try {
			
		
		// Parsing happens first so that stored weather is only cleared once both parsed objects
		// exist.
		WeatherJsonInfo _WeatherJsonInfo = parseCurrentWeather(current_weather_data);
		ForecastJsonInfo _ForeCastJsonInfo = parseForecastByDayInfo(forcast_weather_byday);
		
		// Every fetch replaces the stored weather.
			// delete whole table
			getDatabaseInstance(context).deleteAllWeatherCityInfo();
			// The city, current-weather and forecast tables are cleared together so that the
			// insert below leaves them holding one consistent fetch.
			getDatabaseInstance(context).deleteAllCurrentWeatherInfo();
			getDatabaseInstance(context).deleteAllWeatherForcastInfo();
			// insert new info
			getDatabaseInstance(context).insertWeatherInfo(_WeatherJsonInfo,
					_ForeCastJsonInfo);

			// Sent only after the insert returns, so a listener reading the database sees the new
			// rows.
			BroadCastSender.broadCastWeatherUpdate(context);

		
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds one Forecast_DayInfo per element of the by-day list; if the list key is missing the
	 * result holds an empty list, not null.
	 */
	private static ForecastJsonInfo parseForecastByDayInfo(JSONObject forcast_weather_byday) throws JSONException{
		ForecastJsonInfo _ForeCastJsonInfo = new ForecastJsonInfo();
		// json for forcast weather data byday
		JSONArray json_forcast_byday_array = null;
		
		try {
			
			// A missing or non-array list leaves the array null, which skips the whole day loop
			// below.
			json_forcast_byday_array = forcast_weather_byday
					.getJSONArray(KeysStringHandler.getInstance().TAG_JSON_FORECASTINFO_BYDAY_LIST);
			
		} catch (Exception e) {
			// If exception occurs than element is not proper actually so
			// this element will declared null
		}
		JSONArray forecast_weather_json_array = null;
		ArrayList<Forecast_DayInfo> forecas_list = new ArrayList<Forecast_DayInfo>();
		if (json_forcast_byday_array != null) {
			// array of day information
			int len_json_forcast_byday_array = json_forcast_byday_array
					.length();
			for (int j = 0; j < len_json_forcast_byday_array; j++) {
				Forecast_DayInfo forecast_day_info = new Forecast_DayInfo();
				// getJSONObject is outside any inner try, so a list element that is not an object
				// throws JSONException out of this method and into the caller's catch.
				JSONObject json_forcast_byday = json_forcast_byday_array
						.getJSONObject(j);

				try {
					// Every day field is stored as the raw string value, so numbers such as a
					// pressure of 1013.5 arrive as "1013.5".
					forecast_day_info.dt = json_forcast_byday
							.getString(KeysStringHandler.getInstance().KEY_JSON_FORECASTINFO_BYDAY_LIST_DT);
				} catch (Exception e) {
				}
				try {
					forecast_day_info.pressure = json_forcast_byday
							.getString(KeysStringHandler.getInstance().KEY_JSON_FORECASTINFO_BYDAY_LIST_PRESSURE);
				} catch (Exception e) {

				}

				try {
					forecast_day_info.humidity = json_forcast_byday
							.getString(KeysStringHandler.getInstance().KEY_JSON_FORECASTINFO_BYDAY_LIST_HUMIDITY);
				} catch (Exception e) {

				}

				try {
					forecast_day_info.speed = json_forcast_byday
							.getString(KeysStringHandler.getInstance().KEY_JSON_FORECASTINFO_BYDAY_LIST_SPEED);
				} catch (Exception e) {

				}

				try {
					forecast_day_info.deg = json_forcast_byday
							.getString(KeysStringHandler.getInstance().KEY_JSON_FORECASTINFO_BYDAY_LIST_DEG);
				} catch (Exception e) {

				}

				try {
					forecast_day_info.clouds = json_forcast_byday
							.getString(KeysStringHandler.getInstance().KEY_JSON_FORECASTINFO_BYDAY_LIST_CLOUDS);
				} catch (Exception e) {

				}

				try {
					forecast_day_info.rain = json_forcast_byday
							.getString(KeysStringHandler.getInstance().KEY_JSON_FORECASTINFO_BYDAY_LIST_RAIN);
				} catch (Exception e) {

				}
				// temp parsing
				JSONObject json_forcast_byday_temp = json_forcast_byday
						.getJSONObject(KeysStringHandler.getInstance().TAG_JSON_FORECASTINFO_BYDAY_LIST_TEMP);

				// The temperature object is read without its own try, so a day lacking it throws
				// out of the parse; when it is present each of the six readings falls back to null
				// on its own.
				Forecast_Temp forecast_temp = new Forecast_Temp();
				try {
					forecast_temp.day = json_forcast_byday_temp
							.getString(KeysStringHandler.getInstance().KEY_JSON_FORECASTINFO_BYDAY_LIST_TEMP_DAY);
				} catch (Exception e) {

				}

				try {
					forecast_temp.night = json_forcast_byday_temp
							.getString(KeysStringHandler.getInstance().KEY_JSON_FORECASTINFO_BYDAY_LIST_TEMP_NIGHT);
				} catch (Exception e) {

				}

				try {
					forecast_temp.eve = json_forcast_byday_temp
							.getString(KeysStringHandler.getInstance().KEY_JSON_FORECASTINFO_BYDAY_LIST_TEMP_EVE);
				} catch (Exception e) {

				}

				try {
					forecast_temp.morn = json_forcast_byday_temp
							.getString(KeysStringHandler.getInstance().KEY_JSON_FORECASTINFO_BYDAY_LIST_TEMP_MORN);
				} catch (Exception e) {

				}

				try {
					forecast_temp.min = json_forcast_byday_temp
							.getString(KeysStringHandler.getInstance().KEY_JSON_FORECASTINFO_BYDAY_LIST_TEMP_MIN);
				} catch (Exception e) {

				}

				try {
					forecast_temp.max = json_forcast_byday_temp
							.getString(KeysStringHandler.getInstance().KEY_JSON_FORECASTINFO_BYDAY_LIST_TEMP_MAX);
				} catch (Exception e) {

				}

				try {
					forecast_day_info.temp = forecast_temp;
				} catch (Exception e) {

				}

				// string weather value like
				// {"id":800,"main":"Clear","description":"Sky is Clear","icon":"01n"}

				
				try {
					

					// A failed lookup leaves the variable holding whatever it held before, since
					// it is declared outside the day loop.
					forecast_weather_json_array = json_forcast_byday.getJSONArray(KeysStringHandler.getInstance().TAG_JSON_WEATHERINFO_WEATHER);
				} catch (Exception e) {
					// If exception occurs than element is not proper actually so this element will declared null
				}
				
				ArrayList<Weather_Weather> forecast_weather_list = new ArrayList<Weather_Weather>();
				// Each weather entry becomes a Weather_Weather with main, description and icon,
				// kept in the order the array lists them.
				int len_weather_array = forecast_weather_json_array.length();
				for (int k = 0; k < len_weather_array; k++) {

					JSONObject forecast_weather_json = forecast_weather_json_array
							.getJSONObject(k);

					Weather_Weather forecast_weatherObj = new Weather_Weather();

					try {
						forecast_weatherObj.main = forecast_weather_json
								.getString(KeysStringHandler.getInstance().KEY_JSON_WEATHERINFO_WEATHER_MAIN);
					} catch (Exception e) {

					}

					try {
						forecast_weatherObj.description = forecast_weather_json
								.getString(KeysStringHandler.getInstance().KEY_JSON_WEATHERINFO_WEATHER_DESCRIPTION);
					} catch (Exception e) {

					}

					try {
						forecast_weatherObj.icon = forecast_weather_json
								.getString(KeysStringHandler.getInstance().KEY_JSON_WEATHERINFO_WEATHER_ICON);
					} catch (Exception e) {

					}
					forecast_weather_list.add(forecast_weatherObj);
				}

				
				// The day is added even when some of its fields stayed null, so the list length
				// always equals the JSON array length.
				forecast_day_info.weather = forecast_weather_list;
				forecas_list.add(forecast_day_info);

			}
		}

		// Always set, so callers can iterate list without a null check.
		_ForeCastJsonInfo.list = forecas_list;
		return _ForeCastJsonInfo;
	}
	
	/**
	 * Reads the weather array and the main, wind, coord and sys objects up front, then fills the
	 * models from them; a missing section leaves its local null, and the later reads from it fail
	 * inside their own try blocks, leaving those fields null.
	 */
	private static WeatherJsonInfo parseCurrentWeather(JSONObject current_weather_data) throws JSONException {
		WeatherJsonInfo _WeatherJsonInfo = new WeatherJsonInfo();
		// main json weather tags
		JSONArray weather_json_array = null;
		JSONObject main_json = null;
		JSONObject wind_json = null;
		JSONObject coord_json = null;
		JSONObject sys_json = null;
		
		try {
			 weather_json_array = current_weather_data
					.getJSONArray(KeysStringHandler.getInstance().TAG_JSON_WEATHERINFO_WEATHER);
		} catch (Exception e) {
			
			// If exception occurs than element is not proper actually so
			// this element will declared null
		}
		
		try {
			 main_json = current_weather_data.getJSONObject(KeysStringHandler.getInstance().TAG_JSON_WEATHERINFO_MAIN);
		} catch (Exception e) {
			// If exception occurs than element is not proper actually so
			// this element will declared null
		}
		try {
			 wind_json = current_weather_data.getJSONObject(KeysStringHandler.getInstance().TAG_JSON_WEATHERINFO_WIND);
		} catch (Exception e) {
			// If exception occurs than element is not proper actually so
			// this element will declared null
		}
		
		try {
			coord_json = current_weather_data.getJSONObject(KeysStringHandler.getInstance().TAG_JSON_WEATHERINFO_COORD);
		} catch (Exception e) {
			// If exception occurs than element is not proper actually so
			// this element will declared null
		}
		
		try {
			 sys_json = current_weather_data.getJSONObject(KeysStringHandler.getInstance().TAG_JSON_WEATHERINFO_SYS);
		} catch (Exception e) {
			// If exception occurs than element is not proper actually so
			// this element will declared null
		}
		
		ArrayList<Weather_Weather> weather_list = new ArrayList<Weather_Weather>();		
		// Without a weather array the result keeps an empty list rather than null.
		if (weather_json_array != null) {
			int len_weather_array = weather_json_array.length();
			for (int k = 0; k < len_weather_array; k++) {

				// Not inside a try, so a non-object element throws JSONException out of this
				// method.
				JSONObject weather_json = weather_json_array.getJSONObject(k);

				Weather_Weather weatherObj = new Weather_Weather();

				try {
					weatherObj.main = weather_json
							.getString(KeysStringHandler.getInstance().KEY_JSON_WEATHERINFO_WEATHER_MAIN);
				} catch (Exception e) {

				}

				try {
					weatherObj.description = weather_json
							.getString(KeysStringHandler.getInstance().KEY_JSON_WEATHERINFO_WEATHER_DESCRIPTION);
				} catch (Exception e) {

				}

				try {
					weatherObj.icon = weather_json.getString(KeysStringHandler.getInstance().KEY_JSON_WEATHERINFO_WEATHER_ICON);
				} catch (Exception e) {

				}
				weather_list.add(weatherObj);
			}

		}
		
		

		
		
		// Weather_Main is always created, even when main_json is null, so callers get an object
		// whose fields may all be null.
		Weather_Main main = new Weather_Main();

		try {
			main.temp = main_json.getString(KeysStringHandler.getInstance().KEY_JSON_WEATHERINFO_MAIN_TEMP);

		} catch (Exception e) {

		}

		try {
			main.temp_min = main_json.getString(KeysStringHandler.getInstance().KEY_JSON_WEATHERINFO_MAIN_TEMP_MIN);

		} catch (Exception e) {

		}

		try {
			main.temp_max = main_json.getString(KeysStringHandler.getInstance().KEY_JSON_WEATHERINFO_MAIN_TEMP_MAX);

		} catch (Exception e) {

		}

		try {
			main.pressure = main_json
					.getString(KeysStringHandler.getInstance().KEY_JSON_WEATHERINFO_MAIN_TEMP_PRESSURE);

		} catch (Exception e) {

		}

		try {
			main.sea_level = main_json
					.getString(KeysStringHandler.getInstance().KEY_JSON_WEATHERINFO_MAIN_TEMP_SEA_LEVEL);

		} catch (Exception e) {

		}

		try {
			main.grnd_level = main_json
					.getString(KeysStringHandler.getInstance().KEY_JSON_WEATHERINFO_MAIN_TEMP_GRND_LEVEL);

		} catch (Exception e) {

		}

		try {
			main.humidity = main_json
					.getString(KeysStringHandler.getInstance().KEY_JSON_WEATHERINFO_MAIN_TEMP_HUMIDITY);

		} catch (Exception e) {

		}

		
		
		// As with main, wind is always present but its speed and deg stay null if the wind section
		// is missing.
		Weather_Wind wind = new Weather_Wind();
		try {
			wind.speed = wind_json.getString(KeysStringHandler.getInstance().KEY_JSON_WEATHERINFO_WIND_SPEED);
		} catch (Exception e) {

		}
		try {
			wind.deg = wind_json.getString(KeysStringHandler.getInstance().KEY_JSON_WEATHERINFO_WIND_DEGREE);

		} catch (Exception e) {

		}

		
		
		
		
		// Name, country, coordinates and date are gathered into locals first and copied into the
		// result at the end.
		String city_name = null;
		String county_name = null;
		String latitude = null;
		String longitude = null;
		
		String weather_date = null;
		
		try {
			weather_date = current_weather_data.getString(KeysStringHandler.getInstance().KEY_JSON_WEATHERINFO_DATE);
		} catch (Exception e) {

		}
		
		try {
			city_name = current_weather_data.getString(KeysStringHandler.getInstance().KEY_JSON_WEATHERINFO_NAME);

		} catch (Exception e) {

		}

		try {
			county_name = sys_json.getString(KeysStringHandler.getInstance().KEY_JSON_WEATHERINFO_SYS_COUNTRY);

		} catch (Exception e) {

		}

		try {
			latitude = coord_json.getString(KeysStringHandler.getInstance().KEY_JSON_WEATHERINFO_COORD_LAT);

		} catch (Exception e) {

		}

		try {
			longitude = coord_json
					.getString(KeysStringHandler.getInstance().KEY_JSON_WEATHERINFO_COORD_LONG);

		} catch (Exception e) {

		}

		// sys and coord are built fresh here and carry only country and lat/lon; no other fields
		// of those sections are read.
		_WeatherJsonInfo.weather = weather_list;
		_WeatherJsonInfo.main = main;
		_WeatherJsonInfo.wind = wind;
		_WeatherJsonInfo.name = city_name;
		_WeatherJsonInfo.sys = new Weather_Sys();
		_WeatherJsonInfo.sys.country = county_name;
		_WeatherJsonInfo.coord = new Weather_Coord();
		_WeatherJsonInfo.coord.lat = latitude;
		_WeatherJsonInfo.coord.lon = longitude;
		_WeatherJsonInfo.dt = weather_date;
		
		
		
		
	
		return _WeatherJsonInfo;

	}

	/**
	 * Seeds the watch-face table only when it holds no faces, so repeated calls after a successful
	 * seed change nothing.
	 */
	public static void addDataToDB(Context context) {
		try {

			// An empty count triggers deleteWholeDB first, which clears any other leftover tables
			// before the faces are inserted.
			if (getDatabaseInstance(context).getWatchFaceCount() == 0) {
				// delete whole table
				getDatabaseInstance(context).deleteWholeDB();

				// insert new info
				ArrayList<WatchFaceConfigInfo> watchface_info_list = AppContentHandler.getAppContentInfoInstance()
						.getAllWatchFaceInfoList(context);
				for (WatchFaceConfigInfo watchface_info : watchface_info_list) {
					// Derives model by removing every hyphen from model_complete, for example
					// "AB-12-C" becomes "AB12C"; a null model_complete throws here and ends the
					// loop, leaving only the faces inserted so far.
					watchface_info.model=watchface_info.model_complete.replace("-", "");
					getDatabaseInstance(context).insertWatchFace(watchface_info);
				}
			}

		} catch (Exception e) {
			// Failures are only logged, so a partly seeded table can remain and will not be
			// retried once its count is above zero.
			Log.d("Exception", e.toString());
		}

	}

	/**
	 * Replaces stored watch ads with those parsed from data; a null input changes nothing.
	 */
	public static void addWatchAdToDB(Context context, String data) {

		if (data != null) {
			ArrayList<WatchAdInfo> list_watch_ad = AppContentHandler.getAppContentInfoInstance().parseWearWatchAdFile(data);
			// Old ads are deleted only after parsing gives a non-empty list, so an empty or
			// unparseable file keeps the previous ads in place.
			if (list_watch_ad != null && list_watch_ad.size() > 0) {
				getDatabaseInstance(context).deleteAllWatchfaceAdInfo(); //deleting previous data to update new data
				getDatabaseInstance(context).insertWatchAdInfo(list_watch_ad);
				// The update flag is set only on this path, after the new ads have been inserted.
				AppPreferenceManagerHandler.setWatchfaceAdUpdateStatus(context,true);
				
			}
		}
	}

}
