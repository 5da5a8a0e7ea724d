/*
 * Builds the settings screen for one watch face inside an existing Android view tree. It starts
 * from a showcase position, looks up that face's record in the database and empties each menu
 * option's body container. It then refills those containers with grids of color, image and
 * combination tiles, toggle rows for decisions, and grid or dropdown buttons for multi-choice
 * options. renderWatchFaceFeature is the only public entry, and it stores the root view in a
 * static field that the renderers search and most click listeners pass on, so it must run before
 * any rendering. Each tile's tag holds a prefix plus the item's database id. On click, that id is
 * parsed back, the item is reloaded, and the click goes either to a lock popup or to the matching
 * MenuOptionsHandler class.
 */
package com.app.wearwatchface.helper;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.wearwatchface.R;
import com.app.wearwatchface.config.ConfigWatchFaceBuilder;
import com.app.wearwatchface.handler.AlertDialogHandler;
import com.app.wearwatchface.handler.AppLookAndFeelHandler;
import com.app.wearwatchface.handler.AppUIDrawableHandler;
import com.app.wearwatchface.handler.DatabaseHandler;
import com.app.wearwatchface.handler.KeysStringHandler;
import com.app.wearwatchface.handler.MenuOptionsHandler_Choice;
import com.app.wearwatchface.handler.MenuOptionsHandler_Color;
import com.app.wearwatchface.handler.MenuOptionsHandler_Combination;
import com.app.wearwatchface.handler.MenuOptionsHandler_Decision;
import com.app.wearwatchface.handler.MenuOptionsHandler_Image;
import com.app.wearwatchface.handler.UIHandler;
import com.app.wearwatchface.interfaces.IViewBlockListener;
import com.app.wearwatchface.interfaces.IWatchfaceSettingChangeListener;
import com.app.wearwatchface.keys.KeysInteger;
import com.app.wearwatchface.keys.KeysString;
import com.app.wearwatchface.model.Combination;
import com.app.wearwatchface.model.CustomizationDecisionInfo;
import com.app.wearwatchface.model.CustomizationMultiChoiceItemInfo;
import com.app.wearwatchface.model.WatchFaceConfigInfo;
import com.app.wearwatchface.model.WatchfaceMenuOptionInfo;
import com.app.wearwatchface.model.Xml_Color;
import com.app.wearwatchface.model.Xml_ColorInfo;
import com.app.wearwatchface.model.Xml_Image;
import com.app.wearwatchface.model.Xml_ImageInfo;
import com.app.wearwatchface.model.Xml_MenuOption;
import com.app.wearwatchface.resources.DialogResources;
import com.app.wearwatchface.resources.MenuResources;
import com.gc.module.uibuilder.ViewBuilder;
import com.module.utilityfunctionlib.UtilsGeneral;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Holds only static members; the state shared between calls is the root view field and the two
 * grid constants below.
 */
public class WearFeatureRenderer {
	/**
	 * Root view of the settings screen, assigned by renderWatchFaceFeature. The renderers search
	 * it for option containers by tag. Click listeners read this field when the click happens, so
	 * they get whatever root the most recent call stored, not necessarily the one current when the
	 * tile was built.
	 */
	static View parentView;

	/**
	 * Tiles per row in the color, image and combination grids: a new horizontal row starts
	 * whenever the item index is a multiple of this value. With 7 items, rows start at indexes 0,
	 * 3 and 6, giving rows of 3, 3 and 1. The multi-choice grid uses a fixed 2 per row instead.
	 */
	static int TOTAL_ROW_GRID	=	3;
	/**
	 * Side length passed to ViewBuilder.dimention for each grid tile's background view. Foreground
	 * images use this value minus twice the focus stroke width, so they sit inside the stroke.
	 */
	static int DIMENTION_GRID_ITEM	=	350;

	/**
	 * Resolves which watch face the showcase position refers to and empties every menu option body
	 * container for that face. It then calls renderWatchfaceMenuOptions to fill them again.
	 * Because the containers are cleared first, calling this again for the same face rebuilds the
	 * views instead of appending a second copy.
	 */
	public static void renderWatchFaceFeature(final Context context, View _parentView, MenuResources menuResources, DialogResources _DialogResources,
			int position, IWatchfaceSettingChangeListener _IWatchfaceSettingChangeListener, IViewBlockListener _IViewBlockListener) {

		// Must be stored before any rendering, because the renderers and listeners below read the
		// static field rather than a parameter.
		parentView=_parentView;

		// position must be a valid index into the showcase list; the builder object found there is
		// used only for its class name.
		WatchFaceBuilder mWatchFaceBuilder	=	ConfigWatchFaceBuilder.getWatchFaceShowCaseList(context).get(position);
		// The model name is the class's simple name up to its first underscore: a class named
		// Alpha_Round gives Alpha, and a name with no underscore is used whole.
		String model_name	=	mWatchFaceBuilder.getClass().getSimpleName().split("_")[0];
		// Two lookups: model name to watch face id, then id to the full config record whose id and
		// model drive every renderer below.
		WatchFaceConfigInfo _WatchFaceInfo	=	DatabaseHandler.getDatabaseInstance(context.getApplicationContext())
				.getWatchFaceIdByID(DatabaseHandler.getDatabaseInstance(context.getApplicationContext()).getWatchFaceIdByModel(model_name));

		//Reset All The Watchface Menu Options
		ArrayList<Xml_MenuOption> _list_menu_options	=	DatabaseHandler.getDatabaseInstance(context.getApplicationContext())
				.getWatchFaceMenuOptionsList(_WatchFaceInfo.id);
		// The setting id is passed unchanged down to every renderer and on into each click
		// handler.
		int _watchface_setting_id	=	DatabaseHandler.getDatabaseInstance(context.getApplicationContext())
				.getWatchFaceSettingIDByWatchFaceID(_WatchFaceInfo.id);

		// Each menu option's container is found by the body-container tag prefix followed by the
		// watch face id and the menu id as text; face 4 and menu 12 give the prefix plus 412. An
		// option whose container is not in the tree is skipped.
		for(int k=0; k<_list_menu_options.size(); k++) {
			LinearLayout container	=	(LinearLayout)parentView.findViewWithTag(KeysStringHandler.getInstance().TAG_MENUOPTIONS_BODY_CONTAINER+_WatchFaceInfo.id+_list_menu_options.get(k).menu_id);
			if(container != null) {
				// Removing the old children before re-rendering keeps repeated calls from stacking
				// duplicate tiles in the same container.
				container.removeAllViews();

				ViewBuilder container_builder	=	new ViewBuilder(container, UIHandler.getUIBuilderInstance(context));
				// Every container except the one for the send-wear menu id gets a 40 top and
				// bottom margin; that one keeps the margins it already had.
				if(_list_menu_options.get(k).menu_id != KeysInteger.KEY_CONFIG_MENU_ID_SENDWEAR) {
					container_builder.marginTop(40);
					container_builder.marginBottom(40);
				}
			}
		}

		// The containers were found, not created, so rendering can only fill options whose body
		// container already exists under the root view.
		renderWatchfaceMenuOptions(context, menuResources, _DialogResources, _IWatchfaceSettingChangeListener, _WatchFaceInfo, _watchface_setting_id, _IViewBlockListener);
	}

