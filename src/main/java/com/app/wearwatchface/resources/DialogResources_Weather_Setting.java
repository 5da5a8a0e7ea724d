/*
 * Builds the look of a weather settings dialog. It locates the dialog's views in the activity's
 * current layout and wraps each in a ViewBuilder. It then sets sizes, margins and text sizes, and
 * applies typefaces, colours, text shadows and backgrounds taken from the look-and-feel object
 * that AppLookAndFeelHandler returns. It also reads the stored temperature preference to decide
 * which of the Celsius and Fahrenheit buttons is drawn as chosen. All of this runs once, inside
 * the constructor, in a fixed order. The finished view and builder references are left in public
 * fields.
 */
package com.app.wearwatchface.resources;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.app.wearwatchface.R;
import com.app.wearwatchface.handler.AppLookAndFeelHandler;
import com.app.wearwatchface.handler.AppPreferenceManagerHandler;
import com.app.wearwatchface.handler.AppUIDrawableHandler;
import com.app.wearwatchface.handler.UIHandler;
import com.app.wearwatchface.keys.KeysInteger;
import com.gc.module.uibuilder.ViewBuilder;
import com.module.utilityfunctionlib.UtilsGeneral;

/**
 * Each instance styles one dialog's views in place and keeps no state of its own beyond the
 * references it collected. Building a second instance for the same activity finds the same views
 * again and applies the same settings to them a second time. Every setting is applied exactly
 * once, during construction. A change in the theme or in the temperature preference is not picked
 * up by an existing instance; a new instance has to be constructed to reflect it.
 */
public class DialogResources_Weather_Setting {
	/**
	 * The activity serves two roles. Its findViewById locates every view, and it is passed as the
	 * context to every handler call. The views must therefore already be part of this activity's
	 * content, because nothing here inflates a layout.
	 */
	Activity context;
	/**
	 * Every view field below is filled only by initResources, by id lookup in the activity. Until
	 * the constructor reaches that step they are null. Once set, they point at the live views on
	 * screen, so whatever the later steps do to them shows in the visible dialog.
	 */
	public TextView txt_weather_setting;
	public View container_weather_displayin_buttons;
	public EditText etxt_weather_setting_location;
	public View container_dialog_weather_setting_cancel;
	public TextView txt_dialog_weather_setting_cancel;
	public View line_dialog_weather_setting_cancel;
	public ScrollView scroll_weather_setting;
	public View line_dialog_weather_setting_body;
	public TextView txt_weather_prediction_title;
	public View container_weather_prediction_include;
	public View full_container_weather_more_info;
	public View line_watchface_setting_weather_today_1;
	public View line_watchface_setting_weather_today_2;
	public View line_watchface_setting_weather_today_3;
	public TextView txt_weather_todayinfo_detail_info_title;
	public View container_weather_displayin;
	public TextView txt_weather_displayin;
	public Button btn_weather_displayin_farhenhiet;
	public Button btn_weather_displayin_celscious;
	public View container_weather_referesh;
	public ImageView img_watchface_setting_weather_referesh;
	public TextView txt_watchface_setting_weather_referesh;
	public View line_watchface_setting_weather_referesh;
	public View container_weather_todayinfo_title;
	public TextView txt_weather_todayinfo_location;
	public TextView txt_weather_todayinfo_datetime;
	public TextView txt_weather_todayinfo_description;
	public View container_weather_todayinfo_detail_temp_value;
	public TextView txt_weather_todaytemp_value;
	public View container_weather_todaytemp_degree;
	public TextView txt_weather_todaytemp_degree;
	public TextView txt_weather_todaytemp_formula;
	public ImageView img_weather_todayinfo_weather;
	public View container_weather_todayinfo_detail_info;
	public View container_weather_todayinfo_info_min;
	public TextView txt_weather_todayinfo_info_min_title;
	public TextView txt_weather_todayinfo_info_min_value;
	public View container_weather_todayinfo_info_max;
	public TextView txt_weather_todayinfo_info_max_title;
	public TextView txt_weather_todayinfo_info_max_value;
	public View container_weather_todayinfo_info_humidity;
	public TextView txt_weather_todayinfo_info_humidity_title;
	public TextView txt_weather_todayinfo_info_humidity_value;
	public View container_weather_todayinfo_info_wind;
	public TextView txt_weather_todayinfo_info_wind_title;
	public TextView txt_weather_todayinfo_info_wind_value;
	public View container_weather_prediction_day1;
	public TextView txt_weather_prediction_day1_name;
	public ImageView img_weather_prediction_day1;
	public View container_weather_prediction_day1_weather;
	public View container_weather_prediction_day1_weather_min;
	public TextView txt_weather_prediction_day1_weather_min;
	public View container_weather_day1_min_degree;
	public TextView txt_weather_day1_min_value;
	public View container_weather_prediction_day1_weather_max;
	public TextView txt_weather_prediction_day1_weather_max;
	public View container_weather_day1_max_degree;
	public TextView txt_weather_day1_max_value;
	public View line_weather_prediction_1;
	public View container_weather_prediction_day2;
	public TextView txt_weather_prediction_day2_name;
	public ImageView img_weather_prediction_day2;
	public View container_weather_prediction_day2_weather;
	public View container_weather_prediction_day2_weather_min;
	public TextView txt_weather_prediction_day2_weather_min;
	public View container_weather_day2_min_degree;
	public TextView txt_weather_day2_min_value;
	public View container_weather_prediction_day2_weather_max;
	public TextView txt_weather_prediction_day2_weather_max;
	public View container_weather_day2_max_degree;
	public TextView txt_weather_day2_max_value;
	public View line_weather_prediction_2;
	public View container_weather_prediction;
	public View container_weather_prediction_day3;
	public TextView txt_weather_prediction_day3_name;
	public ImageView img_weather_prediction_day3;
	public View container_weather_prediction_day3_weather;
	public View container_weather_prediction_day3_weather_min;
	public TextView txt_weather_prediction_day3_weather_min;
	public View container_weather_day3_min_degree;
	public TextView txt_weather_day3_min_value;
	public View container_weather_prediction_day3_weather_max;
	public TextView txt_weather_prediction_day3_weather_max;
	public View container_weather_day3_max_degree;
	public TextView txt_weather_day3_max_value;
	public View full_container_dialog_weather_setting_include;
	public View container_dialog_weather_setting_include;
	public View container_dialog_weather_setting_header;
	public TextView txt_dialog_weather_setting_header;
	public View line_dialog_weather_setting_header;
	public View container_dialog_weather_setting_body;
	public ImageView img_dialog_weather_setting_rope_left;
	public ImageView img_dialog_weather_setting_rope_right;
	/**
	 * Each ViewBuilder field wraps the view field of the matching name, and it is created in
	 * initViewBuilder only after that view has been looked up. All sizes, margins and text sizes
	 * in this class pass through these builders. Typefaces, colours, shadows and backgrounds are
	 * set on the raw views instead.
	 */
	public ViewBuilder txt_weather_setting_builder;
	public ViewBuilder etxt_weather_setting_location_builder;
	public ViewBuilder container_dialog_weather_setting_cancel_builder;
	public ViewBuilder scroll_weather_setting_buidler;
	public ViewBuilder txt_weather_prediction_title_buidler;
	public ViewBuilder container_weather_prediction_include_buidler;
	public ViewBuilder line_watchface_setting_weather_today_1_builder;
	public ViewBuilder line_watchface_setting_weather_today_2_builder;
	public ViewBuilder line_watchface_setting_weather_today_3_builder;
	public ViewBuilder txt_weather_todayinfo_detail_info_title_buidler;
	public ViewBuilder full_container_weather_more_info_buidler;
	public ViewBuilder container_weather_displayin_buidler;
	public ViewBuilder container_weather_referesh_buidler;
	public ViewBuilder img_watchface_setting_weather_referesh_buidler;
	public ViewBuilder txt_watchface_setting_weather_referesh_buidler;
	public ViewBuilder line_watchface_setting_weather_referesh_buidler;
	public ViewBuilder container_weather_todayinfo_title_buidler;
	public ViewBuilder img_weather_todayinfo_weather_buidler;
	public ViewBuilder container_weather_todayinfo_detail_info_buidler;
	public ViewBuilder container_weather_todayinfo_info_min_buidler;
	public ViewBuilder container_weather_todayinfo_info_max_buidler;
	public ViewBuilder container_weather_todayinfo_info_humidity_buidler;
	public ViewBuilder container_weather_todayinfo_info_wind_buidler;
	public ViewBuilder container_weather_prediction_day1_weather_min_buidler;
	public ViewBuilder container_weather_day1_min_degree_buidler;
	public ViewBuilder container_weather_prediction_day1_weather_max_buidler;
	public ViewBuilder container_weather_day1_max_degree_buidler;
	public ViewBuilder line_weather_prediction_2_buidler;
	public ViewBuilder container_weather_prediction_day2_weather_min_buidler;
	public ViewBuilder container_weather_day2_min_degree_buidler;
	public ViewBuilder container_weather_prediction_day2_weather_max_buidler;
	public ViewBuilder container_weather_day2_max_degree_buidler;
	public ViewBuilder container_weather_prediction_day3_weather_min_buidler;
	public ViewBuilder container_weather_day3_min_degree_buidler;
	public ViewBuilder container_weather_prediction_day3_weather_max_buidler;
	public ViewBuilder container_weather_day3_max_degree_buidler;
	public ViewBuilder container_dialog_weather_setting_header_buidler;
	public ViewBuilder container_dialog_weather_setting_body_buidler;
	public ViewBuilder line_dialog_weather_setting_header_buidler;
	public ViewBuilder line_dialog_weather_setting_body_buidler;
	public ViewBuilder img_dialog_weather_setting_rope_left_buidler;
	public ViewBuilder img_dialog_weather_setting_rope_right_buidler;
	public ViewBuilder container_dialog_weather_setting_include_buidler;
	public ViewBuilder txt_dialog_weather_setting_cancel_builder;
	public ViewBuilder line_dialog_weather_setting_cancel_builder;
	public ViewBuilder txt_dialog_weather_setting_header_buidler;
	public ViewBuilder txt_weather_displayin_buidler;
	public ViewBuilder btn_weather_displayin_farhenhiet_buidler;
	public ViewBuilder container_weather_displayin_buttons_builder;
	public ViewBuilder btn_weather_displayin_celscious_buidler;
	public ViewBuilder txt_weather_todayinfo_location_buidler;
	public ViewBuilder txt_weather_todayinfo_datetime_buidler;
	public ViewBuilder txt_weather_todayinfo_description_buidler;
	public ViewBuilder container_weather_todayinfo_detail_temp_value_buidler;
	public ViewBuilder txt_weather_todaytemp_value_buidler;
	public ViewBuilder container_weather_todaytemp_degree_buidler;
	public ViewBuilder txt_weather_todaytemp_degree_buidler;
	public ViewBuilder txt_weather_todaytemp_formula_buidler;
	public ViewBuilder txt_weather_todayinfo_info_min_title_buidler;
	public ViewBuilder txt_weather_todayinfo_info_min_value_buidler;
	public ViewBuilder txt_weather_todayinfo_info_max_title_buidler;
	public ViewBuilder txt_weather_todayinfo_info_max_value_buidler;
	public ViewBuilder txt_weather_todayinfo_info_humidity_title_buidler;
	public ViewBuilder txt_weather_todayinfo_info_humidity_value_buidler;
	public ViewBuilder txt_weather_todayinfo_info_wind_title_buidler;
	public ViewBuilder txt_weather_todayinfo_info_wind_value_buidler;
	public ViewBuilder container_weather_prediction_day1_buidler;
	public ViewBuilder txt_weather_prediction_day1_name_buidler;
	public ViewBuilder img_weather_prediction_day1_buidler;
	public ViewBuilder container_weather_prediction_day1_weather_buidler;
	public ViewBuilder txt_weather_prediction_day1_weather_min_buidler;
	public ViewBuilder txt_weather_day1_min_value_buidler;
	public ViewBuilder txt_weather_prediction_day1_weather_max_buidler;
	public ViewBuilder txt_weather_day1_max_value_buidler;
	public ViewBuilder line_weather_prediction_1_buidler;
	public ViewBuilder container_weather_prediction_day2_buidler;
	public ViewBuilder txt_weather_prediction_day2_name_buidler;
	public ViewBuilder img_weather_prediction_day2_buidler;
	public ViewBuilder container_weather_prediction_day2_weather_buidler;
	public ViewBuilder txt_weather_prediction_day2_weather_min_buidler;
	public ViewBuilder txt_weather_day2_min_value_buidler;
	public ViewBuilder txt_weather_prediction_day2_weather_max_buidler;
	public ViewBuilder txt_weather_day2_max_value_buidler;
	public ViewBuilder container_weather_prediction_day3_buidler;
	public ViewBuilder txt_weather_prediction_day3_name_buidler;
	public ViewBuilder img_weather_prediction_day3_buidler;
	public ViewBuilder container_weather_prediction_day3_weather_buidler;
	public ViewBuilder txt_weather_prediction_day3_weather_min_buidler;
	public ViewBuilder txt_weather_day3_min_value_buidler;
	public ViewBuilder txt_weather_prediction_day3_weather_max_buidler;
	public ViewBuilder txt_weather_day3_max_value_buidler;
	public ViewBuilder container_weather_prediction_buidler;

