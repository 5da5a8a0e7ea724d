package com.app.wearwatchface.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.app.wearwatchface.handler.RestClientHandler;
import com.app.wearwatchface.handler.WearDataHandler;
import com.app.wearwatchface.helper.BatteryManager;

/**
 * Runs on the phone while the app or the watch needs it (AppUtilsFunc starts and stops it): each
 * start refreshes the weather, and while it runs each change of the phone's battery is sent to
 * the watch.
 */
public class DataHandlingService extends Service {

	private BroadcastReceiver _batteryReciever;

	@Override
	public void onCreate() {
		super.onCreate();
		_batteryReciever = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				WearDataHandler.sendDeviceBatteryToWear(context, BatteryManager.getBatteryLevel(intent));
			}
		};
		registerReceiver(_batteryReciever, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		RestClientHandler.fetchLocationInfo(getApplicationContext(), null);
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(_batteryReciever);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
