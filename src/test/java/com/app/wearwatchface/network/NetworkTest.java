/*
 * Runs the phone app's ad and weather fetching over real HTTP against three local servers that are
 * started once per class on ports the system picks. Before each test the JVM's HTTP proxy is
 * pointed at the ads server, and the IP-location, weather and thumbnail preference URLs are
 * pointed at the other two servers. startHome walks the launcher's path to the home screen and
 * waits for the ad fetch, and waitFor polls a condition while draining the main looper. Each test
 * then checks what reached the Database and the preferences, and what the screen shows.
 */
package com.app.wearwatchface.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.wearwatchface.R;
import com.app.wearwatchface.database.Database;
import com.app.wearwatchface.handler.AppPreferenceManagerHandler;
import com.app.wearwatchface.handler.DatabaseHandler;
import com.app.wearwatchface.handler.RestClientHandler;
import com.app.wearwatchface.handler.WeatherRestClientHandler;
import com.app.wearwatchface.helper.BroadCastSender;
import com.app.wearwatchface.ui.ConfigurationSplashActivity;
import com.app.wearwatchface.ui.HomeActivity;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import server.AdsServer;
import server.IPLocationServer;
import server.WeatherServer;

/**
 * Ads and weather over HTTP, in the phone app, from the stand-in servers of stubs/server started
 * on free ports of this machine. The ads URL is a constant, so the JVM takes the ads server as its
 * HTTP proxy; the IP-location and weather URLs are preferences.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NetworkTest {

	static HttpServer ads_server, iplocation_server, weather_server;

	Context context = RuntimeEnvironment.getApplication();

	@BeforeClass
	public static void startServers() throws Exception {
		// Port 0 lets the system choose a free port; the real port is read back later through
		// getAddress().getPort().
		ads_server = AdsServer.start(0, new File("stubs/server/ads"));
		iplocation_server = IPLocationServer.start(0);
		weather_server = WeatherServer.start(0);
	}

	@AfterClass
	public static void stopServers() {
		// Cleared so that later test classes in the same JVM do not send HTTP through a server
		// that is about to stop.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		// A delay of 0 stops each server without waiting for exchanges still in progress.
		ads_server.stop(0);
		iplocation_server.stop(0);
		weather_server.stop(0);
	}

	@Before
	public void pointAtServers() {
		// Set before every test, not once, because unreachableServersLeaveTheStoredDataAsItWas
		// points the proxy and URLs at a closed port, and this undoes that.
		System.setProperty("http.proxyHost", "localhost");
		System.setProperty("http.proxyPort", "" + ads_server.getAddress().getPort());
		// Initialised before the preferences are written and before any test calls database().
		DatabaseHandler.initDatabaseInstance(context);
		AppPreferenceManagerHandler.setIPLocationApiRESTUrl(context, "http://localhost:" + iplocation_server.getAddress().getPort() + "/json");
		AppPreferenceManagerHandler.setWeatheApiRestURL(context, "http://localhost:" + weather_server.getAddress().getPort() + "/weather?q=");
		AppPreferenceManagerHandler.setWeatheThumbnailURL(context, "http://localhost:" + weather_server.getAddress().getPort() + "/img/");
	}

	/**
	 * The phone app started by its launcher, the start dialog closed. The ads that its start
	 * fetches are stored before the home screen resumes and listens, as when the network is
	 * faster than the start; the fetch is waited for, so that it does not outlive the test and
	 * replace the next test's ads.
	 */
	static HomeActivity startHome() throws InterruptedException {
		ConfigurationSplashActivity splash = Robolectric.buildActivity(ConfigurationSplashActivity.class).setup().get();
		// Advances the main looper's clock by 1.1 s, past the splash's one-second timer, so the
		// splash starts the home screen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
		// Built from the intent the splash started, and only created, so that the wait below
		// happens before start and resume.
		ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).create();
		Context context = controller.get();
		// waitFor fails the test if the ad-update flag is not set within about ten seconds.
		waitFor(() -> AppPreferenceManagerHandler.getWatchfaceAdUpdateStatus(context));
		HomeActivity home = controller.start().postCreate(null).resume().visible().get();
		// The footer's ad icon only counts as shown once the stored ads have been read during
		// resume.
		assertTrue(shown(home, R.id.img_btn_home_footer_innovativead));
		home.onBackPressed();
		return home;
	}

	/**
	 * Read fresh on each call, so every assertion sees the instance as it is at that moment.
	 */
	Database database() {
		return DatabaseHandler.getDatabaseInstance(context);
	}

	/** Waits until the condition holds, delivering the broadcasts sent meanwhile. */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// At most 200 rounds of 50 ms, about ten seconds; a condition that already holds returns
		// at once, with no idle. Each idle runs the broadcasts and posted callbacks queued on the
		// main thread meanwhile.
		for (int k = 0; k < 200 && !condition.getAsBoolean(); k++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Checked once more so that a timeout becomes an assertion failure, not a silent return.
		assertTrue(condition.getAsBoolean());
	}

	static boolean shown(HomeActivity home, int id) {
		// Checks only this view's own flag; a VISIBLE view inside a hidden parent still counts,
		// unlike isShown.
		return home.findViewById(id).getVisibility() == View.VISIBLE;
	}

	static String text(HomeActivity home, int id) {
		return ((TextView) home.findViewById(id)).getText().toString();
	}

	static String marketPageOpened(HomeActivity home) {
		// Each call removes the intent it returns, so successive calls in a test see successive
		// launches; with none pending it returns null and getDataString throws.
		return shadowOf(home).getNextStartedActivity().getDataString();
	}

	/** The weather dialog, opened from the watch face's weather menu. */
	static void openWeatherDialog(HomeActivity home) {
		// Idles first so that pending UI work is done before the button is searched for by its
		// text.
		shadowOf(Looper.getMainLooper()).idle();
		ArrayList<View> buttons = new ArrayList<View>();
		home.getWindow().getDecorView().findViewsWithText(buttons, home.getString(R.string.txt_weather_setting), View.FIND_VIEWS_WITH_TEXT);
		// The first view carrying the weather-setting text is taken as the menu button.
		buttons.get(0).performClick();
		assertEquals(View.VISIBLE, home.findViewById(R.id.full_container_dialog_weather_setting_include).getVisibility());
	}

	@Test
	public void startFetchesAdsForFooterIconAdDialogAndMoreDesigns() throws Exception {
		HomeActivity home = startHome();
		// Three ads, the number the ads server returns; startHome has already waited for them to
		// be stored.
		assertEquals(3, database().getAllWatchAdInfoCount());

		home.findViewById(R.id.container_btn_home_footer_innovativead).performClick();
		assertEquals(View.VISIBLE, home.findViewById(R.id.full_container_dialog_innovative_ad_include).getVisibility());
		assertEquals("Aurora: a new analog face", text(home, R.id.txt_dialog_innovative_ad_header));
		ImageView ad_image = home.findViewById(R.id.img_dialog_innovative_ad);
		// The image arrives later through Glide, so the test waits until the drawable is the
		// bitmap type Glide sets.
		waitFor(() -> ad_image.getDrawable() instanceof GlideBitmapDrawable);
		Bitmap served = ((GlideBitmapDrawable) ad_image.getDrawable()).getBitmap();
		// The pixel at the centre must have the colour of the image the ads server serves, which
		// shows the served file was decoded and not a placeholder.
		assertEquals(0xFFFB8C00, served.getPixel(served.getWidth() / 2, served.getHeight() / 2));
		home.findViewById(R.id.container_dialog_innovative_ad_2).performClick();
		assertEquals("market://details?id=com.example.watchface.aurora", marketPageOpened(home));

		home.findViewById(R.id.container_btn_home_footer_moredesign).performClick();
		ViewGroup list = home.findViewById(R.id.container_list_moredesign);
		// The rows are added asynchronously; three rows, one per stored ad.
		waitFor(() -> list.getChildCount() == 3);
		// Index 1 is the second row, which is Nimbus in the served order.
		View nimbus = list.getChildAt(1);
		assertEquals("Nimbus", ((TextView) nimbus.findViewById(R.id.txt_listitem_moredesign_title)).getText().toString());
		nimbus.findViewById(R.id.btn_listitem_moredesign_install).performClick();
		assertEquals("market://details?id=com.example.watchface.nimbus", marketPageOpened(home));
	}

	@Test
	public void billboardChangesAdAndATapOpensItsMarketPage() throws Exception {
		HomeActivity home = startHome();
		home.findViewById(R.id.container_btn_home_footer_setting).performClick();
		View billboard = home.findViewById(R.id.img_fragment_app_setting_menu_shop_billboard);
		assertTrue(billboard.isShown());
		billboard.performClick();
		assertEquals("market://details?id=com.example.watchface.aurora", marketPageOpened(home));
		// Two seconds of looper time move the billboard on to the next ad, so the same tap now
		// opens Nimbus's page.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		billboard.performClick();
		assertEquals("market://details?id=com.example.watchface.nimbus", marketPageOpened(home));

		// the second ad of two next: ads arrive with one billboard, which the rotation starts on
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		// A fourth ad with billboard set, stored directly and not fetched.
		DatabaseHandler.addWatchAdToDB(context, "<watchads><watchad name=\"Solo\" model=\"EFA-10\" packageinfo=\"com.example.watchface.solo\" category=\"Analog\""
				+ " logo=\"http://www.acmefaces.example/ads/vector.png\" innovativead=\"true\" billboard=\"true\">"
				+ "<innovativead url=\"http://www.acmefaces.example/ads/aurora_ad.png\" title=\"Solo\"/></watchad></watchads>");
		// The broadcast, delivered by the idle below, makes the home screen reload its ads, so the
		// billboard's next ad is the new one.
		BroadCastSender.broadCastWatchAdUpdate(context);
		shadowOf(Looper.getMainLooper()).idle();
		billboard.performClick();
		assertEquals("market://details?id=com.example.watchface.solo", marketPageOpened(home));
	}

	@Test
	public void refreshStoresTheCityAndItsWeatherShownInTheDialog() throws Exception {
		HomeActivity home = startHome();
		openWeatherDialog(home);
		// The refresh resolves the city through the IP-location server, then fetches its weather.
		home.findViewById(R.id.container_weather_referesh).performClick();
		// Waits on the label, since it is the last thing the refresh updates on screen.
		waitFor(() -> text(home, R.id.txt_weather_todayinfo_location).equals("London, GB"));
		assertEquals("London", AppPreferenceManagerHandler.getLocationCityName(context));
		assertEquals("London", database().getCurrentWeatherInfo().name);
		// Three forecast entries, as many as the weather server returns.
		assertEquals(3, database().getAllWeatherForcastInfo().size());
		assertEquals("London, GB", text(home, R.id.txt_weather_todayinfo_location));
		assertEquals("broken clouds", text(home, R.id.txt_weather_todayinfo_description));
		assertEquals("15", text(home, R.id.txt_weather_todaytemp_value));
		assertEquals("72%", text(home, R.id.txt_weather_todayinfo_info_humidity_value));
		assertEquals("11", text(home, R.id.txt_weather_day1_min_value));
		assertEquals("19", text(home, R.id.txt_weather_day2_max_value));
		home.findViewById(R.id.container_dialog_weather_setting_cancel).performClick();
		assertEquals(View.GONE, home.findViewById(R.id.full_container_dialog_weather_setting_include).getVisibility());
	}

	@Test
	public void celsiusAndFahrenheitButtonsChangeTheShownTemperature() throws Exception {
		HomeActivity home = startHome();
		AppPreferenceManagerHandler.setLocationCityName(context, "London");
		// The dialog is opened right after this call without waiting, so the test relies on the
		// fetch having stored the weather by the time it returns.
		WeatherRestClientHandler.fetchWeatherDataByCity(context, null);
		openWeatherDialog(home);
		assertEquals("15", text(home, R.id.txt_weather_todaytemp_value));
		home.findViewById(R.id.btn_weather_displayin_farhenhiet).performClick();
		// 15 °C shown in Fahrenheit is 15 × 9 / 5 + 32 = 59.
		assertEquals("59", text(home, R.id.txt_weather_todaytemp_value));
		assertEquals("F", text(home, R.id.txt_weather_todaytemp_formula));
		// The day-1 minimum of 11 °C is 11 × 9 / 5 + 32 = 51.8, shown rounded as 52.
		assertEquals("52", text(home, R.id.txt_weather_day1_min_value));
		home.findViewById(R.id.btn_weather_displayin_celscious).performClick();
		assertEquals("15", text(home, R.id.txt_weather_todaytemp_value));
		assertEquals("C", text(home, R.id.txt_weather_todaytemp_formula));
	}

	@Test
	public void everyFetchReplacesTheStoredWeather() throws Exception {
		// Paris first, then London: only London's weather and three forecasts, not six, remaining
		// shows the second fetch replaced the first.
		AppPreferenceManagerHandler.setLocationCityName(context, "Paris");
		WeatherRestClientHandler.fetchWeatherDataByCity(context, null);
		AppPreferenceManagerHandler.setLocationCityName(context, "London");
		WeatherRestClientHandler.fetchWeatherDataByCity(context, null);
		assertEquals("London", database().getCurrentWeatherInfo().name);
		assertEquals(3, database().getAllWeatherForcastInfo().size());
	}

	@Test
	public void unreachableServersLeaveTheStoredDataAsItWas() throws Exception {
		// Stores the three ads first, so there is stored data for the failing fetches to leave
		// alone.
		RestClientHandler.fetchWatchAdInfo(context);
		waitFor(() -> database().getAllWatchAdInfoCount() == 3);
		AppPreferenceManagerHandler.setLocationCityName(context, "Paris");
		WeatherRestClientHandler.fetchWeatherDataByCity(context, null);
		int closed_port;
		// Binds a free port and closes it at once, so a later connection to that port is most
		// likely refused.
		try (ServerSocket socket = new ServerSocket(0)) {
			closed_port = socket.getLocalPort();
		}
		// The ads fetch goes through the proxy, so moving the proxy to the closed port makes it
		// fail too.
		System.setProperty("http.proxyPort", "" + closed_port);
		AppPreferenceManagerHandler.setIPLocationApiRESTUrl(context, "http://localhost:" + closed_port + "/json");
		AppPreferenceManagerHandler.setWeatheApiRestURL(context, "http://localhost:" + closed_port + "/weather?q=");
		// Pauses before clearing the recorded broadcasts, so that broadcasts sent by the earlier
		// fetches are among those cleared.
		Thread.sleep(200);
		shadowOf(RuntimeEnvironment.getApplication()).clearBroadcastIntents();
		RestClientHandler.fetchWatchAdInfo(context);
		RestClientHandler.fetchLocationInfo(context, null);
		WeatherRestClientHandler.fetchWeatherDataByCity(context, null);
		// Nothing changes on failure, so there is no condition to poll for; the test waits a fixed
		// second instead.
		Thread.sleep(1000);
		assertEquals(3, database().getAllWatchAdInfoCount());
		assertEquals("Paris", AppPreferenceManagerHandler.getLocationCityName(context));
		assertEquals("Paris", database().getCurrentWeatherInfo().name);
		// No broadcast at all means the failing fetches told no listener of an update.
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());
	}
}
