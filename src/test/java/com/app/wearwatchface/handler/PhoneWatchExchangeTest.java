package com.app.wearwatchface.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.wearable.watchface.CanvasWatchFaceService;
import android.view.WindowInsets;

import com.app.wearwatchface.database.Database;
import com.app.wearwatchface.helper.AppUtilsFunc;
import com.app.wearwatchface.helper.BatteryManager;
import com.app.wearwatchface.model.WatchfaceSettingCustomizationInfo;
import com.app.wearwatchface.service.DataHandlingService;
import com.app.wearwatchface.service.common.WearCanvasWatchFaceService;
import com.google.android.gms.wearable.Wearable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * The phone's side (WearDataHandler, the data service) and the watch's side (the watch-face
 * service with DeviceDataHandler) joined by the data-layer stand-in, in one process: they share
 * the preferences and the database, so what only the phone stores tells that the watch's data came.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneWatchExchangeTest {

	private final Application context = RuntimeEnvironment.getApplication();
	private WearCanvasWatchFaceService watch;
	private CanvasWatchFaceService.Engine engine;

	@Before
	public void noWatchYet() {
		Wearable.leaveNode(DeviceDataHandler.NODE_WEAR);
		Wearable.leaveNode(WearDataHandler.NODE_DEVICE);
	}

	private void startWatch() {
		watch = Robolectric.setupService(WearCanvasWatchFaceService.class);
		engine = watch.onCreateEngine();
		engine.onCreate(null);
		engine.onApplyWindowInsets(new WindowInsets.Builder().setRound(true).build());
		engine.onVisibilityChanged(true);
		idle();
	}

	private void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CanvasWatchFaceService.FRAME_MILLIS));
	}

	private int watchfaceId() {
		return DatabaseHandler.getDatabaseInstance(context).getWatchFaceIdByModel("EFA06");
	}

	@Test
	public void watchModelAndShapeReachThePhone() {
		startWatch();
		assertFalse(AppPreferenceManagerHandler.isWearDeviceConnectionEstablished(context));
		assertFalse(AppPreferenceManagerHandler.getSuccessfullyRunWatchfaceStatus(context));

		WearDataHandler.checkWearModelAck(context);
		idle();
		assertEquals("EFA06", AppPreferenceManagerHandler.getCurrentWearModel(context));
		assertEquals(1, AppPreferenceManagerHandler.getClockShape(context));
		assertTrue(AppPreferenceManagerHandler.isWearDeviceConnectionEstablished(context));
		assertTrue(AppPreferenceManagerHandler.getSuccessfullyRunWatchfaceStatus(context));
	}

	@Test
	public void withNoWatchThePhoneIsNotConnected() {
		AppPreferenceManagerHandler.setWearDeviceConnectionEstablished(context, true);
		WearDataHandler.checkWearModelAck(context);
		idle();
		assertFalse(AppPreferenceManagerHandler.isWearDeviceConnectionEstablished(context));
		assertTrue(Wearable.getConnectedNodes(WearDataHandler.NODE_DEVICE).isEmpty());
	}

	/** The phone's setting is stored without its local broadcast, so only the watch's receipt redraws. */
	@Test
	public void settingSentToTheWatchShowsInTheNextFrame() {
		startWatch();
		Database database = DatabaseHandler.getDatabaseInstance(context);
		WatchfaceSettingCustomizationInfo dial = database.getWatchfaceSettingChoiceCustomizationInfo(database.getWatchFaceSettingIDByWatchfaceID(watchfaceId()), 4);
		dial.customization_detail = "Dark";
		database.updateWatchfaceSettingCustomizationInfo(dial);
		idle();
		assertEquals(0xFFF5EEDC, watch.getScreen().getPixel(80, 240));

		WearDataHandler.sendWatchfaceSettingToWearAck(context, watchfaceId(), null, null);
		idle();
		idle();
		Bitmap frame = watch.getScreen();
		assertEquals(0xFF1E2A3A, frame.getPixel(80, 240));
	}

	@Test
	public void batteryLevelsReachTheFace() {
		startWatch();
		Robolectric.buildService(DataHandlingService.class).create();
		Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);
		battery.putExtra(android.os.BatteryManager.EXTRA_LEVEL, 21);
		battery.putExtra(android.os.BatteryManager.EXTRA_SCALE, 50);
		context.sendStickyBroadcast(battery);
		idle();
		assertEquals(42, BatteryManager.getInstance(context).battery_level_device);
		assertEquals(42, BatteryManager.getInstance(context).battery_level_wear);
	}

	/** The service runs only while a face has feature 3; it stops when the app and the watch are gone. */
	@Test
	public void dataServiceStartsAndStopsAsAppUtilsFuncSays() {
		DatabaseHandler.initDatabaseInstance(context);
		DatabaseHandler.addDataToDB(context);
		AppPreferenceManagerHandler.setApplicationRunningStatus(context, false);
		AppUtilsFunc.startDataHandlingServiceIfPossible(context);
		assertEquals(DataHandlingService.class.getName(), shadowOf(context).getNextStoppedService().getComponent().getClassName());

		AppPreferenceManagerHandler.setApplicationRunningStatus(context, true);
		AppUtilsFunc.startDataHandlingServiceIfPossible(context);
		assertEquals(DataHandlingService.class.getName(), shadowOf(context).getNextStartedService().getComponent().getClassName());

		DatabaseHandler.getDatabaseInstance(context).getWritableDatabase().delete(KeysStringHandler.getInstance().TABLE_WATCHFACE_FEATURE_INFO, null, null);
		AppUtilsFunc.startDataHandlingService(context);
		assertNull(shadowOf(context).getNextStartedService());
	}
}
