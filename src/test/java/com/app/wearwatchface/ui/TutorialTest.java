/*
 * Opens the tutorial pagers of the home screen and checks their pages, paging dots, drag behaviour
 * and buttons. The pagers cover how-it-works, upgrade-version and the lock popup of a locked
 * image. Every test starts from home(), which dismisses the start dialog first. The tests then
 * call AlertDialogHandler or tap a tagged view, and read the shared DialogResources_Tutorial
 * views.
 */
package com.app.wearwatchface.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.app.wearwatchface.handler.AlertDialogHandler;
import com.app.wearwatchface.handler.AppLookAndFeelHandler;
import com.app.wearwatchface.handler.DatabaseHandler;
import com.app.wearwatchface.handler.KeysStringHandler;
import com.app.wearwatchface.model.Xml_ImageInfo;
import com.app.wearwatchface.resources.DialogResources_Tutorial;
import com.module.utilityfunctionlib.UtilsGeneral;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The tutorial pagers: how it works, upgrade version and the tutorial of a lock popup.
 */
@RunWith(RobolectricTestRunner.class)
public class TutorialTest {

	private static void idle() {
		// Runs only the tasks already due on the main looper, without moving the clock forward.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static HomeActivity home() throws Exception {
		HomeActivity home = PhoneAppStart.launch(null);
		// Back closes the dialog that opens at start, leaving the tutorial container free.
		home.onBackPressed();
		return home;
	}

	private static int watchfaceId(HomeActivity home) {
		return DatabaseHandler.getDatabaseInstance(home).getWatchFaceIdByModel("EFA06");
	}

	/**
	 * Each dot is found by the dot tag plus its index. Its background colour is compared with the
	 * look-and-feel colour for selected or normal dots. With count 3 and selected 2, dots 0 and 1
	 * must show the normal colour and dot 2 the selected one.
	 */
	private static void assertSelectedDot(HomeActivity home, int count, int selected) {
		for (int k = 0; k < count; k++) {
			View dot = home.getWindow().getDecorView().findViewWithTag(KeysStringHandler.getInstance().TAG_TUTORIAL_PAGING_DOT + k);
			String color = k == selected ? AppLookAndFeelHandler.getAppLookAndFeelInstance(home).app_tutorial_paging_dot.color_dot_selected
					: AppLookAndFeelHandler.getAppLookAndFeelInstance(home).app_tutorial_paging_dot.color_dot_normal;
			assertEquals("dot " + k, (int) UtilsGeneral.convertStringToIntegerColor(color), ((GradientDrawable) dot.getBackground()).getColor().getDefaultColor());
		}
	}

	@Test
	public void howItWorksPagesDotsAndCloseButton() throws Exception {
		HomeActivity home = home();
		DialogResources_Tutorial tutorial = home._DialogResources._tutorial_dialog_resources;
		AlertDialogHandler.showHowItWorksDialog(home, watchfaceId(home), home._DialogResources, home);
		idle();
		assertEquals(View.VISIBLE, tutorial.full_container_dialog_tutorial_include.getVisibility());
		assertEquals(3, tutorial.pager_tutorial.getAdapter().getCount());
		// Page 0 must be an ImageView that already has its image set.
		assertNotNull(((ImageView) tutorial.pager_tutorial.getChildAt(0)).getDrawable());
		assertSelectedDot(home, 3, 0);

		tutorial.pager_tutorial.setCurrentItem(2);
		idle();
		assertSelectedDot(home, 3, 2);

		// from the middle page, dragged right past a page and back: the last page shows again
		ViewPager pager = tutorial.pager_tutorial;
		pager.setCurrentItem(1);
		idle();
		View last = pager.getChildAt(0);
		// Picks the child with the largest left edge, the page laid out furthest right, because
		// the child order need not follow the page order.
		for (int k = 1; k < pager.getChildCount(); k++) {
			last = pager.getChildAt(k).getLeft() > last.getLeft() ? pager.getChildAt(k) : last;
		}
		pager.beginFakeDrag();
		// Dragging half a width to the right from the middle page must fade that rightmost page to
		// alpha 0. Dragging a whole width back must make it fully opaque again.
		pager.fakeDragBy(pager.getWidth() * 0.5f);
		assertEquals(0f, last.getAlpha(), 0);
		pager.fakeDragBy(-pager.getWidth());
		assertEquals(1f, last.getAlpha(), 0);
		pager.endFakeDrag();
		idle();

		// On how-it-works, the first button closes the dialog.
		tutorial.container_dialog_tutorial_1.performClick();
		assertEquals(View.GONE, tutorial.full_container_dialog_tutorial_include.getVisibility());
	}

	@Test
	public void upgradeVersionButtonsCloseOrOpenTheProVersion() throws Exception {
		HomeActivity home = home();
		DialogResources_Tutorial tutorial = home._DialogResources._tutorial_dialog_resources;
		int watchface_id = watchfaceId(home);
		AlertDialogHandler.showUpgradeVersionDialog(home, watchface_id, home._DialogResources, home);
		idle();
		// Upgrade-version has 2 pages, where how-it-works has 3.
		assertEquals(2, tutorial.pager_tutorial.getAdapter().getCount());
		tutorial.container_dialog_tutorial_1.performClick();
		assertEquals(View.GONE, tutorial.full_container_dialog_tutorial_include.getVisibility());

		AlertDialogHandler.showUpgradeVersionDialog(home, watchface_id, home._DialogResources, home);
		// The second button both closes the dialog and opens the store page. The URI is built from
		// the market scheme and the pro package id of this face.
		tutorial.container_dialog_tutorial_2.performClick();
		assertEquals(View.GONE, tutorial.full_container_dialog_tutorial_include.getVisibility());
		assertEquals("market://details?id=" + DatabaseHandler.getDatabaseInstance(home).getWatchFaceIdByID(watchface_id).pro_package_id,
				shadowOf(home).getNextStartedActivity().getDataString());
	}

	@Test
	public void lockedItemWithTutorialPopupShowsItsFolder() throws Exception {
		HomeActivity home = home();
		DialogResources_Tutorial tutorial = home._DialogResources._tutorial_dialog_resources;
		Xml_ImageInfo locked = null;
		// Looks for the image named 4_digital among the images of config 100. If none matches,
		// locked stays null and the tap below throws a NullPointerException.
		for (Xml_ImageInfo image : DatabaseHandler.getDatabaseInstance(home).getWatchfaceImageInfoByConfigID(100).image_info_list) {
			if (image.name.equals("4_digital")) {
				locked = image;
			}
		}
		home.getWindow().getDecorView().findViewWithTag(KeysStringHandler.getInstance().KEY_TAG_WATCHFACE_IMAGE_INFO + locked.id).performClick();
		idle();
		assertEquals(View.VISIBLE, tutorial.full_container_dialog_tutorial_include.getVisibility());
		// The locked image's popup is the tutorial dialog, with a Rate us header and two pages,
		// not the default dialog.
		assertEquals("Rate us", tutorial.txt_dialog_tutorial_header.getText().toString());
		assertEquals(2, tutorial.pager_tutorial.getAdapter().getCount());
		assertSelectedDot(home, 2, 0);
	}
}
