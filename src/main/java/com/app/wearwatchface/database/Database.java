/*
 * Keeps the app's watch-face data in one SQLite file created by SQLiteOpenHelper from the table
 * list in schema(). A few private helpers turn varargs column/value pairs into ContentValues,
 * equality WHERE clauses and cursors ordered by row id. Each public method combines one of these
 * helpers with a row reader that fills a model object. insertWatchFace writes a watch face tree
 * from the top down, so each child row can store the id its parent row has just received. The
 * readers follow those ids back.
 */
package com.app.wearwatchface.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.app.wearwatchface.handler.KeysStringHandler;
import com.app.wearwatchface.keys.KeysInteger;
import com.app.wearwatchface.keys.KeysString;
import com.app.wearwatchface.model.BillboardAdInfo;
import com.app.wearwatchface.model.Combination;
import com.app.wearwatchface.model.CombinationDetailInfo;
import com.app.wearwatchface.model.CustomizationDecisionInfo;
import com.app.wearwatchface.model.CustomizationMultiChoiceItemInfo;
import com.app.wearwatchface.model.ForecastJsonInfo;
import com.app.wearwatchface.model.Forecast_DayInfo;
import com.app.wearwatchface.model.Forecast_Temp;
import com.app.wearwatchface.model.InnovativeAdInfo;
import com.app.wearwatchface.model.Lock;
import com.app.wearwatchface.model.LockPopupInfo;
import com.app.wearwatchface.model.WatchAdInfo;
import com.app.wearwatchface.model.WatchFaceConfigInfo;
import com.app.wearwatchface.model.WatchfaceMenuOptionInfo;
import com.app.wearwatchface.model.WatchfaceSettingCustomizationInfo;
import com.app.wearwatchface.model.WatchfaceSettingInfo;
import com.app.wearwatchface.model.WatchfaceSettingThemeInfo;
import com.app.wearwatchface.model.WatchfaceThemeConnectInfo;
import com.app.wearwatchface.model.WeatherJsonInfo;
import com.app.wearwatchface.model.Weather_Main;
import com.app.wearwatchface.model.Weather_Sys;
import com.app.wearwatchface.model.Weather_Weather;
import com.app.wearwatchface.model.Weather_Wind;
import com.app.wearwatchface.model.Xml_Color;
import com.app.wearwatchface.model.Xml_ColorInfo;
import com.app.wearwatchface.model.Xml_Image;
import com.app.wearwatchface.model.Xml_ImageInfo;
import com.app.wearwatchface.model.Xml_MenuOption;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's SQLite database: the watch faces' configuration and settings, the ads and the weather,
 * in the tables and columns that KeysString names. Every column holds text; booleans are stored as
 * KeysInteger.KEY_DB_TRUE / KEY_DB_FALSE and rows are read in the order they were written. A
 * menu option's items (colours, images, choices, decisions, combinations) and its lock refer to
 * the menu option's row id; settings refer to its config id.
 */
public class Database extends SQLiteOpenHelper {

	/**
	 * Fetched once for each helper instance. Every table and column name in this class comes from
	 * this object or from static KeysString fields.
	 */
	private final KeysString keys = KeysStringHandler.getInstance();

	public Database(Context context) {
		// The database name and version come from the key holders. SQLiteOpenHelper calls onCreate
		// the first time the file is opened, and calls onUpgrade only when the version passed here
		// is higher than the stored one.
		super(context, KeysStringHandler.getInstance().DATABASE_NAME, null, KeysInteger.DATABASE_VERSION);
	}