	/**
	 * Scales the two rope images by the same factor before the result is cast to int. A 21 by 125
	 * image becomes (int) 27.3 = 27 wide and (int) 162.5 = 162 tall, because the cast drops the
	 * fraction.
	 */
	double ROPE_SIZE_INCREASE_RATIO = 1.3;

	
	/**
	 * The activity's content view must already contain every id used in initResources before this
	 * runs. The construction order matters, because each step reads what the one before it filled
	 * in.
	 */
	public DialogResources_Weather_Setting(Activity context) {
		this.context = context;
		// The lookups come first: the builders made in initViewBuilder wrap these fields, and a
		// builder made before this step would wrap null.
		initResources();
		// Both listener steps run before any styling. In the code shown they attach nothing, so
		// taps and focus changes on these views are handled by whatever else holds the public
		// fields.
		initClickListner();
		initViewFocusListner();
		// The builders have to exist before renderViewBuilder and setTextSizes, because both of
		// those work only through them.
		initViewBuilder();
		renderViewBuilder();
		// Text sizes go through the builders, after the layout values. Typefaces go straight onto
		// the views.
		setTextSizes();
		setTextViewTypeFaces();
		// Colours, shadows and backgrounds come last. Some of them, such as the shadow line
		// colours, belong to views whose sizes were set just above.
		setLookAndFeel();
	}
	
