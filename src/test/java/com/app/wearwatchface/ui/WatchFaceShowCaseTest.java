/*
 * Opens the watch-face tab of the phone app and checks what it shows and what happens on taps.
 * This covers EFA06's live preview, its menu sections, its customisations, the send-to-wear
 * buttons and the lock popups of locked items. Each test starts with openHome. Some tests first
 * edit the database and open the tab again, so that the rebuilt views read the changed rows. Views
 * are found by key tag or by visible text and tapped through click, which idles the main looper
 * afterwards. The tests then check database rows, tags, visibility, pixel counts of a preview
 * drawn off screen, and the next started activity. Owned purchases live in IabHelper.OWNED, which
 * is cleared after every test.
 */
package com.app.wearwatchface.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.app.wearwatchface.database.Database;
import com.app.wearwatchface.handler.AlertDialogHandler;
import com.app.wearwatchface.handler.AppPreferenceManagerHandler;
import com.app.wearwatchface.handler.DatabaseHandler;
import com.app.wearwatchface.handler.KeysStringHandler;
import com.app.wearwatchface.helper.WatchFaceView;
import com.app.wearwatchface.interfaces.IDefaultDialogHandlingListener;
import com.app.wearwatchface.keys.KeysString;
import com.app.wearwatchface.model.DialogButtonInfo;
import com.app.wearwatchface.model.TagAutoUpdation;
import com.module.googleiapurchasev3lib.utils.IabHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * The watch-face tab as the launcher opens it: EFA06 live above the menus of the watch faces'
 * data file, its customisations, the send-to-wear menu and the locked items.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WatchFaceShowCaseTest {

	/**
	 * The shared KeysString instance that supplies every tag, table and column name used below.
	 */
	static final KeysString keys = KeysStringHandler.getInstance();

	HomeActivity home;
	Database database;

	@Before
	public void openWatchFaceTab() throws Exception {
		openHome();
		database = DatabaseHandler.getDatabaseInstance(home);
	}

	@After
	public void unpaid() {
		// Clears owned products so that a purchase added in one test does not unlock items in the
		// next.
		IabHelper.OWNED.clear();
	}

	/** The launcher opens HomeActivity on the watch-face tab; back closes its start dialog. */
	private void openHome() throws Exception {
		home = PhoneAppStart.launch(null);
		// Back closes the start dialog. Calling openHome again builds a fresh activity over the
		// same database, which is how the tests check that changes persist.
		home.onBackPressed();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * findViewWithTag returns the first match in the window, or null when no view has the tag.
	 */
	private View tagged(String tag) {
		return home.getWindow().getDecorView().findViewWithTag(tag);
	}

	private void click(String tag) {
		// The tag is the assertion message, so a missing view names itself in the failure.
		assertNotNull(tag, tagged(tag));
		tagged(tag).performClick();
		idle();
	}

	private void click(View view) {
		view.performClick();
		idle();
	}

	/**
	 * Searches depth first for the first visible TextView whose text is exactly the given string.
	 * Buttons are TextViews, so buttons are found too. An invisible view is skipped together with
	 * everything under it, so text hidden with its parent counts as absent.
	 */
	private TextView text(View view, String text) {
		if (view.getVisibility() != View.VISIBLE) {
			return null;
		}
		if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
			return (TextView) view;
		}
		for (int k = 0; view instanceof ViewGroup && k < ((ViewGroup) view).getChildCount(); k++) {
			TextView found = text(((ViewGroup) view).getChildAt(k), text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	private TextView text(String text) {
		return text(home.getWindow().getDecorView(), text);
	}

	private Bitmap preview() {
		WatchFaceView face = find(home.getWindow().getDecorView());
		// The view is laid out at 400 by 400 and drawn into a new bitmap, so it does not depend on
		// the screen layout. If no WatchFaceView exists, face is null and the layout call throws.
		Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
		face.layout(0, 0, 400, 400);
		face.draw(new Canvas(bitmap));
		return bitmap;
	}

	private WatchFaceView find(View view) {
		if (view instanceof WatchFaceView) {
			return (WatchFaceView) view;
		}
		for (int k = 0; view instanceof ViewGroup && k < ((ViewGroup) view).getChildCount(); k++) {
			WatchFaceView found = find(((ViewGroup) view).getChildAt(k));
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/**
	 * Counts the pixels of a colour while ignoring alpha. Both sides get 0xFF000000 OR-ed in, so a
	 * pixel 0x80E53935 matches 0xE53935. The loop covers all 160000 pixels of a preview.
	 */
	private static int count(Bitmap bitmap, int color) {
		int count = 0;
		for (int x = 0; x < bitmap.getWidth(); x++) {
			for (int y = 0; y < bitmap.getHeight(); y++) {
				if ((bitmap.getPixel(x, y) | 0xFF000000) == (color | 0xFF000000)) {
					count++;
				}
			}
		}
		return count;
	}

	@Test
	public void showcaseDrawsEFA06LiveWithItsMenus() {
		assertNotNull(text("Single Hand"));
		assertNotNull(text("EFA-06"));
		assertNotNull(text("SampleFace"));
		// Red pixels (0xE53935) in the preview show that the face is drawn live with its default
		// colour.
		assertTrue(count(preview(), 0xE53935) > 0);
		for (String menu : new String[]{"Information", "Send to wear", "Theme", "Weather", "Customisation", "Ambient mode"}) {
			assertNotNull(menu, text(menu));
		}
		// The tag is built by string concatenation, so the prefix plus 1 plus 2 gives the prefix
		// followed by 12, not 3.
		ViewGroup theme = (ViewGroup) tagged(keys.TAG_MENUOPTIONS_BODY_CONTAINER + 1 + 2);
		assertNotNull(text(theme, "Colour"));
		assertNotNull(text(theme, "Presets"));
		assertNotNull(text((ViewGroup) tagged(keys.TAG_MENUOPTIONS_BODY_CONTAINER + 1 + 4), "Dial"));
	}

	@Test
	public void hiddenMenuHasNoSection() throws Exception {
		// Menu 3 is set invisible in the database before the tab is opened again. Its header, its
		// button and its body container (tag suffix 13) must then all be absent.
		database.getWritableDatabase().execSQL("UPDATE " + keys.TABLE_WATCHFACE_MENU_OPTIONS + " SET " + keys.KEY_DB_WATCHFACE_MENU_VISIBILITY + "=0 WHERE "
				+ keys.KEY_DB_WATCHFACE_MENU_ID + "=3");
		openHome();
		assertNull(text("Weather"));
		assertNull(text("Weather settings"));
		assertNull(tagged(keys.TAG_MENUOPTIONS_BODY_CONTAINER + 1 + 3));
		assertNotNull(text("Theme"));
	}

	@Test
	public void untitledColourListStillShowsItsColours() throws Exception {
		// Clearing the title of colour list 7 must hide only the title. Its colour tiles, tagged
		// with id 7, stay.
		database.getWritableDatabase().execSQL("UPDATE " + keys.TABLE_WATCHFACE_MENUINFO_INFO + " SET " + keys.KEY_DB_MENUINFO_INFO_TITLE + "='' WHERE "
				+ keys.KEY_DB_MENUINFO_INFO_CONFIG_ID + "=7");
		openHome();
		assertNull(text("Date colour"));
		assertNotNull(tagged(keys.KEY_TAG_WATCHFACE_COLOR_INFO + 7));
	}

	@Test
	public void colourDialAndDateChangeThePreviewAndStayAfterTheActivityIsCreatedAgain() throws Exception {
		click(keys.KEY_TAG_WATCHFACE_COLOR_INFO + 2);
		Bitmap blue = preview();
		// After colour 2 is chosen, the preview shows its blue (0x1E88E5) and no red at all.
		assertTrue(count(blue, 0x1E88E5) > 0);
		assertEquals(0, count(blue, 0xE53935));

		click(keys.TAG_CUSTOMIZATION_CHOICE + 2);
		Bitmap dark = preview();
		assertFalse(dark.sameAs(blue));

		click(keys.TAG_CUSTOMIZATION_DECISION + 1);
		Bitmap no_date = preview();
		assertFalse(no_date.sameAs(dark));

		openHome();
		// The reopened activity must draw the same bitmap, so the colour, the choice and the
		// decision were all stored, not just shown.
		assertTrue(preview().sameAs(no_date));
	}

	@Test
	public void decisionToggles() {
		Button date = (Button) tagged(keys.TAG_CUSTOMIZATION_DECISION + 1);
		click(date);
		// The first tap turns decision 1 off, so it starts switched on. The second tap switches it
		// back.
		assertFalse(database.getSelectedDecisionInformationById(1).status);
		click(date);
		assertTrue(database.getSelectedDecisionInformationById(1).status);
	}

	@Test
	public void combinationAppliesItsPreset() {
		// Decision 1 is turned off first, so the combination's preset visibly switches it back on.
		click(keys.TAG_CUSTOMIZATION_DECISION + 1);
		click(keys.KEY_TAG_WATCHFACE_COMBINATION_INFO + 1);
		assertTrue(database.getCombinationItemInfoByID(1).isFocus);
		// The preset moves focus from colour 1 to colour 2, selects choice 2 and sets decision 1.
		assertTrue(database.getSelectedColorInfoFromColorListDetailsByID(2).isFocus);
		assertFalse(database.getSelectedColorInfoFromColorListDetailsByID(1).isFocus);
		assertTrue(database.getSelectedChoiceInformationById(2).isSelected);
		assertTrue(database.getSelectedDecisionInformationById(1).status);
		assertTrue(count(preview(), 0x1E88E5) > 0);
	}

	@Test
	public void informationAndWeatherButtonsOpenTheirDialogsAndSendNowSends() {
		View tutorial = home._DialogResources._tutorial_dialog_resources.full_container_dialog_tutorial_include;
		click(text("How it works"));
		assertEquals(View.VISIBLE, tutorial.getVisibility());
		// Back closes the open tutorial so that the next button can open it again.
		home.onBackPressed();
		click(text("Upgrade version"));
		assertEquals(View.VISIBLE, tutorial.getVisibility());
		home.onBackPressed();
		click(text("Weather settings"));
		assertEquals(View.VISIBLE, home._DialogResources._weather_setting_resources.full_container_dialog_weather_setting_include.getVisibility());
		click(text("Send now"));
		// The weather dialog's Send now with no watch connected only shows the toast.
		assertEquals("No watch connected", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void autoUpdateButtonSwitchesAndEnablesOrDisablesSendNow() {
		Button auto = (Button) text("Auto update");
		View send_now = text("Send now");
		assertTrue(send_now.isEnabled());
		click(auto);
		// The button's tag holds the state: 101 after switching on and 102 after switching off.
		// Each switch is stored for face 1. Send now is disabled while auto-update is on.
		assertEquals(101, ((TagAutoUpdation) auto.getTag()).auto_updation_status);
		assertTrue(AppPreferenceManagerHandler.getAutoUpdateStatusByWatchfaceID(home, 1));
		assertFalse(send_now.isEnabled());
		click(auto);
		assertEquals(102, ((TagAutoUpdation) auto.getTag()).auto_updation_status);
		assertFalse(AppPreferenceManagerHandler.getAutoUpdateStatusByWatchfaceID(home, 1));
		assertTrue(send_now.isEnabled());
	}

	/** Button n of the open lock popup: the default dialog, or the tutorial dialog of popup type 2. */
	private View popupButton(int n) {
		// A popup is either the default dialog or the tutorial dialog. Whichever is visible owns
		// the buttons, and the assertion fails if neither is visible.
		if (home._DialogResources._default_dialog_1_resources.full_container_dialog_default_1_include.getVisibility() == View.VISIBLE) {
			return n == 1 ? home._DialogResources._default_dialog_1_resources.container_dialog_default_1_1 : home._DialogResources._default_dialog_1_resources.container_dialog_default_1_2;
		}
		assertEquals(View.VISIBLE, home._DialogResources._tutorial_dialog_resources.full_container_dialog_tutorial_include.getVisibility());
		return n == 1 ? home._DialogResources._tutorial_dialog_resources.container_dialog_tutorial_1 : home._DialogResources._tutorial_dialog_resources.container_dialog_tutorial_2;
	}

	private String popupText() {
		View popup = home._DialogResources._default_dialog_1_resources.full_container_dialog_default_1_include;
		if (popup.getVisibility() != View.VISIBLE) {
			popup = home._DialogResources._tutorial_dialog_resources.full_container_dialog_tutorial_include;
		}
		// Joins the popup's visible, non-empty texts, each followed by a bar, for example "Rate
		// us|Preview|Rate 5 stars|".
		StringBuilder text = new StringBuilder();
		collect(popup, text);
		return text.toString();
	}

	private void collect(View view, StringBuilder text) {
		// Only the view's own visibility is checked. Unlike text(), the children of an invisible
		// group are still visited.
		if (view.getVisibility() == View.VISIBLE && view instanceof TextView && ((TextView) view).length() > 0) {
			text.append(((TextView) view).getText()).append('|');
		}
		for (int k = 0; view instanceof ViewGroup && k < ((ViewGroup) view).getChildCount(); k++) {
			collect(((ViewGroup) view).getChildAt(k), text);
		}
	}

	/** Taps a locked item: the Hand choice is in a list dialog. */
	private void tapLocked(String tag) {
		// Choice 4 sits in a list dialog, so that dialog, tagged with 5, must be opened before the
		// choice can be tapped.
		if (tag.equals(keys.TAG_CUSTOMIZATION_CHOICE + 4)) {
			click(keys.TAG_CUSTOMIZATION_CHOICE_DIALOG + 5);
		}
		click(tag);
	}

	@Test
	public void lockedItemShowsThePopupOfItsLockTypeAndPreviewAppliesItWithoutUnlocking() {
		// a combination's popup is its menu option's, whatever the combination's id
		database.getWritableDatabase().execSQL("UPDATE " + keys.TABLE_WATCHFACE_CUSTOMIZATION_COMBINATION_INFO + " SET "
				+ keys.KEY_DB_CUSTOMIZATION_COMBINATION_LOCKSTATUS + "=1 WHERE " + keys.KEY_DB_ID + "=1");
		// Each row pairs a locked item's tag with the exact popup text expected for it. The first
		// and last but one rows are both combinations and show the same popup.
		String[][] popups = {
				{keys.KEY_TAG_WATCHFACE_COMBINATION_INFO + 1, "Follow us|Follow us on Instagram to unlock this preset.|Preview|Unlock|"},
				{keys.KEY_TAG_WATCHFACE_COLOR_INFO + 4, "More colours|Buy every colour of this face.|Preview|Get|"},
				{keys.KEY_TAG_WATCHFACE_IMAGE_INFO + 4, "Rate us|Preview|Rate 5 stars|"},
				{keys.TAG_CUSTOMIZATION_CHOICE + 4, "Follow us|Follow us on Facebook to unlock this hand.|Preview|Unlock|"},
				{keys.TAG_CUSTOMIZATION_DECISION + 2, "Follow us|Follow us on Twitter to unlock this option.|Preview|Unlock|"},
				{keys.KEY_TAG_WATCHFACE_COMBINATION_INFO + 3, "Follow us|Follow us on Instagram to unlock this preset.|Preview|Unlock|"},
				{keys.KEY_TAG_WATCHFACE_COLOR_INFO + 9, "Follow us|Follow us on Google+ to unlock this colour.|Preview|Unlock|"}};
		for (String[] popup : popups) {
			tapLocked(popup[0]);
			assertEquals(popup[0], popup[1], popupText());
			// Back closes each popup before the next item is tapped.
			home.onBackPressed();
		}

		click(keys.KEY_TAG_WATCHFACE_COLOR_INFO + 4);
		// Button 1 is Preview: it focuses colour 4 and draws it in yellow (0xFDD835), but the
		// colour stays locked and its lock icon stays visible.
		click(popupButton(1));
		assertTrue(database.getSelectedColorInfoFromColorListDetailsByID(4).isFocus);
		assertTrue(count(preview(), 0xFDD835) > 0);
		assertTrue(database.getSelectedColorInfoFromColorListDetailsByID(4).isLocked);
		assertEquals(View.VISIBLE, tagged(keys.KEY_TAG_WATCHFACE_COLOR_LOCK_INFO + 4).getVisibility());

		tapLocked(keys.TAG_CUSTOMIZATION_CHOICE + 4);
		// Previewing the locked Hand choice selects it, but it stays locked as well.
		click(popupButton(1));
		assertTrue(database.getSelectedChoiceInformationById(4).isSelected);
		assertTrue(database.getSelectedChoiceInformationById(4).isLocked);
	}

	@Test
	public void lockPopupsWithoutTheirInfoShowTheirDefaultTexts() {
		// The listener does nothing, so the test checks only what each dialog shows.
		IDefaultDialogHandlingListener shown = new IDefaultDialogHandlingListener() {
			public void currentDialogButtonInfo(ArrayList<DialogButtonInfo> dialogButtonInfo) {}
			public void onDefaultDialogButtonClick_1(int action, View dialog_container) {}
			public void onDefaultDialogButtonClick_2(int action, View dialog_container) {}
			public void onDefaultDialogButtonClick_3(int action, View dialog_container) {}
		};
		// The info argument is null, so each dialog must fall back to its default title, message
		// and button texts.
		AlertDialogHandler.show5StarFeedbackDialog(home, 1, null, home._DialogResources, shown, null, home);
		assertEquals("Unlock with a rating|Rate this watch face 5 stars to unlock this item.|Preview|Rate 5 stars|", popupText());
		home.onBackPressed();
		AlertDialogHandler.showFollowTwitterDialog(home, 1, null, home._DialogResources, shown, null, home);
		assertEquals("Unlock with Twitter|Follow us on Twitter to unlock this item.|Preview|Unlock|", popupText());
		home.onBackPressed();
		AlertDialogHandler.showFollowFacebookDialog(home, 1, null, home._DialogResources, shown, null, home);
		assertEquals("Unlock with Facebook|Like us on Facebook to unlock this item.|Preview|Unlock|", popupText());
		home.onBackPressed();
		AlertDialogHandler.showFollowInstagramDialog(home, 1, null, home._DialogResources, shown, null, home);
		assertEquals("Unlock with Instagram|Follow us on Instagram to unlock this item.|Preview|Unlock|", popupText());
		home.onBackPressed();
		AlertDialogHandler.showFollowGooglePlusDialog(home, 1, null, home._DialogResources, shown, null, home);
		assertEquals("Unlock with Google+|Follow us on Google+ to unlock this item.|Preview|Unlock|", popupText());
		home.onBackPressed();
		AlertDialogHandler.showIAPPurchaseDialog(home, 1, null, home._DialogResources, shown, null, home);
		assertEquals("Get this item|Buy this item to unlock it.|Preview|Get|", popupText());
	}

	@Test
	public void ratingAndFollowPopupsOpenTheirPageAndUnlock() {
		// Each row gives the item's tag, the tag of its lock icon (null where no icon is checked)
		// and the page its second button must open.
		String[][] unlocks = {
				{keys.KEY_TAG_WATCHFACE_IMAGE_INFO + 4, keys.KEY_TAG_WATCHFACE_IMAGE_LOCK_INFO + 4, "market://details?id=com.app.wearwatchface"},
				{keys.TAG_CUSTOMIZATION_CHOICE + 4, null, "http://www.facebook.com/sampleface"},
				{keys.TAG_CUSTOMIZATION_DECISION + 2, keys.KEY_TAG_WATCHFACE_DECISION_LOCK_INFO + 2, "http://www.twitter.com/sampleface"},
				{keys.KEY_TAG_WATCHFACE_COMBINATION_INFO + 3, keys.KEY_TAG_WATCHFACE_COMBINATION_LOCK_INFO + 3, "https://www.instagram.com/sampleface"},
				{keys.KEY_TAG_WATCHFACE_COLOR_INFO + 9, keys.KEY_TAG_WATCHFACE_COLOR_LOCK_INFO + 9, "https://plus.google.com/100000000000000000000"}};
		for (String[] unlock : unlocks) {
			tapLocked(unlock[0]);
			// Button 2 must start an ACTION_VIEW activity with the page URL and hide the item's
			// lock icon. The database must then show all five items unlocked.
			click(popupButton(2));
			Intent page = shadowOf(home).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, page.getAction());
			assertEquals(unlock[2], page.getDataString());
			if (unlock[1] != null) {
				assertEquals(View.GONE, tagged(unlock[1]).getVisibility());
			}
		}
		assertFalse(database.getImageInfoFromIgemaListDetailsByID(4).isLocked);
		assertFalse(database.getSelectedChoiceInformationById(4).isLocked);
		assertFalse(database.getSelectedDecisionInformationById(2).isLocked);
		assertFalse(database.getCombinationItemInfoByID(3).isLocked);
		assertFalse(database.getSelectedColorInfoFromColorListDetailsByID(9).isLocked);

		// unlocked, the Hand choice from the list dialog is applied
		tapLocked(keys.TAG_CUSTOMIZATION_CHOICE + 4);
		assertTrue(database.getSelectedChoiceInformationById(4).isSelected);
		assertFalse(database.getSelectedChoiceInformationById(3).isSelected);
	}

	@Test
	public void purchasePopupUnlocksOnlyWhenTheBillingStandInIsPaid() {
		click(keys.KEY_TAG_WATCHFACE_COLOR_INFO + 4);
		// Nothing is owned yet, so buy leaves colour 4 locked with its icon visible.
		click(popupButton(2));
		assertTrue(database.getSelectedColorInfoFromColorListDetailsByID(4).isLocked);
		assertEquals(View.VISIBLE, tagged(keys.KEY_TAG_WATCHFACE_COLOR_LOCK_INFO + 4).getVisibility());

		// Once the efa06_colours product is owned, one purchase unlocks colours 4, 5 and 6 and
		// hides their lock icons.
		IabHelper.OWNED.add("efa06_colours");
		click(keys.KEY_TAG_WATCHFACE_COLOR_INFO + 4);
		click(popupButton(2));
		for (int id = 4; id <= 6; id++) {
			assertFalse(database.getSelectedColorInfoFromColorListDetailsByID(id).isLocked);
			assertEquals(View.GONE, tagged(keys.KEY_TAG_WATCHFACE_COLOR_LOCK_INFO + id).getVisibility());
		}

		// the unlocked picker tile, tapped again once chosen, opens the colour picker
		click(keys.KEY_TAG_WATCHFACE_COLOR_INFO + 6);
		// The first tap chooses tile 6 and the second opens the colour picker. Confirming stores
		// the picked colour as #RRGGBB without alpha: a pick of 0xFF12AB34 is stored as #12AB34.
		click(keys.KEY_TAG_WATCHFACE_COLOR_INFO + 6);
		int picked = home._DialogResources._colorpicker_resources.picker.getColor();
		click(home._DialogResources._colorpicker_resources.container_dialog_colorpicker_2);
		assertEquals(String.format("#%06X", 0xFFFFFF & picked), database.getSelectedColorInfoFromColorListDetailsByID(6).value);
		assertTrue(count(preview(), picked) > 0);
	}

	@Test
	public void ownedPurchaseUnlocksACombinationWhenTheTabOpens() throws Exception {
		// Lock info for menu info 3 is given type 1 and the product id efa06_presets. That product
		// is owned before the tab opens, so combination 3 must already be unlocked when the tab is
		// built.
		database.getWritableDatabase().execSQL("UPDATE " + keys.TABLE_WATCHFACE_MENUINFO_LOCK_INFO + " SET " + keys.KEY_DB_LOCKINFO_TYPE + "=1, "
				+ keys.KEY_DB_LOCKINFO_DETAIL + "='efa06_presets' WHERE " + keys.KEY_DB_FORIGN_WATCHFACE_MENUINFO_ID + "=3");
		IabHelper.OWNED.add("efa06_presets");
		openHome();
		assertFalse(database.getCombinationItemInfoByID(3).isLocked);
		assertEquals(View.GONE, tagged(keys.KEY_TAG_WATCHFACE_COMBINATION_LOCK_INFO + 3).getVisibility());
	}
}
