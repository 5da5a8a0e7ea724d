package com.app.wearwatchface.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.app.wearwatchface.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import server.AdsServer;

/**
 * Starts the phone app as the launcher does: the splash, its one-second timer, then the
 * HomeActivity it opens, with a screenshot of each screen under target/. The ads come from the
 * stand-in ads server, the app's HTTP proxy. Run alone with mvn -q test -Dtest=PhoneAppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneAppStart {

	/** The launcher's path to the home screen; screenshots are taken when a name prefix is given. */
	static HomeActivity launch(String screenshot_prefix) throws Exception {
		ActivityController<ConfigurationSplashActivity> splash = Robolectric.buildActivity(ConfigurationSplashActivity.class).setup();
		screenshot(splash.get(), screenshot_prefix, "splash");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
		assertTrue(splash.get().isFinishing());
		Intent next = shadowOf(splash.get()).getNextStartedActivity();
		assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return home;
	}

	static void screenshot(Activity activity, String prefix, String name) throws Exception {
		if (prefix == null) {
			return;
		}
		// Images load meanwhile; a first frame starts their fades, which end before the frame kept.
		for (int k = 0; k < 20; k++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		View view = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		view.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/" + prefix + name + ".png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	@Test
	public void launcherOpensHomeOnWatchfaceTab() throws Exception {
		HttpServer ads_server = AdsServer.start(0, new File("stubs/server/ads"));
		System.setProperty("http.proxyHost", "localhost");
		System.setProperty("http.proxyPort", "" + ads_server.getAddress().getPort());
		try {
			HomeActivity home = launch("phone_");
			screenshot(home, "phone_", "home_with_start_dialog");
			home.onBackPressed();
			for (int k = 0; k < 100 && !home.findViewById(R.id.img_btn_home_footer_innovativead).isShown(); k++) {
				Thread.sleep(50);
				shadowOf(Looper.getMainLooper()).idle();
			}
			screenshot(home, "phone_", "home_watchface");
			assertTrue(home.findViewById(R.id.pager_fragment_watchface_setting).isShown());
			home.findViewById(R.id.container_btn_home_footer_moredesign).performClick();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			screenshot(home, "phone_", "home_moredesign");
			home.findViewById(R.id.container_btn_home_footer_setting).performClick();
			screenshot(home, "phone_", "home_app_setting");
		} finally {
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
			ads_server.stop(0);
		}
	}
}
