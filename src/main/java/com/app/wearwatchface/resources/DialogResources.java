/*
 * Holds one object for each of the app's dialogs and creates them on demand from a single
 * Activity. Each init method builds one object and stores it in its matching public field, and
 * initDialogs calls all nine in a fixed order. Only the missed-call setting object receives this
 * holder and the view-block listener as well as the Activity.
 */
package com.app.wearwatchface.resources;

import android.app.Activity;

import com.app.wearwatchface.interfaces.IViewBlockListener;

public class DialogResources
{
	/**
	 * Activity handed unchanged to every dialog object built here.
	 */
	Activity context;
	/**
	 * Listener passed only to the missed-call setting dialog object.
	 */
	IViewBlockListener _IViewBlockListener;
	
	public DialogResources(Activity context, IViewBlockListener _IViewBlockListener)
	{
		this.context = context;
		this._IViewBlockListener = _IViewBlockListener;
	}
	
	public void initFeedbackDialog()
	{
		_feedback_resources = new DialogResources_Feedback(context);
	}
	
	public void initDefaultDialog_1()
	{
		_default_dialog_1_resources = new DialogResources_AppDialog1(context);
	}
	
	public void initDefaultDialog_2()
	{
		_default_dialog_2_resources = new DialogResources_AppDialog2(context);
	}
	
	public void initColorPickerDialog()
	{
		_colorpicker_resources = new DialogResources_ColorPicker(context);
	}
	
	public void initChoiceListDialog()
	{
		_choicelist_dialog_resources = new DialogResources_ChoiceList(context);
	}
	
	public void initTutorialDialog()
	{
		_tutorial_dialog_resources = new DialogResources_Tutorial(context);
	}
	
	public void initInnovativeDialog()
	{
		_innovative_ad_dialog_resources = new DialogResources_InnovativeAd(context);
	}
	
	public void initWeatherSettingDialog()
	{
		_weather_setting_resources = new DialogResources_Weather_Setting(context);
	}
	
	/**
	 * The missed-call setting object is built last and receives this holder, so through this path
	 * the other eight fields are already set when it is constructed.
	 */
	public void initDialogs()
	{
		initDefaultDialog_1();
		initDefaultDialog_2();
		initFeedbackDialog();
		initColorPickerDialog();
		initInnovativeDialog();
		initTutorialDialog();
		initWeatherSettingDialog();
		initChoiceListDialog();
		initMissedCallSettingDialog();
		
	}
	
	
	/**
	 * Unlike the other init methods, this one is private and is reached only through initDialogs.
	 */
	private void initMissedCallSettingDialog()
	{
		_missedcall_setting_resources = new DialogResources_MissedCall_Setting(context,this,_IViewBlockListener);		
	}


	/**
	 * Each field stays null until its init method runs, and calling an init method again replaces
	 * the object it held.
	 */
	public DialogResources_AppDialog1 _default_dialog_1_resources;
	public DialogResources_AppDialog2 _default_dialog_2_resources;	
	public DialogResources_Feedback _feedback_resources;
	public DialogResources_ColorPicker _colorpicker_resources;
	public DialogResources_ChoiceList _choicelist_dialog_resources;
	public DialogResources_Tutorial _tutorial_dialog_resources;
	public DialogResources_InnovativeAd _innovative_ad_dialog_resources;
	public DialogResources_Weather_Setting _weather_setting_resources;
	public DialogResources_MissedCall_Setting _missedcall_setting_resources;
	
}
