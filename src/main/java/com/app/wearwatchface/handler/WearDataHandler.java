/*
 * Exchanges messages with connected watches through Wearable under the "device" node. Each public
 * entry point first joins the node with a listener, then looks up the connected nodes and sends to
 * each by path: a model check request, the watch face's settings as JSON, or the phone's battery
 * level. Incoming messages are decoded as UTF-8 and dispatched by path in onDataReceived, which
 * writes preferences and the battery store. That listener uses the static context set in
 * initWearDataHandler, so it relies on an entry point having run first.
 */
package com.app.wearwatchface.handler;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.app.wearwatchface.helper.BatteryManager;
import com.app.wearwatchface.interfaces.IViewBlockListener;
import com.app.wearwatchface.keys.KeysString;
import com.app.wearwatchface.resources.DialogResources;
import com.google.android.gms.wearable.Wearable;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The phone's side of the exchange with the watch ("wear"): it asks the watch for its model,
 * sends a face's settings and the phone's battery level, and stores the model, shape, connection
 * state and battery level that the watch sends.
 */
public class WearDataHandler {

	public static final String NODE_DEVICE = "device";

	/**
	 * Kept as the application context, not the caller's, so holding it statically does not keep a
	 * screen alive.
	 */
	private static Context context;

	private static void initWearDataHandler(Context _context) {
		context = _context.getApplicationContext();
		Wearable.joinNode(NODE_DEVICE, new Wearable.MessageListener() {
			@Override
			public void onMessageReceived(String source_node, String path, byte[] data) {
				// Decoded as UTF-8, the same charset this class uses for what it sends.
				onDataReceived(path, new String(data, StandardCharsets.UTF_8));
			}
		});
	}

	/** The watch answers with its model and shape; with no watch connected there is none. */
	public static void checkWearModelAck(Context context) {
		initWearDataHandler(context);
		List<String> nodes = Wearable.getConnectedNodes(NODE_DEVICE);
		// Connection state is set from node presence now; the watch's model answer in
		// onDataReceived may overwrite it later.
		AppPreferenceManagerHandler.setWearDeviceConnectionEstablished(context, !nodes.isEmpty());
		for (String node : nodes) {
			// The empty payload means the path alone carries the request.
			Wearable.sendMessage(NODE_DEVICE, node, KeysStringHandler.getInstance().KEY_SENDDATA_TOWEAR_CHECK_WEARMODEL, new byte[0]);
		}
	}

	/** Sends the face's setting rows, with their ids, to each connected watch. */
	public static void sendWatchfaceSettingToWearAck(Context context, int watchface_id, DialogResources _DialogResources, IViewBlockListener _IViewBlockListener) {
		initWearDataHandler(context);
		List<String> nodes = Wearable.getConnectedNodes(NODE_DEVICE);
		// With no watch connected a toast is shown and nothing is read from the database.
		if (nodes.isEmpty()) {
			ToastHandler.showWearSettingNoConnectedNodes(context);
			return;
		}
		KeysString keys = KeysStringHandler.getInstance();
		// This single id is the selection argument for both queries below, bound to the "?" in
		// each where clause.
		String[] setting_id = {String.valueOf(DatabaseHandler.getDatabaseInstance(context).getWatchFaceSettingIDByWatchfaceID(watchface_id))};
		SQLiteDatabase db = DatabaseHandler.getDatabaseInstance(context).getReadableDatabase();
		Map<String, Object> setting = new HashMap<String, Object>();
		setting.put(keys.KEYS_JSON_WEAR_SETTING_WATCHFACE_MODEL, DatabaseHandler.getDatabaseInstance(context).getWatchFaceIdByID(watchface_id).model);
		// Each query selects the id then the detail, the column order getSettingRows reads by
		// index 0 and 1.
		setting.put(keys.KEYS_JSON_WEAR_SETTING_WATCHFACE_THEME_LIST, getSettingRows(db.query(keys.TABLE_WATCHFACE_SETTING_THEME_INFO, new String[]{keys.KEY_DB_ID, keys.KEY_DB_WATCHFACE_SETTING_THEME_DETAILS}, keys.KEY_DB_FORIGN_WATCHFACE_SETTING_ID + "=?", setting_id, null, null, null), keys.KEYS_JSON_WEAR_SETTING_WATCHFACE_THEME_ID, keys.KEYS_JSON_WEAR_SETTING_WATCHFACE_THEME_DETAIL));
		setting.put(keys.KEYS_JSON_WEAR_SETTING_WATCHFACE_CUSTOMIZATION_LIST, getSettingRows(db.query(keys.TABLE_WATCHFACE_SETTING_CUSTOMIZATION_INFO, new String[]{keys.KEY_DB_ID, keys.KEY_DB_WATCHFACE_SETTING_CUSTOMIZATION_DETAIL}, keys.KEY_DB_FORIGN_WATCHFACE_SETTING_ID + "=?", setting_id, null, null, null), keys.KEYS_JSON_WEAR_SETTING_WATCHFACE_CUSTOMIZATION_ID, keys.KEYS_JSON_WEAR_SETTING_WATCHFACE_CUSTOMIZATION_DETAIL));
		// Built once and sent to every node; success or failure is toasted per node from
		// sendMessage's result.
		byte[] data = new JSONObject(setting).toString().getBytes(StandardCharsets.UTF_8);
		for (String node : nodes) {
			if (Wearable.sendMessage(NODE_DEVICE, node, keys.KEY_SENDDATA_TOWEAR_WEARSETTING, data)) {
				ToastHandler.showWearSettingSendSuccess(context, node);
			} else {
				ToastHandler.showWearSettingSendError(context, node);
			}
		}
	}

