/*
 * Reads a watch face's stored settings for one config id from the database and turns them into
 * values a face can use: a choice's title, a list of on/off decision statuses, and a colour or
 * image selection. Each method gets the database through DatabaseHandler on each call and parses
 * rows whose parts are joined by KeysString's wear value separator.
 */
package com.app.wearwatchface.handler;

import android.content.Context;

import com.app.wearwatchface.database.Database;
import com.app.wearwatchface.model.CustomizationSettingDecisionInfo;
import com.app.wearwatchface.model.WatchfaceImageColorSetting;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * A watch face's stored setting of one config id, as the face reads it.
 */
public class WatchFaceSettingHandler {

	/** The title of the selected choice. */
	public static String getWatchfaceCustomizationSettingChoiceByConfigID(Context context, int watchface_setting_id, int config_id) {
		return DatabaseHandler.getDatabaseInstance(context).getWatchfaceSettingChoiceCustomizationInfo(watchface_setting_id, config_id).customization_detail;
	}

	/** The decisions' statuses by position; each is stored as "position|status". */
	public static ArrayList<CustomizationSettingDecisionInfo> getWatchfaceCustomizationSettingDecisionListByConfigID(Context context, int watchface_setting_id, int config_id) {
		Database database = DatabaseHandler.getDatabaseInstance(context);
		String separator = KeysStringHandler.getInstance().KEY_WEAR_VALUE_SEPRATOR;
		ArrayList<CustomizationSettingDecisionInfo> list_decision = new ArrayList<CustomizationSettingDecisionInfo>();
		// Positions are probed from 0 upward, and the list ends at the first position with neither
		// a true nor a false row, so a gap stops it even if later positions are stored. Example:
		// rows "0|true" and "1|false" give [true, false], and position 2 returns.
		for (int position = 0; ; position++) {
			CustomizationSettingDecisionInfo decision = new CustomizationSettingDecisionInfo();
			// A "true" row sets the status; failing that, the "false" row is checked to tell a
			// stored off from the end of the list.
			decision.status = database.getWatchfaceSettingDecisionCustomizationInfo(watchface_setting_id, config_id, position + separator + true) != null;
			if (!decision.status && database.getWatchfaceSettingDecisionCustomizationInfo(watchface_setting_id, config_id, position + separator + false) == null) {
				return list_decision;
			}
			list_decision.add(decision);
		}
	}

	/** The selected colour ("1|name|value") or image ("2|name", the name may hold the separator). */
	public static WatchfaceImageColorSetting getWatchfaceImageColorSettingByConfigID(Context context, int watchface_setting_id, int config_id) {
		// Quoted because split takes a regex, so a separator such as "|" is matched literally
		// rather than as alternation.
		String separator = Pattern.quote(KeysStringHandler.getInstance().KEY_WEAR_VALUE_SEPRATOR);
		// A limit of 2 splits off only the type and keeps the rest whole, so an image name may
		// contain the separator.
		String[] detail = DatabaseHandler.getDatabaseInstance(context).getWatchfaceSettingThemeInfo(watchface_setting_id, config_id).theme_detail.split(separator, 2);
		WatchfaceImageColorSetting setting = new WatchfaceImageColorSetting();
		setting.type = Integer.parseInt(detail[0]);
		if (setting.type == 1) {
			// For a colour the rest is split again: "1|red|#ff0000" gives name "red" and value
			// "#ff0000".
			setting.name = detail[1].split(separator)[0];
			setting.value = detail[1].split(separator)[1];
		} else if (detail.length > 1) {
			setting.name = detail[1];
		}
		return setting;
	}
}
