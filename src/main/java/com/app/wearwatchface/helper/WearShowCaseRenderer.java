/*
 * Fills the watch-face tab's pager with showcase pages, one for each entry in
 * ConfigWatchFaceBuilder's showcase list, each page built on demand from its position.
 */
package com.app.wearwatchface.helper;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;

import com.app.wearwatchface.config.ConfigWatchFaceBuilder;
import com.app.wearwatchface.interfaces.IViewBlockListener;
import com.app.wearwatchface.interfaces.IWatchfaceSettingChangeListener;
import com.app.wearwatchface.resources.DialogResources;
import com.app.wearwatchface.resources.FragmentWatchfaceSettingResources;
import com.app.wearwatchface.ui.fragments.FragmentWatchFaceShowCase;

/**
 * The watch-face tab's pager: one FragmentWatchFaceShowCase page per showcase builder.
 */
public class WearShowCaseRenderer {

	public void renderWatchFaceShowCase(final FragmentActivity context, View rootView, FragmentWatchfaceSettingResources _FragmentWatchfaceSettingResources,
			final DialogResources _DialogResources, final IWatchfaceSettingChangeListener _IWatchfaceSettingChangeListener, final IViewBlockListener _IViewBlockListener)
	{
		// A state pager adapter creates pages as they are needed and may drop and recreate
		// off-screen ones, so getItem builds a fresh page each time from the captured context and
		// listeners.
		_FragmentWatchfaceSettingResources.pager_fragment_watchface_setting.setAdapter(new FragmentStatePagerAdapter(context.getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position)
			{
				FragmentWatchFaceShowCase _FragmentWatchFaceShowCase = new FragmentWatchFaceShowCase();
				// Each page is given its position, which runs from 0 to getCount minus one.
				_FragmentWatchFaceShowCase.initWatchFaceShowCase(context, position, _DialogResources, _IWatchfaceSettingChangeListener, _IViewBlockListener);
				return _FragmentWatchFaceShowCase;
			}

			@Override
			public int getCount()
			{
				// Read from the list on each call, so the page count follows the list's current
				// size.
				return ConfigWatchFaceBuilder.getWatchFaceShowCaseList(context).size();
			}
		});
	}
}
