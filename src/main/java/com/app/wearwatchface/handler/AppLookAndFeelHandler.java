/*
 * Builds one shared AppLookAndFeel on first request, filled from the template that
 * ConfigApp.CURRENT_APP_LOOKANDFEEL_TEMPLATE picks, and applies its text styles to TextViews.
 * getAppLookAndFeelInstance creates and caches the object. initTemplate_1 fills its backgrounds,
 * shadows, text styles, buttons, grid strokes and paging dots through small factory helpers that
 * each return a new model object. Colours are kept as strings such as "#37474F" and turned into
 * ints by UtilsGeneral when they are applied. Flat shadow colours are the one exception and are
 * stored as ARGB ints.
 */
package com.app.wearwatchface.handler;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.app.wearwatchface.config.ConfigApp;
import com.app.wearwatchface.model.AppButtonInfo;
import com.app.wearwatchface.model.AppLookAndFeel;
import com.app.wearwatchface.model.AppTextInfo;
import com.app.wearwatchface.model.FlatShadowInfo;
import com.app.wearwatchface.model.GridItemStyleInfo;
import com.app.wearwatchface.model.PagingDotInfo;
import com.app.wearwatchface.model.StrokeInfo;
import com.app.wearwatchface.model.TextShadowInfo;
import com.app.wearwatchface.model.ViewBackground;
import com.module.utilityfunctionlib.UtilsGeneral;

/**
 * The look and feel of the phone screens, built once for ConfigApp.CURRENT_APP_LOOKANDFEEL_TEMPLATE.
 * Template 1: blue-grey screens, dark headings with white text, teal for what is chosen.
 */
public class AppLookAndFeelHandler {

	/**
	 * Cached for the life of the process and shared by every caller, so a change to one of its
	 * fields shows on every screen that reads it.
	 */
	private static AppLookAndFeel _AppLookAndFeel;

	public static AppLookAndFeel getAppLookAndFeelInstance(Context context) {
		// The template is read only on the first call. Later calls return the same object even if
		// the configured template has changed.
		if (_AppLookAndFeel == null) {
			_AppLookAndFeel = new AppLookAndFeel();
			switch (ConfigApp.CURRENT_APP_LOOKANDFEEL_TEMPLATE) {
			case 1:
				initTemplate_1(_AppLookAndFeel);
				break;
			// Any template number other than 1 leaves the object with its default field values, so
			// callers that read a style such as btn_default get null.
			default:
				break;
			}
		}
		return _AppLookAndFeel;
	}

	/**
	 * Typeface, colour and shadow of a text, when the look and feel has them.
	 */
	public static void setTextLookAndFeel(TextView view, AppTextInfo text_info) {
		// A null style leaves the view as it is, with its current typeface, colour and shadow.
		if (text_info == null) {
			return;
		}
		view.setTypeface(text_info.typeface_text);
		view.setTextColor(UtilsGeneral.convertStringToIntegerColor(text_info.color_text));
		// Without a shadow, any shadow layer already on the view is kept, not cleared.
		if (text_info.shadow_text != null) {
			view.setShadowLayer(text_info.shadow_text.shadow_radius, text_info.shadow_text.shadow_dx, text_info.shadow_text.shadow_dy,
					UtilsGeneral.convertStringToIntegerColor(text_info.shadow_text.shadow_color));
		}
	}

