package com.app.wearwatchface.handler;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import com.app.wearwatchface.model.AppButtonInfo;
import com.app.wearwatchface.model.AppLookAndFeel;
import com.app.wearwatchface.model.StrokeInfo;
import com.app.wearwatchface.model.ViewBackground;
import com.module.utilityfunctionlib.UtilsGeneral;

/**
 * The drawables of the phone screens: button selectors and backgrounds in the colours of the
 * look and feel, plain shapes for the icons, and the customisation images by name.
 */
public class AppUIDrawableHandler {

	private static final String COLOR_ICON_SELECTED = "#00897B";
	private static final String COLOR_ICON_NORMAL = "#78909C";

	// ---- Backgrounds ----

	public static void addAppBackground(Context context, View view, ViewBackground background) {
		view.setBackgroundColor(UtilsGeneral.convertStringToIntegerColor(background.color_background));
	}

	public static void addPopupBackground(Context context, View view, ViewBackground background) {
		addAppBackground(context, view, background);
	}

	public static void addHeadingBackground(Context context, View view, ViewBackground background) {
		addAppBackground(context, view, background);
	}

	/**
	 * A colour tile: the colour framed by the chosen or the plain stroke.
	 */
	public static void addGirdItemBackground(Context context, View view, boolean isFocus, String color) {
		StrokeInfo stroke = isFocus ? lf(context).app_griditem.stroke_focus : lf(context).app_griditem.stroke_normal;
		GradientDrawable drawable = shape(GradientDrawable.RECTANGLE, color);
		drawable.setStroke(Math.round(UIHandler.getUIBuilderInstance(context)._uiUiMappingInfo.getPX(stroke.stroke_width)), UtilsGeneral.convertStringToIntegerColor(stroke.color_stroke));
		view.setBackground(drawable);
	}

	/**
	 * The frame behind an image tile, which shows around the smaller image.
	 */
	public static void addGirdItemBackgroundImage(Context context, View view, boolean isFocus) {
		StrokeInfo stroke = isFocus ? lf(context).app_griditem.stroke_focus : lf(context).app_griditem.stroke_normal;
		view.setBackgroundColor(UtilsGeneral.convertStringToIntegerColor(stroke.color_stroke));
	}

	public static void addTutorialPagingDotBackground(Context context, View view, boolean isSelected) {
		view.setBackground(shape(GradientDrawable.OVAL, isSelected ? lf(context).app_tutorial_paging_dot.color_dot_selected : lf(context).app_tutorial_paging_dot.color_dot_normal));
	}

	// ---- Selectors ----

	public static Drawable getButtonSelectorByButtonInfo(Context context, AppButtonInfo button_info) {
		return selector(button_info.color_button_normal, button_info.color_button_pressed);
	}

	public static Drawable getDefaultButtonSelector(Context context) {
		return getButtonSelectorByButtonInfo(context, lf(context).btn_default);
	}

	public static Drawable getRefereshButtonSelector(Context context) {
		return getButtonSelectorByButtonInfo(context, lf(context).btn_referesh_weather);
	}

	public static Drawable getChoiceListButtonSelector(Context context) {
		return getButtonSelectorByButtonInfo(context, lf(context).btn_choice);
	}

	public static Drawable getChoiceButtonSelector(Context context, boolean isSelected) {
		AppButtonInfo button_info = lf(context).btn_choice;
		return selector(isSelected ? button_info.color_button_selected : button_info.color_button_normal, button_info.color_button_pressed);
	}

	public static Drawable getFooterButtonSelector(Context context, boolean isSelected) {
		AppButtonInfo button_info = lf(context).btn_footer_tab;
		return selector(isSelected ? button_info.color_button_selected : button_info.color_button_normal, button_info.color_button_pressed);
	}

	public static Drawable getInnovativeAdButtonSelector(Context context) {
		return getFooterButtonSelector(context, false);
	}

	// ---- Icons: one plain shape each ----

	public static Drawable getWatchfaceSetting(Context context, boolean isSelected) {
		return shape(GradientDrawable.OVAL, isSelected ? COLOR_ICON_SELECTED : COLOR_ICON_NORMAL);
	}

	public static Drawable getFooterMoreDesign(Context context, boolean isSelected) {
		return shape(GradientDrawable.RECTANGLE, isSelected ? COLOR_ICON_SELECTED : COLOR_ICON_NORMAL);
	}

