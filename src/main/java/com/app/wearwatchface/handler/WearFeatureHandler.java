/*
 * Manages per-watchface controls on the settings screen and pushes settings to the watch. The
 * auto-update button carries a TagAutoUpdation in its view tag. initAutoUpdateButton paints the
 * button from that tag, and changeAutoUpdateButton flips it, persists the state by watchface id,
 * and enables or disables the manual send container. changeTempratureFormulaButton highlights one
 * of two weather unit buttons and saves the unit. onWatchSettingChange broadcasts a changed
 * setting and sends it to the watch only when auto-update is on for that watchface.
 */
package com.app.wearwatchface.handler;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;

import com.app.wearwatchface.R;
import com.app.wearwatchface.helper.AppUtilsFunc;
import com.app.wearwatchface.helper.BroadCastSender;
import com.app.wearwatchface.interfaces.IViewBlockListener;
import com.app.wearwatchface.keys.KeysInteger;
import com.app.wearwatchface.model.TagAutoUpdation;
import com.app.wearwatchface.resources.DialogResources;
import com.module.utilityfunctionlib.UtilsGeneral;

public class WearFeatureHandler {
	
	// auto_updation_status: 101 = auto update on, 102 = auto update off
	public static void changeAutoUpdateButton(Context _context, Button instant_view, DialogResources _DialogResources, IViewBlockListener _IViewBlockListener) {
		TagAutoUpdation _autoUpdation = (TagAutoUpdation) instant_view.getTag();
		
		if(_autoUpdation.auto_updation_status==KeysInteger.KEY_UPDATION_AUTO_TRUE)
		{
			// Turning auto-update off restores the theme text color and unselected background, and
			// re-enables the manual send container, since changes are no longer pushed
			// automatically.
			_autoUpdation.auto_updation_status= KeysInteger.KEY_UPDATION_AUTO_FALSE ;
			instant_view.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(_context).btn_choice.button_text_info.color_text));
			instant_view.setBackgroundDrawable(AppUIDrawableHandler.getChoiceButtonSelector(_context, false));
			
			_autoUpdation.container_fragment_watchface_setting_menu_updation_sendwear.setEnabled(true);
			
			ToastHandler.showWearAutoUpdation(_context, false);
			
