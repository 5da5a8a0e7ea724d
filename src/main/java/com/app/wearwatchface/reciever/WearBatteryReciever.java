package com.app.wearwatchface.reciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.app.wearwatchface.handler.DeviceDataHandler;
import com.app.wearwatchface.helper.BatteryManager;

/**
 * On the watch: each change of the watch's battery is stored, broadcast to the face and sent to
 * the phone.
 */
public class WearBatteryReciever extends BroadcastReceiver {

	private static WearBatteryReciever _WearBatteryReciever;

	public static void registerReceiver(Context context) {
		_WearBatteryReciever = new WearBatteryReciever();
		context.registerReceiver(_WearBatteryReciever, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
	}

	public static void unRegisterReceiver(Context context) {
		context.unregisterReceiver(_WearBatteryReciever);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		BatteryManager.getInstance(context).setBatteryLevel_Wear(BatteryManager.getBatteryLevel(intent));
		DeviceDataHandler.sendUpdatedDataToWear(context);
	}
}
