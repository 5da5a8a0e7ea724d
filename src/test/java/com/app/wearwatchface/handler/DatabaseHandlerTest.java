package com.app.wearwatchface.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import com.app.wearwatchface.database.Database;
import com.app.wearwatchface.model.Lock;
import com.app.wearwatchface.model.WatchAdInfo;
import com.app.wearwatchface.model.WatchfaceImageColorSetting;
import com.app.wearwatchface.model.WatchfaceMenuOptionInfo;
import com.app.wearwatchface.model.Xml_Color;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest {

	private Context context;
	private Database db;

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
		DatabaseHandler.initDatabaseInstance(context);
		db = DatabaseHandler.getDatabaseInstance(context);
	}

	private WatchfaceMenuOptionInfo menu(int config_id) {
		return db.getWatchFaceMenuInfoByConfingID(config_id);
	}

	@Test
	public void addDataToDB_seedsEFA06Once_andItsSettingsReadBackAsTheBuilderReadsThem() {
		DatabaseHandler.addDataToDB(context);
		int watchface_id = db.getWatchFaceIdByModel("EFA06");
		Xml_Color colours = db.getWatchfaceColorInfoByConfigID(3);
		colours.color_info_list.get(1).isFocus = true;
		db.updateWatchFaceColorInfoFromColorListDetail(colours.color_info_list.get(1));
		DatabaseHandler.addDataToDB(context);

		assertEquals(1, db.getWatchFaceCount());
		assertEquals(watchface_id, db.getWatchFaceIdByModel("EFA06"));
		assertTrue(db.getSelectedColorInfoFromColorListDetailsByID(colours.color_info_list.get(1).id).isFocus);
		assertEquals("EFA-06", db.getWatchFaceIdByID(watchface_id).model_complete);
		assertTrue(db.checkWatchFaceModelAlreadyExist("EFA06"));
		int setting_id = db.getWatchFaceSettingIDByWatchfaceID(watchface_id);
		assertEquals(setting_id, db.getWatchFaceSettingIDByWatchFaceID(watchface_id));
		assertEquals(watchface_id, db.getWatchFaceSettingByID(setting_id).watchface_id);

		// dial choice (4), date decision first in its list (2), background colour (3), ambient image (100) and preview (101)
		assertEquals("Light", WatchFaceSettingHandler.getWatchfaceCustomizationSettingChoiceByConfigID(context, setting_id, 4));
		assertTrue(WatchFaceSettingHandler.getWatchfaceCustomizationSettingDecisionListByConfigID(context, setting_id, 2).get(0).status);
		assertEquals("Date", db.getWatchfaceCustomizationDecisionInfo(menu(2).id).get(0).description);
		WatchfaceImageColorSetting colour = WatchFaceSettingHandler.getWatchfaceImageColorSettingByConfigID(context, setting_id, 3);
		assertEquals(1, colour.type);
		assertEquals("#E53935", colour.value);
		assertTrue(WatchFaceSettingHandler.getWatchfaceImageColorSettingByConfigID(context, setting_id, 100).name.contains("custom"));
		assertFalse(WatchFaceSettingHandler.getWatchfaceCustomizationSettingDecisionListByConfigID(context, setting_id, 101).get(0).status);

		// every menu option type, both choice themes, every lock type, features 3 and 10
		ArrayList<Integer> types = new ArrayList<Integer>();
		ArrayList<String> themes = new ArrayList<String>();
		for (WatchfaceMenuOptionInfo option : db.getAllWatchfaceMenuOptionsInfoByWatchfaceIDAndMenuID(watchface_id)) {
			types.add(option.menu_option_type);
			themes.add(option.theme);
			assertTrue(db.checkWatchFaceMenuVisibilityByWatchFaceID(watchface_id, option.menu_id));
		}
		for (int type = 1; type <= 5; type++) {
			assertTrue(types.contains(type));
		}
		assertTrue(themes.contains("grid") && themes.contains("list"));
		for (int lock_type = 1; lock_type <= 6; lock_type++) {
			assertEquals(1, db.getLockInfoByLockInfoType(lock_type).size());
		}
		assertTrue(db.checkIfAnyWatchFaceHaveFeature(3) && db.checkIfAnyWatchFaceHaveFeature(10));
		assertFalse(db.checkIfAnyWatchFaceHaveFeature(9));
		assertFalse(db.checkWatchFaceMenuVisibilityByWatchFaceID(watchface_id, 5));
	}

	@Test
	public void lockStatus_unlockClearsTheWholeListOfThatMenuOptionOnly() {
		DatabaseHandler.addDataToDB(context);
		Lock lock = db.getLockInfoByLockInfoTypeAndIAP(1, "efa06_colours").get(0);
		WatchfaceMenuOptionInfo colours = db.getWatchFaceMenuInfoByID(lock.menu_info_id);
		assertEquals(3, colours.menu_config_id);
		assertEquals(lock.id, db.getLockInfoByMenuInfoID(colours.id).id);
		assertTrue(db.getLockInfoByLockInfoTypeAndIAP(1, "other").isEmpty());

		db.updateWatchFaceColorListLockStatus(colours.id, false);
		db.updateWatchFaceDecisionListLockStatus(menu(2).id, false);

		assertFalse(db.getWatchfaceColorInfoByConfigID(3).color_info_list.get(3).isLocked);
		assertFalse(db.getWatchfaceCustomizationDecisionInfo(menu(2).id).get(1).isLocked);
		assertTrue(db.getWatchfaceColorInfoByConfigID(7).color_info_list.get(2).isLocked);
		assertTrue(db.getWatchfaceCustomizationMultichoiceItemInfo(menu(5).id).get(1).isLocked);
	}

	@Test
	public void settings_aChoiceIsStoredAndAConnectedListGoesToNone() {
		DatabaseHandler.addDataToDB(context);
		int setting_id = db.getWatchFaceSettingIDByWatchfaceID(db.getWatchFaceIdByModel("EFA06"));

		assertEquals("Light", db.getSelectedChoiceInformationByCustomizationInfoId(menu(4).id).title);
		assertNull(db.getWatchfaceSettingDecisionCustomizationInfo(setting_id, 2, "0|false"));
		db.updateWatchFaceSettingThemeItemToNone(7);
		assertEquals("0", db.getWatchfaceSettingThemeInfo(setting_id, 7).theme_detail);
		assertEquals("1|Red|#E53935", db.getWatchfaceSettingThemeInfo(setting_id, 3).theme_detail);
		assertNull(db.getWatchfaceImageInfoByConfigID(3));
	}

	@Test
	public void addWatchAdToDB_storesTheAdsAndSetsTheUpdateFlag_andBadTextKeepsThem() {
		DatabaseHandler.addWatchAdToDB(context, "<watchads>"
				+ "<watchad name='One' model='M-1' packageinfo='com.example.one' category='Sport' logo='http://h/one.png' innovativead='true' billboard='true'>"
				+ "<innovativead url='http://h/ad.png' title='New'/></watchad>"
				+ "<watchad name='Two' packageinfo='com.example.two' logo='http://h/two.png'/></watchads>");

		assertEquals(2, db.getAllWatchAdInfoCount());
		assertTrue(AppPreferenceManagerHandler.getWatchfaceAdUpdateStatus(context));
		List<WatchAdInfo> innovative = db.getAllInnovativeAdInfo(context);
		assertEquals(1, innovative.size());
		assertEquals("com.example.one", innovative.get(0).packageinfo);
		assertEquals("http://h/ad.png", innovative.get(0).list_innovative_ad.get(0).url);
		assertEquals("http://h/one.png", db.getAllBillboardAdInfo(context).get(0).billboard_logo);

		AppPreferenceManagerHandler.setWatchfaceAdUpdateStatus(context, false);
		DatabaseHandler.addWatchAdToDB(context, "not xml <");
		assertEquals(2, db.getAllWatchAdInfoCount());
		assertFalse(AppPreferenceManagerHandler.getWatchfaceAdUpdateStatus(context));
	}

	@Test
	public void addWeatherDataToDB_storesCurrentWeatherAndForecast() throws Exception {
		JSONObject current = new JSONObject("{'name':'Pune','dt':'1700000000','sys':{'country':'IN'},'coord':{'lat':'18.5','lon':'73.8'},"
				+ "'weather':[{'main':'Clear','description':'clear sky','icon':'01d'}],'main':{'temp':'300.1','humidity':'40'},'wind':{'speed':'3','deg':'90'}}");
		JSONObject forecast = new JSONObject("{'list':[{'dt':'1','temp':{'day':'301','min':'295'},'weather':[{'main':'Rain','icon':'10d'}]},"
				+ "{'dt':'2','temp':{'day':'299'},'weather':[]}]}");

		DatabaseHandler.addWeatherDataToDB(context, current, forecast);
		DatabaseHandler.addWeatherDataToDB(context, current, forecast);

		Cursor city = db.getReadableDatabase().rawQuery("SELECT * FROM tbl_weather_city", null);
		assertEquals(1, city.getCount());
		city.moveToFirst();
		assertEquals("IN", city.getString(city.getColumnIndex("weatherinfo_city_country")));
		Cursor now = db.getReadableDatabase().rawQuery("SELECT * FROM tbl_current_weather", null);
		now.moveToFirst();
		assertEquals("Clear", now.getString(now.getColumnIndex("currentweather_title")));
		assertEquals("300.1", now.getString(now.getColumnIndex("currentweather_temp")));
		Cursor days = db.getReadableDatabase().rawQuery("SELECT * FROM tbl_forecast_info", null);
		assertEquals(2, days.getCount());
		days.moveToFirst();
		assertEquals("Rain", days.getString(days.getColumnIndex("forecastinfo_title")));
		assertEquals("295", days.getString(days.getColumnIndex("forecastinfo_min")));
	}
}