	/**
	 * Loads every menu option record for the watch face and sends each one to the renderer for its
	 * option type. The container is located with the same tag scheme the clearing loop used, so
	 * renderers write into containers that were just emptied. Options whose container is absent
	 * are skipped, and a type matching none of the five branches draws nothing.
	 */
	private static void renderWatchfaceMenuOptions(final Context context, MenuResources _MenuResources, DialogResources _DialogResources,
			IWatchfaceSettingChangeListener _IWatchfaceSettingChangeListener, WatchFaceConfigInfo _WatchFaceInfo,
			int _watchface_setting_id, IViewBlockListener _IViewBlockListener) {
		final ArrayList<WatchfaceMenuOptionInfo> menu_info_list	=	DatabaseHandler.getDatabaseInstance(context).getAllWatchfaceMenuOptionsInfoByWatchfaceIDAndMenuID(_WatchFaceInfo.id);

		for(int j=0; j<menu_info_list.size(); j++) {
			WatchfaceMenuOptionInfo menu_option_info=menu_info_list.get(j);

			LinearLayout container	=	(LinearLayout)parentView.findViewWithTag(KeysStringHandler.getInstance().TAG_MENUOPTIONS_BODY_CONTAINER+_WatchFaceInfo.id+menu_option_info.menu_id);
			if(container != null) {
				// option types: 1 color list, 2 image list, 3 choice list, 4 decision, 5 combination
				if(menu_option_info.menu_option_type == KeysInteger.KEY_DB_THEME_INFO_TYPE_COLOR){
					// The color rows are wrapped together with their menu option record, so the
					// renderer reads title, ids and visibility from one object.
					Xml_Color color = new Xml_Color();
					color._watchface_menuoption_info=menu_option_info;
					color.color_info_list=DatabaseHandler.getDatabaseInstance(context).getColorInfoDetailListByColorInfoID(menu_option_info.id);
					renderWatchfaceColorList(context, _DialogResources, container, color, _IWatchfaceSettingChangeListener, _watchface_setting_id, _IViewBlockListener);
				}

				if(menu_option_info.menu_option_type == KeysInteger.KEY_DB_THEME_INFO_TYPE_IMAGE) {
					// Same wrapping as the color case, with the image detail rows looked up by the
					// option's id.
					Xml_Image image	=	new Xml_Image();
					image._watchface_menuoption_info=menu_option_info;
					image.image_info_list=DatabaseHandler.getDatabaseInstance(context).getImageInfoDetailListByImageInfoID(menu_option_info.id);
					renderWatchfaceImageList(context, _DialogResources, _WatchFaceInfo, container, image, _IWatchfaceSettingChangeListener, _watchface_setting_id, _IViewBlockListener);
				}

				// The multi-choice, decision and combination renderers receive the bare option
				// record and load their own item lists.
				if(menu_option_info.menu_option_type == KeysInteger.KEY_DB_CUSTOMIZATION_TYPE_MULTICHOICE) {
					renderWatchfaceFeatureCustomizationMultiChoice(context, _DialogResources, container, menu_option_info, _IWatchfaceSettingChangeListener, _watchface_setting_id, _IViewBlockListener);
				}

				if(menu_option_info.menu_option_type == KeysInteger.KEY_DB_CUSTOMIZATION_TYPE_DECISION) {
					renderWatchfaceFeatureCustomizationDecision(context, _DialogResources, container, menu_option_info, _IWatchfaceSettingChangeListener, _watchface_setting_id, _IViewBlockListener);
				}

				if(menu_option_info.menu_option_type == KeysInteger.KEY_DB_CUSTOMIZATION_TYPE_COMBINATION) {
					renderWatchfaceFeatureCustomizationCombination(context, _DialogResources, _WatchFaceInfo, container, menu_option_info, _IWatchfaceSettingChangeListener, _watchface_setting_id, _IViewBlockListener);
				}
			}
		}
	}


