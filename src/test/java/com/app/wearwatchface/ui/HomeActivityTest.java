/*
 * Tests the home screen reached through PhoneAppStart.launch(null), which passes the splash and
 * returns the created HomeActivity without taking screenshots. Each test clicks views or calls the
 * activity, then checks visibility, texts, the intents the activity started through its shadow,
 * the toasts, and the values AppPreferenceManagerHandler reads back. The dialogs are reached
 * through the activity's _DialogResources fields, and the list and choice rows through views
 * rendered into a test LinearLayout.
 */
package com.app.wearwatchface.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.wearwatchface.R;
import com.app.wearwatchface.config.ConfigApp;
import com.app.wearwatchface.config.ConfigCompany;
import com.app.wearwatchface.handler.AppPreferenceManagerHandler;
import com.app.wearwatchface.handler.AppLookAndFeelHandler;
import com.app.wearwatchface.handler.DatabaseHandler;
import com.app.wearwatchface.handler.KeysStringHandler;
import com.app.wearwatchface.handler.UIComponentHandler;
import com.app.wearwatchface.model.AppButtonInfo;
import com.app.wearwatchface.model.AppLookAndFeel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The home screen as the launcher opens it: its start dialogs, footer tabs, app settings and the
 * feedback dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	/**
	 * One ad, with neither its innovative-ad nor its billboard flag set, enough for a single row
	 * in the more-designs list.
	 */
	static final String ADS = "<watchads><watchad name=\"Aurora\" model=\"EFA-07\" packageinfo=\"com.example.aurora\""
			+ " category=\"Analog\" logo=\"\" innovativead=\"false\" billboard=\"false\"/></watchads>";

	/**
	 * Runs the tasks due now on the main looper without advancing its clock.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Removes the intent it returns, so successive calls see successive launches.
	 */
	private static Intent nextStarted(HomeActivity home) {
		return shadowOf(home).getNextStartedActivity();
	}

	@Test
	public void launcherOpensHomeOnWatchfaceTab() throws Exception {
		HomeActivity home = PhoneAppStart.launch(null);
		assertTrue(home.findViewById(R.id.pager_fragment_watchface_setting).isShown());
		// The watch-face pager holds one page.
		assertEquals(1, ((ViewPager) home.findViewById(R.id.pager_fragment_watchface_setting)).getAdapter().getCount());
	}

	@Test
	public void startShowsWearInstallDialogWhenWearAppIsMissing() throws Exception {
		HomeActivity home = PhoneAppStart.launch(null);
		View dialog = home._DialogResources._default_dialog_1_resources.full_container_dialog_default_1_include;
		assertEquals(View.VISIBLE, dialog.getVisibility());
		assertEquals(home.getString(R.string.txt_androidwearapp_install_title), home._DialogResources._default_dialog_1_resources.txt_dialog_default_1_header.getText().toString());
		// The dialog's second button both hides the dialog and opens the wear app's market page.
		home._DialogResources._default_dialog_1_resources.container_dialog_default_1_2.performClick();
		assertEquals(View.GONE, dialog.getVisibility());
		assertEquals("market://details?id=com.google.android.wearable.app", nextStarted(home).getDataString());
	}

	@Test
	public void startShowsInstructionDialogWhenWearAppIsInstalled() throws Exception {
		// Registering a package under the wear app's name makes the start path take its installed
		// branch.
		PackageInfo wear = new PackageInfo();
		wear.packageName = ConfigApp.PACKAGE_ANDROID_WEAR_APP;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wear);
		HomeActivity home = PhoneAppStart.launch(null);
		assertEquals(View.GONE, home._DialogResources._default_dialog_1_resources.full_container_dialog_default_1_include.getVisibility());
		assertEquals(View.VISIBLE, home._DialogResources._default_dialog_2_resources.full_container_dialog_default_2_include.getVisibility());
		String text = home._DialogResources._default_dialog_2_resources.txt_dialog_default_2_desc.getText().toString();
		// The text is passed as the message, so a failure prints what the dialog actually said.
		assertTrue(text, text.contains(home.getString(R.string.app_name)) && text.contains(ConfigCompany.getCompany_SupportEmail()));
	}

	/** Created again, as on a rotation, the home screen builds its tabs anew, and once. */
	@Test
	public void homeCreatedAgainShowsItsWatchfaceTabOnce() throws Exception {
		// The launcher's path runs first; the activity it returns is not used.
		PhoneAppStart.launch(null);
		// recreate destroys the activity and builds a new one, as a configuration change does.
		ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup().recreate();
		idle();
		HomeActivity home = controller.get();
		assertTrue(home.findViewById(R.id.pager_fragment_watchface_setting).isShown());
		// A single child means the watch-face fragment was not added twice after the activity was
		// created again.
		assertEquals(1, ((ViewGroup) home.findViewById(R.id.container_fragment)).getChildCount());
	}

	@Test
	public void backClosesTheOpenDialogAndStays() throws Exception {
		HomeActivity home = PhoneAppStart.launch(null);
		home.onBackPressed();
		assertEquals(View.GONE, home._DialogResources._default_dialog_1_resources.full_container_dialog_default_1_include.getVisibility());
		assertFalse(home.isFinishing());
	}

	@Test
	public void footerTabsShowTheirFragments() throws Exception {
		HomeActivity home = PhoneAppStart.launch(null);
		// Closes the start dialog, so that the footer can be clicked.
		home.onBackPressed();
		// Stored directly so the more-designs tab has one row without any network fetch.
		DatabaseHandler.addWatchAdToDB(home, ADS);
		home.findViewById(R.id.container_btn_home_footer_moredesign).performClick();
		ViewGroup list = home.findViewById(R.id.container_list_moredesign);
		// The rows come from a background task: wait for the first one.
		for (int k = 0; k < 200 && list.getChildCount() == 0; k++) {
			Thread.sleep(50);
			idle();
		}
		assertTrue(list.isShown());
		// findViewById returns the first title in the list, the only row here.
		assertEquals("Aurora", ((TextView) list.findViewById(R.id.txt_listitem_moredesign_title)).getText().toString());
		assertFalse(home.findViewById(R.id.pager_fragment_watchface_setting).isShown());

		home.findViewById(R.id.container_btn_home_footer_setting).performClick();
		assertTrue(home.findViewById(R.id.btn_fragment_app_setting_followus_facebook).isShown());
		assertFalse(list.isShown());

		home.findViewById(R.id.container_btn_home_footer_watchface).performClick();
		assertTrue(home.findViewById(R.id.pager_fragment_watchface_setting).isShown());
		assertFalse(home.findViewById(R.id.btn_fragment_app_setting_followus_facebook).isShown());
	}

	@Test
	public void moreDesignsWithoutAdsShowsToast() throws Exception {
		HomeActivity home = PhoneAppStart.launch(null);
		home.findViewById(R.id.container_btn_home_footer_moredesign).performClick();
		// The toast is shown from a posted task, so the looper is idled before it is read.
		idle();
		assertEquals(home.getString(R.string.txt_not_have_moredesigns), ShadowToast.getTextOfLatestToast());
		assertTrue(home.findViewById(R.id.pager_fragment_watchface_setting).isShown());
	}

	@Test
	public void followUsOpensItsPage() throws Exception {
		HomeActivity home = PhoneAppStart.launch(null);
		home.onBackPressed();
		home.findViewById(R.id.container_btn_home_footer_setting).performClick();
		home.findViewById(R.id.btn_fragment_app_setting_followus_facebook).performClick();
		Intent page = nextStarted(home);
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals(ConfigCompany.getCompany_Facebook(), page.getDataString());
	}

	@Test
	public void feedbackDialogButtons() throws Exception {
		HomeActivity home = PhoneAppStart.launch(null);
		home.onBackPressed();
		home.findViewById(R.id.container_btn_home_footer_setting).performClick();
		View sendlove = home.findViewById(R.id.container_fragment_app_setting_menu_support_sendlove);
		View dialog = home._DialogResources._feedback_resources.full_container_dialog_feedback_include;
		// Saved because the buttons change this static limit: never raises it by 8, and not now
		// puts it back.
		int limit = ConfigApp.MAX_COUNT_FOR_FEEDBACK;

		sendlove.performClick();
		home._DialogResources._feedback_resources.container_dialog_feedback_never.performClick();
		assertEquals(View.GONE, dialog.getVisibility());
		assertTrue(AppPreferenceManagerHandler.getFeedbackStatusNever(home));
		// The limit raised by 8: with a saved limit of 10, it now reads 18.
		assertEquals(limit + 8, ConfigApp.MAX_COUNT_FOR_FEEDBACK);

		sendlove.performClick();
		home._DialogResources._feedback_resources.container_dialog_feedback_notnow.performClick();
		assertEquals(View.GONE, dialog.getVisibility());
		assertFalse(AppPreferenceManagerHandler.getFeedbackStatusNever(home));
		assertEquals(limit, ConfigApp.MAX_COUNT_FOR_FEEDBACK);

		sendlove.performClick();
		assertEquals(View.VISIBLE, dialog.getVisibility());
		home._DialogResources._feedback_resources.container_dialog_feedback_givefivestar.performClick();
		assertEquals(View.GONE, dialog.getVisibility());
		// Five stars opens the app's own market page and records that feedback was given.
		assertEquals("market://details?id=" + home.getPackageName(), nextStarted(home).getDataString());
		assertTrue(AppPreferenceManagerHandler.getFeedbackStatus(home));
	}

	@Test
	public void missedCallVibrationChoiceShowsTheStoredStateAndStoresATap() throws Exception {
		HomeActivity home = PhoneAppStart.launch(null);
		home.onBackPressed();
		// Stores false, so the off button (tag suffix 1) must render selected, in white text.
		AppPreferenceManagerHandler.setMissedCallVibrationStatus(home, false);
		LinearLayout rows = new LinearLayout(home);
		((ViewGroup) home.findViewById(android.R.id.content)).addView(rows);
		UIComponentHandler.renderMissedCallViberationChoice(home, rows);
		Button on = (Button) rows.findViewWithTag(KeysStringHandler.getInstance().TAG_MISSEDCALL_VIBRATION_CHOICE + 0);
		Button off = (Button) rows.findViewWithTag(KeysStringHandler.getInstance().TAG_MISSEDCALL_VIBRATION_CHOICE + 1);
		assertEquals(Color.WHITE, off.getCurrentTextColor());
		int unselected = on.getCurrentTextColor();
		assertNotEquals(Color.WHITE, unselected);

		// a look and feel with a choice style and no default style
		AppLookAndFeel look = AppLookAndFeelHandler.getAppLookAndFeelInstance(home);
		// The look-and-feel instance is shared, so its default style is put back in finally even
		// when the click throws.
		AppButtonInfo btn_default = look.btn_default;
		look.btn_default = null;
		try {
			on.performClick();
		} finally {
			look.btn_default = btn_default;
		}
		assertTrue(AppPreferenceManagerHandler.getMissedCallVibrationStatus(home));
		assertEquals(Color.WHITE, on.getCurrentTextColor());
		// The off button takes the colour the on button had before the tap, so selection moved and
		// did not just add.
		assertEquals(unselected, off.getCurrentTextColor());
	}

	@Test
	public void missedCallCounterLimitIsStored() throws Exception {
		HomeActivity home = PhoneAppStart.launch(null);
		home.onBackPressed();
		LinearLayout rows = new LinearLayout(home);
		// These rows stay detached; only the click listeners and the dialog they open are
		// exercised.
		UIComponentHandler.renderMissedCallLogCounterLimit(home, rows, home._DialogResources, home);
		// The picker is the first child of the second row.
		Button picker = (Button) ((ViewGroup) rows.getChildAt(1)).getChildAt(0);
		picker.performClick();
		ViewGroup choices = home._DialogResources._choicelist_dialog_resources.container_choicelist;
		// The last choice in the list, so the stored value differs from the first entry.
		Button last = (Button) choices.getChildAt(choices.getChildCount() - 1);
		last.performClick();
		// The stored maximum is the number printed on the chosen button.
		assertEquals(Integer.parseInt(last.getText().toString()), AppPreferenceManagerHandler.getMissedCallLogMaxCounter(home));
		assertEquals(last.getText().toString(), picker.getText().toString());
	}
}
