package com.app.wearwatchface.handler;

import android.content.Context;
import android.util.Xml;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.wearwatchface.helper.AppUtilsFunc;
import com.app.wearwatchface.model.Combination;
import com.app.wearwatchface.model.CombinationDetailInfo;
import com.app.wearwatchface.model.CustomizationDecisionInfo;
import com.app.wearwatchface.model.CustomizationMultiChoiceItemInfo;
import com.app.wearwatchface.model.Forecast_DayInfo;
import com.app.wearwatchface.model.InnovativeAdInfo;
import com.app.wearwatchface.model.Lock;
import com.app.wearwatchface.model.LockPopupInfo;
import com.app.wearwatchface.model.TutorialInfo;
import com.app.wearwatchface.model.WatchAdInfo;
import com.app.wearwatchface.model.WatchFaceConfigInfo;
import com.app.wearwatchface.model.WatchfaceMenuOptionInfo;
import com.app.wearwatchface.model.WatchfaceThemeConnectInfo;
import com.app.wearwatchface.model.WeatherJsonInfo;
import com.app.wearwatchface.model.Xml_ColorInfo;
import com.app.wearwatchface.model.Xml_ImageInfo;
import com.app.wearwatchface.model.Xml_MenuOption;
import com.app.wearwatchface.resources.DialogResources_Weather_Setting;

import org.xmlpull.v1.XmlPullParser;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The app's content: the watch faces' configuration, read from the data file that ships in the
 * assets (WATCHFACES_FILE), and the ads file fetched from the server.
 *
 * Watch faces: {@code <watchfaces>} holds a {@code <watchface name model brand propackage>} per
 * face (model is the complete model, such as "EFA-06"), with {@code <feature id/>},
 * {@code <connect config with/>} and {@code <menu id title visible>} elements. A menu holds
 * {@code <option type config title theme>} elements (type 1 colour list, 2 image list,
 * 3 multi-choice, 4 decision, 5 combination), each with an optional
 * {@code <lock type detail popup title desc info/>} and its items: {@code <color name value focus lock/>},
 * {@code <image name detail focus lock/>}, {@code <choice title selected lock/>},
 * {@code <decision desc status lock state/>} or {@code <combination name detail type focus lock>}
 * with {@code <detail config index info/>} elements. Flags are "true" or absent.
 *
 * Ads: {@code <watchads>} holds a {@code <watchad name model packageinfo category logo innovativead billboard>}
 * per app, each with its {@code <innovativead url title/>} elements.
 */
public class AppContentHandler {

	public static final String WATCHFACES_FILE = "watchface/watchfaces.xml";

	private static AppContentHandler appContentHandler = null;

	public static synchronized AppContentHandler getAppContentInfoInstance() {
		if (appContentHandler == null) {
			appContentHandler = new AppContentHandler();
		}
		return appContentHandler;
	}

	private static String readString(XmlPullParser parser, String name) {
		return parser.getAttributeValue(null, name);
	}

	private static int readInt(XmlPullParser parser, String name) {
		return Integer.parseInt(readString(parser, name));
	}

	private static boolean readBoolean(XmlPullParser parser, String name) {
		return Boolean.parseBoolean(readString(parser, name));
	}

