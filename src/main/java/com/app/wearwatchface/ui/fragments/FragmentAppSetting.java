/*
 * Inflates the app-settings layout and hands eight clickable views to the activity as their
 * listener. It also ties the billboard to the fragment's lifecycle: onResume starts it and onPause
 * stops it.
 */
package com.app.wearwatchface.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.wearwatchface.R;
import com.app.wearwatchface.handler.BillboardAdsHandler;

/**
 * The app-settings tab: follow-us buttons, shop with its billboard, and support. The clicks go to
 * the activity, which handles them in its onClick.
 */
public class FragmentAppSetting extends Fragment
{
	View rootView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		rootView = inflater.inflate(R.layout.fragment_app_setting, container, false);
		int[] clickable_ids = {
				R.id.btn_fragment_app_setting_followus_facebook,
				R.id.btn_fragment_app_setting_followus_twitter,
				R.id.btn_fragment_app_setting_followus_instagram,
				R.id.btn_fragment_app_setting_followus_gmail,
				R.id.container_fragment_app_setting_menu_shop_enter,
				R.id.container_fragment_app_setting_menu_support_instruction,
				R.id.container_fragment_app_setting_menu_support_web,
				R.id.container_fragment_app_setting_menu_support_sendlove};
		for(int id : clickable_ids)
		{
			// The activity must implement View.OnClickListener or the cast throws, and each id
			// must exist in the layout or findViewById returns null.
			rootView.findViewById(id).setOnClickListener((View.OnClickListener) getActivity());
		}
		return rootView;
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Starting on every resume and stopping on every pause keeps the rotation running only
		// while the fragment is resumed.
		renderBillboardAd();
	}

	@Override
	public void onPause()
	{
		super.onPause();
		BillboardAdsHandler.stopBillboardAds();
	}

	/**
	 * Reads the billboard ads and starts their rotation.
	 */
	public void renderBillboardAd()
	{
		// initBillboardAd must come first, giving BillboardAdsHandler the activity and the image
		// view that renderBillboardAds then uses. rootView must already be set by onCreateView.
		BillboardAdsHandler.initBillboardAd(getActivity(), (ImageView) rootView.findViewById(R.id.img_fragment_app_setting_menu_shop_billboard));
		BillboardAdsHandler.renderBillboardAds();
	}
}