	/** Each table with its columns; every table also has KEY_DB_ID as its primary key. */
	private String[][] schema() {
		// The first entry of each row is the table name and the rest are its columns. onCreate and
		// deleteWholeDB both walk this array, so a table added here is created and emptied with no
		// other change. KEY_DB_ID is not listed because onCreate adds it to every table.
		return new String[][] {
			{keys.TABLE_WATCHFACE, keys.KEY_DB_WATCHFACE_NAME, keys.KEY_DB_WATCHFACE_DESCRIPTION, keys.KEY_DB_WATCHFACE_MODEL, keys.KEY_DB_WATCHFACE_MODEL_COMPLETE,
				keys.KEY_DB_WATCHFACE_BRAND, keys.KEY_DB_WATCHFACE_TYPE, keys.KEY_DB_WATCHFACE_PRO_PACKAGEID, keys.KEY_DB_WATCHFACE_CATEGORY, keys.KEY_DB_WATCHFACE_COST},
			{keys.TABLE_WATCHFACE_FEATURE_INFO, keys.KEY_DB_FORIGN_WATCHFACE_ID, keys.KEY_DB_WATCHFACE_FEATURE_INFO_ID, keys.KEY_DB_WATCHFACE_FEATURE_INFO_NAME, keys.KEY_DB_WATCHFACE_FEATURE_INFO_EXIST},
			{keys.TABLE_WATCHFACE_MENU_OPTIONS, keys.KEY_DB_FORIGN_WATCHFACE_ID, keys.KEY_DB_WATCHFACE_MENU_ID, keys.KEY_DB_WATCHFACE_MENU_TITLE, keys.KEY_DB_WATCHFACE_MENU_VISIBILITY},
			{keys.TABLE_WATCHFACE_MENUINFO_INFO, keys.KEY_DB_FOROGN_MENU_OPTIONS_ID, keys.KEY_DB_FORIGN_WATCHFACE_ID, keys.KEY_DB_WATCHFACE_MENU_ID, keys.KEY_DB_MENUINFO_INFO_TYPE,
				keys.KEY_DB_MENUINFO_INFO_TITLE, keys.KEY_DB_MENUINFO_INFO_CONFIG_ID, keys.KEY_DB_MENUINFO_INFO_RANK, keys.KEY_DB_MENUINFO_INFO_HAVEPICKER, keys.KEY_DB_MENUINFO_THEME},
			{keys.TABLE_WATCHFACE_THEME_COLOR_LIST_DETAILS, keys.KEY_DB_FORIGN_THEME_INFO_ID, keys.KEY_DB_THEME_COLOR_DETAIL_NAME, keys.KEY_DB_THEME_COLOR_DETAIL_INFO,
				keys.KEY_DB_THEME_COLOR_DETAIL_STATUS, keys.KEY_DB_THEME_COLOR_LOCK_STATUS},
			{keys.TABLE_WATCHFACE_THEME_IMAGE_LIST_DETAILS, keys.KEY_DB_FORIGN_THEME_INFO_ID, keys.KEY_DB_THEME_IMAGE_DETAIL_NAME, keys.KEY_DB_THEME_IMAGE_DETAIL_INFO,
				keys.KEY_DB_THEME_IMAGE_DETAIL_STATUS, keys.KEY_DB_THEME_IMAGE_LOCK_STATUS},
			{keys.TABLE_WATCHFACE_THEME_CONNECT_INFO, keys.KEY_DB_THEME_CONNECT_CONFIG_ID, keys.KEY_DB_THEME_CONNECT_WITH_CONFIG_ID},
			{keys.TABLE_WATCHFACE_CUSTOMIZATION_MULTICHOICE_CHOICELIST, KeysString.KEY_DB_FORIGN_CUSTOMIZATION_INFO_ID, keys.KEY_DB_CUSTOMIZATION_MULTICHOICE_CHOICELIST_TITLE,
				keys.KEY_DB_CUSTOMIZATION_MULTICHOICE_CHOICELIST_ISSELECTED, keys.KEY_DB_CUSTOMIZATION_MULTICHOICE_CHOICELIST_LOCKSTATUS},
			{keys.TABLE_WATCHFACE_CUSTOMIZATION_DECISION_INFO, KeysString.KEY_DB_FORIGN_CUSTOMIZATION_INFO_ID, keys.KEY_DB_CUSTOMIZATION_DECISION_DESC, keys.KEY_DB_CUSTOMIZATION_DECISION_STATUS,
				keys.KEY_DB_CUSTOMIZATION_DECISION_LOCKSTATUS, keys.KEY_DB_CUSTOMIZATION_DECISION_LOCK_STATE},
			{keys.TABLE_WATCHFACE_CUSTOMIZATION_COMBINATION_INFO, keys.KEY_DB_FORIGN_MENUINFO_INFO_ID, keys.KEY_DB_CUSTOMIZATION_COMBINATION_NAME, keys.KEY_DB_CUSTOMIZATION_COMBINATION_DETAIL,
				keys.KEY_DB_CUSTOMIZATION_COMBINATION_TYPE, keys.KEY_DB_CUSTOMIZATION_COMBINATION_STATUS, keys.KEY_DB_CUSTOMIZATION_COMBINATION_LOCKSTATUS},
			{keys.TABLE_WATCHFACE_CUSTOMIZATION_COMBINATION_INFO_DETAILS, keys.KEY_DB_FORIGN_CUSTOMIZATION_COMBINATION_INFO_ID, keys.KEY_DB_COMBINATION_CONFIG_ID,
				keys.KEY_DB_COMBINATION_CONFIG_INDEX, keys.KEY_DB_COMBINATION_CONFIG_INFO},
			{keys.TABLE_WATCHFACE_SETTING, keys.KEY_DB_FORIGN_WATCHFACE_ID},
			{keys.TABLE_WATCHFACE_SETTING_THEME_INFO, keys.KEY_DB_FORIGN_WATCHFACE_SETTING_ID, keys.KEY_DB_FORIGN_WATCHFACE_THEME_INFO_CONFIG_ID, keys.KEY_DB_WATCHFACE_SETTING_THEME_DETAILS,
				keys.KEY_DB_WATCHFACE_SETTING_THEME_TYPE, keys.KEY_DB_WATCHFACE_SETTING_THEME_ITEM_ID},
			{keys.TABLE_WATCHFACE_SETTING_CUSTOMIZATION_INFO, keys.KEY_DB_FORIGN_WATCHFACE_SETTING_ID, keys.KEY_DB_WATCHFACE_SETTING_CUSTOMIZATION_ID,
				keys.KEY_DB_WATCHFACE_SETTING_CUSTOMIZATION_DETAIL, keys.KEY_DB_WATCHFACE_SETTING_CUSTOMIZATION_TYPE, keys.KEY_DB_WATCHFACE_SETTING_CUSTOMIZATION_ITEM_ID},
			{keys.TABLE_WATCHFACE_MENUINFO_LOCK_INFO, keys.KEY_DB_FORIGN_WATCHFACE_MENUINFO_ID, keys.KEY_DB_LOCKINFO_TYPE, keys.KEY_DB_LOCKINFO_DETAIL, keys.KEY_DB_LOCKINFO_INDEX_LIST,
				keys.KEY_DB_LOCKINFO_POPUP_TYPE, keys.KEY_DB_LOCKINFO_POPUP_TITLE, keys.KEY_DB_LOCKINFO_POPUP_DESC, keys.KEY_DB_LOCKINFO_POPUP_INFO},
			{keys.TABLE_WATCHFACE_ADS_INFO, keys.KEY_DB_ADS_INFO_RANK, keys.KEY_DB_ADS_INFO_NAME, keys.KEY_DB_ADS_INFO_MODEL, keys.KEY_DB_ADS_INFO_PACKAGEINFO, keys.KEY_DB_ADS_INFO_CATEGORY,
				keys.KEY_DB_ADS_INFO_WATCHTYPE, keys.KEY_DB_ADS_INFO_BRAND, keys.KEY_DB_ADS_INFO_ISPAID, keys.KEY_DB_ADS_INFO_LOGOTYPE, keys.KEY_DB_ADS_INFO_BANNERAD_STATUS,
				keys.KEY_DB_ADS_INFO_INNOVATIVE_STATUS, keys.KEY_DB_ADS_INFO_BILLBOARD_STATUS, keys.KEY_DB_ADS_INFO_LOGO},
			{keys.TABLE_WATCHFACE_ADS_DETAILS, keys.KEY_DB_FORIGN_WATCHFACE_ADS_INFO_ID, keys.TABLE_WATCHFACE_ADS_DETAILS_TYPE, keys.TABLE_WATCHFACE_ADS_DETAILS_SIZE,
				keys.TABLE_WATCHFACE_ADS_DETAILS_URL, keys.TABLE_WATCHFACE_ADS_DETAILS_TITLE},
			{keys.TABLE_PREF, keys.KEY_DB_PREF_KEY, keys.KEY_DB_PREF_VALUE},
			{keys.TABLE_WEATHER_CITY_INFO, keys.KEY_DB_WEATHER_CITY_INFO_NAME, keys.KEY_DB_WEATHER_CITY_INFO_COUNTRY, keys.KEY_DB_WEATHER_CITY_INFO_LATITUDE,
				keys.KEY_DB_WEATHER_CITY_INFO_LONGITUDE, keys.KEY_DB_WEATHER_CITY_INFO_DATETIME},
			{keys.TABLE_WEATHER_CURRENT_INFO, keys.KEY_WEATHER_CITY_INFO_ID, keys.KEY_WEATHER_CURRENT_INFO_TITLE, keys.KEY_WEATHER_CURRENT_INFO_DESC, keys.KEY_WEATHER_CURRENT_INFO_ICON,
				keys.KEY_WEATHER_CURRENT_INFO_TEMP, keys.KEY_WEATHER_CURRENT_INFO_TEMP_MIN, keys.KEY_WEATHER_CURRENT_INFO_TEMP_MAX, keys.KEY_WEATHER_CURRENT_INFO_PRESSURE,
				keys.KEY_WEATHER_CURRENT_INFO_SEA_LEVEL, keys.KEY_WEATHER_CURRENT_INFO_GRND_LEVEL, keys.KEY_WEATHER_CURRENT_INFO_HUMIDITY, keys.KEY_WEATHER_CURRENT_INFO_WIND_SPEED,
				keys.KEY_WEATHER_CURRENT_INFO_WIND_DEGREE, keys.KEY_WEATHER_CURRENT_INFO_DATE},
			{keys.TABLE_WEATHER_FORECAST_INFO, keys.KEY_FORECAST_INFO_TITLE, keys.KEY_FORECAST_INFO_DESC, keys.KEY_FORECAST_INFO_ICON, keys.KEY_FORECAST_INFO_TEMP_DAY,
				keys.KEY_FORECAST_INFO_TEMP_NIGHT, keys.KEY_FORECAST_INFO_TEMP_MORN, keys.KEY_FORECAST_INFO_TEMP_EVE, keys.KEY_FORECAST_INFO_TEMP_MIN, keys.KEY_FORECAST_INFO_TEMP_MAX,
				keys.KEY_FORECAST_INFO_HUMIDITY, keys.KEY_FORECAST_INFO_PRESSURE, keys.KEY_FORECAST_INFO_WIND_SPEED, keys.KEY_FORECAST_INFO_WIND_DEGREE, keys.KEY_FORECAST_INFO_CLOUD,
				keys.KEY_FORECAST_INFO_RAIN, keys.KEY_FORECAST_INFO_DATE},
			{keys.TABLE_WEATHER_JSON_INFO, keys.KEY_DB_WEATHER_JSON_INFO},
		};
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		for (String[] table : schema()) {
			// Example: the row {T, a, b} yields CREATE TABLE T (id INTEGER PRIMARY KEY
			// AUTOINCREMENT, a TEXT, b TEXT), where id is the value of KEY_DB_ID. AUTOINCREMENT
			// never reuses ids and always issues larger ones, so id order is write order.
			String columns = keys.KEY_DB_ID + " INTEGER PRIMARY KEY AUTOINCREMENT";
			for (int k = 1; k < table.length; k++) {
				columns += ", " + table[k] + " TEXT";
			}
			db.execSQL("CREATE TABLE " + table[0] + " (" + columns + ")");
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Only version 1 exists.
	}

	// ---- rows: values are given as column/value pairs and stored as text ------------------------

	private interface Reader<T> {
		/**
		 * Turns the cursor's current row into one object. It must not move the cursor, because
		 * list advances it.
		 */
		T read(Cursor cursor);
	}

	/**
	 * A Boolean is stored as the text of KEY_DB_TRUE or KEY_DB_FALSE, so readBoolean can read it
	 * back as an int and compare it. null stays null, and any other value uses toString. Example:
	 * true becomes the digits of KEY_DB_TRUE, and the int 5 becomes "5".
	 */
	private static String text(Object value) {
		if (value instanceof Boolean) {
			return "" + ((Boolean) value ? KeysInteger.KEY_DB_TRUE : KeysInteger.KEY_DB_FALSE);
		}
		return value == null ? null : value.toString();
	}

	private static ContentValues values(Object... pairs) {
		ContentValues values = new ContentValues();
		// Arguments alternate between a column name and a value. An odd count throws
		// ArrayIndexOutOfBoundsException at the last name, and a name that is not a String throws
		// ClassCastException.
		for (int k = 0; k < pairs.length; k += 2) {
			values.put((String) pairs[k], text(pairs[k + 1]));
		}
		return values;
	}

	/** The rows whose columns equal the given values (every row for no pair), in written order. */
	private Cursor query(String table, Object... pairs) {
		// where starts as null, so a call with no pairs passes no selection and matches every row
		// of the table.
		String where = null;
		String[] args = new String[pairs.length / 2];
		for (int k = 0; k < pairs.length; k += 2) {
			where = (where == null ? "" : where + " AND ") + pairs[k] + "=?";
			args[k / 2] = text(pairs[k + 1]);
		}
		// Ordering by the autoincrement id returns rows in insertion order. Menu option rank,
		// decision position and ad rank all depend on this order.
		return getReadableDatabase().query(table, null, where, args, null, null, keys.KEY_DB_ID);
	}

	/**
	 * Reads every matching row into a new list and closes the cursor. No match gives an empty
	 * list, never null.
	 */
	private <T> ArrayList<T> list(Reader<T> reader, String table, Object... pairs) {
		ArrayList<T> list = new ArrayList<T>();
		Cursor cursor = query(table, pairs);
		while (cursor.moveToNext()) {
			list.add(reader.read(cursor));
		}
		cursor.close();
		return list;
	}

	/**
	 * Still reads every matching row and then keeps the one with the lowest id. Returns null when
	 * nothing matches, which the int-returning callers turn into 0.
	 */
	private <T> T first(Reader<T> reader, String table, Object... pairs) {
		ArrayList<T> list = list(reader, table, pairs);
		return list.size() > 0 ? list.get(0) : null;
	}

	private int count(String table, Object... pairs) {
		Cursor cursor = query(table, pairs);
		int count = cursor.getCount();
		cursor.close();
		return count;
	}

	private int insert(String table, Object... pairs) {
		// SQLiteDatabase.insert returns the new row id as a long, or -1 if the row could not be
		// written. The cast lets the id be passed straight on as the foreign key of child rows.
		return (int) getWritableDatabase().insert(table, null, values(pairs));
	}

	/** Sets the given column/value pairs on the rows whose column where_column equals where_value. */
	private void update(String table, String where_column, Object where_value, Object... pairs) {
		// Changes only the listed columns, on every row whose where column matches as text.
		// Passing a foreign-key column therefore updates a whole list in one statement.
		getWritableDatabase().update(table, values(pairs), where_column + "=?", new String[] {text(where_value)});
	}

	private void deleteAll(String... tables) {
		for (String table : tables) {
			// Removes the rows but keeps the table. Because of AUTOINCREMENT, new ids continue
			// above the deleted ones rather than restarting at 1.
			getWritableDatabase().delete(table, null, null);
		}
	}

	private static String readString(Cursor cursor, String column) {
		// getColumnIndexOrThrow raises IllegalArgumentException when the column is missing from
		// the cursor, for example when a reader is used on the wrong table.
		return cursor.getString(cursor.getColumnIndexOrThrow(column));
	}

	private static int readInt(Cursor cursor, String column) {
		// Every column is TEXT, so SQLite converts the stored text to an integer here.
		return cursor.getInt(cursor.getColumnIndexOrThrow(column));
	}

	private static boolean readBoolean(Cursor cursor, String column) {
		// Any stored value other than KEY_DB_TRUE, including KEY_DB_FALSE, reads as false.
		return readInt(cursor, column) == KeysInteger.KEY_DB_TRUE;
	}

	// ---- watch faces -------------------------------------------------------------------------

	public int getWatchFaceCount() {
		return count(keys.TABLE_WATCHFACE);
	}

	/** Empties every table. */
	public void deleteWholeDB() {
		// Runs over every table in schema(), removing the rows but keeping the tables and their id
		// sequences.
		for (String[] table : schema()) {
			deleteAll(table[0]);
		}
	}

	/**
	 * Writes a watch face as read from the watch faces' data file: its record, features, setting
	 * record, menus, menu options with their items and locks, and theme connections. Each colour
	 * or image list and each multi-choice gets a setting from its focused or selected item (none
	 * if there is none), each decision a setting "position|status".
	 */
	public void insertWatchFace(WatchFaceConfigInfo watchface) {
		// The watch face row is written first so its id can serve as the foreign key of the
		// features, the setting record and the menus below. Only name, model, complete model,
		// brand and pro package id are written. The description, type, category and cost columns
		// stay null.
		int watchface_id = insert(keys.TABLE_WATCHFACE, keys.KEY_DB_WATCHFACE_NAME, watchface.name, keys.KEY_DB_WATCHFACE_MODEL, watchface.model,
				keys.KEY_DB_WATCHFACE_MODEL_COMPLETE, watchface.model_complete, keys.KEY_DB_WATCHFACE_BRAND, watchface.brand,
				keys.KEY_DB_WATCHFACE_PRO_PACKAGEID, watchface.pro_package_id);
		// Each listed feature id gets a row flagged as existing, which
		// checkIfAnyWatchFaceHaveFeature counts later.
		for (int feature_id : watchface.list_feature) {
			insert(keys.TABLE_WATCHFACE_FEATURE_INFO, keys.KEY_DB_FORIGN_WATCHFACE_ID, watchface_id, keys.KEY_DB_WATCHFACE_FEATURE_INFO_ID, feature_id,
					keys.KEY_DB_WATCHFACE_FEATURE_INFO_EXIST, true);
		}
		// One setting record per watch face. Every list, choice and decision setting written below
		// points at this id.
		int setting_id = insert(keys.TABLE_WATCHFACE_SETTING, keys.KEY_DB_FORIGN_WATCHFACE_ID, watchface_id);
		// The rank counts across all menus of the watch face, not per menu. Example: menus with 2
		// and 3 options give the ranks 0 and 1, then 2, 3 and 4.
		int rank = 0;
		for (Xml_MenuOption menu : watchface.list_menu_option) {
			// The menu row is written before its options because each option stores its id.
			int menu_options_id = insert(keys.TABLE_WATCHFACE_MENU_OPTIONS, keys.KEY_DB_FORIGN_WATCHFACE_ID, watchface_id, keys.KEY_DB_WATCHFACE_MENU_ID, menu.menu_id,
					keys.KEY_DB_WATCHFACE_MENU_TITLE, menu.title, keys.KEY_DB_WATCHFACE_MENU_VISIBILITY, menu.visibility);
			for (WatchfaceMenuOptionInfo option : menu.list_menu_info) {
				insertMenuOption(option, watchface_id, menu_options_id, menu.menu_id, setting_id, rank++);
			}
		}
		// Theme connection rows hold only config ids and no watch face id, so a lookup by config
		// id finds them whichever watch face wrote them.
		for (WatchfaceThemeConnectInfo connect : watchface.list_connect) {
			insert(keys.TABLE_WATCHFACE_THEME_CONNECT_INFO, keys.KEY_DB_THEME_CONNECT_CONFIG_ID, connect.connect_config_id,
					keys.KEY_DB_THEME_CONNECT_WITH_CONFIG_ID, connect.connect_with_config_id);
		}
	}

	/**
	 * Writes one menu option row and then its colour, image and choice items, the settings derived
	 * from those items, and its decisions, combinations and lock. Each child row points at the new
	 * option row id.
	 */
	private void insertMenuOption(WatchfaceMenuOptionInfo option, int watchface_id, int menu_options_id, int menu_id, int setting_id, int rank) {
		String sep = keys.KEY_WEAR_VALUE_SEPRATOR;
		int id = insert(keys.TABLE_WATCHFACE_MENUINFO_INFO, keys.KEY_DB_FOROGN_MENU_OPTIONS_ID, menu_options_id, keys.KEY_DB_FORIGN_WATCHFACE_ID, watchface_id,
				keys.KEY_DB_WATCHFACE_MENU_ID, menu_id, keys.KEY_DB_MENUINFO_INFO_TYPE, option.menu_option_type, keys.KEY_DB_MENUINFO_INFO_TITLE, option.title,
				keys.KEY_DB_MENUINFO_INFO_CONFIG_ID, option.menu_config_id, keys.KEY_DB_MENUINFO_INFO_RANK, rank, keys.KEY_DB_MENUINFO_THEME, option.theme);
		// These defaults hold when nothing is focused or selected: the detail "0" and the item
		// KEY_DEFAULT, the same values that updateWatchFaceSettingThemeItemToNone writes.
		String setting = "0";
		int item_id = KeysInteger.KEY_DEFAULT;
		// If several colours are focused, the last one sets the setting. Example: a colour named
		// red with value v gives "1", the separator, "red", the separator, then v.
		for (Xml_ColorInfo color : option.list_color) {
			int color_id = insert(keys.TABLE_WATCHFACE_THEME_COLOR_LIST_DETAILS, keys.KEY_DB_FORIGN_THEME_INFO_ID, id, keys.KEY_DB_THEME_COLOR_DETAIL_NAME, color.name,
					keys.KEY_DB_THEME_COLOR_DETAIL_INFO, color.value, keys.KEY_DB_THEME_COLOR_DETAIL_STATUS, color.isFocus, keys.KEY_DB_THEME_COLOR_LOCK_STATUS, color.isLocked);
			if (color.isFocus) {
				setting = "1" + sep + color.name + sep + color.value;
				item_id = color_id;
			}
		}
		// An image setting is "2", the separator and the image name. All three loops assign the
		// same two variables, so a focused image written after a focused colour replaces the
		// colour's setting.
		for (Xml_ImageInfo image : option.list_image) {
			int image_id = insert(keys.TABLE_WATCHFACE_THEME_IMAGE_LIST_DETAILS, keys.KEY_DB_FORIGN_THEME_INFO_ID, id, keys.KEY_DB_THEME_IMAGE_DETAIL_NAME, image.name,
					keys.KEY_DB_THEME_IMAGE_DETAIL_INFO, image.image_detail, keys.KEY_DB_THEME_IMAGE_DETAIL_STATUS, image.isFocus, keys.KEY_DB_THEME_IMAGE_LOCK_STATUS, image.isLocked);
			if (image.isFocus) {
				setting = "2" + sep + image.name;
				item_id = image_id;
			}
		}
		// A choice setting is the bare choice title, with no type prefix and no separator.
		for (CustomizationMultiChoiceItemInfo choice : option.list_choice) {
			int choice_id = insert(keys.TABLE_WATCHFACE_CUSTOMIZATION_MULTICHOICE_CHOICELIST, KeysString.KEY_DB_FORIGN_CUSTOMIZATION_INFO_ID, id,
					keys.KEY_DB_CUSTOMIZATION_MULTICHOICE_CHOICELIST_TITLE, choice.title, keys.KEY_DB_CUSTOMIZATION_MULTICHOICE_CHOICELIST_ISSELECTED, choice.isSelected,
					keys.KEY_DB_CUSTOMIZATION_MULTICHOICE_CHOICELIST_LOCKSTATUS, choice.isLocked);
			if (choice.isSelected) {
				setting = choice.title;
				item_id = choice_id;
			}
		}
		// Colour and image options get one theme setting row. Its item id points back at the
		// chosen detail row, or holds KEY_DEFAULT if none was focused.
		if (option.menu_option_type == KeysInteger.KEY_DB_THEME_INFO_TYPE_COLOR || option.menu_option_type == KeysInteger.KEY_DB_THEME_INFO_TYPE_IMAGE) {
			insert(keys.TABLE_WATCHFACE_SETTING_THEME_INFO, keys.KEY_DB_FORIGN_WATCHFACE_SETTING_ID, setting_id, keys.KEY_DB_FORIGN_WATCHFACE_THEME_INFO_CONFIG_ID, option.menu_config_id,
					keys.KEY_DB_WATCHFACE_SETTING_THEME_DETAILS, setting, keys.KEY_DB_WATCHFACE_SETTING_THEME_TYPE, option.menu_option_type, keys.KEY_DB_WATCHFACE_SETTING_THEME_ITEM_ID, item_id);
		}
		// Only the multi-choice type writes its single customization setting here. Decision
		// settings are written one per decision in the loop below.
		if (option.menu_option_type == KeysInteger.KEY_DB_CUSTOMIZATION_TYPE_MULTICHOICE) {
			insertCustomizationSetting(setting_id, option, setting, item_id);
		}
		// An index loop is used because the position k becomes part of each decision's setting
		// detail.
		for (int k = 0; k < option.list_decision.size(); k++) {
			CustomizationDecisionInfo decision = option.list_decision.get(k);
			int decision_id = insert(keys.TABLE_WATCHFACE_CUSTOMIZATION_DECISION_INFO, KeysString.KEY_DB_FORIGN_CUSTOMIZATION_INFO_ID, id,
					keys.KEY_DB_CUSTOMIZATION_DECISION_DESC, decision.description, keys.KEY_DB_CUSTOMIZATION_DECISION_STATUS, decision.status,
					keys.KEY_DB_CUSTOMIZATION_DECISION_LOCKSTATUS, decision.isLocked, keys.KEY_DB_CUSTOMIZATION_DECISION_LOCK_STATE, decision.lock_state);
			// The detail is the decision's position, the separator, and Java's text for the
			// boolean status, "true" or "false", not the KEY_DB_TRUE form stored in the decision
			// table. getWatchfaceSettingDecisionCustomizationInfo must be given the same string to
			// find the row.
			insertCustomizationSetting(setting_id, option, k + sep + decision.status, decision_id);
		}
		// Each combination row is written before its detail rows, because they store its id.
		for (Combination combination : option.list_combination) {
			int combination_id = insert(keys.TABLE_WATCHFACE_CUSTOMIZATION_COMBINATION_INFO, keys.KEY_DB_FORIGN_MENUINFO_INFO_ID, id,
					keys.KEY_DB_CUSTOMIZATION_COMBINATION_NAME, combination.name, keys.KEY_DB_CUSTOMIZATION_COMBINATION_DETAIL, combination.detail,
					keys.KEY_DB_CUSTOMIZATION_COMBINATION_TYPE, combination.type, keys.KEY_DB_CUSTOMIZATION_COMBINATION_STATUS, combination.isFocus,
					keys.KEY_DB_CUSTOMIZATION_COMBINATION_LOCKSTATUS, combination.isLocked);
			for (CombinationDetailInfo detail : combination.list_combination_detail) {
				insert(keys.TABLE_WATCHFACE_CUSTOMIZATION_COMBINATION_INFO_DETAILS, keys.KEY_DB_FORIGN_CUSTOMIZATION_COMBINATION_INFO_ID, combination_id,
						keys.KEY_DB_COMBINATION_CONFIG_ID, detail.menu_config_id, keys.KEY_DB_COMBINATION_CONFIG_INDEX, detail.menu_config_index,
						keys.KEY_DB_COMBINATION_CONFIG_INFO, detail.menu_config_info);
			}
		}
		// A lock must also carry lockPopupInfo, since all four popup fields are read from it. The
		// index list column is not written.
		if (option.lock != null) {
			insert(keys.TABLE_WATCHFACE_MENUINFO_LOCK_INFO, keys.KEY_DB_FORIGN_WATCHFACE_MENUINFO_ID, id, keys.KEY_DB_LOCKINFO_TYPE, option.lock.lock_type,
					keys.KEY_DB_LOCKINFO_DETAIL, option.lock.lock_info, keys.KEY_DB_LOCKINFO_POPUP_TYPE, option.lock.lockPopupInfo.type,
					keys.KEY_DB_LOCKINFO_POPUP_TITLE, option.lock.lockPopupInfo.title, keys.KEY_DB_LOCKINFO_POPUP_DESC, option.lock.lockPopupInfo.desc,
					keys.KEY_DB_LOCKINFO_POPUP_INFO, option.lock.lockPopupInfo.info);
		}
	}

	private void insertCustomizationSetting(int setting_id, WatchfaceMenuOptionInfo option, String detail, int item_id) {
		// One customization setting row, keyed by the setting record and the option's config id,
		// and pointing at the chosen item id.
		insert(keys.TABLE_WATCHFACE_SETTING_CUSTOMIZATION_INFO, keys.KEY_DB_FORIGN_WATCHFACE_SETTING_ID, setting_id, keys.KEY_DB_WATCHFACE_SETTING_CUSTOMIZATION_ID, option.menu_config_id,
				keys.KEY_DB_WATCHFACE_SETTING_CUSTOMIZATION_DETAIL, detail, keys.KEY_DB_WATCHFACE_SETTING_CUSTOMIZATION_TYPE, option.menu_option_type,
				keys.KEY_DB_WATCHFACE_SETTING_CUSTOMIZATION_ITEM_ID, item_id);
	}

	/**
	 * Reads back the id and the five watch face columns that insertWatchFace writes.
	 */
	private WatchFaceConfigInfo readWatchFace(Cursor cursor) {
		WatchFaceConfigInfo watchface = new WatchFaceConfigInfo();
		watchface.id = readInt(cursor, keys.KEY_DB_ID);
		watchface.name = readString(cursor, keys.KEY_DB_WATCHFACE_NAME);
		watchface.model = readString(cursor, keys.KEY_DB_WATCHFACE_MODEL);
		watchface.model_complete = readString(cursor, keys.KEY_DB_WATCHFACE_MODEL_COMPLETE);
		watchface.brand = readString(cursor, keys.KEY_DB_WATCHFACE_BRAND);
		watchface.pro_package_id = readString(cursor, keys.KEY_DB_WATCHFACE_PRO_PACKAGEID);
		return watchface;
	}

	public boolean checkWatchFaceModelAlreadyExist(String model) {
		// The model is compared as exact text.
		return count(keys.TABLE_WATCHFACE, keys.KEY_DB_WATCHFACE_MODEL, model) > 0;
	}

	/** The id of the watch face of this model, 0 if there is none. */
	public int getWatchFaceIdByModel(String model) {
		// Returns 0 for an unknown model. Autoincrement ids start at 1, so 0 never names a row. If
		// several rows share the model, the earliest written wins.
		WatchFaceConfigInfo watchface = first(this::readWatchFace, keys.TABLE_WATCHFACE, keys.KEY_DB_WATCHFACE_MODEL, model);
		return watchface == null ? 0 : watchface.id;
	}

	/** The watch face of this id, null if there is none. */
	public WatchFaceConfigInfo getWatchFaceIdByID(int watchface_id) {
		return first(this::readWatchFace, keys.TABLE_WATCHFACE, keys.KEY_DB_ID, watchface_id);
	}

	public boolean checkIfAnyWatchFaceHaveFeature(int feature_id) {
		return count(keys.TABLE_WATCHFACE_FEATURE_INFO, keys.KEY_DB_WATCHFACE_FEATURE_INFO_ID, feature_id, keys.KEY_DB_WATCHFACE_FEATURE_INFO_EXIST, true) > 0;
	}

	// ---- menus and menu options --------------------------------------------------------------

	public ArrayList<Xml_MenuOption> getWatchFaceMenuOptionsList(int watchface_id) {
		// Menus come back in write order. Visibility reads true only where it was stored as
		// KEY_DB_TRUE.
		return list(cursor -> {
			Xml_MenuOption menu = new Xml_MenuOption();
			menu.menu_id = readInt(cursor, keys.KEY_DB_WATCHFACE_MENU_ID);
			menu.title = readString(cursor, keys.KEY_DB_WATCHFACE_MENU_TITLE);
			menu.visibility = readBoolean(cursor, keys.KEY_DB_WATCHFACE_MENU_VISIBILITY);
			return menu;
		}, keys.TABLE_WATCHFACE_MENU_OPTIONS, keys.KEY_DB_FORIGN_WATCHFACE_ID, watchface_id);
	}

	public boolean checkWatchFaceMenuVisibilityByWatchFaceID(int watchface_id, int menu_id) {
		// True only if this watch face has a row for the menu id whose visibility was stored as
		// true.
		return count(keys.TABLE_WATCHFACE_MENU_OPTIONS, keys.KEY_DB_FORIGN_WATCHFACE_ID, watchface_id, keys.KEY_DB_WATCHFACE_MENU_ID, menu_id,
				keys.KEY_DB_WATCHFACE_MENU_VISIBILITY, true) > 0;
	}

	private WatchfaceMenuOptionInfo readMenuOption(Cursor cursor) {
		WatchfaceMenuOptionInfo option = new WatchfaceMenuOptionInfo();
		option.id = readInt(cursor, keys.KEY_DB_ID);
		option.watchface_id = readInt(cursor, keys.KEY_DB_FORIGN_WATCHFACE_ID);
		option.menu_id = readInt(cursor, keys.KEY_DB_WATCHFACE_MENU_ID);
		option.menu_option_type = readInt(cursor, keys.KEY_DB_MENUINFO_INFO_TYPE);
		option.title = readString(cursor, keys.KEY_DB_MENUINFO_INFO_TITLE);
		option.menu_config_id = readInt(cursor, keys.KEY_DB_MENUINFO_INFO_CONFIG_ID);
		option.theme = readString(cursor, keys.KEY_DB_MENUINFO_THEME);
		return option;
	}

	/** Every menu option of the watch face, in rank order. */
	public ArrayList<WatchfaceMenuOptionInfo> getAllWatchfaceMenuOptionsInfoByWatchfaceIDAndMenuID(int watchface_id) {
		// Rows come back in id order, and insertWatchFace writes options in rank order, so id
		// order is rank order. The rank column itself is not read. Options of every menu of the
		// watch face are included.
		return list(this::readMenuOption, keys.TABLE_WATCHFACE_MENUINFO_INFO, keys.KEY_DB_FORIGN_WATCHFACE_ID, watchface_id);
	}

	public WatchfaceMenuOptionInfo getWatchFaceMenuInfoByID(int menu_info_id) {
		return first(this::readMenuOption, keys.TABLE_WATCHFACE_MENUINFO_INFO, keys.KEY_DB_ID, menu_info_id);
	}

	/**
	 * Colour, image and customization options share one table, so this lookup and the next are the
	 * same as getWatchFaceMenuInfoByID.
	 */
	public WatchfaceMenuOptionInfo getWatchfaceThemeInfoByID(int menu_info_id) {
		return getWatchFaceMenuInfoByID(menu_info_id);
	}

	public WatchfaceMenuOptionInfo getWatchFaceCustomizationByID(int menu_info_id) {
		return getWatchFaceMenuInfoByID(menu_info_id);
	}

	public WatchfaceMenuOptionInfo getWatchFaceMenuInfoByConfingID(int config_id) {
		// If several options share the config id, the earliest written one is returned, whatever
		// its type.
		return first(this::readMenuOption, keys.TABLE_WATCHFACE_MENUINFO_INFO, keys.KEY_DB_MENUINFO_INFO_CONFIG_ID, config_id);
	}

	// ---- colour lists ------------------------------------------------------------------------

	private Xml_ColorInfo readColor(Cursor cursor) {
		Xml_ColorInfo color = new Xml_ColorInfo();
		color.id = readInt(cursor, keys.KEY_DB_ID);
		color.name = readString(cursor, keys.KEY_DB_THEME_COLOR_DETAIL_NAME);
		color.value = readString(cursor, keys.KEY_DB_THEME_COLOR_DETAIL_INFO);
		color.isFocus = readBoolean(cursor, keys.KEY_DB_THEME_COLOR_DETAIL_STATUS);
		color.isLocked = readBoolean(cursor, keys.KEY_DB_THEME_COLOR_LOCK_STATUS);
		// theme_info_id holds the owning menu option's row id, not its config id.
		color.theme_info_id = readInt(cursor, keys.KEY_DB_FORIGN_THEME_INFO_ID);
		return color;
	}

	public ArrayList<Xml_ColorInfo> getColorInfoDetailListByColorInfoID(int menu_info_id) {
		return list(this::readColor, keys.TABLE_WATCHFACE_THEME_COLOR_LIST_DETAILS, keys.KEY_DB_FORIGN_THEME_INFO_ID, menu_info_id);
	}

	/** The colour list menu option of this config id with its colours, null if there is none. */
	public Xml_Color getWatchfaceColorInfoByConfigID(int config_id) {
		// The type filter stops an option of another type with the same config id from being
		// returned as a colour list.
		WatchfaceMenuOptionInfo option = first(this::readMenuOption, keys.TABLE_WATCHFACE_MENUINFO_INFO, keys.KEY_DB_MENUINFO_INFO_CONFIG_ID, config_id,
				keys.KEY_DB_MENUINFO_INFO_TYPE, KeysInteger.KEY_DB_THEME_INFO_TYPE_COLOR);
		if (option == null) {
			return null;
		}
		Xml_Color color = new Xml_Color();
		color.id = option.id;
		color._watchface_menuoption_info = option;
		// The colours are read in a second query by the option's row id, not by its config id.
		color.color_info_list = getColorInfoDetailListByColorInfoID(option.id);
		return color;
	}

	public Xml_ColorInfo getSelectedColorInfoFromColorListDetailsByID(int color_info_id) {
		return first(this::readColor, keys.TABLE_WATCHFACE_THEME_COLOR_LIST_DETAILS, keys.KEY_DB_ID, color_info_id);
	}

	/** The focused colour of the menu option, null if none is. */
	public Xml_ColorInfo getSelectedColorInfoFromColorListDetailsByThemeInfoId(int menu_info_id) {
		// Matches the status column stored as true. If several colours are focused, the earliest
		// written is returned.
		return first(this::readColor, keys.TABLE_WATCHFACE_THEME_COLOR_LIST_DETAILS, keys.KEY_DB_FORIGN_THEME_INFO_ID, menu_info_id,
				keys.KEY_DB_THEME_COLOR_DETAIL_STATUS, true);
	}

	public void updateWatchFaceColorInfoFromColorListDetail(Xml_ColorInfo color) {
		// Writes only the value and the focus flag; name and lock status are left as they are.
		// Setting focus on one row does not clear it on the others, so each row whose flag changes
		// needs its own update.
		update(keys.TABLE_WATCHFACE_THEME_COLOR_LIST_DETAILS, keys.KEY_DB_ID, color.id, keys.KEY_DB_THEME_COLOR_DETAIL_INFO, color.value,
				keys.KEY_DB_THEME_COLOR_DETAIL_STATUS, color.isFocus);
	}

	/** Locks (true) or unlocks (false) every colour of the menu option. */
	public void updateWatchFaceColorListLockStatus(int menu_info_id, boolean lock_status) {
		// Updates by foreign key, so every colour row of the option changes in one statement.
		update(keys.TABLE_WATCHFACE_THEME_COLOR_LIST_DETAILS, keys.KEY_DB_FORIGN_THEME_INFO_ID, menu_info_id, keys.KEY_DB_THEME_COLOR_LOCK_STATUS, lock_status);
	}

	// ---- image lists -------------------------------------------------------------------------

	private Xml_ImageInfo readImage(Cursor cursor) {
		Xml_ImageInfo image = new Xml_ImageInfo();
		image.id = readInt(cursor, keys.KEY_DB_ID);
		image.name = readString(cursor, keys.KEY_DB_THEME_IMAGE_DETAIL_NAME);
		image.image_detail = readString(cursor, keys.KEY_DB_THEME_IMAGE_DETAIL_INFO);
		image.isFocus = readBoolean(cursor, keys.KEY_DB_THEME_IMAGE_DETAIL_STATUS);
		image.isLocked = readBoolean(cursor, keys.KEY_DB_THEME_IMAGE_LOCK_STATUS);
		image.theme_info_id = readInt(cursor, keys.KEY_DB_FORIGN_THEME_INFO_ID);
		return image;
	}

	public ArrayList<Xml_ImageInfo> getImageInfoDetailListByImageInfoID(int menu_info_id) {
		return list(this::readImage, keys.TABLE_WATCHFACE_THEME_IMAGE_LIST_DETAILS, keys.KEY_DB_FORIGN_THEME_INFO_ID, menu_info_id);
	}

	/** The image list menu option of this config id with its images, null if there is none. */
	public Xml_Image getWatchfaceImageInfoByConfigID(int config_id) {
		WatchfaceMenuOptionInfo option = first(this::readMenuOption, keys.TABLE_WATCHFACE_MENUINFO_INFO, keys.KEY_DB_MENUINFO_INFO_CONFIG_ID, config_id,
				keys.KEY_DB_MENUINFO_INFO_TYPE, KeysInteger.KEY_DB_THEME_INFO_TYPE_IMAGE);
		if (option == null) {
			return null;
		}
		Xml_Image image = new Xml_Image();
		image._watchface_menuoption_info = option;
		// Unlike the colour list, the returned object's id is not set here; only the option and
		// its images are filled in.
		image.image_info_list = getImageInfoDetailListByImageInfoID(option.id);
		return image;
	}

	public Xml_ImageInfo getSelectedImageInfoFromImageListDetailsByID(int image_info_id) {
		return first(this::readImage, keys.TABLE_WATCHFACE_THEME_IMAGE_LIST_DETAILS, keys.KEY_DB_ID, image_info_id);
	}

	public Xml_ImageInfo getImageInfoFromIgemaListDetailsByID(int image_info_id) {
		return getSelectedImageInfoFromImageListDetailsByID(image_info_id);
	}

	/** The focused image of the menu option, null if none is. */
	public Xml_ImageInfo getSelectedImageInfoFromImageListDetailsByThemeInfoId(int menu_info_id) {
		return first(this::readImage, keys.TABLE_WATCHFACE_THEME_IMAGE_LIST_DETAILS, keys.KEY_DB_FORIGN_THEME_INFO_ID, menu_info_id,
				keys.KEY_DB_THEME_IMAGE_DETAIL_STATUS, true);
	}

	public void updateWatchFaceImageInfoFromImageListDetail(Xml_ImageInfo image) {
		// Writes only the focus flag. As with colours, other rows keep their flags until they are
		// updated themselves.
		update(keys.TABLE_WATCHFACE_THEME_IMAGE_LIST_DETAILS, keys.KEY_DB_ID, image.id, keys.KEY_DB_THEME_IMAGE_DETAIL_STATUS, image.isFocus);
	}

	/** Locks (true) or unlocks (false) every image of the menu option. */
	public void updateWatchFaceImageListLockStatus(int menu_info_id, boolean lock_status) {
		update(keys.TABLE_WATCHFACE_THEME_IMAGE_LIST_DETAILS, keys.KEY_DB_FORIGN_THEME_INFO_ID, menu_info_id, keys.KEY_DB_THEME_IMAGE_LOCK_STATUS, lock_status);
	}

	/** The settings (config ids) that exclude the one of this config id. */
	public ArrayList<WatchfaceThemeConnectInfo> getThemeConnectListConfigID(int config_id) {
		// Matches on the config id column only. Each result pairs that config id with one
		// connected config id.
		return list(cursor -> {
			WatchfaceThemeConnectInfo connect = new WatchfaceThemeConnectInfo();
			connect.connect_config_id = readInt(cursor, keys.KEY_DB_THEME_CONNECT_CONFIG_ID);
			connect.connect_with_config_id = readInt(cursor, keys.KEY_DB_THEME_CONNECT_WITH_CONFIG_ID);
			return connect;
		}, keys.TABLE_WATCHFACE_THEME_CONNECT_INFO, keys.KEY_DB_THEME_CONNECT_CONFIG_ID, config_id);
	}

	// ---- multi-choices -----------------------------------------------------------------------

	private CustomizationMultiChoiceItemInfo readChoice(Cursor cursor) {
		CustomizationMultiChoiceItemInfo choice = new CustomizationMultiChoiceItemInfo();
		choice.id = readInt(cursor, keys.KEY_DB_ID);
		choice.title = readString(cursor, keys.KEY_DB_CUSTOMIZATION_MULTICHOICE_CHOICELIST_TITLE);
		choice.isSelected = readBoolean(cursor, keys.KEY_DB_CUSTOMIZATION_MULTICHOICE_CHOICELIST_ISSELECTED);
		choice.isLocked = readBoolean(cursor, keys.KEY_DB_CUSTOMIZATION_MULTICHOICE_CHOICELIST_LOCKSTATUS);
		// The foreign key is read into menu_config_id, so it holds the owning option's row id, not
		// its config id.
		choice.menu_config_id = readInt(cursor, KeysString.KEY_DB_FORIGN_CUSTOMIZATION_INFO_ID);
		return choice;
	}

	public ArrayList<CustomizationMultiChoiceItemInfo> getWatchfaceCustomizationMultichoiceItemInfo(int menu_info_id) {
		return list(this::readChoice, keys.TABLE_WATCHFACE_CUSTOMIZATION_MULTICHOICE_CHOICELIST, KeysString.KEY_DB_FORIGN_CUSTOMIZATION_INFO_ID, menu_info_id);
	}

	public CustomizationMultiChoiceItemInfo getSelectedChoiceInformationById(int choice_id) {
		return first(this::readChoice, keys.TABLE_WATCHFACE_CUSTOMIZATION_MULTICHOICE_CHOICELIST, keys.KEY_DB_ID, choice_id);
	}

	public CustomizationMultiChoiceItemInfo getWatchfaceCustomizationMultichoiceItemInfoByID(int choice_id) {
		return getSelectedChoiceInformationById(choice_id);
	}

	/** The selected choice of the menu option, null if none is. */
	public CustomizationMultiChoiceItemInfo getSelectedChoiceInformationByCustomizationInfoId(int menu_info_id) {
		// Matches the selected flag stored as true. With several selected, the earliest written
		// choice is returned.
		return first(this::readChoice, keys.TABLE_WATCHFACE_CUSTOMIZATION_MULTICHOICE_CHOICELIST, KeysString.KEY_DB_FORIGN_CUSTOMIZATION_INFO_ID, menu_info_id,
				keys.KEY_DB_CUSTOMIZATION_MULTICHOICE_CHOICELIST_ISSELECTED, true);
	}

	public void updateWatchfaceCustomizationChoiceInfo(CustomizationMultiChoiceItemInfo choice) {
		// Only the selected flag changes. The previously selected choice stays selected until it
		// is updated too.
		update(keys.TABLE_WATCHFACE_CUSTOMIZATION_MULTICHOICE_CHOICELIST, keys.KEY_DB_ID, choice.id, keys.KEY_DB_CUSTOMIZATION_MULTICHOICE_CHOICELIST_ISSELECTED, choice.isSelected);
	}

	/** Locks (true) or unlocks (false) every choice of the menu option. */
	public void updateWatchFaceChoiceListLockStatus(int menu_info_id, boolean lock_status) {
		update(keys.TABLE_WATCHFACE_CUSTOMIZATION_MULTICHOICE_CHOICELIST, KeysString.KEY_DB_FORIGN_CUSTOMIZATION_INFO_ID, menu_info_id,
				keys.KEY_DB_CUSTOMIZATION_MULTICHOICE_CHOICELIST_LOCKSTATUS, lock_status);
	}

	// ---- decisions ---------------------------------------------------------------------------

	private CustomizationDecisionInfo readDecision(Cursor cursor) {
		CustomizationDecisionInfo decision = new CustomizationDecisionInfo();
		decision.id = readInt(cursor, keys.KEY_DB_ID);
		decision.description = readString(cursor, keys.KEY_DB_CUSTOMIZATION_DECISION_DESC);
		decision.status = readBoolean(cursor, keys.KEY_DB_CUSTOMIZATION_DECISION_STATUS);
		decision.isLocked = readBoolean(cursor, keys.KEY_DB_CUSTOMIZATION_DECISION_LOCKSTATUS);
		decision.lock_state = readBoolean(cursor, keys.KEY_DB_CUSTOMIZATION_DECISION_LOCK_STATE);
		// As with choices, menu_config_id receives the owning option's row id from the foreign-key
		// column.
		decision.menu_config_id = readInt(cursor, KeysString.KEY_DB_FORIGN_CUSTOMIZATION_INFO_ID);
		return decision;
	}

	/** The decisions of the menu option; a decision's position in this list is its setting's. */
	public ArrayList<CustomizationDecisionInfo> getWatchfaceCustomizationDecisionInfo(int menu_info_id) {
		return list(this::readDecision, keys.TABLE_WATCHFACE_CUSTOMIZATION_DECISION_INFO, KeysString.KEY_DB_FORIGN_CUSTOMIZATION_INFO_ID, menu_info_id);
	}

	public CustomizationDecisionInfo getSelectedDecisionInformationById(int decision_id) {
		return first(this::readDecision, keys.TABLE_WATCHFACE_CUSTOMIZATION_DECISION_INFO, keys.KEY_DB_ID, decision_id);
	}

	public void updateWatchfaceCustomizationDecisionInfo(CustomizationDecisionInfo decision) {
		// Writes only the status column. The setting detail that contains the status is a separate
		// row in the setting table and is not touched here.
		update(keys.TABLE_WATCHFACE_CUSTOMIZATION_DECISION_INFO, keys.KEY_DB_ID, decision.id, keys.KEY_DB_CUSTOMIZATION_DECISION_STATUS, decision.status);
	}

	/** Locks (true) or unlocks (false) every decision of the menu option. */
	public void updateWatchFaceDecisionListLockStatus(int menu_info_id, boolean lock_status) {
		update(keys.TABLE_WATCHFACE_CUSTOMIZATION_DECISION_INFO, KeysString.KEY_DB_FORIGN_CUSTOMIZATION_INFO_ID, menu_info_id,
				keys.KEY_DB_CUSTOMIZATION_DECISION_LOCKSTATUS, lock_status);
	}

	// ---- combinations ------------------------------------------------------------------------

	private Combination readCombination(Cursor cursor) {
		Combination combination = new Combination();
		combination.id = readInt(cursor, keys.KEY_DB_ID);
		combination.name = readString(cursor, keys.KEY_DB_CUSTOMIZATION_COMBINATION_NAME);
		combination.detail = readString(cursor, keys.KEY_DB_CUSTOMIZATION_COMBINATION_DETAIL);
		combination.type = readInt(cursor, keys.KEY_DB_CUSTOMIZATION_COMBINATION_TYPE);
		combination.isFocus = readBoolean(cursor, keys.KEY_DB_CUSTOMIZATION_COMBINATION_STATUS);
		combination.isLocked = readBoolean(cursor, keys.KEY_DB_CUSTOMIZATION_COMBINATION_LOCKSTATUS);
		combination.menu_info_id = readInt(cursor, keys.KEY_DB_FORIGN_MENUINFO_INFO_ID);
		// A second query per combination loads its details while the outer cursor stays open, so
		// reading n combinations runs n + 1 queries.
		combination.list_combination_detail = list(detail_cursor -> {
			CombinationDetailInfo detail = new CombinationDetailInfo();
			detail.menu_config_id = readInt(detail_cursor, keys.KEY_DB_COMBINATION_CONFIG_ID);
			detail.menu_config_index = readInt(detail_cursor, keys.KEY_DB_COMBINATION_CONFIG_INDEX);
			detail.menu_config_info = readString(detail_cursor, keys.KEY_DB_COMBINATION_CONFIG_INFO);
			return detail;
		}, keys.TABLE_WATCHFACE_CUSTOMIZATION_COMBINATION_INFO_DETAILS, keys.KEY_DB_FORIGN_CUSTOMIZATION_COMBINATION_INFO_ID, combination.id);
		return combination;
	}

	public ArrayList<Combination> getWatchfaceCustomizationCombinationInfo(int menu_info_id) {
		return list(this::readCombination, keys.TABLE_WATCHFACE_CUSTOMIZATION_COMBINATION_INFO, keys.KEY_DB_FORIGN_MENUINFO_INFO_ID, menu_info_id);
	}

	public Combination getSelectedCombinationInfoFromCombinationListDetailsByID(int combination_id) {
		return first(this::readCombination, keys.TABLE_WATCHFACE_CUSTOMIZATION_COMBINATION_INFO, keys.KEY_DB_ID, combination_id);
	}

	public Combination getCombinationItemInfoByID(int combination_id) {
		return getSelectedCombinationInfoFromCombinationListDetailsByID(combination_id);
	}

	/** The focused combination of the menu option, null if none is. */
	public Combination getSelectedCombinationInfoFromCombinationListDetailsByMenuConfigID(int menu_info_id) {
		return first(this::readCombination, keys.TABLE_WATCHFACE_CUSTOMIZATION_COMBINATION_INFO, keys.KEY_DB_FORIGN_MENUINFO_INFO_ID, menu_info_id,
				keys.KEY_DB_CUSTOMIZATION_COMBINATION_STATUS, true);
	}

	public void updateWatchFaceCombinationInfoFromCombinationListDetail(Combination combination) {
		// Writes only the focus flag, so any other focused combination of the same option stays
		// focused until it is updated.
		update(keys.TABLE_WATCHFACE_CUSTOMIZATION_COMBINATION_INFO, keys.KEY_DB_ID, combination.id, keys.KEY_DB_CUSTOMIZATION_COMBINATION_STATUS, combination.isFocus);
	}

	/** Locks (true) or unlocks (false) every combination of the menu option. */
	public void updateWatchFaceCombinationListLockStatus(int menu_info_id, boolean lock_status) {
		update(keys.TABLE_WATCHFACE_CUSTOMIZATION_COMBINATION_INFO, keys.KEY_DB_FORIGN_MENUINFO_INFO_ID, menu_info_id,
				keys.KEY_DB_CUSTOMIZATION_COMBINATION_LOCKSTATUS, lock_status);
	}

	// ---- settings ----------------------------------------------------------------------------

	/** The id of the watch face's setting record, 0 if there is none. */
	public int getWatchFaceSettingIDByWatchfaceID(int watchface_id) {
		// The reader returns the boxed id, so a missing record shows up as null and becomes 0.
		Integer setting_id = first(cursor -> readInt(cursor, keys.KEY_DB_ID), keys.TABLE_WATCHFACE_SETTING, keys.KEY_DB_FORIGN_WATCHFACE_ID, watchface_id);
		return setting_id == null ? 0 : setting_id;
	}

	public int getWatchFaceSettingIDByWatchFaceID(int watchface_id) {
		return getWatchFaceSettingIDByWatchfaceID(watchface_id);
	}

	public WatchfaceSettingInfo getWatchFaceSettingByID(int setting_id) {
		return first(cursor -> {
			WatchfaceSettingInfo setting = new WatchfaceSettingInfo();
			// Only the watch face id is filled in; the setting's own id is the one passed in.
			setting.watchface_id = readInt(cursor, keys.KEY_DB_FORIGN_WATCHFACE_ID);
			return setting;
		}, keys.TABLE_WATCHFACE_SETTING, keys.KEY_DB_ID, setting_id);
	}

	/** The setting of the colour or image list of this config id. */
	public WatchfaceSettingThemeInfo getWatchfaceSettingThemeInfo(int setting_id, int config_id) {
		// Matches setting id and config id together, so the same config id under another watch
		// face's setting record is not picked up. Returns null when no row matches.
		return first(cursor -> {
			WatchfaceSettingThemeInfo setting = new WatchfaceSettingThemeInfo();
			setting.id = readInt(cursor, keys.KEY_DB_ID);
			setting.theme_detail = readString(cursor, keys.KEY_DB_WATCHFACE_SETTING_THEME_DETAILS);
			setting.theme_item_id = readInt(cursor, keys.KEY_DB_WATCHFACE_SETTING_THEME_ITEM_ID);
			return setting;
		}, keys.TABLE_WATCHFACE_SETTING_THEME_INFO, keys.KEY_DB_FORIGN_WATCHFACE_SETTING_ID, setting_id, keys.KEY_DB_FORIGN_WATCHFACE_THEME_INFO_CONFIG_ID, config_id);
	}

	public void updateWatchfaceSettingThemeInfo(WatchfaceSettingThemeInfo setting) {
		// Finds the row by its own id and writes the detail and the item id in one update.
		update(keys.TABLE_WATCHFACE_SETTING_THEME_INFO, keys.KEY_DB_ID, setting.id, keys.KEY_DB_WATCHFACE_SETTING_THEME_DETAILS, setting.theme_detail,
				keys.KEY_DB_WATCHFACE_SETTING_THEME_ITEM_ID, setting.theme_item_id);
	}

	/** Sets the colour or image list of this config id to none ("0"). */
	public void updateWatchFaceSettingThemeItemToNone(int config_id) {
		// Matches by config id alone, so the theme setting of every setting record with this
		// config id is reset, not only one watch face's.
		update(keys.TABLE_WATCHFACE_SETTING_THEME_INFO, keys.KEY_DB_FORIGN_WATCHFACE_THEME_INFO_CONFIG_ID, config_id, keys.KEY_DB_WATCHFACE_SETTING_THEME_DETAILS, "0",
				keys.KEY_DB_WATCHFACE_SETTING_THEME_ITEM_ID, KeysInteger.KEY_DEFAULT);
	}

	private WatchfaceSettingCustomizationInfo readCustomizationSetting(Cursor cursor) {
		WatchfaceSettingCustomizationInfo setting = new WatchfaceSettingCustomizationInfo();
		setting.id = readInt(cursor, keys.KEY_DB_ID);
		setting.customization_detail = readString(cursor, keys.KEY_DB_WATCHFACE_SETTING_CUSTOMIZATION_DETAIL);
		setting.customiztion_item_id = readInt(cursor, keys.KEY_DB_WATCHFACE_SETTING_CUSTOMIZATION_ITEM_ID);
		return setting;
	}

	/** The setting of the multi-choice of this config id. */
	public WatchfaceSettingCustomizationInfo getWatchfaceSettingChoiceCustomizationInfo(int setting_id, int config_id) {
		// For a multi-choice, insertMenuOption writes this row before any decision rows of the
		// same option, so it is the one returned first when both exist.
		return first(this::readCustomizationSetting, keys.TABLE_WATCHFACE_SETTING_CUSTOMIZATION_INFO, keys.KEY_DB_FORIGN_WATCHFACE_SETTING_ID, setting_id,
				keys.KEY_DB_WATCHFACE_SETTING_CUSTOMIZATION_ID, config_id);
	}

	/** The setting of a decision of this config id by its detail ("position|status"), null if none has it. */
	public WatchfaceSettingCustomizationInfo getWatchfaceSettingDecisionCustomizationInfo(int setting_id, int config_id, String detail) {
		// The detail includes the status, so the lookup must use the status text the row currently
		// holds. After a status change, the old string no longer matches.
		return first(this::readCustomizationSetting, keys.TABLE_WATCHFACE_SETTING_CUSTOMIZATION_INFO, keys.KEY_DB_FORIGN_WATCHFACE_SETTING_ID, setting_id,
				keys.KEY_DB_WATCHFACE_SETTING_CUSTOMIZATION_ID, config_id, keys.KEY_DB_WATCHFACE_SETTING_CUSTOMIZATION_DETAIL, detail);
	}

	public void updateWatchfaceSettingCustomizationInfo(WatchfaceSettingCustomizationInfo setting) {
		// Finds the row by its own id and writes the detail and the item id together.
		update(keys.TABLE_WATCHFACE_SETTING_CUSTOMIZATION_INFO, keys.KEY_DB_ID, setting.id, keys.KEY_DB_WATCHFACE_SETTING_CUSTOMIZATION_DETAIL, setting.customization_detail,
				keys.KEY_DB_WATCHFACE_SETTING_CUSTOMIZATION_ITEM_ID, setting.customiztion_item_id);
	}

	// ---- locks -------------------------------------------------------------------------------

	private Lock readLock(Cursor cursor) {
		Lock lock = new Lock();
		lock.id = readInt(cursor, keys.KEY_DB_ID);
		lock.menu_info_id = readInt(cursor, keys.KEY_DB_FORIGN_WATCHFACE_MENUINFO_ID);
		lock.lock_type = readInt(cursor, keys.KEY_DB_LOCKINFO_TYPE);
		lock.lock_info = readString(cursor, keys.KEY_DB_LOCKINFO_DETAIL);
		lock.lockPopupInfo = new LockPopupInfo();
		lock.lockPopupInfo.type = readInt(cursor, keys.KEY_DB_LOCKINFO_POPUP_TYPE);
		lock.lockPopupInfo.title = readString(cursor, keys.KEY_DB_LOCKINFO_POPUP_TITLE);
		lock.lockPopupInfo.desc = readString(cursor, keys.KEY_DB_LOCKINFO_POPUP_DESC);
		lock.lockPopupInfo.info = readString(cursor, keys.KEY_DB_LOCKINFO_POPUP_INFO);
		return lock;
	}

	/** The lock of the menu option, null if it has none. */
	public Lock getLockInfoByMenuInfoID(int menu_info_id) {
		// insertMenuOption writes at most one lock per option, so the first row is the option's
		// lock.
		return first(this::readLock, keys.TABLE_WATCHFACE_MENUINFO_LOCK_INFO, keys.KEY_DB_FORIGN_WATCHFACE_MENUINFO_ID, menu_info_id);
	}

	public ArrayList<Lock> getLockInfoByLockInfoType(int lock_type) {
		// Every lock of this type across all watch faces, in write order.
		return list(this::readLock, keys.TABLE_WATCHFACE_MENUINFO_LOCK_INFO, keys.KEY_DB_LOCKINFO_TYPE, lock_type);
	}

	/** The locks of this type whose product id is sku. */
	public ArrayList<Lock> getLockInfoByLockInfoTypeAndIAP(int lock_type, String sku) {
		// The sku must equal the lock detail column exactly as text.
		return list(this::readLock, keys.TABLE_WATCHFACE_MENUINFO_LOCK_INFO, keys.KEY_DB_LOCKINFO_TYPE, lock_type, keys.KEY_DB_LOCKINFO_DETAIL, sku);
	}

	// ---- ads ---------------------------------------------------------------------------------

	public void deleteAllWatchfaceAdInfo() {
		// Both ad tables are emptied together so that no detail row is left pointing at a removed
		// ad.
		deleteAll(keys.TABLE_WATCHFACE_ADS_INFO, keys.TABLE_WATCHFACE_ADS_DETAILS);
	}

	public void insertWatchAdInfo(ArrayList<WatchAdInfo> list_watch_ad) {
		for (int k = 0; k < list_watch_ad.size(); k++) {
			WatchAdInfo ad = list_watch_ad.get(k);
			// The list index is stored as the rank, and reads return rows in that same order. The
			// watch type, brand, paid, logo type and banner status columns stay null.
			int ad_id = insert(keys.TABLE_WATCHFACE_ADS_INFO, keys.KEY_DB_ADS_INFO_RANK, k, keys.KEY_DB_ADS_INFO_NAME, ad.name, keys.KEY_DB_ADS_INFO_MODEL, ad.model,
					keys.KEY_DB_ADS_INFO_PACKAGEINFO, ad.packageinfo, keys.KEY_DB_ADS_INFO_CATEGORY, ad.category, keys.KEY_DB_ADS_INFO_LOGO, ad.logo,
					keys.KEY_DB_ADS_INFO_INNOVATIVE_STATUS, ad.innovativead_status, keys.KEY_DB_ADS_INFO_BILLBOARD_STATUS, ad.billboard_status);
			for (InnovativeAdInfo innovative_ad : ad.list_innovative_ad) {
				// Only innovative items are stored as detail rows, each tagged with
				// KEY_ADTYPE_INNOVATIVEAD. Their size column stays null.
				insert(keys.TABLE_WATCHFACE_ADS_DETAILS, keys.KEY_DB_FORIGN_WATCHFACE_ADS_INFO_ID, ad_id, keys.TABLE_WATCHFACE_ADS_DETAILS_TYPE, KeysInteger.KEY_ADTYPE_INNOVATIVEAD,
						keys.TABLE_WATCHFACE_ADS_DETAILS_URL, innovative_ad.url, keys.TABLE_WATCHFACE_ADS_DETAILS_TITLE, innovative_ad.title);
			}
		}
	}

	public int getAllWatchAdInfoCount() {
		return count(keys.TABLE_WATCHFACE_ADS_INFO);
	}

	private WatchAdInfo readWatchAd(Cursor cursor) {
		WatchAdInfo ad = new WatchAdInfo();
		ad.name = readString(cursor, keys.KEY_DB_ADS_INFO_NAME);
		ad.model = readString(cursor, keys.KEY_DB_ADS_INFO_MODEL);
		ad.packageinfo = readString(cursor, keys.KEY_DB_ADS_INFO_PACKAGEINFO);
		ad.category = readString(cursor, keys.KEY_DB_ADS_INFO_CATEGORY);
		ad.logo = readString(cursor, keys.KEY_DB_ADS_INFO_LOGO);
		// Each ad's items come from a second query by the ad's row id and the innovative type, run
		// while the ad cursor is still open.
		ad.list_innovative_ad = list(item_cursor -> {
			InnovativeAdInfo innovative_ad = new InnovativeAdInfo();
			innovative_ad.url = readString(item_cursor, keys.TABLE_WATCHFACE_ADS_DETAILS_URL);
			innovative_ad.title = readString(item_cursor, keys.TABLE_WATCHFACE_ADS_DETAILS_TITLE);
			return innovative_ad;
		}, keys.TABLE_WATCHFACE_ADS_DETAILS, keys.KEY_DB_FORIGN_WATCHFACE_ADS_INFO_ID, readInt(cursor, keys.KEY_DB_ID),
				keys.TABLE_WATCHFACE_ADS_DETAILS_TYPE, KeysInteger.KEY_ADTYPE_INNOVATIVEAD);
		return ad;
	}

	/** Every ad, each with its innovative ad items. */
	public ArrayList<WatchAdInfo> getAllWatchAdInfo(Context context) {
		// Ads come back in write order, which matches their rank because the rank is the list
		// index at insert time.
		return list(this::readWatchAd, keys.TABLE_WATCHFACE_ADS_INFO);
	}

	/** The ads that have an innovative ad. */
	public List<WatchAdInfo> getAllInnovativeAdInfo(Context context) {
		// Filters on the innovative status stored as true. An ad passes even if it has no
		// innovative detail rows, in which case its item list is empty.
		return list(this::readWatchAd, keys.TABLE_WATCHFACE_ADS_INFO, keys.KEY_DB_ADS_INFO_INNOVATIVE_STATUS, true);
	}

	/** The ads shown on the billboard: their package and logo. */
	public ArrayList<BillboardAdInfo> getAllBillboardAdInfo(Context context) {
		// Matches the billboard status stored as true, and reads only the package and logo
		// columns.
		return list(cursor -> {
			BillboardAdInfo ad = new BillboardAdInfo();
			ad.packageID = readString(cursor, keys.KEY_DB_ADS_INFO_PACKAGEINFO);
			ad.billboard_logo = readString(cursor, keys.KEY_DB_ADS_INFO_LOGO);
			return ad;
		}, keys.TABLE_WATCHFACE_ADS_INFO, keys.KEY_DB_ADS_INFO_BILLBOARD_STATUS, true);
	}

	// ---- weather -----------------------------------------------------------------------------

	public void deleteAllWeatherCityInfo() {
		deleteAll(keys.TABLE_WEATHER_CITY_INFO);
	}

	public void deleteAllCurrentWeatherInfo() {
		deleteAll(keys.TABLE_WEATHER_CURRENT_INFO);
	}

	public void deleteAllWeatherForcastInfo() {
		deleteAll(keys.TABLE_WEATHER_FORECAST_INFO);
	}

	/** The stored city and its current weather (first condition), null while none is stored. */
	public WeatherJsonInfo getCurrentWeatherInfo() {
		// Returns the earliest-written current-weather row. Rows from a later insert are returned
		// only after deleteAllCurrentWeatherInfo has removed the older ones.
		return first(cursor -> {
			final WeatherJsonInfo weather = new WeatherJsonInfo();
			Weather_Weather condition = new Weather_Weather();
			condition.description = readString(cursor, keys.KEY_WEATHER_CURRENT_INFO_DESC);
			condition.icon = readString(cursor, keys.KEY_WEATHER_CURRENT_INFO_ICON);
			weather.weather = new ArrayList<Weather_Weather>();
			weather.weather.add(condition);
			weather.main = new Weather_Main();
			weather.main.temp = readString(cursor, keys.KEY_WEATHER_CURRENT_INFO_TEMP);
			weather.main.temp_min = readString(cursor, keys.KEY_WEATHER_CURRENT_INFO_TEMP_MIN);
			weather.main.temp_max = readString(cursor, keys.KEY_WEATHER_CURRENT_INFO_TEMP_MAX);
			weather.main.humidity = readString(cursor, keys.KEY_WEATHER_CURRENT_INFO_HUMIDITY);
			weather.wind = new Weather_Wind();
			weather.wind.speed = readString(cursor, keys.KEY_WEATHER_CURRENT_INFO_WIND_SPEED);
			weather.wind.deg = readString(cursor, keys.KEY_WEATHER_CURRENT_INFO_WIND_DEGREE);
			weather.dt = readString(cursor, keys.KEY_WEATHER_CURRENT_INFO_DATE);
			weather.sys = new Weather_Sys();
			// The nested lookup writes the city name and country straight into the captured
			// weather object, and its return value is ignored. With no matching city row, both
			// stay null.
			first(city_cursor -> {
				weather.name = readString(city_cursor, keys.KEY_DB_WEATHER_CITY_INFO_NAME);
				weather.sys.country = readString(city_cursor, keys.KEY_DB_WEATHER_CITY_INFO_COUNTRY);
				return weather;
			}, keys.TABLE_WEATHER_CITY_INFO, keys.KEY_DB_ID, readInt(cursor, keys.KEY_WEATHER_CITY_INFO_ID));
			return weather;
		}, keys.TABLE_WEATHER_CURRENT_INFO);
	}

	/** The stored forecast days: date, lowest and highest temperature, first condition's icon. */
	public ArrayList<Forecast_DayInfo> getAllWeatherForcastInfo() {
		// Only the date, min, max and icon are read back; the other forecast columns are stored
		// but not returned. Days come back in write order.
		return list(cursor -> {
			Forecast_DayInfo day = new Forecast_DayInfo();
			day.dt = readString(cursor, keys.KEY_FORECAST_INFO_DATE);
			day.temp = new Forecast_Temp();
			day.temp.min = readString(cursor, keys.KEY_FORECAST_INFO_TEMP_MIN);
			day.temp.max = readString(cursor, keys.KEY_FORECAST_INFO_TEMP_MAX);
			Weather_Weather condition = new Weather_Weather();
			condition.icon = readString(cursor, keys.KEY_FORECAST_INFO_ICON);
			day.weather = new ArrayList<Weather_Weather>();
			day.weather.add(condition);
			return day;
		}, keys.TABLE_WEATHER_FORECAST_INFO);
	}

	/** Writes the city, its current weather (first condition) and one forecast row a day. */
	public void insertWeatherInfo(WeatherJsonInfo weather, ForecastJsonInfo forecast) {
		// The city row is written first so its id can be stored in the current-weather row.
		// weather.sys, coord, main and wind must all be set, because fields are read from each of
		// them.
		int city_id = insert(keys.TABLE_WEATHER_CITY_INFO, keys.KEY_DB_WEATHER_CITY_INFO_NAME, weather.name, keys.KEY_DB_WEATHER_CITY_INFO_COUNTRY, weather.sys.country,
				keys.KEY_DB_WEATHER_CITY_INFO_LATITUDE, weather.coord.lat, keys.KEY_DB_WEATHER_CITY_INFO_LONGITUDE, weather.coord.lon,
				keys.KEY_DB_WEATHER_CITY_INFO_DATETIME, weather.dt);
		// With no conditions, a new empty Weather_Weather stands in so the insert still runs. Only
		// the first condition is stored.
		Weather_Weather condition = weather.weather.size() > 0 ? weather.weather.get(0) : new Weather_Weather();
		insert(keys.TABLE_WEATHER_CURRENT_INFO, keys.KEY_WEATHER_CITY_INFO_ID, city_id, keys.KEY_WEATHER_CURRENT_INFO_TITLE, condition.main,
				keys.KEY_WEATHER_CURRENT_INFO_DESC, condition.description, keys.KEY_WEATHER_CURRENT_INFO_ICON, condition.icon,
				keys.KEY_WEATHER_CURRENT_INFO_TEMP, weather.main.temp, keys.KEY_WEATHER_CURRENT_INFO_TEMP_MIN, weather.main.temp_min,
				keys.KEY_WEATHER_CURRENT_INFO_TEMP_MAX, weather.main.temp_max, keys.KEY_WEATHER_CURRENT_INFO_PRESSURE, weather.main.pressure,
				keys.KEY_WEATHER_CURRENT_INFO_SEA_LEVEL, weather.main.sea_level, keys.KEY_WEATHER_CURRENT_INFO_GRND_LEVEL, weather.main.grnd_level,
				keys.KEY_WEATHER_CURRENT_INFO_HUMIDITY, weather.main.humidity, keys.KEY_WEATHER_CURRENT_INFO_WIND_SPEED, weather.wind.speed,
				keys.KEY_WEATHER_CURRENT_INFO_WIND_DEGREE, weather.wind.deg, keys.KEY_WEATHER_CURRENT_INFO_DATE, weather.dt);
		// Forecast rows carry no city id. Each day of forecast.list is appended after any rows
		// already stored, and those older rows come back first when read.
		for (Forecast_DayInfo day : forecast.list) {
			// Each day falls back to an empty condition in the same way, so a day without
			// conditions is still written.
			Weather_Weather day_condition = day.weather.size() > 0 ? day.weather.get(0) : new Weather_Weather();
			insert(keys.TABLE_WEATHER_FORECAST_INFO, keys.KEY_FORECAST_INFO_TITLE, day_condition.main, keys.KEY_FORECAST_INFO_DESC, day_condition.description,
					keys.KEY_FORECAST_INFO_ICON, day_condition.icon, keys.KEY_FORECAST_INFO_TEMP_DAY, day.temp.day, keys.KEY_FORECAST_INFO_TEMP_NIGHT, day.temp.night,
					keys.KEY_FORECAST_INFO_TEMP_MORN, day.temp.morn, keys.KEY_FORECAST_INFO_TEMP_EVE, day.temp.eve, keys.KEY_FORECAST_INFO_TEMP_MIN, day.temp.min,
					keys.KEY_FORECAST_INFO_TEMP_MAX, day.temp.max, keys.KEY_FORECAST_INFO_HUMIDITY, day.humidity, keys.KEY_FORECAST_INFO_PRESSURE, day.pressure,
					keys.KEY_FORECAST_INFO_WIND_SPEED, day.speed, keys.KEY_FORECAST_INFO_WIND_DEGREE, day.deg, keys.KEY_FORECAST_INFO_CLOUD, day.clouds,
					keys.KEY_FORECAST_INFO_RAIN, day.rain, keys.KEY_FORECAST_INFO_DATE, day.dt);
		}
	}
}
