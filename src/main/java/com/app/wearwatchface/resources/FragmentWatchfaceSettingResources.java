/*
 * Binds the watch-face tab's views from the fragment's inflated root view, not from the activity.
 * When the look-and-feel has an app background, the container gets it; otherwise the layout's
 * background stays.
 */
package com.app.wearwatchface.resources;

import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.app.wearwatchface.R;
import com.app.wearwatchface.handler.AppLookAndFeelHandler;
import com.app.wearwatchface.handler.AppUIDrawableHandler;

/**
 * Binds the watch-face tab (fragment_watchface_setting): its container in the app's background
 * and the pager of showcase pages, one per watch face.
 */
public class FragmentWatchfaceSettingResources {
	FragmentActivity context;

	public View container_fragment_watchface_setting;
	public ViewPager pager_fragment_watchface_setting;

	public FragmentWatchfaceSettingResources(FragmentActivity context, View rootView) {
		this.context = context;
		container_fragment_watchface_setting = rootView.findViewById(R.id.container_fragment_watchface_setting);
		// The cast throws ClassCastException if the layout holds another view type under this id;
		// the pager is left for other code to fill.
		pager_fragment_watchface_setting = (ViewPager) rootView.findViewById(R.id.pager_fragment_watchface_setting);
		if (AppLookAndFeelHandler.getAppLookAndFeelInstance(context).app_background != null) {
			AppUIDrawableHandler.addAppBackground(context, container_fragment_watchface_setting, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).app_background);
		}
	}
}
