/*
 * Runs the phone app and the watch-face service together in one Robolectric process and checks
 * what crosses between them. Each test starts the phone with PhoneAppStart.launch, the watch with
 * startWatch, or both, and then reads the results. What the watch reports shows up in the phone's
 * preferences. What the phone sends shows up as toasts and in the colour of the watch's next
 * frame. idle must run after each step, because frames and deliveries only happen on the main
 * looper.
 */
package com.app.wearwatchface.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.wearable.watchface.CanvasWatchFaceService;
import android.view.WindowInsets;

import com.app.wearwatchface.R;
import com.app.wearwatchface.database.Database;
import com.app.wearwatchface.handler.AppPreferenceManagerHandler;
import com.app.wearwatchface.handler.DatabaseHandler;
import com.app.wearwatchface.handler.DeviceDataHandler;
import com.app.wearwatchface.handler.KeysStringHandler;
import com.app.wearwatchface.handler.WearDataHandler;
import com.app.wearwatchface.handler.WearFeatureHandler;
import com.app.wearwatchface.helper.AppUtilsFunc;
import com.app.wearwatchface.helper.BatteryManager;
import com.app.wearwatchface.model.WatchfaceSettingCustomizationInfo;
import com.app.wearwatchface.service.DataHandlingService;
import com.app.wearwatchface.service.common.WearCanvasWatchFaceService;
import com.google.android.gms.wearable.Wearable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The phone app and the watch-face service joined by the data-layer stand-in, in one process:
 * they share the preferences and the database, so what only the phone stores, the toasts and the
 * watch's frames tell that the data went across.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneWatchExchangeTest {

	private final Application context = RuntimeEnvironment.getApplication();
	private WearCanvasWatchFaceService watch;

	@Before
	@After
	public void noWatchNorPhone() {
		Wearable.leaveNode(DeviceDataHandler.NODE_WEAR);
		Wearable.leaveNode(WearDataHandler.NODE_DEVICE);
	}

	/** The host starts the watch face on a round watch and shows it. */
	private void startWatch() {
		// setupService creates the service; the engine calls below then copy the order in which a
		// watch host drives it.
		watch = Robolectric.setupService(WearCanvasWatchFaceService.class);
		CanvasWatchFaceService.Engine engine = watch.onCreateEngine();
		engine.onCreate(null);
		// The insets are round, which watchModelAndShapeReachThePhone expects to be stored as
		// clock shape 1.
		engine.onApplyWindowInsets(new WindowInsets.Builder().setRound(true).build());
		engine.onVisibilityChanged(true);
		idle();
	}

	private void idle() {
		// Advances the main looper by 32 ms, two frames of 16 ms. A frame invalidated during this
		// call is posted 16 ms ahead, so it is drawn before any assertion reads the screen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2 * CanvasWatchFaceService.FRAME_MILLIS));
	}

	/** The background of the watch's last frame, light (#F5EEDC) or dark (#1E2A3A) dial. */
	private int watchBackground() {
		// The screen bitmap keeps the last frame drawn. Callers compare this pixel with fully
		// opaque ARGB values, such as 0xFFF5EEDC.
		return watch.getScreen().getPixel(80, 240);
	}

	private int watchfaceId() {
		// Both ends share this database, so the face id looked up here is the same one the watch
		// uses.
		return DatabaseHandler.getDatabaseInstance(context).getWatchFaceIdByModel("EFA06");
	}

	private int storeDarkDial() {
		Database database = DatabaseHandler.getDatabaseInstance(context);
		int setting_id = database.getWatchFaceSettingIDByWatchfaceID(watchfaceId());
		// The argument 4 selects which customisation row of the setting gets changed. The change
		// is written only to the shared database and is not sent anywhere, so the watch redraws
		// only after a send.
		WatchfaceSettingCustomizationInfo dial = database.getWatchfaceSettingChoiceCustomizationInfo(setting_id, 4);
		dial.customization_detail = "Dark";
		database.updateWatchfaceSettingCustomizationInfo(dial);
		return setting_id;
	}

	@Test
	public void watchModelAndShapeReachThePhone() throws Exception {
		PhoneAppStart.launch(null);
		assertFalse(AppPreferenceManagerHandler.isWearDeviceConnectionEstablished(context));
		startWatch();
		// The watch's model and shape reach the phone's preferences only through startWatch.
		// Before that, the connection flag is still false.
		assertEquals("EFA06", AppPreferenceManagerHandler.getCurrentWearModel(context));
		assertEquals(1, AppPreferenceManagerHandler.getClockShape(context));
		assertTrue(AppPreferenceManagerHandler.isWearDeviceConnectionEstablished(context));
		assertTrue(AppPreferenceManagerHandler.getSuccessfullyRunWatchfaceStatus(context));
	}

	@Test
	public void withNoWatchSendingShowsNoConnectedNodeToast() throws Exception {
		HomeActivity home = PhoneAppStart.launch(null);
		assertFalse(AppPreferenceManagerHandler.isWearDeviceConnectionEstablished(context));
		// No watch node has joined, so the send finds nobody to deliver to. The phone then shows
		// the no-nodes toast and stores the offline model key.
		WearDataHandler.sendWatchfaceSettingToWearAck(home, watchfaceId(), home._DialogResources, home);
		idle();
		assertEquals(home.getString(R.string.txt_no_connected_nodes), ShadowToast.getTextOfLatestToast());
		assertEquals(KeysStringHandler.getInstance().KEY_WEAR_MODEL_OFFLINE, AppPreferenceManagerHandler.getCurrentWearModel(context));
	}

	/** Only with auto-update on does a changed setting go to the watch, which redraws with it. */
	@Test
	public void settingChangedWithAutoUpdateReachesTheWatch() throws Exception {
		HomeActivity home = PhoneAppStart.launch(null);
		startWatch();
		assertEquals(0xFFF5EEDC, watchBackground());
		int setting_id = storeDarkDial();

		// Auto-update is still off here, so this change must send nothing. The zero toast count
		// checks that.
		WearFeatureHandler.onWatchSettingChange(home, setting_id, watchfaceId(), home._DialogResources, home);
		idle();
		assertEquals(0, ShadowToast.shownToastCount());

		AppPreferenceManagerHandler.setAutoUpdateStatusByWatchfaceID(home, watchfaceId(), true);
		// With auto-update on, the same call sends. The success toast and the dark background
		// (0xFF1E2A3A) together show that the watch received the setting and drew it.
		WearFeatureHandler.onWatchSettingChange(home, setting_id, watchfaceId(), home._DialogResources, home);
		idle();
		assertEquals(home.getString(R.string.txt_toast_settingsend_success), ShadowToast.getTextOfLatestToast());
		assertEquals(0xFF1E2A3A, watchBackground());
	}

	/** The setting is stored without the phone's own broadcast, so only the watch's receipt redraws. */
	@Test
	public void settingSentToTheWatchShowsInTheNextFrame() {
		startWatch();
		storeDarkDial();
		idle();
		// Idling after storeDarkDial leaves the light dial in place, which shows that writing to
		// the database alone does not redraw the watch.
		assertEquals(0xFFF5EEDC, watchBackground());

		// Called with no dialog resources and no listener, from the application context rather
		// than an activity.
		WearDataHandler.sendWatchfaceSettingToWearAck(context, watchfaceId(), null, null);
		idle();
		assertEquals(0xFF1E2A3A, watchBackground());
	}

	@Test
	public void batteryLevelsReachTheFace() {
		startWatch();
		// The service is created before the broadcast so that it can receive it.
		Robolectric.buildService(DataHandlingService.class).create();
		Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);
		// A level of 21 on a scale of 50 is 21 * 100 / 50 = 42 percent, the value expected on both
		// ends below.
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
		// With the app marked as not running, the call stops the service, so the stop request is
		// what the test checks.
		assertEquals(DataHandlingService.class.getName(), shadowOf(context).getNextStoppedService().getComponent().getClassName());

		AppPreferenceManagerHandler.setApplicationRunningStatus(context, true);
		AppUtilsFunc.startDataHandlingServiceIfPossible(context);
		assertEquals(DataHandlingService.class.getName(), shadowOf(context).getNextStartedService().getComponent().getClassName());

		// Clearing the feature table leaves no face with feature 3, so startDataHandlingService
		// must not start anything and the next started service is null.
		DatabaseHandler.getDatabaseInstance(context).getWritableDatabase().delete(KeysStringHandler.getInstance().TABLE_WATCHFACE_FEATURE_INFO, null, null);
		AppUtilsFunc.startDataHandlingService(context);
		assertNull(shadowOf(context).getNextStartedService());
	}
}
