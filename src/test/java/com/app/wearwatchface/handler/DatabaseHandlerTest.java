/*
 * Robolectric tests of DatabaseHandler cover two cases: seeding the watch face data twice, and
 * updating the watch ads with text that is not valid XML. setUp initialises the database instance
 * before each test and keeps the Database it returns.
 */
package com.app.wearwatchface.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.app.wearwatchface.database.Database;
import com.app.wearwatchface.model.WatchfaceImageColorSetting;
import com.app.wearwatchface.model.Xml_Color;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

		// dial choice (4), date decision (2) and background colour (3), parsed from their stored settings
		int setting_id = db.getWatchFaceSettingIDByWatchfaceID(watchface_id);
		// Reading through WatchFaceSettingHandler, rather than reading raw rows, checks that the
		// seeded values parse.
		assertEquals("Light", WatchFaceSettingHandler.getWatchfaceCustomizationSettingChoiceByConfigID(context, setting_id, 4));
		assertTrue(WatchFaceSettingHandler.getWatchfaceCustomizationSettingDecisionListByConfigID(context, setting_id, 2).get(0).status);
		WatchfaceImageColorSetting colour = WatchFaceSettingHandler.getWatchfaceImageColorSettingByConfigID(context, setting_id, 3);
		assertEquals(1, colour.type);
		assertEquals("#E53935", colour.value);
	}

	@Test
	public void addWatchAdToDB_badTextKeepsTheStoredAds() {
		// One valid ad is stored first and the update flag is set to false, so a failed second
		// call can be detected on both counts.
		DatabaseHandler.addWatchAdToDB(context, "<watchads><watchad name='One' packageinfo='com.example.one' logo='http://h/one.png'/></watchads>");
		AppPreferenceManagerHandler.setWatchfaceAdUpdateStatus(context, false);

		DatabaseHandler.addWatchAdToDB(context, "not xml <");

		// The count stays 1 and the flag stays false: bad text neither clears the stored ads nor
		// marks the ads as updated.
		assertEquals(1, db.getAllWatchAdInfoCount());
		assertFalse(AppPreferenceManagerHandler.getWatchfaceAdUpdateStatus(context));
	}
}