			AppPreferenceManagerHandler.setAutoUpdateStatusByWatchfaceID(_context, _autoUpdation.watchface_id, false);
		}
		else
		{
			// When canShowForceFeedbackDialog returns true, only the dialog appears and the state
			// stays off until a later tap. _context must then be an Activity because of the cast.
			if(AppUtilsFunc.canShowForceFeedbackDialog(_context))
			{
				AlertDialogHandler.showForceFeedbackDialog((Activity) _context, _DialogResources._default_dialog_1_resources, _IViewBlockListener);
			}
			else
			{
				// The tag, button, preference and send container are all updated before the send
				// is attempted. An exception from the send is only printed, so auto-update remains
				// on even if the send fails.
				_autoUpdation.auto_updation_status = KeysInteger.KEY_UPDATION_AUTO_TRUE;
				instant_view.setTextColor(Color.WHITE);
				instant_view.setBackgroundDrawable(AppUIDrawableHandler.getChoiceButtonSelector(_context, true));
				AppPreferenceManagerHandler.setAutoUpdateStatusByWatchfaceID(_context,_autoUpdation.watchface_id,true);
				_autoUpdation.container_fragment_watchface_setting_menu_updation_sendwear.setEnabled(false);
				
				ToastHandler.showWearAutoUpdation(_context, true);
				
				try {
					
					// The long watchface id is narrowed to int for the send call, so it must fit
					// in int range.
					WearDataHandler.sendWatchfaceSettingToWearAck(_context,(int)_autoUpdation.watchface_id, _DialogResources, _IViewBlockListener);
					
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		
	}
	
	/**
	 * Any status other than KEY_UPDATION_AUTO_FALSE is painted as on, and that branch also writes
	 * true to the preference for this watchface.
	 */
	public static void initAutoUpdateButton(Context _context, Button instant_view) {
		
		TagAutoUpdation _autoUpdation = (TagAutoUpdation) instant_view.getTag();
	
		if(_autoUpdation.auto_updation_status==KeysInteger.KEY_UPDATION_AUTO_FALSE )
		{
			instant_view.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(_context).btn_choice.button_text_info.color_text));
			instant_view.setBackgroundDrawable(AppUIDrawableHandler.getChoiceButtonSelector(_context, false));
			_autoUpdation.container_fragment_watchface_setting_menu_updation_sendwear.setEnabled(true);
		}
		else
		{
			instant_view.setTextColor(Color.WHITE);
			instant_view.setBackgroundDrawable(AppUIDrawableHandler.getChoiceButtonSelector(_context, true));
			AppPreferenceManagerHandler.setAutoUpdateStatusByWatchfaceID(_context,_autoUpdation.watchface_id,true);
			_autoUpdation.container_fragment_watchface_setting_menu_updation_sendwear.setEnabled(false);
		}
		
	}
	
	/**
	 * An id matching neither weather button falls through the switch and changes nothing. In each
	 * branch the tapped button turns white with the selected background, and the other button
	 * takes the theme color.
	 */
	public static void changeTempratureFormulaButton(Context _context, int btn_view_id, DialogResources _DialogResources) {
			switch (btn_view_id) 
			{
				case R.id.btn_weather_displayin_farhenhiet:
					_DialogResources._weather_setting_resources.btn_weather_displayin_celscious.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(_context).btn_choice.button_text_info.color_text));
					_DialogResources._weather_setting_resources.btn_weather_displayin_farhenhiet.setTextColor(Color.WHITE);
					_DialogResources._weather_setting_resources.btn_weather_displayin_celscious.setBackgroundDrawable(AppUIDrawableHandler.getChoiceButtonSelector(_context, false));
					_DialogResources._weather_setting_resources.btn_weather_displayin_farhenhiet.setBackgroundDrawable(AppUIDrawableHandler.getChoiceButtonSelector(_context, true));
					
					// The preference is written and the weather data refreshed only when the unit
					// actually changes, so repeated taps on the active unit skip the refresh.
					if(AppPreferenceManagerHandler.getTempratureFormulaInfo(_context)!=KeysInteger.KEY_TEMPRATURE_FORMULA_FARHENHEIT)
					{
						AppPreferenceManagerHandler.setTempratureFormulaInfo(_context,KeysInteger.KEY_TEMPRATURE_FORMULA_FARHENHEIT);
						AppContentHandler.updateWeatherData(_context, _DialogResources._weather_setting_resources);
					}
					
					_DialogResources._weather_setting_resources.txt_weather_todaytemp_formula.setText("F");
					break;
				case R.id.btn_weather_displayin_celscious:
					_DialogResources._weather_setting_resources.btn_weather_displayin_celscious.setTextColor(Color.WHITE);
					_DialogResources._weather_setting_resources.btn_weather_displayin_farhenhiet.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(_context).btn_choice.button_text_info.color_text));
					_DialogResources._weather_setting_resources.btn_weather_displayin_celscious.setBackgroundDrawable(AppUIDrawableHandler.getChoiceButtonSelector(_context, true));
					_DialogResources._weather_setting_resources.btn_weather_displayin_farhenhiet.setBackgroundDrawable(AppUIDrawableHandler.getChoiceButtonSelector(_context, false));
					
					if(AppPreferenceManagerHandler.getTempratureFormulaInfo(_context)!=KeysInteger.KEY_TEMPRATURE_FORMULA_CELCIUS)
					{
						AppPreferenceManagerHandler.setTempratureFormulaInfo(_context,KeysInteger.KEY_TEMPRATURE_FORMULA_CELCIUS);	
						AppContentHandler.updateWeatherData(_context, _DialogResources._weather_setting_resources);
					}
					
					_DialogResources._weather_setting_resources.txt_weather_todaytemp_formula.setText("C");
					break;
			}
	}
	
	/**
	 * The broadcast is sent for every change. Forwarding to the watch depends on the auto-update
	 * preference stored for this watchface id. Any exception from either step is caught and
	 * printed.
	 */
	public static void onWatchSettingChange(final Context context,int watchface_setting_id,long watchface_id,final DialogResources dialogResourcesObj,final IViewBlockListener viewBlockListenerObj) {
		   
		   try {
			   BroadCastSender.broadCastWatchFaceSetting(context, watchface_setting_id);
			
			   boolean is_auto_send = AppPreferenceManagerHandler.getAutoUpdateStatusByWatchfaceID(context, watchface_id);
			   if(is_auto_send)
			   {
				   WearDataHandler.sendWatchfaceSettingToWearAck(context,(int)watchface_id, dialogResourcesObj , viewBlockListenerObj);
			   }
		
		   	  } catch (Exception e) {
		   		e.printStackTrace();
		    }
	}
}
