/*
 * Settings screen that hosts the watch face showcase. initFragmentWatchfaceSetting stores the
 * activity and dialog resources and creates the renderer. onCreateView inflates the layout, wraps
 * its views and has WearShowCaseRenderer draw the showcase, passing this fragment as both the
 * setting-change listener and the view-block listener. Setting changes look up the watch face they
 * belong to and are forwarded to WearFeatureHandler, while the click and view-block callbacks do
 * nothing.
 */
package com.app.wearwatchface.ui.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.wearwatchface.R;
import com.app.wearwatchface.handler.DatabaseHandler;
import com.app.wearwatchface.handler.WearFeatureHandler;
import com.app.wearwatchface.helper.WearShowCaseRenderer;
import com.app.wearwatchface.interfaces.IViewBlockListener;
import com.app.wearwatchface.interfaces.IWatchfaceSettingChangeListener;
import com.app.wearwatchface.resources.DialogResources;
import com.app.wearwatchface.resources.FragmentWatchfaceSettingResources;

public class FragmentWatchfaceSetting extends Fragment implements View.OnClickListener,IWatchfaceSettingChangeListener,IViewBlockListener 
{
	FragmentActivity context;
	View rootView;
	WearShowCaseRenderer _WearShowCaseRenderer;
	FragmentWatchfaceSettingResources _FragmentWatchfaceSettingResources;
	DialogResources _dialog_resources;
	
	public FragmentWatchfaceSetting()
	{}
	
	/**
	 * Must run before onCreateView, because initSetting uses the renderer created here and would
	 * otherwise find it null.
	 */
	public void initFragmentWatchfaceSetting(FragmentActivity context,DialogResources _dialog_resources)
	{
		this.context = context;
		this._dialog_resources = _dialog_resources;
		_WearShowCaseRenderer = new WearShowCaseRenderer();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		super.onCreateView(inflater, container, savedInstanceState);
		// The container supplies layout params, and attachToRoot false leaves attaching to the
		// fragment manager.
		rootView = inflater.inflate(R.layout.fragment_watchface_setting, container, false);
		init();
		initSetting();
		return rootView;
	}
	
	private void init()
	{
		// Built before initSetting, which hands these resources to the renderer.
		_FragmentWatchfaceSettingResources = new FragmentWatchfaceSettingResources(context, rootView);
	}
	
	private void initSetting()
	{
		_WearShowCaseRenderer.renderWatchFaceShowCase(context, rootView, _FragmentWatchfaceSettingResources,_dialog_resources,this,this);
	}
	
	
	@Override
	public void onResume()
	{
		super.onResume();
	}
	
	@Override
	public void onClick(View v)
	{
	}

	@Override
	public void enableDisableView(boolean isViewEnable) 
	{
	}

	@Override
	public void onWatchSettingChange(int _watchface_setting_id) 
	{
		// Resolves setting id to its setting record and takes that record's watchface_id, so the
		// handler receives both ids along with this fragment as listener.
		long watchface_id = DatabaseHandler.getDatabaseInstance(context).getWatchFaceSettingByID(_watchface_setting_id).watchface_id; 
		WearFeatureHandler.onWatchSettingChange(context,_watchface_setting_id,watchface_id,_dialog_resources,this);
	}	
}