	/**
	 * Draws one color option as a grid of square tiles, three per row, optionally under a title.
	 * Each tile is a FrameLayout holding the color square plus either a color-picker icon or the
	 * color's name, with an optional lock overlay. Returns without drawing when the menu is hidden
	 * for this face, the list is empty or the container is null.
	 */
	private static void renderWatchfaceColorList(final Context context, DialogResources _DialogResources, LinearLayout container, Xml_Color xml_color,
			IWatchfaceSettingChangeListener _IWatchfaceSettingChangeListener, int _watchface_setting_id, IViewBlockListener _IViewBlockListener) {

		// Visibility is checked per watch face and menu id before anything is added, so a hidden
		// menu leaves its container empty after the clearing pass.
		if(!DatabaseHandler.getDatabaseInstance(context).checkWatchFaceMenuVisibilityByWatchFaceID(
				xml_color._watchface_menuoption_info.watchface_id, xml_color._watchface_menuoption_info.menu_id)) {
			return;
		}

		// A color list with items is drawn with or without a title, as the other renderers do.
		if(xml_color.color_info_list.size() > 0 && container != null) {
			if(xml_color._watchface_menuoption_info.title != null && xml_color._watchface_menuoption_info.title.length() != 0) {
				// The title uses the dark description look: text size 65, centered, 70 above and
				// below, with color and shadow taken from the look-and-feel when present.
				TextView txt_colorlist_title	=	new TextView(context);
				container.addView(txt_colorlist_title);

				ViewBuilder txt_colorlist_title_builder	=	new ViewBuilder(txt_colorlist_title, UIHandler.getUIBuilderInstance(context));
				txt_colorlist_title_builder.textSize(65.f);
				txt_colorlist_title_builder.marginTop(70);
				txt_colorlist_title_builder.marginBottom(70);

				txt_colorlist_title.setGravity(Gravity.CENTER_HORIZONTAL);
				txt_colorlist_title.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.typeface_text);
				txt_colorlist_title.setText(xml_color._watchface_menuoption_info.title);
				if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark != null) {
					txt_colorlist_title.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.color_text));
					if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text != null) {
						txt_colorlist_title.setShadowLayer(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_radius,
								AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dx,
								AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dy,
								UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_color));
					}
				}
			}

			// The current row and its builder persist across iterations. Index 0 always opens a
			// row, so both are set before the first item is placed or the first-row margin is
			// applied.
			LinearLayout container_color_row	=	null;
			ViewBuilder container_color_row_builder	=	null;
			for(int k=0; k<xml_color.color_info_list.size(); k++) {
				ImageView color_view	=	new ImageView(context);

				if(k%TOTAL_ROW_GRID == 0) {
					container_color_row	=	new LinearLayout(context);
					container_color_row.setOrientation(LinearLayout.HORIZONTAL);
					container.addView(container_color_row);

					container_color_row_builder	=	new ViewBuilder(container_color_row, UIHandler.getUIBuilderInstance(context));
					container_color_row_builder.setLayoutGravity(new int[] {Gravity.CENTER_HORIZONTAL});
					container_color_row_builder.width_match_parent();
					container_color_row_builder.height_wrap_content();
					container_color_row_builder.setLayoutGravity(new int[]{Gravity.CENTER_HORIZONTAL});
					container_color_row.setGravity(Gravity.CENTER_HORIZONTAL);
				}


				// Without a title, the first row takes the 70 top margin the title would otherwise
				// supply, keeping the grid at the same distance from the container top.
				if(k == 0 && (xml_color._watchface_menuoption_info.title == null || xml_color._watchface_menuoption_info.title.length() == 0)) {
					container_color_row_builder.marginTop(70);
				}

				// An entry whose name matches the color-picker key, ignoring case, is drawn as the
				// picker icon over the color square and shows no name.
				if(xml_color.color_info_list.get(k).name.equalsIgnoreCase(KeysStringHandler.getInstance().KEY_COLORDETAIL_COLORPICKER)) {
					FrameLayout container_color_picker	=	new FrameLayout(context);
					ImageView img_colorpicker	=	new ImageView(context);
					container_color_picker.addView(color_view);
					container_color_picker.addView(img_colorpicker);

					// Locked items get a 64 by 80 lock image added last to the frame, so it draws
					// above the square. It sits bottom-right, 40 in from those edges, and is
					// tagged with the color lock prefix plus the item id.
					if(xml_color.color_info_list.get(k).isLocked) {
						ImageView img_lock	=	new ImageView(context);
						container_color_picker.addView(img_lock);

						ViewBuilder img_lock_builder	=	new ViewBuilder(img_lock, UIHandler.getUIBuilderInstance(context));
						img_lock_builder.width(64);
						img_lock_builder.height(80);
						img_lock_builder.marginRight(40);
						img_lock_builder.marginBottom(40);
						img_lock_builder.setLayoutGravity(new int[]{Gravity.BOTTOM, Gravity.RIGHT});

						img_lock.setBackgroundDrawable(AppUIDrawableHandler.getLockImage(context, false));
						img_lock.setTag(KeysStringHandler.getInstance().KEY_TAG_WATCHFACE_COLOR_LOCK_INFO+xml_color.color_info_list.get(k).id);
					}

					// The picker icon is a 241 square centered over the color square.
					ViewBuilder img_colorpicker_builder	=	new ViewBuilder(img_colorpicker, UIHandler.getUIBuilderInstance(context));
					img_colorpicker_builder.width(241);
					img_colorpicker_builder.height(241);
					img_colorpicker_builder.setLayoutGravity(new int[] {Gravity.CENTER_VERTICAL, Gravity.CENTER_HORIZONTAL});

					container_color_row.addView(container_color_picker);
					img_colorpicker.setBackgroundDrawable(AppUIDrawableHandler.getColorPickerImage(context));
				} else {
					// Ordinary colors show their name in white, text size 55, centered over the
					// square.
					FrameLayout container_color_box	=	new FrameLayout(context);
					TextView txt_colorname	=	new TextView(context);
					container_color_box.addView(color_view);
					container_color_box.addView(txt_colorname);

					if(xml_color.color_info_list.get(k).isLocked) {
						ImageView img_lock	=	new ImageView(context);
						container_color_box.addView(img_lock);

						ViewBuilder img_lock_builder	=	new ViewBuilder(img_lock, UIHandler.getUIBuilderInstance(context));
						img_lock_builder.width(64);
						img_lock_builder.height(80);
						img_lock_builder.marginRight(40);
						img_lock_builder.marginBottom(40);
						img_lock_builder.setLayoutGravity(new int[]{Gravity.BOTTOM, Gravity.RIGHT});

						img_lock.setBackgroundDrawable(AppUIDrawableHandler.getLockImage(context, false));
						img_lock.setTag(KeysStringHandler.getInstance().KEY_TAG_WATCHFACE_COLOR_LOCK_INFO+xml_color.color_info_list.get(k).id);
						img_lock.setId(xml_color.color_info_list.get(k).id);
					}

					ViewBuilder txt_colorname_builder	=	new ViewBuilder(txt_colorname, UIHandler.getUIBuilderInstance(context));
					txt_colorname_builder.textSize(55);
					txt_colorname_builder.setLayoutGravity(new int[]{Gravity.CENTER_VERTICAL, Gravity.CENTER_HORIZONTAL});

					container_color_row.addView(container_color_box);
					txt_colorname.setTextColor(Color.WHITE);
					if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_light != null) {
						txt_colorname.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.typeface_text);
					}
					txt_colorname.setText(xml_color.color_info_list.get(k).name);
				}

				// Both kinds of tile share the same square size and a 20 margin on each side.
				ViewBuilder color_view_builder	=	new ViewBuilder(color_view, UIHandler.getUIBuilderInstance(context));
				color_view_builder.dimention(DIMENTION_GRID_ITEM);
				color_view_builder.margin(20, 20, 20, 20);

				// isFocus from the stored row picks the selected or normal tile drawing, and the
				// row's value supplies the color painted into the square.
				boolean is_selected	=	xml_color.color_info_list.get(k).isFocus;
				xml_color.color_info_list.get(k).theme_info_id	=	xml_color.id;
				// The tag is the color-info prefix followed by the item id, the only link the
				// click listener has back to the database row.
				color_view.setTag(KeysStringHandler.getInstance().KEY_TAG_WATCHFACE_COLOR_INFO+xml_color.color_info_list.get(k).id);
				AppUIDrawableHandler.addGirdItemBackground(context, color_view, is_selected, xml_color.color_info_list.get(k).value);

				// The listener rereads the item by id at click time, so a lock state changed after
				// rendering is honored. Locked items open the color lock popup and the rest go to
				// the color click handler. Both receive the dialog resources, setting id,
				// view-block listener and the static root view.
				color_view.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						// Splitting the tag on its prefix leaves an empty first part and the id
						// second, so the prefix followed by 42 yields 42.
						int color_info_id	=	Integer.parseInt(v.getTag().toString().split(KeysStringHandler.getInstance().KEY_TAG_WATCHFACE_COLOR_INFO)[1]);
						Xml_ColorInfo current_watchface_color_info	=	DatabaseHandler.getDatabaseInstance(context).getSelectedColorInfoFromColorListDetailsByID(color_info_id);
						// The owning menu option is found through the theme_info_id stored on the
						// reloaded color row.
						WatchfaceMenuOptionInfo theme_info			=	DatabaseHandler.getDatabaseInstance(context).getWatchfaceThemeInfoByID(current_watchface_color_info.theme_info_id);

						if(current_watchface_color_info.isLocked) {
							MenuOptionsHandler_Color.onLockedPopup_Color(context, v, current_watchface_color_info, theme_info, _DialogResources,
									_watchface_setting_id, _IWatchfaceSettingChangeListener, _IViewBlockListener, parentView);
						} else {
							MenuOptionsHandler_Color.onColorItemClicked(context, v, theme_info, current_watchface_color_info, _IWatchfaceSettingChangeListener,
									_watchface_setting_id, _DialogResources, _IViewBlockListener, parentView);
						}
					}
				});
			}
		}
	}


	/**
	 * Draws one image option as a three-per-row grid. Items whose detail equals the display-name
	 * key become text tiles. All others show a drawable named by the detail string, taken from the
	 * ambient-mode set or from the watch face model's backgrounds. Returns early for a hidden
	 * menu, a null container or an empty list.
	 */
	private static void renderWatchfaceImageList(final Context context, DialogResources _DialogResources, WatchFaceConfigInfo _WatchFaceInfo,
			LinearLayout container, Xml_Image xml_image, IWatchfaceSettingChangeListener _IWatchfaceSettingChangeListener, int _watchface_setting_id,
			IViewBlockListener _IViewBlockListener) {

		if(!DatabaseHandler.getDatabaseInstance(context).checkWatchFaceMenuVisibilityByWatchFaceID(
				xml_image._watchface_menuoption_info.watchface_id, xml_image._watchface_menuoption_info.menu_id)) {
			return;
		}

		if(container == null || xml_image.image_info_list.size() <= 0) {
			return;
		}

		if(xml_image._watchface_menuoption_info.title != null && xml_image._watchface_menuoption_info.title.length() != 0) {
			TextView txt_imagelist_title	=	new TextView(context);
			container.addView(txt_imagelist_title);

			ViewBuilder txt_imagelist_title_builder	=	new ViewBuilder(txt_imagelist_title, UIHandler.getUIBuilderInstance(context));
			txt_imagelist_title_builder.textSize(65.f);
			txt_imagelist_title_builder.marginTop(70);
			txt_imagelist_title_builder.marginBottom(70);

			txt_imagelist_title.setGravity(Gravity.CENTER_HORIZONTAL);
			txt_imagelist_title.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.typeface_text);
			txt_imagelist_title.setText(xml_image._watchface_menuoption_info.title);
			if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark != null) {
				txt_imagelist_title.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.color_text));
				if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text != null) {
					txt_imagelist_title.setShadowLayer(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_radius,
							AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dx,
							AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dy,
							UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_color));
				}
			}
		}

		LinearLayout container_background_row	=	null;
		ViewBuilder container_background_row_builder	=	null;
		for(int k=0; k<xml_image.image_info_list.size(); k++) {
			ImageView background	=	new ImageView(context);
			FrameLayout container_background_image	=	new FrameLayout(context);
			ImageView foreground_image	=	new ImageView(context);

			// Text tiles put the item name over the plain background and paint the frame with the
			// grid item's normal stroke color.
			if(xml_image.image_info_list.get(k).image_detail.equalsIgnoreCase(KeysStringHandler.getInstance().KEY_IMAGE_DETAIL_DISPLAY_NAME)) {
				FrameLayout container_image_box	=	new FrameLayout(context);
				TextView txt_imagename	=	new TextView(context);
				container_image_box.addView(background);
				container_image_box.addView(txt_imagename);

				ViewBuilder txt_imagename_builder	=	new ViewBuilder(txt_imagename, UIHandler.getUIBuilderInstance(context));
				txt_imagename_builder.textSize(55);
				txt_imagename_builder.setLayoutGravity(new int[]{Gravity.CENTER_VERTICAL, Gravity.CENTER_HORIZONTAL});

				container_background_image.addView(container_image_box);
				txt_imagename.setTextColor(Color.WHITE);
				if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_light != null) {
					txt_imagename.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.typeface_text);
				}

				// menu 6 holds ambient mode images
				if(xml_image._watchface_menuoption_info.menu_id == KeysInteger.KEY_CONFIG_MENU_ID_AMBIANTMODE) {
					// Ambient-mode names hold two parts joined by the wear value separator, and
					// only the second is shown: a first part, the separator and Night shows Night.
					// Pattern.quote makes split match the separator literally. A name without the
					// separator leaves one part, so index 1 throws.
					txt_imagename.setText(xml_image.image_info_list.get(k).name.split(Pattern.quote(KeysStringHandler.getInstance().KEY_WEAR_VALUE_SEPRATOR))[1]);
				} else {
					txt_imagename.setText(xml_image.image_info_list.get(k).name);
				}

				container_background_image.setBackgroundColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).app_griditem.stroke_normal.color_stroke));
			} else {
				container_background_image.addView(background);
				container_background_image.addView(foreground_image);
			}

			// The row is opened after the tile is built but before it is added at the end of the
			// iteration, so item 0 always has a row to go into.
			if(k%TOTAL_ROW_GRID == 0) {
				container_background_row	=	new LinearLayout(context);
				container_background_row.setOrientation(LinearLayout.HORIZONTAL);
				container.addView(container_background_row);

				container_background_row_builder	=	new ViewBuilder(container_background_row, UIHandler.getUIBuilderInstance(context));
				container_background_row_builder.setLayoutGravity(new int[] {Gravity.CENTER_HORIZONTAL});
				container_background_row_builder.width_match_parent();
				container_background_row_builder.height_wrap_content();
				container_background_row_builder.setLayoutGravity(new int[]{Gravity.CENTER_HORIZONTAL});
				container_background_row.setGravity(Gravity.CENTER_HORIZONTAL);
			}

			// As in the color grid, an untitled list moves the 70 top margin onto its first row.
			if(k == 0 && (xml_image._watchface_menuoption_info.title == null || xml_image._watchface_menuoption_info.title.length() == 0)) {
				container_background_row_builder.marginTop(70);
			}

			// The lock is added last to the tile frame, so it draws above the image. It sits
			// bottom-right, 64 by 80, 40 in from those edges, and carries both a lock-prefixed tag
			// and a view id equal to the item id.
			if(xml_image.image_info_list.get(k).isLocked) {
				ImageView img_lock	=	new ImageView(context);
				container_background_image.addView(img_lock);

				ViewBuilder img_lock_builder	=	new ViewBuilder(img_lock, UIHandler.getUIBuilderInstance(context));
				img_lock_builder.width(64);
				img_lock_builder.height(80);
				img_lock_builder.marginRight(40);
				img_lock_builder.marginBottom(40);
				img_lock_builder.setLayoutGravity(new int[]{Gravity.BOTTOM, Gravity.RIGHT});

				img_lock.setBackgroundDrawable(AppUIDrawableHandler.getLockImage(context, false));

				img_lock.setTag(KeysStringHandler.getInstance().KEY_TAG_WATCHFACE_IMAGE_LOCK_INFO+xml_image.image_info_list.get(k).id);
				img_lock.setId(xml_image.image_info_list.get(k).id);
			}

			container_background_row.addView(container_background_image);

			// The background view is the square that shows selection state and receives clicks;
			// the frame around it only holds the layers.
			ViewBuilder background_builder	=	new ViewBuilder(background, UIHandler.getUIBuilderInstance(context));
			background_builder.dimention(DIMENTION_GRID_ITEM);

			ViewBuilder container_background_image_builder	=	new ViewBuilder(container_background_image, UIHandler.getUIBuilderInstance(context));
			container_background_image_builder.margin(20, 20, 20, 20);
			container_background_image_builder.margin(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).app_griditem.stroke_focus.stroke_width,
					AppLookAndFeelHandler.getAppLookAndFeelInstance(context).app_griditem.stroke_focus.stroke_width,
					AppLookAndFeelHandler.getAppLookAndFeelInstance(context).app_griditem.stroke_focus.stroke_width,
					AppLookAndFeelHandler.getAppLookAndFeelInstance(context).app_griditem.stroke_focus.stroke_width);


			if(!xml_image.image_info_list.get(k).image_detail.equalsIgnoreCase(KeysStringHandler.getInstance().KEY_IMAGE_DETAIL_DISPLAY_NAME)) {
				ViewBuilder foreground_image_builder	=	new ViewBuilder(foreground_image, UIHandler.getUIBuilderInstance(context));
				// The foreground side is the tile size minus the focus stroke on both sides; with
				// a stroke width of 5 it is 350 minus 10, giving 340, which leaves the stroke
				// visible around the image.
				foreground_image_builder.dimention(DIMENTION_GRID_ITEM-(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).app_griditem.stroke_focus.stroke_width*2));
				foreground_image_builder.setLayoutGravity(new int[]{Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL});

				// A failing drawable lookup is printed, and the tile keeps an empty foreground
				// instead of stopping the rest of the grid.
				try {
					if(xml_image._watchface_menuoption_info.menu_id == KeysInteger.KEY_CONFIG_MENU_ID_AMBIANTMODE) {
						foreground_image.setBackground(AppUIDrawableHandler.getAmbiantModeImageDrawable(context, xml_image.image_info_list.get(k).image_detail));
					} else {
						foreground_image.setBackground(AppUIDrawableHandler.getBackgroundImageDrawable(context, xml_image.image_info_list.get(k).image_detail, _WatchFaceInfo.model));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			boolean is_selected					=	xml_image.image_info_list.get(k).isFocus;
			// isFocus from the stored row chooses the selected or normal background drawing.
			AppUIDrawableHandler.addGirdItemBackgroundImage(context, background, is_selected);
			background.setTag(KeysStringHandler.getInstance().KEY_TAG_WATCHFACE_IMAGE_INFO+xml_image.image_info_list.get(k).id);

			// Clicks land on the background view. The item is reloaded by the id parsed from its
			// tag, and its menu option is found through theme_info_id. Locked items open the image
			// lock popup, and others go to the image click handler.
			background.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					int image_info_id	=	Integer.parseInt(v.getTag().toString().split(KeysStringHandler.getInstance().KEY_TAG_WATCHFACE_IMAGE_INFO)[1]);
					Xml_ImageInfo current_watchface_image_info	=	DatabaseHandler.getDatabaseInstance(context).getImageInfoFromIgemaListDetailsByID(image_info_id); 
					WatchfaceMenuOptionInfo menu_option_info	=	DatabaseHandler.getDatabaseInstance(context).getWatchfaceThemeInfoByID(current_watchface_image_info.theme_info_id);

					if(current_watchface_image_info.isLocked) {
						MenuOptionsHandler_Image.onLockedPopup_Image(context, v, current_watchface_image_info, 
								menu_option_info, _DialogResources, _watchface_setting_id, _IWatchfaceSettingChangeListener, 
								_IViewBlockListener, parentView);
					} else {
						MenuOptionsHandler_Image.onImageItemClicked(context, v, menu_option_info, current_watchface_image_info, 
								_IWatchfaceSettingChangeListener, _watchface_setting_id, _DialogResources, _IViewBlockListener, parentView);
					}
				}
			});
		}
	}

	/**
	 * Draws one combination option as a three-per-row grid of tiles. Image and color items get a
	 * foreground layer, named items get a caption, and locked items get a lock mark. Returns
	 * without drawing when the menu is hidden, the item list is empty or the container is null.
	 */
	private static void renderWatchfaceFeatureCustomizationCombination(final Context context, DialogResources _DialogResources,
			WatchFaceConfigInfo _WatchFaceInfo, LinearLayout container, WatchfaceMenuOptionInfo customization_info,
			IWatchfaceSettingChangeListener _IWatchfaceSettingChangeListener, int _watchface_setting_id, IViewBlockListener _IViewBlockListener) {
		
		if(!DatabaseHandler.getDatabaseInstance(context).checkWatchFaceMenuVisibilityByWatchFaceID(
				customization_info.watchface_id, customization_info.menu_id)) {
			return;
		}

		// Items are loaded by the option record's id; an empty list draws nothing, not even the
		// title.
		ArrayList<Combination> list_combination_item	=	DatabaseHandler.getDatabaseInstance(context).getWatchfaceCustomizationCombinationInfo(customization_info.id);

		if(list_combination_item.size() > 0 && container != null) {
			if(customization_info.title != null && customization_info.title.length() != 0) {
				TextView txt_combination_title	=	new TextView(context);
				txt_combination_title.setGravity(Gravity.CENTER_HORIZONTAL);

				container.addView(txt_combination_title);
				
				ViewBuilder txt_combination_title_builder	=	new ViewBuilder(txt_combination_title, UIHandler.getUIBuilderInstance(context));
				txt_combination_title_builder.textSize(65.f);
				txt_combination_title_builder.marginTop(70);
				txt_combination_title_builder.marginBottom(70);
				
				if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark != null) {
					txt_combination_title.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.typeface_text);
				}

				if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark != null) {
					txt_combination_title.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.color_text));
					if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text != null) {
						txt_combination_title.setShadowLayer(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_radius,
								AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dx,
								AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dy,
								UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_color));
					}
				}

				txt_combination_title.setText(customization_info.title);
			}

			LinearLayout container_background_row	=	null;
			// One foreground variable is shared by the loop. It is replaced only for image and
			// color items and used only under the same type test further down, so each use refers
			// to the view made for the current item.
			ImageView foreground_image				=	null;
			ViewBuilder container_background_row_builder	=	null;

			for(int k=0; k<list_combination_item.size(); k++) {
				FrameLayout container_combination_item	=	new FrameLayout(context);
				ImageView background	=	new ImageView(context);
				container_combination_item.addView(background);

				// Only image and color items get a foreground view; other types show just the
				// background, plus a caption if they have a name.
				if(list_combination_item.get(k).type == KeysInteger.KEY_COMBINATION_ITEM_TYPE_IMAGE ||
						list_combination_item.get(k).type == KeysInteger.KEY_COMBINATION_ITEM_TYPE_COLOR) {
					foreground_image	=	new ImageView(context);
					container_combination_item.addView(foreground_image);
				}

				// A non-empty name adds a white caption at size 55 and paints the background with
				// the grid item's normal stroke color.
				if(list_combination_item.get(k).name != null && list_combination_item.get(k).name.length() > 0) {
					TextView txt_combination_name	=	new TextView(context);
					container_combination_item.addView(txt_combination_name);

					ViewBuilder txt_combination_name_builder	=	new ViewBuilder(txt_combination_name, UIHandler.getUIBuilderInstance(context));
					txt_combination_name_builder.textSize(55);
					txt_combination_name_builder.setLayoutGravity(new int[]{Gravity.CENTER_VERTICAL, Gravity.CENTER_HORIZONTAL});

					txt_combination_name.setTextColor(Color.WHITE);
					if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_light != null) {
						txt_combination_name.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.typeface_text);
					}
					txt_combination_name.setText(list_combination_item.get(k).name);

					background.setBackgroundColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).app_griditem.stroke_normal.color_stroke));
				}

				// The combination lock sits bottom-center, 40 above the bottom edge, unlike the
				// bottom-right lock in the color and image grids.
				if(list_combination_item.get(k).isLocked) {
					ImageView img_lock	=	new ImageView(context);
					container_combination_item.addView(img_lock);

					ViewBuilder img_lock_builder	=	new ViewBuilder(img_lock, UIHandler.getUIBuilderInstance(context));
					img_lock_builder.width(64);
					img_lock_builder.height(80);
					img_lock_builder.marginBottom(40);
					img_lock_builder.setLayoutGravity(new int[]{Gravity.BOTTOM, Gravity.CENTER_HORIZONTAL});
					img_lock.setBackgroundDrawable(AppUIDrawableHandler.getLockImage(context, false));
					img_lock.setTag(KeysStringHandler.getInstance().KEY_TAG_WATCHFACE_COMBINATION_LOCK_INFO+list_combination_item.get(k).id);
				}

				// Same three-per-row grouping as the other grids; the row is opened before this
				// item is added to it.
				if(k%TOTAL_ROW_GRID == 0) {
					container_background_row	=	new LinearLayout(context);
					container_background_row.setOrientation(LinearLayout.HORIZONTAL);
					container.addView(container_background_row);

					container_background_row_builder	=	new ViewBuilder(container_background_row, UIHandler.getUIBuilderInstance(context));
					container_background_row_builder.setLayoutGravity(new int[] {Gravity.CENTER_HORIZONTAL});
					container_background_row_builder.width_match_parent();
					container_background_row_builder.height_wrap_content();
					container_background_row_builder.setLayoutGravity(new int[]{Gravity.CENTER_HORIZONTAL});
					container_background_row.setGravity(Gravity.CENTER_HORIZONTAL);
				}

				if(k == 0 && (customization_info.title == null || customization_info.title.length() == 0)) {
					container_background_row_builder.marginTop(70);
				}

				container_background_row.addView(container_combination_item);

				ViewBuilder background_builder	=	new ViewBuilder(background, UIHandler.getUIBuilderInstance(context));
				background_builder.dimention(DIMENTION_GRID_ITEM);

				ViewBuilder container_combination_item_builder	=	new ViewBuilder(container_combination_item, UIHandler.getUIBuilderInstance(context));
				container_combination_item_builder.margin(20, 20, 20, 20);
				container_combination_item_builder.margin(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).app_griditem.stroke_focus.stroke_width,
						AppLookAndFeelHandler.getAppLookAndFeelInstance(context).app_griditem.stroke_focus.stroke_width,
						AppLookAndFeelHandler.getAppLookAndFeelInstance(context).app_griditem.stroke_focus.stroke_width,
						AppLookAndFeelHandler.getAppLookAndFeelInstance(context).app_griditem.stroke_focus.stroke_width);

				// This repeats the test used when the foreground was created, so foreground_image
				// here is never left over from an earlier item of another type.
				if(list_combination_item.get(k).type == KeysInteger.KEY_COMBINATION_ITEM_TYPE_IMAGE || list_combination_item.get(k).type == KeysInteger.KEY_COMBINATION_ITEM_TYPE_COLOR) {
					ViewBuilder foreground_image_builder	=	new ViewBuilder(foreground_image, UIHandler.getUIBuilderInstance(context));
					foreground_image_builder.dimention(DIMENTION_GRID_ITEM-(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).app_griditem.stroke_focus.stroke_width*2));
					foreground_image_builder.setLayoutGravity(new int[]{Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL});

					try {
						// Color items parse detail as a color string and fill the foreground with
						// it. Image items load a background drawable named by detail for this
						// face's model.
						if(list_combination_item.get(k).type == KeysInteger.KEY_COMBINATION_ITEM_TYPE_COLOR) {
							foreground_image.setBackgroundColor(UtilsGeneral.convertStringToIntegerColor(list_combination_item.get(k).detail));
						} else {
							foreground_image.setBackground(AppUIDrawableHandler.getBackgroundImageDrawable(context, list_combination_item.get(k).detail, _WatchFaceInfo.model));
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				boolean is_selected					=	list_combination_item.get(k).isFocus;
				AppUIDrawableHandler.addGirdItemBackgroundImage(context, background, is_selected);
				background.setTag(KeysStringHandler.getInstance().KEY_TAG_WATCHFACE_COMBINATION_INFO+list_combination_item.get(k).id);

				// The click listener parses the combination id from the background tag, reloads
				// the item, and finds its menu option through menu_info_id.
				background.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						int combination_info_id	=	Integer.parseInt(v.getTag().toString().split(KeysStringHandler.getInstance().KEY_TAG_WATCHFACE_COMBINATION_INFO)[1]);
						Combination current_combination_info	=	DatabaseHandler.getDatabaseInstance(context).getCombinationItemInfoByID(combination_info_id);
						WatchfaceMenuOptionInfo menuOptionInfo =	DatabaseHandler.getDatabaseInstance(context).getWatchfaceThemeInfoByID(current_combination_info.menu_info_id);

						// Locked items go to the combination lock popup, which, unlike the other
						// lock popups here, is not given the root view. Unlocked clicks pass only
						// the context, view, item, change listener and setting id.
						if(current_combination_info.isLocked) {
							MenuOptionsHandler_Combination.onLockedPopup_Combination(context, v, current_combination_info, menuOptionInfo, _DialogResources,
									_watchface_setting_id, _IWatchfaceSettingChangeListener, _IViewBlockListener);
						} else {
							MenuOptionsHandler_Combination.onCombinationItemClicked(context, v, current_combination_info, _IWatchfaceSettingChangeListener, _watchface_setting_id);
						}
					}
				});
			}
		}
	}

	/**
	 * Draws a decision option as one row per item, each holding a description on the left and an
	 * on/off toggle button on the right. Locked items get a lock mark on the toggle. Returns
	 * without drawing for a hidden menu, an empty item list or a null container.
	 */
	private static void renderWatchfaceFeatureCustomizationDecision(final Context context, DialogResources _DialogResources,
			LinearLayout container, WatchfaceMenuOptionInfo customization_info, 
			IWatchfaceSettingChangeListener _IWatchfaceSettingChangeListener, int _watchface_setting_id, IViewBlockListener _IViewBlockListener) {
		if(!DatabaseHandler.getDatabaseInstance(context).checkWatchFaceMenuVisibilityByWatchFaceID(
				customization_info.watchface_id, customization_info.menu_id)) {
			return;
		}

		ArrayList<CustomizationDecisionInfo> list_customization_decision_item	=	DatabaseHandler.getDatabaseInstance(context).getWatchfaceCustomizationDecisionInfo(customization_info.id);

		if(list_customization_decision_item.size() > 0 && container != null) {
			if(customization_info.title != null && customization_info.title.length() != 0) {
				TextView txt_decision_title	=	new TextView(context);
				txt_decision_title.setGravity(Gravity.CENTER_HORIZONTAL);

				container.addView(txt_decision_title);

				ViewBuilder txt_decision_title_builder	=	new ViewBuilder(txt_decision_title, UIHandler.getUIBuilderInstance(context));
				txt_decision_title_builder.textSize(65.f);
				txt_decision_title_builder.marginTop(70);
				txt_decision_title_builder.marginBottom(70);

				if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark != null) {
					txt_decision_title.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.typeface_text);
				}

				if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark != null) {
					txt_decision_title.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.color_text));
					if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text != null) {
						txt_decision_title.setShadowLayer(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_radius,
								AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dx,
								AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dy,
								UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_color));
					}
				}

				txt_decision_title.setText(customization_info.title);
			}

			for(int k=0; k<list_customization_decision_item.size(); k++) {

				// Each decision is its own horizontal row, so there is no grid grouping here.
				LinearLayout container_decision_list	=	new LinearLayout(context);
				container_decision_list.setOrientation(LinearLayout.HORIZONTAL);

				container.addView(container_decision_list);

				ViewBuilder container_decision_list_builder	=	new ViewBuilder(container_decision_list, UIHandler.getUIBuilderInstance(context));
				// The first row of an untitled list gets a 70 top margin and every other row gets
				// 25; all rows get 25 below and 80 on each side.
				if(k == 0 && (customization_info.title == null || customization_info.title.length() == 0)) {
					container_decision_list_builder.marginTop(70);
				} else {
					container_decision_list_builder.marginTop(25);
				}

				container_decision_list_builder.marginBottom(25);
				container_decision_list_builder.marginLeft(80);
				container_decision_list_builder.marginRight(80);

				TextView txt_decision_desc	=	new TextView(context);
				container_decision_list.addView(txt_decision_desc);

				ViewBuilder txt_decision_desc_builder	=	new ViewBuilder(txt_decision_desc, UIHandler.getUIBuilderInstance(context));
				// The description uses text size 65 and a layout weight of 0.97 within its row,
				// centered vertically.
				txt_decision_desc_builder.textSize(65.f);
				txt_decision_desc_builder.width_fill_parent();
				txt_decision_desc_builder.weight(0.97f);

				LinearLayout.LayoutParams txt_decision_desc_params	=	(LinearLayout.LayoutParams)txt_decision_desc.getLayoutParams();
				txt_decision_desc_params.weight	=	(float)0.97;
				txt_decision_desc.setLayoutParams(txt_decision_desc_params);
				txt_decision_desc.setGravity(Gravity.CENTER_VERTICAL);

				if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark != null) {
					txt_decision_desc.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.typeface_text);
				}
				if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark != null) {
					txt_decision_desc.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.color_text));
					if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text != null) {
						txt_decision_desc.setShadowLayer(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_radius,
								AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dx,
								AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dy,
								UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_color));
					}
				}

				txt_decision_desc.setText(list_customization_decision_item.get(k).description);

				FrameLayout container_btn_choice	=	new FrameLayout(context);

				Button btn_decision_choice	=	new Button(context);
				btn_decision_choice.setGravity(Gravity.CENTER_VERTICAL);
				container_btn_choice.addView(btn_decision_choice);

				// Locked items get a 64 by 80 lock image inside the toggle's frame, tagged with
				// the decision lock prefix and given the item id as its view id.
				if(list_customization_decision_item.get(k).isLocked) {
					ImageView img_lock	=	new ImageView(context);
					container_btn_choice.addView(img_lock);

					ViewBuilder img_lock_builder	=	new ViewBuilder(img_lock, UIHandler.getUIBuilderInstance(context));
					img_lock_builder.width(64);
					img_lock_builder.height(80);

					// With status true, the black lock sits at the right, 30 in. With status
					// false, the normal lock sits at the left, 30 in.
					if(list_customization_decision_item.get(k).status) {
						img_lock_builder.setLayoutGravity(new int[]{Gravity.RIGHT, Gravity.CENTER_VERTICAL});
						img_lock_builder.marginRight(30);
						img_lock.setBackgroundDrawable(AppUIDrawableHandler.getLockImage_Black(context, false));
					} else {
						img_lock.setBackgroundDrawable(AppUIDrawableHandler.getLockImage(context, false));
						img_lock_builder.setLayoutGravity(new int[]{Gravity.LEFT, Gravity.CENTER_VERTICAL});
						img_lock_builder.marginLeft(30);
					}

					img_lock.setTag(KeysStringHandler.getInstance().KEY_TAG_WATCHFACE_DECISION_LOCK_INFO+list_customization_decision_item.get(k).id);
					img_lock.setId(list_customization_decision_item.get(k).id);
				}

				container_decision_list.addView(container_btn_choice);

				ViewBuilder btn_decision_choice_builder	=	new ViewBuilder(btn_decision_choice, UIHandler.getUIBuilderInstance(context));
				btn_decision_choice_builder.setLayoutGravity(new int[]{Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL});
				btn_decision_choice_builder.width(250);
				btn_decision_choice_builder.height(119);
				btn_decision_choice_builder.textSize(50);

				// The toggle shows the on image when the stored status is true and the off image
				// otherwise.
				if(list_customization_decision_item.get(k).status) {
					btn_decision_choice.setBackgroundDrawable(AppUIDrawableHandler.getToggleOnImage(context));
				} else {
					btn_decision_choice.setBackgroundDrawable(AppUIDrawableHandler.getToggleOffImage(context));
				}

				// The row's tag holds the button itself, so a tap anywhere on the row is forwarded
				// as a click on the toggle and goes through the same lock check.
				container_decision_list.setTag(btn_decision_choice);
				container_decision_list.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						View toggle_button 						=	(View) view.getTag();
						toggle_button.performClick();
					}
				});

				// The plain tag carries the decision prefix plus the item id for the listener, and
				// a second keyed tag stores the row index k.
				btn_decision_choice.setTag(KeysStringHandler.getInstance().TAG_CUSTOMIZATION_DECISION+list_customization_decision_item.get(k).id);
				btn_decision_choice.setTag(R.integer.tag_decision_choice_2, k);
				btn_decision_choice.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						// The id is parsed from the tag, the decision is reloaded, and its
						// customization record is found through menu_config_id.
						int decisionInfo_id	=	Integer.parseInt(view.getTag().toString().split(KeysStringHandler.getInstance().TAG_CUSTOMIZATION_DECISION)[1]);
						CustomizationDecisionInfo current_customization_decision = DatabaseHandler.getDatabaseInstance(context).getSelectedDecisionInformationById(decisionInfo_id);
						WatchfaceMenuOptionInfo _WatchfaceCustomizationInfo = DatabaseHandler.getDatabaseInstance(context).getWatchFaceCustomizationByID(current_customization_decision.menu_config_id);

						if(current_customization_decision.isLocked) {
							// A locked decision blocks only the change toward its lock_state. A
							// tap sets status to its opposite, so when lock_state equals the
							// negated status the lock popup opens. With status false and
							// lock_state true, turning on is blocked; with status true and
							// lock_state true, turning off goes to the normal click handler.
							if(current_customization_decision.lock_state == (!current_customization_decision.status)) {
								MenuOptionsHandler_Decision.onLockedPopup_Decision(context, view, current_customization_decision, _WatchfaceCustomizationInfo, _DialogResources,
										_watchface_setting_id, _IWatchfaceSettingChangeListener, _IViewBlockListener, parentView);
							} else {
								MenuOptionsHandler_Decision.onDecisionItemClicked(context, view, _WatchfaceCustomizationInfo, current_customization_decision, _IWatchfaceSettingChangeListener,
										_watchface_setting_id);
							}
						} else {
							MenuOptionsHandler_Decision.onDecisionItemClicked(context, view, _WatchfaceCustomizationInfo, current_customization_decision, _IWatchfaceSettingChangeListener,
									_watchface_setting_id);
						}
					}
				});
			}
		}
	}

	/**
	 * Checks visibility and a non-null container, then picks the grid or list layout by a
	 * case-insensitive match on the option's theme string; any other theme draws nothing.
	 */
	private static void renderWatchfaceFeatureCustomizationMultiChoice(final Context context, DialogResources _DialogResources,
			LinearLayout container, WatchfaceMenuOptionInfo customization_info, IWatchfaceSettingChangeListener _IWatchfaceSettingChangeListener,
			int _watchface_setting_id, IViewBlockListener _IViewBlockListener) {

		if(!DatabaseHandler.getDatabaseInstance(context).checkWatchFaceMenuVisibilityByWatchFaceID(
				customization_info.watchface_id, customization_info.menu_id)) {
			return;
		}

		if(container != null) {
			if(customization_info.theme.equalsIgnoreCase(KeysString.KEY_CHOICE_THEME_TYPE_GRID)) {
				renderWatchfaceFeatureCustomizationMultiChoice_Grid(context, _DialogResources, container, customization_info, 
						_IWatchfaceSettingChangeListener, _watchface_setting_id, _IViewBlockListener);
			}

			if(customization_info.theme.equalsIgnoreCase(KeysString.KEY_CHOICE_THEME_TYPE_LIST)) {
				renderWatchfaceFeatureCustomizationMultiChoice_List(context, _DialogResources, container, customization_info, 
						_IWatchfaceSettingChangeListener, _watchface_setting_id, _IViewBlockListener);
			}
		}
	}

	/**
	 * Draws a multi-choice option as one wide button labeled with the option title, with a down
	 * arrow at its right. The items themselves appear only in the dialog it opens. Nothing is
	 * drawn when the option has no items or no title.
	 */
	private static void renderWatchfaceFeatureCustomizationMultiChoice_List (final Context context, final DialogResources _DialogResources,
			LinearLayout container, final WatchfaceMenuOptionInfo customization_info, final IWatchfaceSettingChangeListener _IWatchfaceSettingChangeListener,
			final int _watchface_setting_id, final IViewBlockListener _IViewBlockListener) {

		ArrayList<CustomizationMultiChoiceItemInfo> list_customization_multichoice_item	=	
				DatabaseHandler.getDatabaseInstance(context).getWatchfaceCustomizationMultichoiceItemInfo(customization_info.id); 

		if(list_customization_multichoice_item.size()>0) {
			if(customization_info.title != null && customization_info.title.length() != 0) {
				FrameLayout container_choice_list		=	new FrameLayout(context);
				ImageView down_arrow					=	new ImageView(context);
				Button choice_item					=	new Button(context);

				// The frame wraps its content and sits 70 below the previous content; the button
				// is added before the arrow, so the arrow draws on top.
				container.addView(container_choice_list);

				ViewBuilder container_choice_list_builder	=	new ViewBuilder(container_choice_list, UIHandler.getUIBuilderInstance(context));
				container_choice_list_builder.width_wrap_content();
				container_choice_list_builder.height_wrap_content();

				container_choice_list.addView(choice_item);
				container_choice_list.addView(down_arrow);

				container_choice_list_builder.marginTop(70);

				// The arrow is 57 by 37, right-aligned and 40 in from the right edge.
				ViewBuilder down_arrow_builder						=	new ViewBuilder(down_arrow, UIHandler.getUIBuilderInstance(context));
				down_arrow_builder.width(57);
				down_arrow_builder.height(37);
				down_arrow_builder.marginRight(40);

				down_arrow.setBackground(AppUIDrawableHandler.getArrowDown(context));
				down_arrow_builder.setLayoutGravity(new int[] {Gravity.RIGHT, Gravity.CENTER_VERTICAL});

				// The button is 1000 by 140, with 10 on each side and text size 50.
				ViewBuilder choice_item_builder					=	new ViewBuilder(choice_item, UIHandler.getUIBuilderInstance(context));
				choice_item_builder.setLayoutGravity(new int[]{Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL});
				choice_item_builder.width(1000);
				choice_item_builder.height(140);
				choice_item_builder.marginRight(10);
				choice_item_builder.marginLeft(10);
				choice_item_builder.textSize(50.f);

				choice_item.setText(customization_info.title);

				// With a btn_choice look, the button gets its typeface, the choice-list selector
				// background, and its text color and shadow. Without it, text color and shadow
				// come from btn_default and the background is left unchanged.
				if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice != null) {
					choice_item.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice.typeface_text);
				}

				if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice != null) {

					choice_item.setBackground(AppUIDrawableHandler.getChoiceListButtonSelector(context));

					if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice.button_text_info != null) {
						choice_item.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice.button_text_info.color_text));
						if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice.button_text_info.shadow_text != null) {
							choice_item.setShadowLayer(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice.button_text_info.shadow_text.shadow_radius,
									AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice.button_text_info.shadow_text.shadow_dx,
									AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice.button_text_info.shadow_text.shadow_dy,
									UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice.button_text_info.shadow_text.shadow_color));
						}
					}
				} else {
					if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default != null) {
						if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.button_text_info != null) {
							choice_item.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.button_text_info.color_text));
							if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.button_text_info.shadow_text != null) {
								choice_item.setShadowLayer(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.button_text_info.shadow_text.shadow_radius,
										AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.button_text_info.shadow_text.shadow_dx,
										AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.button_text_info.shadow_text.shadow_dy,
										UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.button_text_info.shadow_text.shadow_color));
							}
						}
					}
				}

				// The tag carries the choice-dialog prefix plus the option id, which the listener
				// parses back out.
				choice_item.setTag(KeysStringHandler.getInstance().TAG_CUSTOMIZATION_CHOICE_DIALOG + customization_info.id);
				choice_item.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						int customization_id	=	Integer.parseInt(v.getTag().toString().split(KeysStringHandler.getInstance().TAG_CUSTOMIZATION_CHOICE_DIALOG)[1]);

						// Opens the choice list dialog for the parsed option id, titled with the
						// option title captured when the button was built.
						AlertDialogHandler.showChoiceListDialog(context, customization_id, customization_info.title, _DialogResources, _IViewBlockListener,
								_IWatchfaceSettingChangeListener, parentView, _watchface_setting_id);
					}
				});
			}
		}
	}


	/**
	 * Draws a multi-choice option as a grid of buttons, two per row, under an optional title. Each
	 * button reflects its item's selected state and carries a lock mark when locked. Nothing is
	 * drawn when the option has no items.
	 */
	private static void renderWatchfaceFeatureCustomizationMultiChoice_Grid (final Context context, DialogResources _DialogResources,
			LinearLayout container, WatchfaceMenuOptionInfo customization_info,
			IWatchfaceSettingChangeListener _IWatchfaceSettingChangeListener, final int _watchface_setting_id, IViewBlockListener _IViewBlockListener) {

		ArrayList<CustomizationMultiChoiceItemInfo> list_customization_multichoice_item =
				DatabaseHandler.getDatabaseInstance(context).getWatchfaceCustomizationMultichoiceItemInfo(customization_info.id);

		if(list_customization_multichoice_item.size()>0) {
			if(customization_info.title != null && customization_info.title.length() != 0) {
				TextView txt_multichoice_title	=	new TextView(context);
				txt_multichoice_title.setGravity(Gravity.CENTER_HORIZONTAL);

				container.addView(txt_multichoice_title);

				ViewBuilder txt_multichoice_title_builder	=	new ViewBuilder(txt_multichoice_title, UIHandler.getUIBuilderInstance(context));
				txt_multichoice_title_builder.textSize(65.f);
				txt_multichoice_title_builder.marginTop(70);
				txt_multichoice_title_builder.marginBottom(70);

				if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark != null) {
					txt_multichoice_title.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.typeface_text);
				}

				if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark != null) {
					txt_multichoice_title.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.color_text));
					if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text != null) {
						txt_multichoice_title.setShadowLayer(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_radius,
								AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dx,
								AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dy,
								UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_color));
					}
				}

				txt_multichoice_title.setText(customization_info.title);
			}

			LinearLayout container_choice_list		=	null;
			ViewBuilder container_choice_list_builder	=	null;

			for(int k=0; k<list_customization_multichoice_item.size(); k++) {
				// Two buttons per row: with 5 items, rows start at 0, 2 and 4, giving rows of 2, 2
				// and 1. Each row is centered with 25 below.
				if(k%2== 0) {
					container_choice_list	=	new LinearLayout(context);
					container.addView(container_choice_list);

					container_choice_list_builder	=	new ViewBuilder(container_choice_list, UIHandler.getUIBuilderInstance(context));
					container_choice_list_builder.marginBottom(25);
					container_choice_list.setGravity(Gravity.CENTER_HORIZONTAL);
				}

				// An untitled list moves the 70 top margin onto its first row, as in the other
				// renderers.
				if(k == 0 && (customization_info.title == null || customization_info.title.length() == 0)) {
					container_choice_list_builder.marginTop(70);
				}

				final Button choice_item					=	new Button(context);
				FrameLayout container_choice_item			=	new FrameLayout(context);

				container_choice_item.addView(choice_item);

				// Locked items get a 64 by 80 lock image, vertically centered at the right and 40
				// in. Selected items use the normal lock image and unselected ones the black one.
				if(list_customization_multichoice_item.get(k).isLocked) {
					ImageView img_lock	=	new ImageView(context);
					container_choice_item.addView(img_lock);

					ViewBuilder img_lock_builder				=	new ViewBuilder(img_lock, UIHandler.getUIBuilderInstance(context));
					img_lock_builder.width(64);
					img_lock_builder.height(80);
					img_lock_builder.marginRight(40);
					img_lock_builder.setLayoutGravity(new int[]{Gravity.CENTER_VERTICAL, Gravity.RIGHT});

					if(list_customization_multichoice_item.get(k).isSelected) {
						img_lock.setBackgroundDrawable(AppUIDrawableHandler.getLockImage(context, false));
					} else {
						img_lock.setBackgroundDrawable(AppUIDrawableHandler.getLockImage_Black(context, false));
					}

					img_lock.setTag(KeysStringHandler.getInstance().KEY_TAG_WATCHFACE_CHOICE_LOCK_INFO+list_customization_multichoice_item.get(k).id);
				}

				container_choice_list.addView(container_choice_item);

				// Each button is 600 by 140, with 10 on each side and text size 50.
				ViewBuilder choice_item_builder				=	new ViewBuilder(choice_item, UIHandler.getUIBuilderInstance(context));
				choice_item_builder.setLayoutGravity(new int[]{Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL});

				choice_item_builder.width(600);
				choice_item_builder.height(140);
				choice_item_builder.marginRight(10);
				choice_item_builder.marginLeft(10);
				choice_item_builder.textSize(50.f);

				choice_item.setText(list_customization_multichoice_item.get(k).title);

				if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice != null) {
					choice_item.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice.typeface_text);
				}

				if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice != null) {

					// The selector drawable is chosen by the item's selected state.
					choice_item.setBackgroundDrawable(AppUIDrawableHandler.getChoiceButtonSelector(context, list_customization_multichoice_item.get(k).isSelected));

					if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice.button_text_info != null) {
						// Selected items always get white text and the others the look-and-feel
						// text color; the btn_default branch below applies the same rule.
						if(list_customization_multichoice_item.get(k).isSelected) {
							choice_item.setTextColor(Color.WHITE);
						} else {
							choice_item.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice.button_text_info.color_text));
						}

						if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice.button_text_info.shadow_text != null) {
							choice_item.setShadowLayer(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice.button_text_info.shadow_text.shadow_radius,
									AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice.button_text_info.shadow_text.shadow_dx,
									AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice.button_text_info.shadow_text.shadow_dy,
									UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice.button_text_info.shadow_text.shadow_color));
						}
					}
				} else {
					if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default != null) {
						if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.button_text_info != null) {

							if(list_customization_multichoice_item.get(k).isSelected) {
								choice_item.setTextColor(Color.WHITE);
							} else {
								choice_item.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.button_text_info.color_text));
							}

							if(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.button_text_info.shadow_text != null) {
								choice_item.setShadowLayer(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.button_text_info.shadow_text.shadow_radius,
										AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.button_text_info.shadow_text.shadow_dx,
										AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.button_text_info.shadow_text.shadow_dy,
										UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.button_text_info.shadow_text.shadow_color));
							}
						}
					}
				}

				// The tag carries the choice prefix plus the item id; the listener parses it back,
				// reloads the item, and finds its customization record through menu_config_id.
				choice_item.setTag(KeysStringHandler.getInstance().TAG_CUSTOMIZATION_CHOICE+list_customization_multichoice_item.get(k).id);
				choice_item.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						int customization_choice_id	=	Integer.parseInt(v.getTag().toString().split(KeysStringHandler.getInstance().TAG_CUSTOMIZATION_CHOICE)[1]);
						CustomizationMultiChoiceItemInfo choiceInfo	=	DatabaseHandler.getDatabaseInstance(context).getWatchfaceCustomizationMultichoiceItemInfoByID(customization_choice_id);
						WatchfaceMenuOptionInfo _WatchfaceCustomizationInfo = DatabaseHandler.getDatabaseInstance(context).getWatchFaceCustomizationByID(choiceInfo.menu_config_id);

						// Locked items open the choice lock popup and others go to the choice
						// click handler; both receive the dialog resources and the static root
						// view.
						if(choiceInfo.isLocked) {
							MenuOptionsHandler_Choice.onLockedPopup_Choice(context, v, choiceInfo, 
									_WatchfaceCustomizationInfo, _DialogResources, _watchface_setting_id, _IWatchfaceSettingChangeListener, _IViewBlockListener, parentView);
						} else {
							MenuOptionsHandler_Choice.onChoiceItemClicked(context, v, _WatchfaceCustomizationInfo, choiceInfo, 
									_IWatchfaceSettingChangeListener, _watchface_setting_id, _DialogResources, _IViewBlockListener, parentView);
						}
					}
				});
			}
		}
	}
}