	private static void initTemplate_1(AppLookAndFeel lf) {
		// This single shadow object is shared by every text style below, so changing one of its
		// fields changes all of them.
		TextShadowInfo shadow = new TextShadowInfo();
		shadow.shadow_radius = 1;
		shadow.shadow_dy = 1;
		shadow.shadow_color = "#40000000";

		lf.app_background = background("#ECEFF1");
		lf.menu_background = background("#FFFFFF");
		lf.popup_background = background("#FFFFFF");
		lf.heading_background = background("#37474F");

		// Here the colour is an ARGB int with full alpha (0xFF...), not a string like the other
		// colours.
		lf.shadow_popup = flatShadow(8, 0xFFB0BEC5);
		lf.shadow_popup_heading = flatShadow(8, 0xFF263238);

		lf.txt_app_name = text(Typeface.DEFAULT_BOLD, "#FFFFFF", shadow);
		lf.txt_info_heading = text(Typeface.DEFAULT_BOLD, "#FFFFFF", shadow);
		lf.txt_brand_name = text(Typeface.DEFAULT_BOLD, "#263238", shadow);
		lf.txt_model_name = text(Typeface.DEFAULT, "#546E7A", shadow);
		lf.txt_info_description_dark = text(Typeface.DEFAULT, "#263238", shadow);
		lf.txt_info_description_light = text(Typeface.DEFAULT, "#607D8B", shadow);
		lf.txt_info_moredesign_title = text(Typeface.DEFAULT_BOLD, "#263238", shadow);
		lf.txt_info_moredesign_desc = text(Typeface.DEFAULT, "#607D8B", shadow);

		lf.color_saperation_line = "#B0BEC5";
		lf.thickness_saperation_line = 4;

		// Arguments are normal, pressed and selected colours, then the text style and the shadow.
		// A null selected colour means the button has no chosen state. btn_choice and
		// btn_footer_tab are the ones given a selected colour.
		lf.btn_default = button("#CFD8DC", "#90A4AE", null, text(Typeface.DEFAULT_BOLD, "#263238", shadow), flatShadow(6, 0xFF90A4AE));
		lf.btn_choice = button("#CFD8DC", "#90A4AE", "#00897B", text(Typeface.DEFAULT_BOLD, "#263238", shadow), null);
		lf.btn_referesh_weather = button("#00897B", "#00695C", null, text(Typeface.DEFAULT_BOLD, "#FFFFFF", shadow), flatShadow(6, 0xFF004D40));
		// Null text style: button_text_info stays null and typeface_text keeps its default.
		lf.btn_footer_tab = button("#FFFFFF", "#CFD8DC", "#B2DFDB", null, null);
		lf.btn_moredesign_listitem = button("#FFFFFF", "#ECEFF1", null, null, null);
		lf.btn_moredesign_install = button("#00897B", "#00695C", null, text(Typeface.DEFAULT_BOLD, "#FFFFFF", shadow), null);

		lf.app_griditem = new GridItemStyleInfo();
		lf.app_griditem.stroke_normal = stroke("#CFD8DC", 5);
		lf.app_griditem.stroke_focus = stroke("#00897B", 10);

		lf.app_tutorial_paging_dot = new PagingDotInfo();
		lf.app_tutorial_paging_dot.dot_dimention = 30;
		lf.app_tutorial_paging_dot.color_dot_normal = "#B0BEC5";
		lf.app_tutorial_paging_dot.color_dot_selected = "#00897B";
	}

	private static ViewBackground background(String color) {
		ViewBackground background = new ViewBackground();
		background.color_background = color;
		return background;
	}

	private static FlatShadowInfo flatShadow(int thikhness, int color) {
		FlatShadowInfo shadow = new FlatShadowInfo();
		shadow.shadow_thikhness = thikhness;
		shadow.shadow_color = color;
		return shadow;
	}

	private static AppTextInfo text(Typeface typeface, String color, TextShadowInfo shadow) {
		AppTextInfo text = new AppTextInfo();
		text.typeface_text = typeface;
		text.color_text = color;
		text.shadow_text = shadow;
		return text;
	}

	private static AppButtonInfo button(String normal, String pressed, String selected, AppTextInfo text, FlatShadowInfo shadow) {
		AppButtonInfo button = new AppButtonInfo();
		button.color_button_normal = normal;
		button.color_button_pressed = pressed;
		button.color_button_selected = selected;
		// The typeface is copied only when a style is given, so a button without text keeps the
		// default typeface_text of AppButtonInfo.
		if (text != null) {
			button.typeface_text = text.typeface_text;
		}
		// The same AppTextInfo object is referenced, not copied.
		button.button_text_info = text;
		button.shadow_button = shadow;
		return button;
	}

	private static StrokeInfo stroke(String color, int width) {
		StrokeInfo stroke = new StrokeInfo();
		stroke.color_stroke = color;
		stroke.stroke_width = width;
		return stroke;
	}
}
