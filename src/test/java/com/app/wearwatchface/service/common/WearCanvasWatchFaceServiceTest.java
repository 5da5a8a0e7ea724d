package com.app.wearwatchface.service.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.support.wearable.watchface.CanvasWatchFaceService;
import android.text.format.Time;
import android.view.WindowInsets;

import com.app.wearwatchface.database.Database;
import com.app.wearwatchface.handler.DatabaseHandler;
import com.app.wearwatchface.handler.DeviceDataHandler;
import com.app.wearwatchface.handler.KeysStringHandler;
import com.app.wearwatchface.helper.BroadCastSender;
import com.app.wearwatchface.model.WatchfaceSettingCustomizationInfo;
import com.app.wearwatchface.model.WatchfaceSettingThemeInfo;

import com.google.android.gms.wearable.Wearable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The watch face as the host runs it: the wearable stand-in creates the service, takes its engine
 * and drives it. EFA06's art: light dial #404040 ring on #F5EEDC (with the date), dark dial
 * #D0D0D0 ring on #1E2A3A, ambient dial #808080 ring; its seeded colour is red #E53935.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WearCanvasWatchFaceServiceTest {

	private static final int RED = 0xFFE53935;

	private final Context context = RuntimeEnvironment.getApplication();
	private WearCanvasWatchFaceService service;
	private CanvasWatchFaceService.Engine engine;

	/** The watch's node stays in the data layer after its engine: it leaves so that later tests find no watch. */
	@After
	public void watchLeaves() {
		Wearable.leaveNode(DeviceDataHandler.NODE_WEAR);
	}

	/** The host's part: the service, its engine, onCreate, the insets, then the face is shown. */
	private Bitmap start(boolean round) {
		service = Robolectric.setupService(WearCanvasWatchFaceService.class);
		engine = service.onCreateEngine();
		engine.onCreate(null);
		engine.onApplyWindowInsets(new WindowInsets.Builder().setRound(round).build());
		engine.onVisibilityChanged(true);
		return nextFrame();
	}

	private Bitmap nextFrame() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CanvasWatchFaceService.FRAME_MILLIS));
		return service.getScreen().copy(Bitmap.Config.ARGB_8888, false);
	}

	/** The pixel at a point of the face's 640-unit design space. */
	private static int at(Bitmap frame, double x, double y) {
		return frame.getPixel((int) (x * frame.getWidth() / 640), (int) (y * frame.getHeight() / 640));
	}

	private int settingId() {
		Database database = DatabaseHandler.getDatabaseInstance(context);
		return database.getWatchFaceSettingIDByWatchfaceID(database.getWatchFaceIdByModel("EFA06"));
	}

	private static void save(Bitmap frame, String file) throws Exception {
		try (FileOutputStream out = new FileOutputStream(file)) {
			frame.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/** The start that the README runs: a round watch, a frame, ambient mode, a frame, both saved. */
	@Test
	public void start() throws Exception {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(200));
		Bitmap interactive = start(true);
		engine.onAmbientModeChanged(true);
		Bitmap ambient = nextFrame();
		save(interactive, "target/watchface-interactive.png");
		save(ambient, "target/watchface-ambient.png");

		assertEquals(0xFFF5EEDC, at(interactive, 160, 480));
		assertEquals(0xFF404040, at(interactive, 32, 320));
		assertEquals(RED, at(interactive, 320, 320));
		Time now = new Time();
		now.setToNow();
		double angle = Math.toRadians((now.hour % 12) * 30 + now.minute * 0.5);
		assertEquals(RED, at(interactive, 320 + 200 * Math.sin(angle), 320 - 200 * Math.cos(angle)));

		assertEquals(Color.BLACK, at(ambient, 160, 480));
		assertEquals(0xFF808080, at(ambient, 32, 320));
		assertEquals(Color.WHITE, at(ambient, 320 + 150 * Math.sin(angle), 320 - 150 * Math.cos(angle)));
	}

	@Test
	public void ambientStyleByKeyIsDrawnByTheDefaultAmbientFace() {
		start(true);
		WatchfaceSettingThemeInfo ambiant = DatabaseHandler.getDatabaseInstance(context).getWatchfaceSettingThemeInfo(settingId(), 100);
		ambiant.theme_detail = "2|0_filled";
		DatabaseHandler.getDatabaseInstance(context).updateWatchfaceSettingThemeInfo(ambiant);
		BroadCastSender.broadCastWatchFaceSetting(context, settingId());
		engine.onAmbientModeChanged(true);
		Bitmap ambient = nextFrame();

		assertEquals(Color.WHITE, at(ambient, 320, 35));
		assertEquals(Color.BLACK, at(ambient, 394, 45));
	}

	@Test
	public void settingBroadcastForThisModelChangesTheNextFrame() {
		start(false);
		WatchfaceSettingCustomizationInfo dial = DatabaseHandler.getDatabaseInstance(context).getWatchfaceSettingChoiceCustomizationInfo(settingId(), 4);
		dial.customization_detail = "Dark";
		DatabaseHandler.getDatabaseInstance(context).updateWatchfaceSettingCustomizationInfo(dial);

		Intent other_model = new Intent(KeysStringHandler.getInstance().KEY_BROADCAST_ACTION_WATCHFACE_SETTING);
		other_model.putExtra(KeysStringHandler.getInstance().KEY_BROADCAST_UPDATE_WATCHFACE_SETTING_MODELNAME, "EFA07");
		context.sendBroadcast(other_model);
		assertEquals(0xFFF5EEDC, at(nextFrame(), 160, 480));

		BroadCastSender.broadCastWatchFaceSetting(context, settingId());
		Bitmap dark = nextFrame();
		assertEquals(0xFF1E2A3A, at(dark, 160, 480));
		assertEquals(0xFFD0D0D0, at(dark, 32, 320));
		// the date at (489, 398) shows in white on the dark dial
		int white = 0;
		for (int x = 465; x < 515; x++) {
			for (int y = 365; y < 400; y++) {
				white += at(dark, x, y) == Color.WHITE ? 1 : 0;
			}
		}
		assertTrue(white > 0);
	}

	@Test
	public void roundShapeCropsTheFace() {
		assertEquals(0xFFF5EEDC, at(start(false), 12, 12));
		assertEquals(Color.BLACK, at(start(true), 12, 12));
	}

	/** In ambient mode the face is not redrawn on its own; each time tick draws one frame. */
	@Test
	public void ambientFrameComesWithTheTimeTick() {
		start(true);
		engine.onAmbientModeChanged(true);
		nextFrame();
		service.getScreen().eraseColor(Color.BLUE);
		assertEquals(Color.BLUE, at(nextFrame(), 160, 480));
		engine.onTimeTick();
		assertNotEquals(Color.BLUE, at(nextFrame(), 160, 480));
	}
}