	/**
	 * Each lookup searches the activity's whole view hierarchy by id. If an id is not there,
	 * findViewById returns null. Direct calls made later, such as setTypeface or setTextColor,
	 * would then throw NullPointerException. A cast to TextView, EditText, ScrollView, ImageView
	 * or Button throws ClassCastException if the layout declares a different view type under that
	 * id.
	 */
	private void initResources() {
		this.txt_weather_setting = (TextView) this.context.findViewById(R.id.txt_weather_setting);
		this.container_weather_displayin_buttons = this.context.findViewById(R.id.container_weather_displayin_buttons);
		this.etxt_weather_setting_location = (EditText) this.context.findViewById(R.id.etxt_weather_setting_location);
		this.container_dialog_weather_setting_cancel = this.context.findViewById(R.id.container_dialog_weather_setting_cancel);
		this.txt_dialog_weather_setting_cancel = (TextView) this.context.findViewById(R.id.txt_dialog_weather_setting_cancel);
		this.line_dialog_weather_setting_cancel = this.context.findViewById(R.id.line_dialog_weather_setting_cancel);
		// Only the scroll view, the edit field, the two buttons and the image views are cast to
		// narrower types. Plain containers and lines stay as View, because the code only sizes
		// them and sets their backgrounds.
		this.scroll_weather_setting = (ScrollView) this.context.findViewById(R.id.scroll_weather_setting);
		this.line_dialog_weather_setting_body = this.context.findViewById(R.id.line_dialog_weather_setting_body);
		this.txt_weather_prediction_title = (TextView) this.context.findViewById(R.id.txt_weather_prediction_title);
		this.container_weather_prediction_include = this.context.findViewById(R.id.container_weather_prediction_include);
		this.full_container_weather_more_info = this.context.findViewById(R.id.full_container_weather_more_info);
		this.line_watchface_setting_weather_today_1 = this.context.findViewById(R.id.line_watchface_setting_weather_today_1);
		this.line_watchface_setting_weather_today_2 = this.context.findViewById(R.id.line_watchface_setting_weather_today_2);
		this.line_watchface_setting_weather_today_3 = this.context.findViewById(R.id.line_watchface_setting_weather_today_3);
		this.txt_weather_todayinfo_detail_info_title = (TextView) this.context.findViewById(R.id.txt_weather_todayinfo_detail_info_title);
		this.container_weather_displayin = this.context.findViewById(R.id.container_weather_displayin);
		this.txt_weather_displayin = (TextView) this.context.findViewById(R.id.txt_weather_displayin);
		this.btn_weather_displayin_farhenhiet = (Button) this.context.findViewById(R.id.btn_weather_displayin_farhenhiet);
		this.btn_weather_displayin_celscious = (Button) this.context.findViewById(R.id.btn_weather_displayin_celscious);
		this.container_weather_referesh = this.context.findViewById(R.id.container_weather_referesh);
		this.img_watchface_setting_weather_referesh = (ImageView) this.context.findViewById(R.id.img_watchface_setting_weather_referesh);
		this.txt_watchface_setting_weather_referesh = (TextView) this.context.findViewById(R.id.txt_watchface_setting_weather_referesh);
		this.line_watchface_setting_weather_referesh = this.context.findViewById(R.id.line_watchface_setting_weather_referesh);
		this.container_weather_todayinfo_title = this.context.findViewById(R.id.container_weather_todayinfo_title);
		this.txt_weather_todayinfo_location = (TextView) this.context.findViewById(R.id.txt_weather_todayinfo_location);
		this.txt_weather_todayinfo_datetime = (TextView) this.context.findViewById(R.id.txt_weather_todayinfo_datetime);
		this.txt_weather_todayinfo_description = (TextView) this.context.findViewById(R.id.txt_weather_todayinfo_description);
		this.container_weather_todayinfo_detail_temp_value = this.context.findViewById(R.id.container_weather_todayinfo_detail_temp_value);
		this.txt_weather_todaytemp_value = (TextView) this.context.findViewById(R.id.txt_weather_todaytemp_value);
		this.container_weather_todaytemp_degree = this.context.findViewById(R.id.container_weather_todaytemp_degree);
		this.txt_weather_todaytemp_degree = (TextView) this.context.findViewById(R.id.txt_weather_todaytemp_degree);
		this.txt_weather_todaytemp_formula = (TextView) this.context.findViewById(R.id.txt_weather_todaytemp_formula);
		this.img_weather_todayinfo_weather = (ImageView) this.context.findViewById(R.id.img_weather_todayinfo_weather);
		this.container_weather_todayinfo_detail_info = this.context.findViewById(R.id.container_weather_todayinfo_detail_info);
		this.container_weather_todayinfo_info_min = this.context.findViewById(R.id.container_weather_todayinfo_info_min);
		this.txt_weather_todayinfo_info_min_title = (TextView) this.context.findViewById(R.id.txt_weather_todayinfo_info_min_title);
		this.txt_weather_todayinfo_info_min_value = (TextView) this.context.findViewById(R.id.txt_weather_todayinfo_info_min_value);
		this.container_weather_todayinfo_info_max = this.context.findViewById(R.id.container_weather_todayinfo_info_max);
		this.txt_weather_todayinfo_info_max_title = (TextView) this.context.findViewById(R.id.txt_weather_todayinfo_info_max_title);
		this.txt_weather_todayinfo_info_max_value = (TextView) this.context.findViewById(R.id.txt_weather_todayinfo_info_max_value);
		this.container_weather_todayinfo_info_humidity = this.context.findViewById(R.id.container_weather_todayinfo_info_humidity);
		this.txt_weather_todayinfo_info_humidity_title = (TextView) this.context.findViewById(R.id.txt_weather_todayinfo_info_humidity_title);
		this.txt_weather_todayinfo_info_humidity_value = (TextView) this.context.findViewById(R.id.txt_weather_todayinfo_info_humidity_value);
		this.container_weather_todayinfo_info_wind = this.context.findViewById(R.id.container_weather_todayinfo_info_wind);
		this.txt_weather_todayinfo_info_wind_title = (TextView) this.context.findViewById(R.id.txt_weather_todayinfo_info_wind_title);
		this.txt_weather_todayinfo_info_wind_value = (TextView) this.context.findViewById(R.id.txt_weather_todayinfo_info_wind_value);
		// The three forecast days are looked up with the same pattern: a container, a name, an
		// icon, then a min row and a max row, each with its own degree container and value. Any
		// change to one day's ids has to be repeated for the other two.
		this.container_weather_prediction_day1 = this.context.findViewById(R.id.container_weather_prediction_day1);
		this.txt_weather_prediction_day1_name = (TextView) this.context.findViewById(R.id.txt_weather_prediction_day1_name);
		this.img_weather_prediction_day1 = (ImageView) this.context.findViewById(R.id.img_weather_prediction_day1);
		this.container_weather_prediction_day1_weather = this.context.findViewById(R.id.container_weather_prediction_day1_weather);
		this.container_weather_prediction_day1_weather_min = this.context.findViewById(R.id.container_weather_prediction_day1_weather_min);
		this.txt_weather_prediction_day1_weather_min = (TextView) this.context.findViewById(R.id.txt_weather_prediction_day1_weather_min);
		this.container_weather_day1_min_degree = this.context.findViewById(R.id.container_weather_day1_min_degree);
		this.txt_weather_day1_min_value = (TextView) this.context.findViewById(R.id.txt_weather_day1_min_value);
		this.container_weather_prediction_day1_weather_max = this.context.findViewById(R.id.container_weather_prediction_day1_weather_max);
		this.txt_weather_prediction_day1_weather_max = (TextView) this.context.findViewById(R.id.txt_weather_prediction_day1_weather_max);
		this.container_weather_day1_max_degree = this.context.findViewById(R.id.container_weather_day1_max_degree);
		this.txt_weather_day1_max_value = (TextView) this.context.findViewById(R.id.txt_weather_day1_max_value);
		this.line_weather_prediction_1 = this.context.findViewById(R.id.line_weather_prediction_1);
		this.container_weather_prediction_day2 = this.context.findViewById(R.id.container_weather_prediction_day2);
		this.txt_weather_prediction_day2_name = (TextView) this.context.findViewById(R.id.txt_weather_prediction_day2_name);
		this.img_weather_prediction_day2 = (ImageView) this.context.findViewById(R.id.img_weather_prediction_day2);
		this.container_weather_prediction_day2_weather = this.context.findViewById(R.id.container_weather_prediction_day2_weather);
		this.container_weather_prediction_day2_weather_min = this.context.findViewById(R.id.container_weather_prediction_day2_weather_min);
		this.txt_weather_prediction_day2_weather_min = (TextView) this.context.findViewById(R.id.txt_weather_prediction_day2_weather_min);
		this.container_weather_day2_min_degree = this.context.findViewById(R.id.container_weather_day2_min_degree);
		this.txt_weather_day2_min_value = (TextView) this.context.findViewById(R.id.txt_weather_day2_min_value);
		this.container_weather_prediction_day2_weather_max = this.context.findViewById(R.id.container_weather_prediction_day2_weather_max);
		this.txt_weather_prediction_day2_weather_max = (TextView) this.context.findViewById(R.id.txt_weather_prediction_day2_weather_max);
		this.container_weather_day2_max_degree = this.context.findViewById(R.id.container_weather_day2_max_degree);
		this.txt_weather_day2_max_value = (TextView) this.context.findViewById(R.id.txt_weather_day2_max_value);
		this.line_weather_prediction_2 = this.context.findViewById(R.id.line_weather_prediction_2);
		this.container_weather_prediction = this.context.findViewById(R.id.container_weather_prediction);
		this.container_weather_prediction_day3 = this.context.findViewById(R.id.container_weather_prediction_day3);
		this.txt_weather_prediction_day3_name = (TextView) this.context.findViewById(R.id.txt_weather_prediction_day3_name);
		this.img_weather_prediction_day3 = (ImageView) this.context.findViewById(R.id.img_weather_prediction_day3);
		this.container_weather_prediction_day3_weather = this.context.findViewById(R.id.container_weather_prediction_day3_weather);
		this.container_weather_prediction_day3_weather_min = this.context.findViewById(R.id.container_weather_prediction_day3_weather_min);
		this.txt_weather_prediction_day3_weather_min = (TextView) this.context.findViewById(R.id.txt_weather_prediction_day3_weather_min);
		this.container_weather_day3_min_degree = this.context.findViewById(R.id.container_weather_day3_min_degree);
		this.txt_weather_day3_min_value = (TextView) this.context.findViewById(R.id.txt_weather_day3_min_value);
		this.container_weather_prediction_day3_weather_max = this.context.findViewById(R.id.container_weather_prediction_day3_weather_max);
		this.txt_weather_prediction_day3_weather_max = (TextView) this.context.findViewById(R.id.txt_weather_prediction_day3_weather_max);
		this.container_weather_day3_max_degree = this.context.findViewById(R.id.container_weather_day3_max_degree);
		this.txt_weather_day3_max_value = (TextView) this.context.findViewById(R.id.txt_weather_day3_max_value);
		// The outer include containers, the header and the body are looked up near the end. Only
		// header and body later receive theme backgrounds, through AppUIDrawableHandler.
		this.full_container_dialog_weather_setting_include = this.context.findViewById(R.id.full_container_dialog_weather_setting_include);
		this.container_dialog_weather_setting_include = this.context.findViewById(R.id.container_dialog_weather_setting_include);
		this.container_dialog_weather_setting_header = this.context.findViewById(R.id.container_dialog_weather_setting_header);
		this.txt_dialog_weather_setting_header = (TextView) this.context.findViewById(R.id.txt_dialog_weather_setting_header);
		this.line_dialog_weather_setting_header = this.context.findViewById(R.id.line_dialog_weather_setting_header);
		this.container_dialog_weather_setting_body = this.context.findViewById(R.id.container_dialog_weather_setting_body);
		this.line_dialog_weather_setting_body = this.context.findViewById(R.id.line_dialog_weather_setting_body);
		// The two rope images are looked up as ImageView, so that setLookAndFeel can give each one
		// the rope drawable as its background.
		this.img_dialog_weather_setting_rope_left = (ImageView) this.context.findViewById(R.id.img_dialog_weather_setting_rope_left);
		this.img_dialog_weather_setting_rope_right = (ImageView) this.context.findViewById(R.id.img_dialog_weather_setting_rope_right);
	}

	private void initClickListner() {
			
		
		
	}
	
	private void initViewFocusListner() {
		
		
	}
	