	public static Drawable getFooterSetting(Context context, boolean isSelected) {
		GradientDrawable drawable = shape(GradientDrawable.RECTANGLE, isSelected ? COLOR_ICON_SELECTED : COLOR_ICON_NORMAL);
		drawable.setCornerRadius(30);
		return drawable;
	}

	public static Drawable getRopeImage(Context context) {
		return shape(GradientDrawable.RECTANGLE, "#8D6E63");
	}

	public static Drawable getClockFrameRound(Context context) {
		return clockFrame(context, shape(GradientDrawable.OVAL, "#B0BEC5"));
	}

	public static Drawable getClockFrameRect(Context context) {
		GradientDrawable drawable = shape(GradientDrawable.RECTANGLE, "#B0BEC5");
		drawable.setCornerRadius(60);
		return clockFrame(context, drawable);
	}

	/**
	 * The frame leaves a clear band at its top, where the model name shows between the ropes.
	 */
	private static Drawable clockFrame(Context context, Drawable frame) {
		LayerDrawable drawable = new LayerDrawable(new Drawable[] { frame });
		drawable.setLayerInset(0, 0, (int) (14 * context.getResources().getDisplayMetrics().density), 0, 0);
		return drawable;
	}

	public static Drawable getRefereshImageDrawable(Context context) {
		return shape(GradientDrawable.OVAL, "#FFFFFF");
	}

	/**
	 * The lock of a locked item. Every caller passes false for the flag.
	 */
	public static Drawable getLockImage(Context context, boolean flag) {
		return shape(GradientDrawable.RECTANGLE, "#FFA000");
	}

	/**
	 * The lock on light rows. Every caller passes false for the flag.
	 */
	public static Drawable getLockImage_Black(Context context, boolean flag) {
		return shape(GradientDrawable.RECTANGLE, "#212121");
	}

	public static Drawable getToggleOnImage(Context context) {
		return shape(GradientDrawable.RECTANGLE, COLOR_ICON_SELECTED);
	}

	public static Drawable getToggleOffImage(Context context) {
		return shape(GradientDrawable.RECTANGLE, "#B0BEC5");
	}

	public static Drawable getArrowDown(Context context) {
		return shape(GradientDrawable.RECTANGLE, "#546E7A");
	}

	/**
	 * The tile that opens the colour picker: a round colour wheel.
	 */
	public static Drawable getColorPickerImage(Context context) {
		GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] { 0xFFFF0000, 0xFF00FF00, 0xFF0000FF, 0xFFFF0000 });
		drawable.setShape(GradientDrawable.OVAL);
		drawable.setGradientType(GradientDrawable.SWEEP_GRADIENT);
		return drawable;
	}

	// ---- Customisation images, by the names the watch faces' data gives ----

	/**
	 * The drawable named by the model and the image, lower case: model "EFA06" and image "bg_1"
	 * give R.drawable.efa06_bg_1. An unknown name throws Resources.NotFoundException.
	 */
	public static Drawable getBackgroundImageDrawable(Context context, String image_detail, String model) {
		return getDrawableByName(context, model + "_" + image_detail);
	}

	/**
	 * The drawable named by the ambient mode image, lower case.
	 */
	public static Drawable getAmbiantModeImageDrawable(Context context, String image_detail) {
		return getDrawableByName(context, image_detail);
	}

	private static Drawable getDrawableByName(Context context, String name) {
		return context.getResources().getDrawable(context.getResources().getIdentifier(name.toLowerCase(), "drawable", context.getPackageName()));
	}

	private static AppLookAndFeel lf(Context context) {
		return AppLookAndFeelHandler.getAppLookAndFeelInstance(context);
	}

	private static GradientDrawable shape(int shape, String color) {
		GradientDrawable drawable = new GradientDrawable();
		drawable.setShape(shape);
		drawable.setColor(UtilsGeneral.convertStringToIntegerColor(color));
		return drawable;
	}

	private static Drawable selector(String color_normal, String color_pressed) {
		StateListDrawable drawable = new StateListDrawable();
		drawable.addState(new int[] { android.R.attr.state_pressed }, shape(GradientDrawable.RECTANGLE, color_pressed));
		drawable.addState(new int[] {}, shape(GradientDrawable.RECTANGLE, color_normal));
		return drawable;
	}
}