	/**
	 * The watch faces of the data file, each with its whole configuration (those read before an
	 * error, if the file is broken).
	 */
	public ArrayList<WatchFaceConfigInfo> getAllWatchFaceInfoList(Context context) {
		ArrayList<WatchFaceConfigInfo> list_watchface = new ArrayList<WatchFaceConfigInfo>();
		try {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(context.getAssets().open(WATCHFACES_FILE), "UTF-8");
			WatchFaceConfigInfo watchface = null;
			Xml_MenuOption menu = null;
			WatchfaceMenuOptionInfo option = null;
			Combination combination = null;
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event != XmlPullParser.START_TAG) {
					continue;
				}
				switch (parser.getName()) {
					case "watchface":
						watchface = new WatchFaceConfigInfo();
						watchface.name = readString(parser, "name");
						watchface.model_complete = readString(parser, "model");
						watchface.brand = readString(parser, "brand");
						watchface.pro_package_id = readString(parser, "propackage");
						list_watchface.add(watchface);
						break;
					case "feature":
						watchface.list_feature.add(readInt(parser, "id"));
						break;
					case "connect":
						WatchfaceThemeConnectInfo connect = new WatchfaceThemeConnectInfo();
						connect.connect_config_id = readInt(parser, "config");
						connect.connect_with_config_id = readInt(parser, "with");
						watchface.list_connect.add(connect);
						break;
					case "menu":
						menu = new Xml_MenuOption();
						menu.menu_id = readInt(parser, "id");
						menu.title = readString(parser, "title");
						menu.visibility = readBoolean(parser, "visible");
						watchface.list_menu_option.add(menu);
						break;
					case "option":
						option = new WatchfaceMenuOptionInfo();
						option.menu_option_type = readInt(parser, "type");
						option.menu_config_id = readInt(parser, "config");
						option.title = readString(parser, "title");
						option.theme = readString(parser, "theme");
						menu.list_menu_info.add(option);
						break;
					case "lock":
						option.lock = new Lock();
						option.lock.lock_type = readInt(parser, "type");
						option.lock.lock_info = readString(parser, "detail") == null ? "" : readString(parser, "detail");
						option.lock.lockPopupInfo = new LockPopupInfo();
						option.lock.lockPopupInfo.type = readInt(parser, "popup");
						option.lock.lockPopupInfo.title = readString(parser, "title");
						option.lock.lockPopupInfo.desc = readString(parser, "desc");
						option.lock.lockPopupInfo.info = readString(parser, "info");
						break;
					case "color":
						Xml_ColorInfo color = new Xml_ColorInfo();
						color.name = readString(parser, "name");
						color.value = readString(parser, "value");
						color.isFocus = readBoolean(parser, "focus");
						color.isLocked = readBoolean(parser, "lock");
						option.list_color.add(color);
						break;
					case "image":
						Xml_ImageInfo image = new Xml_ImageInfo();
						image.name = readString(parser, "name");
						image.image_detail = readString(parser, "detail");
						image.isFocus = readBoolean(parser, "focus");
						image.isLocked = readBoolean(parser, "lock");
						option.list_image.add(image);
						break;
					case "choice":
						CustomizationMultiChoiceItemInfo choice = new CustomizationMultiChoiceItemInfo();
						choice.title = readString(parser, "title");
						choice.isSelected = readBoolean(parser, "selected");
						choice.isLocked = readBoolean(parser, "lock");
						option.list_choice.add(choice);
						break;
					case "decision":
						CustomizationDecisionInfo decision = new CustomizationDecisionInfo();
						decision.description = readString(parser, "desc");
						decision.status = readBoolean(parser, "status");
						decision.isLocked = readBoolean(parser, "lock");
						decision.lock_state = readBoolean(parser, "state");
						option.list_decision.add(decision);
						break;
					case "combination":
						combination = new Combination();
						combination.name = readString(parser, "name");
						combination.detail = readString(parser, "detail");
						combination.type = readInt(parser, "type");
						combination.isFocus = readBoolean(parser, "focus");
						combination.isLocked = readBoolean(parser, "lock");
						option.list_combination.add(combination);
						break;
					case "detail":
						CombinationDetailInfo detail = new CombinationDetailInfo();
						detail.menu_config_id = readInt(parser, "config");
						detail.menu_config_index = readInt(parser, "index");
						detail.menu_config_info = readString(parser, "info");
						combination.list_combination_detail.add(detail);
						break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list_watchface;
	}

	/** The apps of an ads file, null if the text is no ads file. */
	public ArrayList<WatchAdInfo> parseWearWatchAdFile(String data) {
		ArrayList<WatchAdInfo> list_watch_ad = new ArrayList<WatchAdInfo>();
		try {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(new StringReader(data));
			WatchAdInfo ad = null;
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event == XmlPullParser.START_TAG && parser.getName().equals("watchad")) {
					ad = new WatchAdInfo();
					ad.name = readString(parser, "name");
					ad.model = readString(parser, "model");
					ad.packageinfo = readString(parser, "packageinfo");
					ad.category = readString(parser, "category");
					ad.logo = readString(parser, "logo");
					ad.innovativead_status = readBoolean(parser, "innovativead");
					ad.billboard_status = readBoolean(parser, "billboard");
					list_watch_ad.add(ad);
				} else if (event == XmlPullParser.START_TAG && parser.getName().equals("innovativead")) {
					InnovativeAdInfo innovative_ad = new InnovativeAdInfo();
					innovative_ad.url = readString(parser, "url");
					innovative_ad.title = readString(parser, "title");
					ad.list_innovative_ad.add(innovative_ad);
				}
			}
		} catch (Exception e) {
			return null;
		}
		return list_watch_ad;
	}

	public ArrayList<TutorialInfo> getAllUpgradeVersionImagesList(Context context, int watchface_id) {
		return getAllTutorialList(context, watchface_id, "upgrade_version");
	}

	public ArrayList<TutorialInfo> getAllHowItWorksImagesList(Context context, int watchface_id) {
		return getAllTutorialList(context, watchface_id, "how_it_works");
	}

	/**
	 * The images of a tutorial folder of the watch face (assets tutorial/<model>/<folder>), one
	 * page each, in the order of their names.
	 */
	public ArrayList<TutorialInfo> getAllTutorialList(Context context, int watchface_id, String tutorial_folder_name) {
		ArrayList<TutorialInfo> list_tutorial_info = new ArrayList<TutorialInfo>();
		String folder = "tutorial/" + DatabaseHandler.getDatabaseInstance(context).getWatchFaceIdByID(watchface_id).model + "/" + tutorial_folder_name;
		try {
			String[] images = context.getAssets().list(folder);
			Arrays.sort(images);
			for (String image : images) {
				TutorialInfo tutorial_info = new TutorialInfo();
				tutorial_info.image_path = folder + "/" + image;
				list_tutorial_info.add(tutorial_info);
			}
		} catch (IOException e) {
		}
		return list_tutorial_info;
	}

	/**
	 * Shows the stored weather in the weather dialog: the city, its current weather and the next
	 * three days, the temperatures in the unit of the temperature preference (1 C, 2 F). The
	 * dialog keeps what it shows while no weather is stored.
	 */
	public static void updateWeatherData(Context context, DialogResources_Weather_Setting weather_setting_resources) {
		WeatherJsonInfo weather = DatabaseHandler.getDatabaseInstance(context).getCurrentWeatherInfo();
		if (weather == null) {
			return;
		}
		weather_setting_resources.txt_weather_todayinfo_location.setText(weather.name + ", " + weather.sys.country);
		weather_setting_resources.txt_weather_todayinfo_datetime.setText(AppUtilsFunc.getFormattedDateFromMiliseconds(Long.parseLong(weather.dt), "EEEE, dd MMMM"));
		weather_setting_resources.txt_weather_todayinfo_description.setText(weather.weather.get(0).description);
		AppUtilsFunc.loadWeatherImage(context, weather_setting_resources.img_weather_todayinfo_weather, weather.weather.get(0).icon);
		weather_setting_resources.txt_weather_todaytemp_value.setText(AppUtilsFunc.convertTempratureWithFormula(context, Double.parseDouble(weather.main.temp)));
		weather_setting_resources.txt_weather_todaytemp_formula.setText(AppPreferenceManagerHandler.getTempratureFormulaInfo(context) == 2 ? "F" : "C");
		weather_setting_resources.txt_weather_todayinfo_info_min_value.setText(AppUtilsFunc.convertTempratureWithFormula(context, Double.parseDouble(weather.main.temp_min)) + "°");
		weather_setting_resources.txt_weather_todayinfo_info_max_value.setText(AppUtilsFunc.convertTempratureWithFormula(context, Double.parseDouble(weather.main.temp_max)) + "°");
		weather_setting_resources.txt_weather_todayinfo_info_humidity_value.setText(weather.main.humidity + "%");
		weather_setting_resources.txt_weather_todayinfo_info_wind_value.setText(weather.wind.speed + " m/s " + AppUtilsFunc.angleDirectionByAngle(Double.parseDouble(weather.wind.deg)));

		ArrayList<Forecast_DayInfo> days = DatabaseHandler.getDatabaseInstance(context).getAllWeatherForcastInfo();
		TextView[] txt_day_name = {weather_setting_resources.txt_weather_prediction_day1_name, weather_setting_resources.txt_weather_prediction_day2_name, weather_setting_resources.txt_weather_prediction_day3_name};
		ImageView[] img_day = {weather_setting_resources.img_weather_prediction_day1, weather_setting_resources.img_weather_prediction_day2, weather_setting_resources.img_weather_prediction_day3};
		TextView[] txt_day_min = {weather_setting_resources.txt_weather_day1_min_value, weather_setting_resources.txt_weather_day2_min_value, weather_setting_resources.txt_weather_day3_min_value};
		TextView[] txt_day_max = {weather_setting_resources.txt_weather_day1_max_value, weather_setting_resources.txt_weather_day2_max_value, weather_setting_resources.txt_weather_day3_max_value};
		for (int k = 0; k < txt_day_name.length && k < days.size(); k++) {
			Forecast_DayInfo day = days.get(k);
			txt_day_name[k].setText(AppUtilsFunc.getDayNameFromMiliseconds(Long.parseLong(day.dt)));
			AppUtilsFunc.loadWeatherImage(context, img_day[k], day.weather.get(0).icon);
			txt_day_min[k].setText(AppUtilsFunc.convertTempratureWithFormula(context, Double.parseDouble(day.temp.min)));
			txt_day_max[k].setText(AppUtilsFunc.convertTempratureWithFormula(context, Double.parseDouble(day.temp.max)));
		}
	}
}