	/**
	 * Each builder gets its view together with the UI builder instance from UIHandler for this
	 * context. Whatever scaling or unit handling that instance applies governs every number used
	 * in renderViewBuilder and setTextSizes.
	 */
	private void initViewBuilder(){
		this.txt_weather_setting_builder = new ViewBuilder(this.txt_weather_setting, UIHandler.getUIBuilderInstance(context));
		this.container_weather_displayin_buttons_builder = new ViewBuilder(this.container_weather_displayin_buttons, UIHandler.getUIBuilderInstance(context));
		this.etxt_weather_setting_location_builder = new ViewBuilder(this.etxt_weather_setting_location, UIHandler.getUIBuilderInstance(context));
		this.container_dialog_weather_setting_cancel_builder = new ViewBuilder(this.container_dialog_weather_setting_cancel, UIHandler.getUIBuilderInstance(context));
		this.txt_dialog_weather_setting_cancel_builder = new ViewBuilder(this.txt_dialog_weather_setting_cancel, UIHandler.getUIBuilderInstance(context));
		this.line_dialog_weather_setting_cancel_builder = new ViewBuilder(this.line_dialog_weather_setting_cancel, UIHandler.getUIBuilderInstance(context));
		this.scroll_weather_setting_buidler = new ViewBuilder(this.scroll_weather_setting, UIHandler.getUIBuilderInstance(context));
		this.txt_weather_prediction_title_buidler = new ViewBuilder(this.txt_weather_prediction_title, UIHandler.getUIBuilderInstance(context));
		this.container_weather_prediction_include_buidler = new ViewBuilder(this.container_weather_prediction_include, UIHandler.getUIBuilderInstance(context));
		this.line_watchface_setting_weather_today_1_builder = new ViewBuilder(this.line_watchface_setting_weather_today_1, UIHandler.getUIBuilderInstance(context));
		this.line_watchface_setting_weather_today_2_builder = new ViewBuilder(this.line_watchface_setting_weather_today_2, UIHandler.getUIBuilderInstance(context));
		this.line_watchface_setting_weather_today_3_builder = new ViewBuilder(this.line_watchface_setting_weather_today_3, UIHandler.getUIBuilderInstance(context));
		this.txt_weather_todayinfo_detail_info_title_buidler = new ViewBuilder(this.txt_weather_todayinfo_detail_info_title, UIHandler.getUIBuilderInstance(context));
		this.full_container_weather_more_info_buidler = new ViewBuilder(this.full_container_weather_more_info, UIHandler.getUIBuilderInstance(context));
		this.container_weather_displayin_buidler = new ViewBuilder(this.container_weather_displayin, UIHandler.getUIBuilderInstance(context));
		this.txt_weather_displayin_buidler = new ViewBuilder(this.txt_weather_displayin, UIHandler.getUIBuilderInstance(context));
		this.btn_weather_displayin_farhenhiet_buidler = new ViewBuilder(this.btn_weather_displayin_farhenhiet, UIHandler.getUIBuilderInstance(context));
		this.btn_weather_displayin_celscious_buidler = new ViewBuilder(this.btn_weather_displayin_celscious, UIHandler.getUIBuilderInstance(context));
		this.container_weather_referesh_buidler = new ViewBuilder(this.container_weather_referesh, UIHandler.getUIBuilderInstance(context));
		this.img_watchface_setting_weather_referesh_buidler = new ViewBuilder(this.img_watchface_setting_weather_referesh, UIHandler.getUIBuilderInstance(context));
		this.txt_watchface_setting_weather_referesh_buidler = new ViewBuilder(this.txt_watchface_setting_weather_referesh, UIHandler.getUIBuilderInstance(context));
		this.line_watchface_setting_weather_referesh_buidler = new ViewBuilder(this.line_watchface_setting_weather_referesh, UIHandler.getUIBuilderInstance(context));
		this.line_dialog_weather_setting_body_buidler = new ViewBuilder(this.line_dialog_weather_setting_body, UIHandler.getUIBuilderInstance(context));
		this.container_weather_todayinfo_title_buidler = new ViewBuilder(this.container_weather_todayinfo_title, UIHandler.getUIBuilderInstance(context));
		this.txt_weather_todayinfo_location_buidler = new ViewBuilder(this.txt_weather_todayinfo_location, UIHandler.getUIBuilderInstance(context));
		this.txt_weather_todayinfo_datetime_buidler = new ViewBuilder(this.txt_weather_todayinfo_datetime, UIHandler.getUIBuilderInstance(context));
		this.txt_weather_todayinfo_description_buidler = new ViewBuilder(this.txt_weather_todayinfo_description, UIHandler.getUIBuilderInstance(context));
		this.container_weather_todayinfo_detail_temp_value_buidler = new ViewBuilder(this.container_weather_todayinfo_detail_temp_value, UIHandler.getUIBuilderInstance(context));
		this.txt_weather_todaytemp_value_buidler = new ViewBuilder(this.txt_weather_todaytemp_value, UIHandler.getUIBuilderInstance(context));
		this.container_weather_todaytemp_degree_buidler = new ViewBuilder(this.container_weather_todaytemp_degree, UIHandler.getUIBuilderInstance(context));
		this.txt_weather_todaytemp_degree_buidler = new ViewBuilder(this.txt_weather_todaytemp_degree, UIHandler.getUIBuilderInstance(context));
		this.txt_weather_todaytemp_formula_buidler = new ViewBuilder(this.txt_weather_todaytemp_formula, UIHandler.getUIBuilderInstance(context));
		this.img_weather_todayinfo_weather_buidler = new ViewBuilder(this.img_weather_todayinfo_weather, UIHandler.getUIBuilderInstance(context));
		this.container_weather_todayinfo_detail_info_buidler = new ViewBuilder(this.container_weather_todayinfo_detail_info, UIHandler.getUIBuilderInstance(context));
		this.container_weather_todayinfo_info_min_buidler = new ViewBuilder(this.container_weather_todayinfo_info_min, UIHandler.getUIBuilderInstance(context));
		this.txt_weather_todayinfo_info_min_title_buidler = new ViewBuilder(this.txt_weather_todayinfo_info_min_title, UIHandler.getUIBuilderInstance(context));
		this.txt_weather_todayinfo_info_min_value_buidler = new ViewBuilder(this.txt_weather_todayinfo_info_min_value, UIHandler.getUIBuilderInstance(context));
		this.container_weather_todayinfo_info_max_buidler = new ViewBuilder(this.container_weather_todayinfo_info_max, UIHandler.getUIBuilderInstance(context));
		this.txt_weather_todayinfo_info_max_title_buidler = new ViewBuilder(this.txt_weather_todayinfo_info_max_title, UIHandler.getUIBuilderInstance(context));
		this.txt_weather_todayinfo_info_max_value_buidler = new ViewBuilder(this.txt_weather_todayinfo_info_max_value, UIHandler.getUIBuilderInstance(context));
		this.container_weather_todayinfo_info_humidity_buidler = new ViewBuilder(this.container_weather_todayinfo_info_humidity, UIHandler.getUIBuilderInstance(context));
		this.txt_weather_todayinfo_info_humidity_title_buidler = new ViewBuilder(this.txt_weather_todayinfo_info_humidity_title, UIHandler.getUIBuilderInstance(context));
		this.txt_weather_todayinfo_info_humidity_value_buidler = new ViewBuilder(this.txt_weather_todayinfo_info_humidity_value, UIHandler.getUIBuilderInstance(context));
		this.container_weather_todayinfo_info_wind_buidler = new ViewBuilder(this.container_weather_todayinfo_info_wind, UIHandler.getUIBuilderInstance(context));
		this.txt_weather_todayinfo_info_wind_title_buidler = new ViewBuilder(this.txt_weather_todayinfo_info_wind_title, UIHandler.getUIBuilderInstance(context));
		this.txt_weather_todayinfo_info_wind_value_buidler = new ViewBuilder(this.txt_weather_todayinfo_info_wind_value, UIHandler.getUIBuilderInstance(context));
		// Forecast day builders follow the same day-by-day order as their lookups. A view that
		// gets no builder here cannot be sized or margined by renderViewBuilder, and calling a
		// builder field that was never created would throw NullPointerException.
		this.container_weather_prediction_day1_buidler = new ViewBuilder(this.container_weather_prediction_day1, UIHandler.getUIBuilderInstance(context));
		this.txt_weather_prediction_day1_name_buidler = new ViewBuilder(this.txt_weather_prediction_day1_name, UIHandler.getUIBuilderInstance(context));
		this.img_weather_prediction_day1_buidler = new ViewBuilder(this.img_weather_prediction_day1, UIHandler.getUIBuilderInstance(context));
		this.container_weather_prediction_day1_weather_buidler = new ViewBuilder(this.container_weather_prediction_day1_weather, UIHandler.getUIBuilderInstance(context));
		this.container_weather_prediction_day1_weather_min_buidler = new ViewBuilder(this.container_weather_prediction_day1_weather_min, UIHandler.getUIBuilderInstance(context));
		this.txt_weather_prediction_day1_weather_min_buidler = new ViewBuilder(this.txt_weather_prediction_day1_weather_min, UIHandler.getUIBuilderInstance(context));
		this.container_weather_day1_min_degree_buidler = new ViewBuilder(this.container_weather_day1_min_degree, UIHandler.getUIBuilderInstance(context));
		this.txt_weather_day1_min_value_buidler = new ViewBuilder(this.txt_weather_day1_min_value, UIHandler.getUIBuilderInstance(context));
		this.container_weather_prediction_day1_weather_max_buidler = new ViewBuilder(this.container_weather_prediction_day1_weather_max, UIHandler.getUIBuilderInstance(context));
		this.txt_weather_prediction_day1_weather_max_buidler = new ViewBuilder(this.txt_weather_prediction_day1_weather_max, UIHandler.getUIBuilderInstance(context));
		this.container_weather_day1_max_degree_buidler = new ViewBuilder(this.container_weather_day1_max_degree, UIHandler.getUIBuilderInstance(context));
		this.txt_weather_day1_max_value_buidler = new ViewBuilder(this.txt_weather_day1_max_value, UIHandler.getUIBuilderInstance(context));
		this.line_weather_prediction_1_buidler = new ViewBuilder(this.line_weather_prediction_1, UIHandler.getUIBuilderInstance(context));
		this.container_weather_prediction_day2_buidler = new ViewBuilder(this.container_weather_prediction_day2, UIHandler.getUIBuilderInstance(context));
		this.txt_weather_prediction_day2_name_buidler = new ViewBuilder(this.txt_weather_prediction_day2_name, UIHandler.getUIBuilderInstance(context));
		this.img_weather_prediction_day2_buidler = new ViewBuilder(this.img_weather_prediction_day2, UIHandler.getUIBuilderInstance(context));
		this.container_weather_prediction_day2_weather_buidler = new ViewBuilder(this.container_weather_prediction_day2_weather, UIHandler.getUIBuilderInstance(context));
		this.container_weather_prediction_day2_weather_min_buidler = new ViewBuilder(this.container_weather_prediction_day2_weather_min, UIHandler.getUIBuilderInstance(context));
		this.txt_weather_prediction_day2_weather_min_buidler = new ViewBuilder(this.txt_weather_prediction_day2_weather_min, UIHandler.getUIBuilderInstance(context));
		this.container_weather_day2_min_degree_buidler = new ViewBuilder(this.container_weather_day2_min_degree, UIHandler.getUIBuilderInstance(context));
		this.txt_weather_day2_min_value_buidler = new ViewBuilder(this.txt_weather_day2_min_value, UIHandler.getUIBuilderInstance(context));
		this.container_weather_prediction_day2_weather_max_buidler = new ViewBuilder(this.container_weather_prediction_day2_weather_max, UIHandler.getUIBuilderInstance(context));
		this.txt_weather_prediction_day2_weather_max_buidler = new ViewBuilder(this.txt_weather_prediction_day2_weather_max, UIHandler.getUIBuilderInstance(context));
		this.container_weather_day2_max_degree_buidler = new ViewBuilder(this.container_weather_day2_max_degree, UIHandler.getUIBuilderInstance(context));
		this.txt_weather_day2_max_value_buidler = new ViewBuilder(this.txt_weather_day2_max_value, UIHandler.getUIBuilderInstance(context));
		this.line_weather_prediction_2_buidler = new ViewBuilder(this.line_weather_prediction_2, UIHandler.getUIBuilderInstance(context));
		this.container_weather_prediction_buidler = new ViewBuilder(this.container_weather_prediction, UIHandler.getUIBuilderInstance(context));
		this.container_weather_prediction_day3_buidler = new ViewBuilder(this.container_weather_prediction_day3, UIHandler.getUIBuilderInstance(context));
		this.txt_weather_prediction_day3_name_buidler = new ViewBuilder(this.txt_weather_prediction_day3_name, UIHandler.getUIBuilderInstance(context));
		this.img_weather_prediction_day3_buidler = new ViewBuilder(this.img_weather_prediction_day3, UIHandler.getUIBuilderInstance(context));
		this.container_weather_prediction_day3_weather_buidler = new ViewBuilder(this.container_weather_prediction_day3_weather, UIHandler.getUIBuilderInstance(context));
		this.container_weather_prediction_day3_weather_min_buidler = new ViewBuilder(this.container_weather_prediction_day3_weather_min, UIHandler.getUIBuilderInstance(context));
		this.txt_weather_prediction_day3_weather_min_buidler = new ViewBuilder(this.txt_weather_prediction_day3_weather_min, UIHandler.getUIBuilderInstance(context));
		this.container_weather_day3_min_degree_buidler = new ViewBuilder(this.container_weather_day3_min_degree, UIHandler.getUIBuilderInstance(context));
		this.txt_weather_day3_min_value_buidler = new ViewBuilder(this.txt_weather_day3_min_value, UIHandler.getUIBuilderInstance(context));
		this.container_weather_prediction_day3_weather_max_buidler = new ViewBuilder(this.container_weather_prediction_day3_weather_max, UIHandler.getUIBuilderInstance(context));
		this.txt_weather_prediction_day3_weather_max_buidler = new ViewBuilder(this.txt_weather_prediction_day3_weather_max, UIHandler.getUIBuilderInstance(context));
		this.container_weather_day3_max_degree_buidler = new ViewBuilder(this.container_weather_day3_max_degree, UIHandler.getUIBuilderInstance(context));
		this.txt_weather_day3_max_value_buidler = new ViewBuilder(this.txt_weather_day3_max_value, UIHandler.getUIBuilderInstance(context));
		this.container_dialog_weather_setting_header_buidler = new ViewBuilder(this.container_dialog_weather_setting_header, UIHandler.getUIBuilderInstance(context));
		this.txt_dialog_weather_setting_header_buidler = new ViewBuilder(this.txt_dialog_weather_setting_header, UIHandler.getUIBuilderInstance(context));
		this.line_dialog_weather_setting_header_buidler = new ViewBuilder(this.line_dialog_weather_setting_header, UIHandler.getUIBuilderInstance(context));
		this.container_dialog_weather_setting_body_buidler = new ViewBuilder(this.container_dialog_weather_setting_body, UIHandler.getUIBuilderInstance(context));
		this.line_dialog_weather_setting_body_buidler = new ViewBuilder(this.line_dialog_weather_setting_body, UIHandler.getUIBuilderInstance(context));
		// The rope builders must exist before renderViewBuilder, which uses them to apply the
		// scaled rope sizes and the 415 side margins.
		this.img_dialog_weather_setting_rope_left_buidler = new ViewBuilder(this.img_dialog_weather_setting_rope_left, UIHandler.getUIBuilderInstance(context));
		this.img_dialog_weather_setting_rope_right_buidler = new ViewBuilder(this.img_dialog_weather_setting_rope_right, UIHandler.getUIBuilderInstance(context));
		this.container_dialog_weather_setting_include_buidler = new ViewBuilder(this.container_dialog_weather_setting_include, UIHandler.getUIBuilderInstance(context));
	}
			