	/**
	 * Drains and closes the cursor; column 0 must be an int id and column 1 the detail text.
	 * Example: rows (5, "a") and (6, "b") give [{id: 5, detail: "a"}, {id: 6, detail: "b"}] under
	 * the given keys.
	 */
	private static JSONArray getSettingRows(Cursor cursor, String key_id, String key_detail) {
		List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
		while (cursor.moveToNext()) {
			Map<String, Object> row = new HashMap<String, Object>();
			row.put(key_id, cursor.getInt(0));
			row.put(key_detail, cursor.getString(1));
			rows.add(row);
		}
		cursor.close();
		return new JSONArray(rows);
	}

	public static void sendDeviceBatteryToWear(Context context, int battery_level) {
		initWearDataHandler(context);
		// Stored locally first, which also broadcasts the update, so the level is kept even with
		// no watch connected.
		BatteryManager.getInstance(context).setBatteryLevel_Device(battery_level);
		for (String node : Wearable.getConnectedNodes(NODE_DEVICE)) {
			// Sent as decimal text: a level of 57 goes out as the bytes of "57".
			Wearable.sendMessage(NODE_DEVICE, node, KeysStringHandler.getInstance().KEY_SENDDATA_TOWEAR_DEVICEBATTERY, String.valueOf(battery_level).getBytes(StandardCharsets.UTF_8));
		}
	}

	/**
	 * Messages on any other path are ignored.
	 */
	private static void onDataReceived(String path, String data) {
		KeysString keys = KeysStringHandler.getInstance();
		if (path.equals(keys.KEY_SENDDATA_TOWEAR_WEARMODEL)) {
			// The model is stored even when it is the offline marker; only a real model sets the
			// connection as established and marks the face as successfully run.
			boolean online = !data.equals(keys.KEY_WEAR_MODEL_OFFLINE);
			AppPreferenceManagerHandler.setCurrentWearModel(context, data);
			AppPreferenceManagerHandler.setWearDeviceConnectionEstablished(context, online);
			if (online) {
				AppPreferenceManagerHandler.setSuccessfullyRunWatchfaceStatus(context, true);
			}
		} else if (path.equals(keys.KEY_SENDDATA_TOWEAR_WEARSHAPE)) {
			// Shape and battery arrive as decimal text; text that is not a number makes parseInt
			// throw.
			AppPreferenceManagerHandler.setClockShape(context, Integer.parseInt(data));
		} else if (path.equals(keys.KEY_SENDDATA_TODEVICE_WEARBATTERY)) {
			BatteryManager.getInstance(context).setBatteryLevel_Wear(Integer.parseInt(data));
		}
	}
}
