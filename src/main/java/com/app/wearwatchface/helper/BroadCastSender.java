package com.app.wearwatchface.helper;

import android.content.Context;
import android.content.Intent;

import com.app.wearwatchface.database.Database;
import com.app.wearwatchface.handler.DatabaseHandler;
import com.app.wearwatchface.handler.KeysStringHandler;
import com.app.wearwatchface.keys.KeysInteger;

/**
 * Local broadcasts: a watch face's changed setting (read by the builders), and data updates
 * (ads, weather, battery) on the data-update action, told apart by their type.
 */
public class BroadCastSender {

	/** Names the model of the setting's watch face, which is what each builder's receiver checks. */
	public static void broadCastWatchFaceSetting(Context context, int watchface_setting_id) {
		Database database = DatabaseHandler.getDatabaseInstance(context);
		Intent intent = new Intent(KeysStringHandler.getInstance().KEY_BROADCAST_ACTION_WATCHFACE_SETTING);
		intent.putExtra(KeysStringHandler.getInstance().KEY_BROADCAST_UPDATE_WATCHFACE_SETTING_MODELNAME, database.getWatchFaceIdByID(database.getWatchFaceSettingByID(watchface_setting_id).watchface_id).model);
		context.sendBroadcast(intent);
	}

	public static void broadCastWatchAdUpdate(Context context) {
		broadCastDataUpdate(context, KeysInteger.KEY_BROADCAST_ACTION_UPDATE_WATCHAD);
	}

	public static void broadCastWeatherUpdate(Context context) {
		broadCastDataUpdate(context, KeysInteger.KEY_BROADCAST_DATA_UPDATE_TYPE_WEATHER);
	}

	public static void broadCastDeviceBatteryUpdate(Context context) {
		broadCastDataUpdate(context, KeysInteger.KEY_BROADCAST_DATA_UPDATE_TYPE_DEVICE_BATTERY);
	}

	public static void broadCastWearBatteryUpdate(Context context) {
		broadCastDataUpdate(context, KeysInteger.KEY_BROADCAST_DATA_UPDATE_TYPE_WEAR_BATTERY);
	}

	private static void broadCastDataUpdate(Context context, int data_update_type) {
		Intent intent = new Intent(KeysStringHandler.getInstance().KEY_BROADCAST_ACTION_DATA_UPDATE_RECIEVER);
		intent.putExtra(KeysStringHandler.getInstance().KEY_BROADCAST_ACTION_DATA_UPDATE_TYPE, data_update_type);
		context.sendBroadcast(intent);
	}
}