	/**
	 * Sizes and margins are passed as plain numbers to the builders. Whether those numbers are
	 * then scaled depends on the UI builder instance, not on this code. Any value drawn from the
	 * theme is applied only when every object on the path to it is non-null. When a value is
	 * skipped, the view keeps the size given by its layout.
	 */
	private void renderViewBuilder() {
		// The cancel button's shadow line takes its height from the default button's shadow
		// thickness. Both btn_default and its shadow_button must be present for that to happen. If
		// either is null, the line keeps its layout height.
		if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default!=null && AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.shadow_button!=null){
			this.line_dialog_weather_setting_cancel_builder.height(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.shadow_button.shadow_thikhness);
		}
		// The same 20 is used above and below the settings title, so it sits with equal space
		// before the location field and after it.
		this.txt_weather_setting_builder.marginTop(20);
		this.txt_weather_setting_builder.marginBottom(20);
		// The sum works out to 1000. This matches the header width set near the end of this
		// method, so the location field and the header come out the same width.
		this.etxt_weather_setting_location_builder.width(700+300);
		// The sum is 550 wide by 180 tall, with margins of 5 on each side and 18 below. The 180
		// height matches the refresh button and the header.
		this.container_dialog_weather_setting_cancel_builder.width(500+50);
		this.container_dialog_weather_setting_cancel_builder.height(180);
		this.container_dialog_weather_setting_cancel_builder.marginLeft(5);
		this.container_dialog_weather_setting_cancel_builder.marginRight(5);
		this.container_dialog_weather_setting_cancel_builder.marginBottom(18);
		// Fixes the dialog body at 2000 tall. The body is widened to 1450 near the end of this
		// method.
		this.container_dialog_weather_setting_body_buidler.height(2000);
		// Margins of 100 at the top and bottom keep the scrolling content clear of the body's
		// upper and lower edges.
		this.scroll_weather_setting_buidler.marginTop(100);
		this.scroll_weather_setting_buidler.marginBottom(100);
		this.txt_weather_displayin_buidler.marginBottom(30);
		// A top margin of 65 separates the today section from the controls above it. Location,
		// date-time and description each get 3 above and 3 below.
		this.container_weather_todayinfo_title_buidler.marginTop(65);
		this.txt_weather_todayinfo_location_buidler.marginTop(3);
		this.txt_weather_todayinfo_location_buidler.marginBottom(3);
		this.txt_weather_todayinfo_datetime_buidler.marginTop(3);
		this.txt_weather_todayinfo_datetime_buidler.marginBottom(3);
		this.txt_weather_todayinfo_description_buidler.marginTop(3);
		this.txt_weather_todayinfo_description_buidler.marginBottom(3);
		// The current-weather icon is 250 square, with 30 on the left and 25 on top. This is
		// larger than the 180 used for each forecast icon.
		this.img_weather_todayinfo_weather_buidler.width(250);
		this.img_weather_todayinfo_weather_buidler.height(250);
		this.img_weather_todayinfo_weather_buidler.marginLeft(30);
		this.img_weather_todayinfo_weather_buidler.marginTop(25);
		// The unit text (the existing comment in setTextViewTypeFaces calls it Celsius/farenheit)
		// is placed 50 from the left and 70 from the top. That puts it beside the large
		// temperature value.
		this.txt_weather_todaytemp_formula_buidler.marginLeft(50);
		this.txt_weather_todaytemp_formula_buidler.marginTop(70);
		// The degree container is offset 320 to the left and lifted by a bottom margin of 200.
		// These numbers place it against the temperature value, which is 400 by 400 at text size
		// 350.
		this.container_weather_todaytemp_degree_buidler.marginLeft(320);
		this.container_weather_todaytemp_degree_buidler.marginBottom(200);
		// The three dividers in the today section are each 100 tall with 3 on either side. Their
		// width is set further down, and only when the theme gives a line thickness.
		this.line_watchface_setting_weather_today_1_builder.height(100);
		this.line_watchface_setting_weather_today_1_builder.marginLeft(3);
		this.line_watchface_setting_weather_today_1_builder.marginRight(3);
		this.line_watchface_setting_weather_today_2_builder.height(100);
		this.line_watchface_setting_weather_today_2_builder.marginLeft(3);
		this.line_watchface_setting_weather_today_2_builder.marginRight(3);
		this.line_watchface_setting_weather_today_3_builder.height(100);
		this.line_watchface_setting_weather_today_3_builder.marginLeft(3);
		this.line_watchface_setting_weather_today_3_builder.marginRight(3);
		this.line_watchface_setting_weather_today_1_builder.height(100);
		this.line_watchface_setting_weather_today_1_builder.marginLeft(3);
		this.line_watchface_setting_weather_today_1_builder.marginRight(3);
		// Both forecast dividers are 250 tall, which is taller than the today dividers, and have 3
		// on either side. Like the today dividers, they get their width from the theme later on.
		this.line_weather_prediction_1_buidler.height(250);
		this.line_weather_prediction_1_buidler.marginLeft(3);
		this.line_weather_prediction_1_buidler.marginRight(3);
		this.line_weather_prediction_2_buidler.height(250);
		this.line_weather_prediction_2_buidler.marginLeft(3);
		this.line_weather_prediction_2_buidler.marginRight(3);
		// Each of the four today detail cells (min, max, humidity, wind) gets 20 on both sides.
		// Adjacent cells are therefore 40 apart, not counting the divider that may sit between
		// them.
		this.container_weather_todayinfo_info_min_buidler.marginLeft(20);
		this.container_weather_todayinfo_info_min_buidler.marginRight(20);
		this.container_weather_todayinfo_info_max_buidler.marginLeft(20);
		this.container_weather_todayinfo_info_max_buidler.marginRight(20);
		this.container_weather_todayinfo_info_humidity_buidler.marginLeft(20);
		this.container_weather_todayinfo_info_humidity_buidler.marginRight(20);
		this.container_weather_todayinfo_info_wind_buidler.marginLeft(20);
		this.container_weather_todayinfo_info_wind_buidler.marginRight(20);
		// The sum works out to 950 wide, with a height of 180. The refresh button is 50 narrower
		// than the 1000-wide location field and header.
		this.container_weather_referesh_buidler.width(700+250);
		this.container_weather_referesh_buidler.height(180);
		this.container_weather_referesh_buidler.marginTop(30);
		this.container_weather_referesh_buidler.marginBottom(80);
		// The refresh icon is 76 by 56, with 25 on its left and 20 on its right. The label after
		// it adds another 35 on its own left.
		this.img_watchface_setting_weather_referesh_buidler.width(76);
		this.img_watchface_setting_weather_referesh_buidler.height(56);
		this.img_watchface_setting_weather_referesh_buidler.marginLeft(25);
		this.img_watchface_setting_weather_referesh_buidler.marginRight(20);
		this.txt_watchface_setting_weather_referesh_buidler.marginLeft(35);
		// The temperature value box is 400 square. Its text size of 350 is set in setTextSizes.
		this.txt_weather_todaytemp_value_buidler.width(400);
		this.txt_weather_todaytemp_value_buidler.height(400);
		// Both unit buttons are 554 by 119. Only the Celsius button gets a left margin of 25,
		// which makes the gap between the two.
		this.btn_weather_displayin_farhenhiet_buidler.width(554);
		this.btn_weather_displayin_farhenhiet_buidler.height(119);
		// The pair of unit buttons gets 20 above and 50 below, inside their shared container.
		this.container_weather_displayin_buttons_builder.marginTop(20);
		this.container_weather_displayin_buttons_builder.marginBottom(50);
		this.btn_weather_displayin_celscious_buidler.width(554);
		this.btn_weather_displayin_celscious_buidler.height(119);
		this.btn_weather_displayin_celscious_buidler.marginLeft(25);
		// Each forecast icon is 180 square with 15 above and below. Each day's column is therefore
		// at least 210 tall before its labels are added.
		this.img_weather_prediction_day1_buidler.width(180);
		this.img_weather_prediction_day1_buidler.height(180);
		this.img_weather_prediction_day1_buidler.marginTop(15);
		this.img_weather_prediction_day1_buidler.marginBottom(15);
		this.img_weather_prediction_day2_buidler.width(180);
		this.img_weather_prediction_day2_buidler.height(180);
		this.img_weather_prediction_day2_buidler.marginTop(15);
		this.img_weather_prediction_day2_buidler.marginBottom(15);
		this.img_weather_prediction_day3_buidler.width(180);
		this.img_weather_prediction_day3_buidler.height(180);
		this.img_weather_prediction_day3_buidler.marginTop(15);
		this.img_weather_prediction_day3_buidler.marginBottom(15);
		// Each day's min/max block gets 30 on both sides. Each min row also gets 20 on its right,
		// which separates it from the max row.
		this.container_weather_prediction_day1_weather_buidler.marginLeft(30);
		this.container_weather_prediction_day1_weather_buidler.marginRight(30);
		this.container_weather_prediction_day2_weather_buidler.marginLeft(30);
		this.container_weather_prediction_day2_weather_buidler.marginRight(30);
		this.container_weather_prediction_day3_weather_buidler.marginLeft(30);
		this.container_weather_prediction_day3_weather_buidler.marginRight(30);
		// A top margin of 30 on the forecast section, a bottom margin of 20 under its title, and a
		// bottom margin of 45 under the detail title space out the section headings.
		this.container_weather_prediction_include_buidler.marginTop(30);
		this.txt_weather_prediction_title_buidler.marginBottom(20);
		this.txt_weather_todayinfo_detail_info_title_buidler.marginBottom(45);
		this.container_weather_prediction_day1_weather_min_buidler.marginRight(20);
		this.container_weather_prediction_day2_weather_min_buidler.marginRight(20);
		this.container_weather_prediction_day3_weather_min_buidler.marginRight(20);
		// All six degree containers, min and max for each of the three days, are 70 by 70. This
		// keeps the marks the same size across the forecast.
		this.container_weather_day1_min_degree_buidler.width(70);
		this.container_weather_day1_min_degree_buidler.height(70);
		this.container_weather_day2_min_degree_buidler.width(70);
		this.container_weather_day2_min_degree_buidler.height(70);
		this.container_weather_day3_min_degree_buidler.width(70);
		this.container_weather_day3_min_degree_buidler.height(70);
		this.container_weather_day1_max_degree_buidler.width(70);
		this.container_weather_day1_max_degree_buidler.height(70);
		this.container_weather_day2_max_degree_buidler.width(70);
		this.container_weather_day2_max_degree_buidler.height(70);
		this.container_weather_day3_max_degree_buidler.width(70);
		this.container_weather_day3_max_degree_buidler.height(70);
		
