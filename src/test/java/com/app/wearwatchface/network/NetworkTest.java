package com.app.wearwatchface.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.app.wearwatchface.R;
import com.app.wearwatchface.database.Database;
import com.app.wearwatchface.handler.AlertDialogHandler;
import com.app.wearwatchface.handler.AppPreferenceManagerHandler;
import com.app.wearwatchface.handler.BillboardAdsHandler;
import com.app.wearwatchface.handler.DatabaseHandler;
import com.app.wearwatchface.handler.KeysStringHandler;
import com.app.wearwatchface.handler.RestClientHandler;
import com.app.wearwatchface.handler.WeatherRestClientHandler;
import com.app.wearwatchface.resources.DialogResources;
import com.app.wearwatchface.resources.DialogResources_Weather_Setting;
import com.app.wearwatchface.resources.ScreensResourcesTest.HomeLikeActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.AdsServer;
import server.IPLocationServer;
import server.WeatherServer;

/**
 * Ads and weather over HTTP, from the stand-in servers of stubs/server started on free ports of
 * this machine. The ads URL is a constant, so the JVM takes the ads server as its HTTP proxy.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

	static HttpServer ads_server, iplocation_server, weather_server;

	HomeLikeActivity activity;
	Database database;

	@BeforeClass
	public static void startServers() throws Exception {
		ads_server = AdsServer.start(0, new File("stubs/server/ads"));
		iplocation_server = IPLocationServer.start(0);
		weather_server = WeatherServer.start(0);
	}

	@AfterClass
	public static void stopServers() {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		ads_server.stop(0);
		iplocation_server.stop(0);
		weather_server.stop(0);
	}

	@Before
	public void pointAtServers() {
		System.setProperty("http.proxyHost", "localhost");
		System.setProperty("http.proxyPort", "" + ads_server.getAddress().getPort());
		activity = Robolectric.buildActivity(HomeLikeActivity.class).setup().get();
		DatabaseHandler.initDatabaseInstance(activity);
		database = DatabaseHandler.getDatabaseInstance(activity);
		AppPreferenceManagerHandler.setIPLocationApiRESTUrl(activity, "http://localhost:" + iplocation_server.getAddress().getPort() + "/json");
		AppPreferenceManagerHandler.setWeatheApiRestURL(activity, "http://localhost:" + weather_server.getAddress().getPort() + "/weather?q=");
	}

	/** Waits for the data-update broadcast of this type, which follows the store. */
	void waitForBroadcast(int type) throws InterruptedException {
		waitFor(() -> shadowOf(activity.getApplication()).getBroadcastIntents().stream().anyMatch(intent ->
				intent.getIntExtra(KeysStringHandler.getInstance().KEY_BROADCAST_ACTION_DATA_UPDATE_TYPE, -1) == type));
	}

	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		for (int k = 0; k < 200 && !condition.getAsBoolean(); k++) {
			Thread.sleep(50);
		}
		assertTrue(condition.getAsBoolean());
	}

	DialogResources_Weather_Setting showWeatherDialog() {
		DialogResources dialogs = new DialogResources(activity, activity);
		dialogs.initDialogs();
		AlertDialogHandler.showWeatherSettingDialog(activity, dialogs._weather_setting_resources, activity);
		return dialogs._weather_setting_resources;
	}

	@Test
	public void adsAreFetchedStoredAndAnnounced() throws Exception {
		RestClientHandler.fetchWatchAdInfo(activity);
		waitForBroadcast(2);
		assertEquals(3, database.getAllWatchAdInfoCount());
		assertEquals("com.example.watchface.aurora", database.getAllInnovativeAdInfo(activity).get(0).packageinfo);
		assertTrue(AppPreferenceManagerHandler.getWatchfaceAdUpdateStatus(activity));
	}

	@Test
	public void billboardChangesAdAndATapOpensItsMarketPage() throws Exception {
		RestClientHandler.fetchWatchAdInfo(activity);
		waitForBroadcast(2);
		activity.setContentView(R.layout.fragment_app_setting);
		ImageView billboard = activity.findViewById(R.id.img_fragment_app_setting_menu_shop_billboard);
		BillboardAdsHandler.initBillboardAd(activity, billboard);
		BillboardAdsHandler.renderBillboardAds();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.container_fragment_app_setting_menu_shop_billboard).getVisibility());
		assertEquals("com.example.watchface.aurora", billboard.getTag(R.id.img_fragment_app_setting_menu_shop_billboard));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals("com.example.watchface.nimbus", billboard.getTag(R.id.img_fragment_app_setting_menu_shop_billboard));
		billboard.performClick();
		Intent market = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.example.watchface.nimbus", market.getDataString());
		BillboardAdsHandler.stopBillboardAds();
	}

	@Test
	public void locationFetchStoresCityAndWeatherShownInTheDialog() throws Exception {
		RestClientHandler.fetchLocationInfo(activity, null);
		waitForBroadcast(5);
		assertEquals("London", AppPreferenceManagerHandler.getLocationCityName(activity));
		assertEquals("London", database.getCurrentWeatherInfo().name);
		assertEquals(3, database.getAllWeatherForcastInfo().size());
		DialogResources_Weather_Setting dialog = showWeatherDialog();
		assertEquals(View.VISIBLE, dialog.full_container_dialog_weather_setting_include.getVisibility());
		assertEquals("London, GB", dialog.txt_weather_todayinfo_location.getText().toString());
		assertEquals("broken clouds", dialog.txt_weather_todayinfo_description.getText().toString());
		assertEquals("15", dialog.txt_weather_todaytemp_value.getText().toString());
		assertEquals("72%", dialog.txt_weather_todayinfo_info_humidity_value.getText().toString());
		assertEquals("11", dialog.txt_weather_day1_min_value.getText().toString());
		assertEquals("19", dialog.txt_weather_day2_max_value.getText().toString());
	}

	@Test
	public void celsiusAndFahrenheitButtonsChangeTheShownTemperature() throws Exception {
		AppPreferenceManagerHandler.setLocationCityName(activity, "London");
		WeatherRestClientHandler.fetchWeatherDataByCity(activity, null);
		DialogResources_Weather_Setting dialog = showWeatherDialog();
		assertEquals("15", dialog.txt_weather_todaytemp_value.getText().toString());
		dialog.btn_weather_displayin_farhenhiet.performClick();
		assertEquals("59", dialog.txt_weather_todaytemp_value.getText().toString());
		assertEquals("F", dialog.txt_weather_todaytemp_formula.getText().toString());
		assertEquals("52", dialog.txt_weather_day1_min_value.getText().toString());
		dialog.btn_weather_displayin_celscious.performClick();
		assertEquals("15", dialog.txt_weather_todaytemp_value.getText().toString());
		assertEquals("C", dialog.txt_weather_todaytemp_formula.getText().toString());
	}

	@Test
	public void refreshReplacesTheStoredWeatherAndCloseHidesTheDialog() throws Exception {
		AppPreferenceManagerHandler.setLocationCityName(activity, "Paris");
		WeatherRestClientHandler.fetchWeatherDataByCity(activity, null);
		DialogResources_Weather_Setting dialog = showWeatherDialog();
		assertEquals("Paris, FR", dialog.txt_weather_todayinfo_location.getText().toString());
		shadowOf(activity.getApplication()).clearBroadcastIntents();
		dialog.container_weather_referesh.performClick();
		waitForBroadcast(5);
		assertEquals("London", database.getCurrentWeatherInfo().name);
		assertEquals(3, database.getAllWeatherForcastInfo().size());
		dialog.container_dialog_weather_setting_cancel.performClick();
		assertEquals(View.GONE, dialog.full_container_dialog_weather_setting_include.getVisibility());
	}

	@Test
	public void unreachableServersLeaveTheStoredDataAsItWas() throws Exception {
		RestClientHandler.fetchWatchAdInfo(activity);
		waitForBroadcast(2);
		AppPreferenceManagerHandler.setLocationCityName(activity, "Paris");
		WeatherRestClientHandler.fetchWeatherDataByCity(activity, null);
		int closed_port;
		try (ServerSocket socket = new ServerSocket(0)) {
			closed_port = socket.getLocalPort();
		}
		System.setProperty("http.proxyPort", "" + closed_port);
		AppPreferenceManagerHandler.setIPLocationApiRESTUrl(activity, "http://localhost:" + closed_port + "/json");
		AppPreferenceManagerHandler.setWeatheApiRestURL(activity, "http://localhost:" + closed_port + "/weather?q=");
		shadowOf(activity.getApplication()).clearBroadcastIntents();
		RestClientHandler.fetchWatchAdInfo(activity);
		RestClientHandler.fetchLocationInfo(activity, null);
		WeatherRestClientHandler.fetchWeatherDataByCity(activity, null);
		Thread.sleep(1000);
		assertEquals(3, database.getAllWatchAdInfoCount());
		assertEquals("Paris", AppPreferenceManagerHandler.getLocationCityName(activity));
		assertEquals("Paris", database.getCurrentWeatherInfo().name);
		assertTrue(shadowOf(activity.getApplication()).getBroadcastIntents().isEmpty());
	}
}
