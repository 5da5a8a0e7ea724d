package com.app.wearwatchface.helper;

import android.content.Context;
import android.content.Intent;

import com.app.wearwatchface.handler.KeysStringHandler;

/**
 * Battery levels in percent (-1 while unknown) of the phone ("device") and of the watch ("wear").
 * Each side stores the level it learns, its own or one sent to it, and broadcasts the update; the
 * watch faces then load it here.
 */
public class BatteryManager {

	private static BatteryManager _BatteryManager;

	private Context context;

	public int battery_level_device = -1;
	public int battery_level_wear = -1;

	public static BatteryManager getInstance(Context context) {
		if (_BatteryManager == null) {
			_BatteryManager = new BatteryManager();
		}
		_BatteryManager.context = context.getApplicationContext();
		return _BatteryManager;
	}

	public void initBatteryInfo_Device() {
		battery_level_device = AppPreferenceManager.getApplicationPrefrences(context).getInt(KeysStringHandler.getInstance().KEY_PREF_DEVICE_BATTERY_LEVEL, -1);
	}

	public void initBatteryInfo_Wear() {
		battery_level_wear = AppPreferenceManager.getApplicationPrefrences(context).getInt(KeysStringHandler.getInstance().KEY_PREF_WEAR_BATTERY_LEVEL, -1);
	}

	public void setBatteryLevel_Device(int battery_level) {
		AppPreferenceManager.getApplicationPrefrencesEditor(context).putInt(KeysStringHandler.getInstance().KEY_PREF_DEVICE_BATTERY_LEVEL, battery_level).commit();
		BroadCastSender.broadCastDeviceBatteryUpdate(context);
	}

	public void setBatteryLevel_Wear(int battery_level) {
		AppPreferenceManager.getApplicationPrefrencesEditor(context).putInt(KeysStringHandler.getInstance().KEY_PREF_WEAR_BATTERY_LEVEL, battery_level).commit();
		BroadCastSender.broadCastWearBatteryUpdate(context);
	}

	/** The level that a battery-changed broadcast of this device carries. */
	public static int getBatteryLevel(Intent battery_status) {
		return battery_status.getIntExtra(android.os.BatteryManager.EXTRA_LEVEL, -1) * 100 / battery_status.getIntExtra(android.os.BatteryManager.EXTRA_SCALE, 100);
	}
}