		// Puts 80 between the today title block and the row of detail cells. The more-info
		// container gets 20 above and 100 below.
		this.container_weather_todayinfo_detail_info_buidler.marginTop(80);
		this.full_container_weather_more_info_buidler.marginTop(20);
		this.full_container_weather_more_info_buidler.marginBottom(100);
		
		if (AppLookAndFeelHandler.getAppLookAndFeelInstance(context).thickness_saperation_line != -1) {
			this.line_watchface_setting_weather_today_1_builder.width(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).thickness_saperation_line); 
			this.line_watchface_setting_weather_today_2_builder.width(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).thickness_saperation_line); 
			this.line_watchface_setting_weather_today_3_builder.width(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).thickness_saperation_line); 
			this.line_weather_prediction_1_buidler.width(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).thickness_saperation_line); 
			this.line_weather_prediction_2_buidler.width(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).thickness_saperation_line);
		}
		
		// The refresh button's shadow line takes its height from that button's own shadow
		// thickness. This needs both btn_referesh_weather and its shadow_button to be present.
		if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_referesh_weather!=null && AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_referesh_weather.shadow_button!=null){
			this.line_watchface_setting_weather_referesh_buidler.height(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_referesh_weather.shadow_button.shadow_thikhness);
		}

		// The body's shadow line takes its height from the popup shadow thickness. The same step
		// is applied once more at the end of this method.
		if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).shadow_popup!=null){
			this.line_dialog_weather_setting_body_buidler.height(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).shadow_popup.shadow_thikhness);
		}
		// Works out to 21 × 1.3 = 27.3, cast to 27 wide, and 125 × 1.3 = 162.5, cast to 162 tall.
		// The right rope gets the same numbers.
		this.img_dialog_weather_setting_rope_left_buidler.width((int) (21 * ROPE_SIZE_INCREASE_RATIO));
		this.img_dialog_weather_setting_rope_left_buidler.height((int) (125 * ROPE_SIZE_INCREASE_RATIO));
		// The left rope has 415 on its right and the right rope has 415 on its left. Both have 115
		// on top, so the pair mirrors itself with equal spacing on each side.
		this.img_dialog_weather_setting_rope_left_buidler.marginRight(415);
		this.img_dialog_weather_setting_rope_left_buidler.marginTop(115);
		this.img_dialog_weather_setting_rope_right_buidler.width((int) (21 * ROPE_SIZE_INCREASE_RATIO));
		this.img_dialog_weather_setting_rope_right_buidler.height((int) (125 * ROPE_SIZE_INCREASE_RATIO));
		this.img_dialog_weather_setting_rope_right_buidler.marginLeft(415);
		this.img_dialog_weather_setting_rope_right_buidler.marginTop(115);
		
		// A top margin of 70 on the include container sets the dialog's gap from the top. The
		// header is 1000 by 180.
		this.container_dialog_weather_setting_include_buidler.marginTop(70);
		this.container_dialog_weather_setting_header_buidler.width(700+300);
		this.container_dialog_weather_setting_header_buidler.height(180);

		// The body is 1450 wide, which is wider than the 1000-wide header, and sits 40 below the
		// header.
		this.container_dialog_weather_setting_body_buidler.width(1450);
		this.container_dialog_weather_setting_body_buidler.marginTop(40);
		// The header's shadow line takes its height from the popup-heading shadow thickness, if
		// that shadow is defined.
		if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).shadow_popup_heading!=null){
			this.line_dialog_weather_setting_header_buidler.height(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).shadow_popup_heading.shadow_thikhness);
		}
		
		if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).shadow_popup!=null){
			this.line_dialog_weather_setting_body_buidler.height(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).shadow_popup.shadow_thikhness);
		}
	}

	/**
	 * Every size here goes through a builder, so it shares the same units as the layout numbers.
	 * The plain labels use 65, the header uses 70, the detail titles use 55 and most values use
	 * 50. The large temperature parts use 350, 100 and 130.
	 */
	private void setTextSizes() {
		this.txt_weather_setting_builder.textSize(65);
		this.txt_dialog_weather_setting_cancel_builder.textSize(65);
		this.txt_dialog_weather_setting_header_buidler.textSize(70);
		this.txt_watchface_setting_weather_referesh_buidler.textSize(65);
		this.txt_weather_todayinfo_location_buidler.textSize(65);
		this.txt_weather_todayinfo_datetime_buidler.textSize(65);
		this.txt_weather_todayinfo_description_buidler.textSize(65);
		// The temperature value at 350 is the largest text in the dialog. It fits inside the
		// 400-square box set in renderViewBuilder.
		this.txt_weather_todaytemp_value_buidler.textSize(350);
		this.txt_weather_todaytemp_degree_buidler.textSize(100);
		this.txt_weather_todaytemp_formula_buidler.textSize(130);
		this.container_weather_todayinfo_detail_info_buidler.marginTop(80);
		this.txt_weather_prediction_title_buidler.textSize(50);
		this.txt_weather_todayinfo_info_min_title_buidler.textSize(55);
		this.txt_weather_todayinfo_info_min_value_buidler.textSize(50);
		this.txt_weather_todayinfo_info_max_title_buidler.textSize(55);
		this.txt_weather_todayinfo_info_max_value_buidler.textSize(50);
		this.txt_weather_todayinfo_info_humidity_title_buidler.textSize(55);
		this.txt_weather_todayinfo_info_humidity_value_buidler.textSize(50);
		this.txt_weather_todayinfo_info_wind_title_buidler.textSize(55);
		this.txt_weather_todayinfo_info_wind_value_buidler.textSize(50);
		// Both unit buttons use 50, smaller than the 65 of the label above them, so the two words
		// fit within the 554 button width.
		this.btn_weather_displayin_farhenhiet_buidler.textSize(50);
		this.btn_weather_displayin_celscious_buidler.textSize(50);
		this.txt_weather_displayin_buidler.textSize(65);
		this.txt_weather_prediction_title_buidler.textSize(65);
		this.txt_weather_todayinfo_detail_info_title_buidler.textSize(65);
		// The day names and the min and max labels are 55 for all three days, and the min and max
		// values are 50. Changing one day means changing all three to keep the columns matching.
		this.txt_weather_prediction_day1_name_buidler.textSize(55);
		this.txt_weather_prediction_day2_name_buidler.textSize(55);
		this.txt_weather_prediction_day3_name_buidler.textSize(55);
		this.txt_weather_prediction_day1_weather_min_buidler.textSize(55);
		this.txt_weather_prediction_day2_weather_min_buidler.textSize(55);
		this.txt_weather_prediction_day3_weather_min_buidler.textSize(55);
		this.txt_weather_day1_min_value_buidler.textSize(50);
		this.txt_weather_day2_min_value_buidler.textSize(50);
		this.txt_weather_day3_min_value_buidler.textSize(50);
		this.txt_weather_prediction_day1_weather_max_buidler.textSize(55);
		this.txt_weather_prediction_day2_weather_max_buidler.textSize(55);
		this.txt_weather_prediction_day3_weather_max_buidler.textSize(55);
		this.txt_weather_day1_max_value_buidler.textSize(50);
		this.txt_weather_day2_max_value_buidler.textSize(50);
		this.txt_weather_day3_max_value_buidler.textSize(50);
	}
	
	/**
	 * Applies typefaces straight to the views, grouped by theme text style. Each group applies
	 * only if its style object is non-null; otherwise the views keep the typeface from their
	 * layout. The dark group covers headings, labels, the temperature and the max values. The
	 * light group covers the date-time, the description and the min values.
	 */
	private void setTextViewTypeFaces() {

		// The cancel label takes the typeface of the default button style. The header takes the
		// info-heading typeface, and the refresh label takes the refresh button typeface.
		if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default!=null){
			this.txt_dialog_weather_setting_cancel.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.typeface_text);
		}
		if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_heading!=null){
			this.txt_dialog_weather_setting_header.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_heading.typeface_text);
		}
		if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_referesh_weather!=null){
			this.txt_watchface_setting_weather_referesh.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_referesh_weather.typeface_text);
		}

		// Both unit buttons take the choice button typeface only when btn_choice is present.
		// Without it, they keep their layout typeface even though setLookAndFeel still gives them
		// a default-button shadow.
		if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice!=null){
			this.btn_weather_displayin_farhenhiet.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice.typeface_text);
			this.btn_weather_displayin_celscious.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice.typeface_text);
		}
		
		// The dark style's typeface goes to 21 views. setLookAndFeel later gives exactly the same
		// 21 views the dark text colour and, when defined, the dark shadow.
		if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark!=null){
			this.txt_weather_prediction_day1_name.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.typeface_text);
			this.txt_weather_prediction_day2_name.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.typeface_text);
			this.txt_weather_prediction_day3_name.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.typeface_text);
			this.txt_weather_prediction_day1_weather_max.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.typeface_text);
			this.txt_weather_prediction_day2_weather_max.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.typeface_text);
			this.txt_weather_prediction_day3_weather_max.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.typeface_text);
			this.txt_weather_day1_max_value.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.typeface_text);
			this.txt_weather_day2_max_value.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.typeface_text);
			this.txt_weather_day3_max_value.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.typeface_text);
			this.txt_weather_setting.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.typeface_text);
			this.txt_weather_displayin.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.typeface_text);
			this.txt_weather_todayinfo_location.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.typeface_text);
