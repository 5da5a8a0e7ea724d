package com.app.wearwatchface.helper;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.app.wearwatchface.R;
import com.app.wearwatchface.handler.BillboardAdsHandler;
import com.app.wearwatchface.resources.DialogResources;
import com.app.wearwatchface.ui.fragments.FragmentAppSetting;
import com.app.wearwatchface.ui.fragments.FragmentMoreDesign;
import com.app.wearwatchface.ui.fragments.FragmentWatchfaceSetting;

/**
 * The three tabs of the home screen in its fragment container: 0 app settings, 1 more designs,
 * 2 watch face. The watch-face tab is a platform fragment, the other two are support fragments,
 * so each kind goes through its own fragment manager. A tab is added when it is first shown and
 * then only hidden and shown again.
 */
public class FragmentUtils {

	static FragmentAppSetting _FragmentAppSetting;
	static FragmentMoreDesign _FragmentMoreDesign;
	static FragmentWatchfaceSetting _FragmentWatchfaceSetting;

	public static void initFragments(FragmentActivity context, DialogResources _DialogResources)
	{
		_FragmentAppSetting = new FragmentAppSetting();
		_FragmentMoreDesign = new FragmentMoreDesign();
		_FragmentWatchfaceSetting = new FragmentWatchfaceSetting();
		_FragmentWatchfaceSetting.initFragmentWatchfaceSetting(context, _DialogResources);
	}

	public static void showFragment(FragmentActivity context, int index)
	{
		android.support.v4.app.FragmentTransaction transaction = context.getSupportFragmentManager().beginTransaction();
		android.app.FragmentTransaction transaction_watchface = context.getFragmentManager().beginTransaction();
		Fragment[] tabs = {_FragmentAppSetting, _FragmentMoreDesign};
		for(int k=0;k<tabs.length;k++)
		{
			if(k==index)
			{
				if(tabs[k].isAdded())
					transaction.show(tabs[k]);
				else
					transaction.add(R.id.container_fragment, tabs[k]);
			}
			else if(tabs[k].isAdded())
			{
				transaction.hide(tabs[k]);
			}
		}
		if(index==2)
		{
			if(_FragmentWatchfaceSetting.isAdded())
				transaction_watchface.show(_FragmentWatchfaceSetting);
			else
				transaction_watchface.add(R.id.container_fragment, _FragmentWatchfaceSetting);
		}
		else if(_FragmentWatchfaceSetting.isAdded())
		{
			transaction_watchface.hide(_FragmentWatchfaceSetting);
		}
		transaction.commitNowAllowingStateLoss();
		transaction_watchface.commitAllowingStateLoss();
		context.getFragmentManager().executePendingTransactions();
	}

	/**
	 * The more-designs tab is built anew, so its list is read again from the database.
	 */
	public static void reAddFragment(FragmentActivity context, int index)
	{
		if(_FragmentMoreDesign.isAdded())
		{
			context.getSupportFragmentManager().beginTransaction().remove(_FragmentMoreDesign).commitNowAllowingStateLoss();
		}
		_FragmentMoreDesign = new FragmentMoreDesign();
		showFragment(context, index);
	}

	public static void refereshMoreDesignList()
	{
		if(_FragmentMoreDesign != null && _FragmentMoreDesign.getView() != null)
		{
			_FragmentMoreDesign.renderMoreDesignList();
		}
	}

	/**
	 * A running rotation is stopped before the ads are read again, so only one goes on.
	 */
	public static void renderBillboardAdList()
	{
		if(_FragmentAppSetting != null && _FragmentAppSetting.isResumed())
		{
			BillboardAdsHandler.stopBillboardAds();
			_FragmentAppSetting.renderBillboardAd();
		}
	}
}
