/*
 * Carries the watch's side of the message exchange with the phone over the "wear" node. It sends
 * the watch's model, shape and battery level, and reacts to three incoming paths: a model check, a
 * settings payload and the phone's battery level. Outgoing methods take their own Context.
 * Incoming messages use the static context that initDeviceDataHandler stores, so init must run
 * before any message arrives. Received settings are written into the settings tables by row id,
 * and a broadcast then makes the face reload.
 */
package com.app.wearwatchface.handler;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.app.wearwatchface.helper.BatteryManager;
import com.app.wearwatchface.helper.BroadCastSender;
import com.app.wearwatchface.keys.KeysString;
import com.google.android.gms.wearable.Wearable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * The watch's side of the exchange with the phone ("device"): it sends the watch's model, shape
 * and battery, answers the phone's model check, stores the watch-face settings and the phone
 * battery level that the phone sends, and tells the face.
 */
public class DeviceDataHandler {

	public static final String NODE_WEAR = "wear";

	/**
	 * Set by initDeviceDataHandler and read only by the handlers for received messages.
	 */
	private static Context context;

	public static void initDeviceDataHandler(Context _context) {
		context = _context;
		// Each call registers another listener, so calling init twice would handle each message
		// twice.
		Wearable.joinNode(NODE_WEAR, new Wearable.MessageListener() {
			@Override
			public void onMessageReceived(String source_node, String path, byte[] data) {
				// Decoded as UTF-8, the same charset sendToDevice uses to encode.
				onDataReceived(path, new String(data, StandardCharsets.UTF_8));
			}
		});
	}

	public static void sendWearModelToDevice(Context context) {
		sendToDevice(KeysStringHandler.getInstance().KEY_SENDDATA_TOWEAR_WEARMODEL, AppPreferenceManagerHandler.getCurrentWearModel(context));
	}

	public static void sendWearShapeToDevice(Context context) {
		sendToDevice(KeysStringHandler.getInstance().KEY_SENDDATA_TOWEAR_WEARSHAPE, String.valueOf(AppPreferenceManagerHandler.getClockShape(context)));
	}

	/** The watch's own data: its battery level. */
	public static void sendUpdatedDataToWear(Context context) {
		// The battery reading is refreshed first so that battery_level_wear holds the current
		// value.
		BatteryManager.getInstance(context).initBatteryInfo_Wear();
		sendToDevice(KeysStringHandler.getInstance().KEY_SENDDATA_TODEVICE_WEARBATTERY, String.valueOf(BatteryManager.getInstance(context).battery_level_wear));
	}

	private static void sendToDevice(String path, String data) {
		// The message goes to every connected node. With none connected, nothing is sent and no
		// error is raised.
		for (String node : Wearable.getConnectedNodes(NODE_WEAR)) {
			Wearable.sendMessage(NODE_WEAR, node, path, data.getBytes(StandardCharsets.UTF_8));
		}
	}

	private static void onDataReceived(String path, String data) {
		KeysString keys = KeysStringHandler.getInstance();
		// A model check is answered with two messages, the model first and then the shape. A path
		// that matches none of the three cases is ignored.
		if (path.equals(keys.KEY_SENDDATA_TOWEAR_CHECK_WEARMODEL)) {
			sendWearModelToDevice(context);
			sendWearShapeToDevice(context);
		} else if (path.equals(keys.KEY_SENDDATA_TOWEAR_WEARSETTING)) {
			// Malformed JSON or a missing key is only logged. Rows updated before the failure stay
			// changed, and no broadcast is sent.
			try {
				storeWatchfaceSetting(new JSONObject(data));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else if (path.equals(keys.KEY_SENDDATA_TOWEAR_DEVICEBATTERY)) {
			// A payload that is not a whole number throws NumberFormatException, which is not
			// caught here.
			BatteryManager.getInstance(context).setBatteryLevel_Device(Integer.parseInt(data));
		}
	}

	/**
	 * The phone's setting rows replace the details of the watch's rows of the same id (both sides
	 * seed their databases from the same configuration), then the face reloads its setting.
	 */
	private static void storeWatchfaceSetting(JSONObject setting) throws JSONException {
		KeysString keys = KeysStringHandler.getInstance();
		SQLiteDatabase db = DatabaseHandler.getDatabaseInstance(context).getWritableDatabase();
		JSONArray theme_list = setting.getJSONArray(keys.KEYS_JSON_WEAR_SETTING_WATCHFACE_THEME_LIST);
		for (int k = 0; k < theme_list.length(); k++) {
			ContentValues values = new ContentValues();
			values.put(keys.KEY_DB_WATCHFACE_SETTING_THEME_DETAILS, theme_list.getJSONObject(k).getString(keys.KEYS_JSON_WEAR_SETTING_WATCHFACE_THEME_DETAIL));
			// Updates by id only. An id with no matching row changes nothing, and no row is
			// inserted.
			db.update(keys.TABLE_WATCHFACE_SETTING_THEME_INFO, values, keys.KEY_DB_ID + "=?", new String[]{theme_list.getJSONObject(k).getString(keys.KEYS_JSON_WEAR_SETTING_WATCHFACE_THEME_ID)});
		}
		JSONArray customization_list = setting.getJSONArray(keys.KEYS_JSON_WEAR_SETTING_WATCHFACE_CUSTOMIZATION_LIST);
		for (int k = 0; k < customization_list.length(); k++) {
			ContentValues values = new ContentValues();
			values.put(keys.KEY_DB_WATCHFACE_SETTING_CUSTOMIZATION_DETAIL, customization_list.getJSONObject(k).getString(keys.KEYS_JSON_WEAR_SETTING_WATCHFACE_CUSTOMIZATION_DETAIL));
			db.update(keys.TABLE_WATCHFACE_SETTING_CUSTOMIZATION_INFO, values, keys.KEY_DB_ID + "=?", new String[]{customization_list.getJSONObject(k).getString(keys.KEYS_JSON_WEAR_SETTING_WATCHFACE_CUSTOMIZATION_ID)});
		}
		// The model name in the payload is mapped to a watch face id, then to that face's setting
		// id, which the broadcast carries.
		int watchface_id = DatabaseHandler.getDatabaseInstance(context).getWatchFaceIdByModel(setting.getString(keys.KEYS_JSON_WEAR_SETTING_WATCHFACE_MODEL));
		BroadCastSender.broadCastWatchFaceSetting(context, DatabaseHandler.getDatabaseInstance(context).getWatchFaceSettingIDByWatchfaceID(watchface_id));
	}
}
