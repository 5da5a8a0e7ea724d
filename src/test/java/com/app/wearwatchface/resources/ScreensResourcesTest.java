package com.app.wearwatchface.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.app.wearwatchface.R;
import com.app.wearwatchface.interfaces.IViewBlockListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/**
 * The screens' layouts hold every view their binders look up, with the classes they cast to.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensResourcesTest {

	public static class HomeLikeActivity extends Activity implements View.OnClickListener, IViewBlockListener {
		View clicked;

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_home);
		}

		@Override
		public void onClick(View view) {
			clicked = view;
		}

		@Override
		public void enableDisableView(boolean isViewEnable) {
		}
	}

	private static void assertAllBound(Object binder) throws IllegalAccessException {
		for (Field field : binder.getClass().getFields()) {
			assertNotNull(binder.getClass().getSimpleName() + "." + field.getName(), field.get(binder));
		}
	}

	@Test
	public void homeAndDialogsBindOnActivityHome() throws Exception {
		HomeLikeActivity activity = Robolectric.buildActivity(HomeLikeActivity.class).setup().get();
		assertAllBound(new HomeResources(activity));
		DialogResources dialogs = new DialogResources(activity, activity);
		dialogs.initDialogs();
		for (Field field : DialogResources.class.getFields()) {
			assertAllBound(field.get(dialogs));
		}
		// Every overlay starts hidden.
		assertEquals(View.GONE, dialogs._feedback_resources.full_container_dialog_feedback_include.getVisibility());
		assertEquals(View.GONE, dialogs._colorpicker_resources.full_container_dialog_color_picker_include.getVisibility());
		assertEquals(View.GONE, dialogs._weather_setting_resources.full_container_dialog_weather_setting_include.getVisibility());
		// The ad dialog's image and buttons report to the activity, which HomeActivity.onClick handles.
		dialogs._innovative_ad_dialog_resources.container_dialog_innovative_ad_2.performClick();
		assertSame(dialogs._innovative_ad_dialog_resources.container_dialog_innovative_ad_2, activity.clicked);
		assertEquals(R.id.container_dialog_innovative_ad_2, activity.clicked.getId());
		// The paging dots carry the tags TutorialRenderer finds them by.
		dialogs._tutorial_dialog_resources.renderPagingDots(3);
		assertEquals(3, dialogs._tutorial_dialog_resources.container_dialog_tutorial_paging_bottom.getChildCount());
		assertNotNull(activity.getWindow().getDecorView().findViewWithTag("tag_tutorial_paging_2"));
	}

	@Test
	public void watchfaceTabBindsItsLayout() throws Exception {
		android.support.v4.app.FragmentActivity activity = Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup().get();
		View rootView = LayoutInflater.from(activity).inflate(R.layout.fragment_watchface_setting, null);
		assertAllBound(new FragmentWatchfaceSettingResources(activity, rootView));
	}
}