//			today temprature value
			this.txt_weather_todaytemp_value.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.typeface_text);
//			today temprature in degree
			this.txt_weather_todaytemp_degree.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.typeface_text);
//			Celsius/farenhight
			this.txt_weather_todaytemp_formula.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.typeface_text);
//			title like humidity, etc.
			this.txt_weather_todayinfo_info_min_title.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.typeface_text);
			this.txt_weather_todayinfo_info_max_title.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.typeface_text);
			this.txt_weather_todayinfo_info_humidity_title.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.typeface_text);
			this.txt_weather_todayinfo_info_wind_title.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.typeface_text);

			this.txt_weather_prediction_title.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.typeface_text);
			this.txt_weather_todayinfo_detail_info_title.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.typeface_text);
		}
	
		// The light style's typeface goes to 12 views: the date-time, the description, the four
		// today values, and for each of three days the min label and the min value.
		if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_light!=null){
			this.txt_weather_todayinfo_datetime.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_light.typeface_text);
			this.txt_weather_todayinfo_description.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_light.typeface_text);
			this.txt_weather_todayinfo_info_min_value.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_light.typeface_text);
			this.txt_weather_todayinfo_info_max_value.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_light.typeface_text);
			this.txt_weather_todayinfo_info_humidity_value.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_light.typeface_text);
			this.txt_weather_todayinfo_info_wind_value.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_light.typeface_text);
			this.txt_weather_prediction_day1_weather_min.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_light.typeface_text);
			this.txt_weather_prediction_day2_weather_min.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_light.typeface_text);
			this.txt_weather_prediction_day3_weather_min.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_light.typeface_text);
			this.txt_weather_day1_min_value.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_light.typeface_text);
			this.txt_weather_day2_min_value.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_light.typeface_text);
			this.txt_weather_day3_min_value.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_light.typeface_text);
		}
	}

	/**
	 * Draws backgrounds, colours and shadows from the theme. Rope images and the refresh icon are
	 * applied whether or not a theme is present. Every other step is guarded by a null check on
	 * its theme object. For the unit buttons and the refresh button, the absence of their own
	 * style switches to a fallback path built on btn_default.
	 */
	private void setLookAndFeel() {
		// Each rope receives its own call to getRopeImage, and the result is set as the view's
		// background, not as its image source.
		this.img_dialog_weather_setting_rope_left.setBackgroundDrawable(AppUIDrawableHandler.getRopeImage(context));
		this.img_dialog_weather_setting_rope_right.setBackgroundDrawable(AppUIDrawableHandler.getRopeImage(context));
		
		// The header and body backgrounds are drawn by AppUIDrawableHandler onto the two
		// containers, using the theme's heading_background and popup_background. Either step is
		// skipped when its field is null.
		if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).heading_background!=null){
			AppUIDrawableHandler.addHeadingBackground(context, container_dialog_weather_setting_header, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).heading_background);
		}
		
		if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).popup_background!=null){
			AppUIDrawableHandler.addPopupBackground(context, container_dialog_weather_setting_body, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).popup_background);
		}
	
		// These shadow colours are passed to setBackgroundColor as they are, so they must already
		// be numeric colours. Text shadow colours in this method go through
		// convertStringToIntegerColor first.
		if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).shadow_popup_heading!=null){
			this.line_dialog_weather_setting_header.setBackgroundColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).shadow_popup_heading.shadow_color);
		}		
		if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).shadow_popup!=null){
			this.line_dialog_weather_setting_body.setBackgroundColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).shadow_popup.shadow_color);
		}		

		// The header's colour and its optional shadow come from txt_info_heading. The shadow is
		// set only when shadow_text exists; otherwise the header keeps any shadow from its layout.
		if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_heading!=null){
			this.txt_dialog_weather_setting_header.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_heading.color_text));
			if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_heading.shadow_text!=null){
				// setShadowLayer takes radius, then dx, then dy, then colour, in that order. A
				// radius of 0 removes the shadow layer from the view.
				this.txt_dialog_weather_setting_header.setShadowLayer(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_heading.shadow_text.shadow_radius, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_heading.shadow_text.shadow_dx , AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_heading.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_heading.shadow_text.shadow_color));
			}	
		}
		
		// The refresh icon drawable is set on every theme, with no null check, and it becomes the
		// image view's background.
		this.img_watchface_setting_weather_referesh.setBackgroundDrawable(AppUIDrawableHandler.getRefereshImageDrawable(context));
		
		// The separator colour is a string turned into a colour by convertStringToIntegerColor,
		// then used as the background of all five dividers. Together with the width set in
		// renderViewBuilder, this is what makes the dividers visible.
		if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).color_saperation_line!=null){
			this.line_watchface_setting_weather_today_1.setBackgroundColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).color_saperation_line)); 
			this.line_watchface_setting_weather_today_2.setBackgroundColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).color_saperation_line)); 
			this.line_watchface_setting_weather_today_3.setBackgroundColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).color_saperation_line)); 
			this.line_weather_prediction_1.setBackgroundColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).color_saperation_line)); 
			this.line_weather_prediction_2.setBackgroundColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).color_saperation_line)); 
		}	

		if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).shadow_popup!=null){
			this.line_dialog_weather_setting_body.setBackgroundColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).shadow_popup.shadow_color);
		}		
		
		// The light colour and shadow reach five of the twelve light-typeface views: the three day
		// min labels, the date-time and the description. The four today values and the three day
		// min values keep the colours from their layout.
		if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_light!=null){
			this.txt_weather_prediction_day1_weather_min.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_light.color_text));
			this.txt_weather_prediction_day2_weather_min.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_light.color_text));
			this.txt_weather_prediction_day3_weather_min.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_light.color_text));
			this.txt_weather_todayinfo_datetime.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_light.color_text));
			this.txt_weather_todayinfo_description.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_light.color_text));
			
			// The light shadow is applied only when shadow_text is present, and only to the same
			// five views that just received the light colour.
			if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_light.shadow_text!=null){
				this.txt_weather_prediction_day1_weather_min.setShadowLayer(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_light.shadow_text.shadow_radius, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_light.shadow_text.shadow_dx , AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_light.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_light.shadow_text.shadow_color));
				this.txt_weather_prediction_day2_weather_min.setShadowLayer(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_light.shadow_text.shadow_radius, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_light.shadow_text.shadow_dx , AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_light.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_light.shadow_text.shadow_color));
				this.txt_weather_prediction_day3_weather_min.setShadowLayer(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_light.shadow_text.shadow_radius, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_light.shadow_text.shadow_dx , AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_light.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_light.shadow_text.shadow_color));	
				this.txt_weather_todayinfo_datetime.setShadowLayer(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_light.shadow_text.shadow_radius, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_light.shadow_text.shadow_dx , AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_light.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_light.shadow_text.shadow_color));
				this.txt_weather_todayinfo_description.setShadowLayer(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_light.shadow_text.shadow_radius, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_light.shadow_text.shadow_dx , AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_light.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_light.shadow_text.shadow_color));	
			}	
		}

		
		// The dark colour goes to the same 21 views that took the dark typeface. These include the
		// temperature value, degree and unit, which together make up the large temperature
		// display.
		if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark!=null){
			
			this.txt_weather_prediction_day1_name.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.color_text));
			this.txt_weather_prediction_day2_name.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.color_text));
			this.txt_weather_prediction_day3_name.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.color_text));
			this.txt_weather_prediction_day1_weather_max.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.color_text));
			this.txt_weather_prediction_day2_weather_max.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.color_text));
			this.txt_weather_prediction_day3_weather_max.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.color_text));
			this.txt_weather_day1_max_value.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.color_text));
			this.txt_weather_day2_max_value.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.color_text));
			this.txt_weather_day3_max_value.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.color_text));
			this.txt_weather_setting.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.color_text));
			this.txt_weather_displayin.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.color_text));
			this.txt_weather_todayinfo_location.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.color_text));
			this.txt_weather_todaytemp_value.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.color_text));
			this.txt_weather_todaytemp_degree.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.color_text));
			this.txt_weather_todaytemp_formula.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.color_text));
			this.txt_weather_todayinfo_info_min_title.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.color_text));
			this.txt_weather_todayinfo_info_max_title.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.color_text));
			this.txt_weather_todayinfo_info_humidity_title.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.color_text));
			this.txt_weather_todayinfo_info_wind_title.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.color_text));
			this.txt_weather_prediction_title.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.color_text));
			this.txt_weather_todayinfo_detail_info_title.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.color_text));
	
			// The dark shadow is applied to all 21 dark views, in a different order from the
			// colour list. The order makes no difference, because each call affects only its own
			// view.
			if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text!=null){
				this.txt_weather_todayinfo_detail_info_title.setShadowLayer(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_radius, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dx , AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_color));
				this.txt_weather_prediction_title.setShadowLayer(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_radius, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dx , AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_color));

				this.txt_weather_prediction_day1_name.setShadowLayer(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_radius, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dx , AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_color));
				this.txt_weather_prediction_day2_name.setShadowLayer(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_radius, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dx , AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_color));
				this.txt_weather_prediction_day3_name.setShadowLayer(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_radius, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dx , AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_color));
				this.txt_weather_prediction_day1_weather_max.setShadowLayer(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_radius, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dx , AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_color));
				this.txt_weather_prediction_day2_weather_max.setShadowLayer(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_radius, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dx , AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_color));
				this.txt_weather_prediction_day3_weather_max.setShadowLayer(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_radius, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dx , AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_color));
				this.txt_weather_day1_max_value.setShadowLayer(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_radius, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dx , AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_color));
				this.txt_weather_day2_max_value.setShadowLayer(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_radius, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dx , AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_color));
				this.txt_weather_day3_max_value.setShadowLayer(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_radius, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dx , AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_color));
				this.txt_weather_setting.setShadowLayer(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_radius, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dx , AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_color));
				
				this.txt_weather_displayin.setShadowLayer(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_radius, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dx , AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_color));
				this.txt_weather_todayinfo_info_min_title.setShadowLayer(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_radius, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dx , AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_color));
				this.txt_weather_todayinfo_info_max_title.setShadowLayer(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_radius, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dx , AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_color));
				this.txt_weather_todayinfo_info_humidity_title.setShadowLayer(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_radius, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dx , AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_color));
				this.txt_weather_todayinfo_info_wind_title.setShadowLayer(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_radius, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dx , AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_color));
				this.txt_weather_todayinfo_location.setShadowLayer(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_radius, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dx , AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_color));
			
				this.txt_weather_todaytemp_value.setShadowLayer(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_radius, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dx , AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_color));
				this.txt_weather_todaytemp_degree.setShadowLayer(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_radius, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dx , AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_color));
				this.txt_weather_todaytemp_formula.setShadowLayer(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_radius, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dx , AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_color));
			} 
		}

		// The chosen-looking button is decided only when the theme has btn_choice. Otherwise the
		// fallback in the else branch leaves both backgrounds as the layout draws them.
		if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice!=null){
			// 1 = Celsius, 2 = Fahrenheit
			switch (AppPreferenceManagerHandler.getTempratureFormulaInfo(context)) {
			// The case labels must be compile-time constants, so the KeysInteger values have to be
			// final. With Celsius stored, the Celsius button gets the selector built with true and
			// Fahrenheit gets the one built with false.
			case KeysInteger.KEY_TEMPRATURE_FORMULA_CELCIUS:
				this.btn_weather_displayin_celscious.setBackgroundDrawable(AppUIDrawableHandler.getChoiceButtonSelector(context,true));
				this.btn_weather_displayin_farhenhiet.setBackgroundDrawable(AppUIDrawableHandler.getChoiceButtonSelector(context,false));
				break;
			// With Fahrenheit stored, the flags are swapped, so Fahrenheit is built with true and
			// Celsius with false.
			case KeysInteger.KEY_TEMPRATURE_FORMULA_FARHENHEIT:
				this.btn_weather_displayin_celscious.setBackgroundDrawable(AppUIDrawableHandler.getChoiceButtonSelector(context,false));
				this.btn_weather_displayin_farhenhiet.setBackgroundDrawable(AppUIDrawableHandler.getChoiceButtonSelector(context,true));
				break;
			// Any other stored value leaves both backgrounds untouched. Neither button looks
			// chosen.
			default:
				break;
			}
			// Text colours for the unit buttons need button_text_info. Without it, both buttons
			// keep their layout text colour even when their backgrounds were just set.
			if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice.button_text_info!=null){
				
				// This second switch reads the preference once more and uses the same choice. The
				// chosen button's text is white, and the other button's text uses the choice style
				// colour.
				switch (AppPreferenceManagerHandler.getTempratureFormulaInfo(context)) {
				case KeysInteger.KEY_TEMPRATURE_FORMULA_CELCIUS:
					this.btn_weather_displayin_celscious.setTextColor(Color.WHITE);
					this.btn_weather_displayin_farhenhiet.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice.button_text_info.color_text));
					break;
				case KeysInteger.KEY_TEMPRATURE_FORMULA_FARHENHEIT:
					this.btn_weather_displayin_celscious.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice.button_text_info.color_text));
					this.btn_weather_displayin_farhenhiet.setTextColor(Color.WHITE);
					break;
				default:
					break;
				}
				
				// The shadow goes to both buttons whichever unit is chosen, and it applies even
				// when the stored value matched neither case.
				if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice.button_text_info.shadow_text!=null){					
					this.btn_weather_displayin_celscious.setShadowLayer(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice.button_text_info.shadow_text.shadow_radius, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice.button_text_info.shadow_text.shadow_dx , AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice.button_text_info.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice.button_text_info.shadow_text.shadow_color));
					this.btn_weather_displayin_farhenhiet.setShadowLayer(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice.button_text_info.shadow_text.shadow_radius, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice.button_text_info.shadow_text.shadow_dx , AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice.button_text_info.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice.button_text_info.shadow_text.shadow_color));
				}	
			}
		}else{
			// When there is no choice style, only a text shadow from the default button is
			// applied. All three of btn_default, its button_text_info and its shadow_text must
			// exist; otherwise nothing is set on the unit buttons here.
			if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default!=null && AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.button_text_info!=null && AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.button_text_info.shadow_text!=null){
				this.btn_weather_displayin_celscious.setShadowLayer(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.button_text_info.shadow_text.shadow_radius, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.button_text_info.shadow_text.shadow_dx , AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.button_text_info.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.button_text_info.shadow_text.shadow_color));
				this.btn_weather_displayin_farhenhiet.setShadowLayer(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.button_text_info.shadow_text.shadow_radius, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.button_text_info.shadow_text.shadow_dx , AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.button_text_info.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.button_text_info.shadow_text.shadow_color));
			}
		}
		
		// With its own style present, the refresh button gets the selector background from
		// getRefereshButtonSelector. Its label colour and shadow, and its shadow line colour,
		// follow after that.
		if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_referesh_weather!=null){
			this.container_weather_referesh.setBackgroundDrawable(AppUIDrawableHandler.getRefereshButtonSelector(context));
			// The shadow line colour sits inside the check for button_text_info. A theme that has
			// shadow_button but no button_text_info therefore leaves the line uncoloured, even
			// though renderViewBuilder already gave it a height.
			if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_referesh_weather.button_text_info!=null){
				if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_referesh_weather.shadow_button!=null){
					this.line_watchface_setting_weather_referesh.setBackgroundColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_referesh_weather.shadow_button.shadow_color);
				}
				
				// The label colour comes from the refresh style's text info. It is converted from
				// a string the same way as the other text colours.
				this.txt_watchface_setting_weather_referesh.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_referesh_weather.button_text_info.color_text));
				
				if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_referesh_weather.button_text_info.shadow_text!=null){
					this.txt_watchface_setting_weather_referesh.setShadowLayer(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_referesh_weather.button_text_info.shadow_text.shadow_radius, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_referesh_weather.button_text_info.shadow_text.shadow_dx , AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_referesh_weather.button_text_info.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_referesh_weather.button_text_info.shadow_text.shadow_color));
				}
			}
		}else{
			// When the refresh style is missing, the label borrows the default button's text
			// colour and shadow. The refresh container gets no selector background, and its shadow
			// line gets no colour.
			if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default!=null){
				if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.button_text_info!=null){					
					this.txt_watchface_setting_weather_referesh.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.button_text_info.color_text));
					if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.button_text_info.shadow_text!=null){					
						this.txt_watchface_setting_weather_referesh.setShadowLayer(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.button_text_info.shadow_text.shadow_radius, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.button_text_info.shadow_text.shadow_dx , AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.button_text_info.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.button_text_info.shadow_text.shadow_color));
					}
				}
			}
		}
		// The cancel button always takes the default selector when btn_default exists. Its shadow
		// line colour, label colour and shadow need button_text_info as well, following the same
		// nesting as the refresh button.
		if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default!=null){
			this.container_dialog_weather_setting_cancel.setBackgroundDrawable(AppUIDrawableHandler.getDefaultButtonSelector(context));		
			if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.button_text_info!=null){
				// The cancel shadow line gets its colour only when shadow_button exists.
				// renderViewBuilder required that same object before it set the line's height.
				if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.shadow_button!=null){
					this.line_dialog_weather_setting_cancel.setBackgroundColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.shadow_button.shadow_color);
				}
				
				this.txt_dialog_weather_setting_cancel.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.button_text_info.color_text));
				
				// The cancel label's shadow is the last step, and it is applied only when the
				// default button's shadow_text exists.
				if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.button_text_info.shadow_text!=null){
					this.txt_dialog_weather_setting_cancel.setShadowLayer(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.button_text_info.shadow_text.shadow_radius, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.button_text_info.shadow_text.shadow_dx , AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.button_text_info.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.button_text_info.shadow_text.shadow_color));
				}
			}
		}
	}
	
}
