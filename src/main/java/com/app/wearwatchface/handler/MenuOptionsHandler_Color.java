/*
 * Handles taps on the color cells of a watch face settings menu: choosing a color, opening a color
 * picker, and handling colors that sit behind a lock. onColorItemClicked is the core path. It
 * changes focus flags on the passed color rows, stores them through DatabaseHandler, repaints the
 * affected grid cells, rewrites the watch face setting row and then notifies the
 * IWatchfaceSettingChangeListener. Choosing a color also clears the selection of every color or
 * image menu linked to this one by theme-connect rows. onLockedPopup_Color reads the menu's Lock
 * and shows the matching dialog, whose buttons either run the unlock action, ending in
 * onColorUnlocked for lock types 2 to 6, or apply the color through onColorItemClicked.
 */
package com.app.wearwatchface.handler;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import com.app.wearwatchface.config.ConfigMarket;
import com.app.wearwatchface.helper.AlertDialogManager;
import com.app.wearwatchface.helper.AppUtilsFunc;
import com.app.wearwatchface.interfaces.IColorPickerListener;
import com.app.wearwatchface.interfaces.IDefaultDialogHandlingListener;
import com.app.wearwatchface.interfaces.ITutorialDialogButtonListener;
import com.app.wearwatchface.interfaces.IViewBlockListener;
import com.app.wearwatchface.interfaces.IWatchfaceSettingChangeListener;
import com.app.wearwatchface.keys.KeysInteger;
import com.app.wearwatchface.model.CustomizationDecisionInfo;
import com.app.wearwatchface.model.DialogButtonInfo;
import com.app.wearwatchface.model.Lock;
import com.app.wearwatchface.model.WatchfaceMenuOptionInfo;
import com.app.wearwatchface.model.WatchfaceSettingThemeInfo;
import com.app.wearwatchface.model.WatchfaceThemeConnectInfo;
import com.app.wearwatchface.model.Xml_Color;
import com.app.wearwatchface.model.Xml_ColorInfo;
import com.app.wearwatchface.model.Xml_Image;
import com.app.wearwatchface.model.Xml_ImageInfo;
import com.app.wearwatchface.resources.DialogResources;
import com.module.utilityfunctionlib.UtilsMarket;
import com.module.utilityfunctionlib.UtilsNetwork;
import com.module.utilityfunctionlib.UtilsUI;

import java.util.ArrayList;

/**
 * Holds no fields. The state it works on is the database reached through DatabaseHandler, the
 * passed model objects it changes in place, and the view tags it uses to find grid cells, so every
 * call depends on the views still being attached.
 */
public class MenuOptionsHandler_Color
{
	/**
	 * Clears the lock flag of a whole color menu and hides the lock badge of each color in that
	 * menu's list. v must have at least three ancestors, because the search starts from its
	 * great-grandparent and a null parent on the first two hops throws. Each view tag under that
	 * ancestor must be a String or null, since the cast below throws on any other type.
	 */
	public static void onColorUnlocked(final Context context,View v,WatchfaceMenuOptionInfo theme_info)
	{
		// The lock flag is keyed by the menu option id, while the color list is fetched by the
		// menu's config id; both come from theme_info. The database is updated before any view is
		// touched.
		DatabaseHandler.getDatabaseInstance(context).updateWatchFaceColorListLockStatus(theme_info.id,false);
		Xml_Color _color=DatabaseHandler.getDatabaseInstance(context).getWatchfaceColorInfoByConfigID(theme_info.menu_config_id);
		// The badges are not children of v, so the method climbs three levels and searches every
		// descendant of that ancestor.
		ViewParent parent = v.getParent().getParent().getParent();
		
		
		ArrayList<View> list_child=AppUtilsFunc.getAllChildren((View)parent);
		for(int k=0;k<list_child.size();k++)
		{
			String tag=(String)list_child.get(k).getTag();
			if(tag!=null)
			{
				for(int j=0;j<_color.color_info_list.size();j++)
				{
				
					// The match is a case-insensitive comparison with the lock-info prefix plus
					// the color id. For example, color id 12 matches a tag that is
					// KEY_TAG_WATCHFACE_COLOR_LOCK_INFO followed by 12. Badges are hidden for
					// every color in this menu, not only for the tapped one, which fits the
					// list-level unlock stored above.
					if(tag.equalsIgnoreCase(KeysStringHandler.getInstance().KEY_TAG_WATCHFACE_COLOR_LOCK_INFO+_color.color_info_list.get(j).id))
					{
						list_child.get(k).setVisibility(View.GONE);
						// Ends the color scan for this view at its first match and moves on to the
						// next view.
						break;
					}
				}
			}
		}
	}
	
	
	/*
	 * Selects the clicked color item, or opens the color picker when the already focused picker item is clicked
	 */
	public static void onColorItemClicked(final Context context,final View v,final WatchfaceMenuOptionInfo theme_info,final Xml_ColorInfo current_watchface_color_info,final IWatchfaceSettingChangeListener _IWatchfaceSettingChangeListener,final  int _watchface_setting_id,final DialogResources _DialogResources,final IViewBlockListener _IViewBlockListener,final View parentView)
	{
		// When ambient preview is on for this watch face, a click is first performed on the
		// customization decision view of the ambient preview menu. That control's own handler runs
		// before the color change. The code takes the first decision info of that menu, finds its
		// view by tag in the Activity's root view and calls it directly, so the lookup and the
		// view must both exist and context must be an Activity.
		if(AppPreferenceManagerHandler.getAmbiantModeStatus(context, theme_info.watchface_id))
		{
			CustomizationDecisionInfo _customization_decisioninfo=DatabaseHandler.getDatabaseInstance(context).getWatchfaceCustomizationDecisionInfo(DatabaseHandler.getDatabaseInstance(context).getWatchFaceMenuInfoByConfingID(KeysInteger.KEY_CONFIG_ID_AMBIANT_MODE_PREVIEW).id).get(0);
			View view=UtilsUI.getRootView((Activity)context).findViewWithTag(KeysStringHandler.getInstance().TAG_CUSTOMIZATION_DECISION+_customization_decisioninfo.id);
			view.performClick();
		}
		
		// There are three outcomes. An unfocused item becomes the selection. A focused item opens
		// the picker only if it is the color-picker entry. A focused ordinary color matches
		// neither branch, so nothing happens.
		if(!(current_watchface_color_info.isFocus)){
			
			// Only the in-memory flag changes here. The row is not written until the end of this
			// branch, so the database reads below still see the old selection.
			current_watchface_color_info.isFocus=true;
	
			// Theme-connect rows link this menu to other menus whose selection must be cleared
			// when a color is chosen here.
			ArrayList<WatchfaceThemeConnectInfo> list_theme_watchface_connect_info=DatabaseHandler.getDatabaseInstance(context).getThemeConnectListConfigID(theme_info.menu_config_id);

			ArrayList<Xml_Color> connect_color_info_list=new ArrayList<Xml_Color>();
			ArrayList<Xml_Image> connect_image_info_list=new ArrayList<Xml_Image>();
			
			// Each linked config id is looked up both as a color menu and as an image menu, and
			// each non-null result is kept. One link can therefore feed either list or both.
			for(int k=0;k<list_theme_watchface_connect_info.size();k++)
			{
				Xml_Color connect_color_info=DatabaseHandler.getDatabaseInstance(context).getWatchfaceColorInfoByConfigID(list_theme_watchface_connect_info.get(k).connect_with_config_id);
				Xml_Image connect_image_info=DatabaseHandler.getDatabaseInstance(context).getWatchfaceImageInfoByConfigID(list_theme_watchface_connect_info.get(k).connect_with_config_id);
				if(connect_color_info!=null)
					connect_color_info_list.add(connect_color_info);
				if(connect_image_info!=null)
					connect_image_info_list.add(connect_image_info);
			}
			
			if(connect_color_info_list.size()>0)
			{
				for(int k=0;k<connect_color_info_list.size();k++)
				{
					// For each linked color menu, its setting item is reset to none, then its
					// stored selection is unfocused, written back and repainted. The cell is found
					// under parentView by the color-info tag prefix plus the item id.
					DatabaseHandler.getDatabaseInstance(context).updateWatchFaceSettingThemeItemToNone(connect_color_info_list.get(k)._watchface_menuoption_info.menu_config_id);
					// A null result skips the unfocus and repaint, and only the setting reset
					// above applies to that menu.
					Xml_ColorInfo last_selected_color_info=DatabaseHandler.getDatabaseInstance(context).getSelectedColorInfoFromColorListDetailsByThemeInfoId(connect_color_info_list.get(k)._watchface_menuoption_info.id);
					if(last_selected_color_info!=null){				
						last_selected_color_info.isFocus=false;
						View last_view=parentView.findViewWithTag(KeysStringHandler.getInstance().KEY_TAG_WATCHFACE_COLOR_INFO+last_selected_color_info.id);
						DatabaseHandler.getDatabaseInstance(context).updateWatchFaceColorInfoFromColorListDetail(last_selected_color_info);
						AppUIDrawableHandler.addGirdItemBackground(context,last_view, last_selected_color_info.isFocus,last_selected_color_info.value);
					}
				}
			}
			if(connect_image_info_list.size()>0)
			{
				for(int k=0;k<connect_image_info_list.size();k++)
				{
					// Linked image menus get the same reset. Their cells are repainted with the
					// unfocused image background, which takes no color value.
					DatabaseHandler.getDatabaseInstance(context).updateWatchFaceSettingThemeItemToNone(connect_image_info_list.get(k)._watchface_menuoption_info.menu_config_id);
					Xml_ImageInfo last_selected_image_info=DatabaseHandler.getDatabaseInstance(context).getSelectedImageInfoFromImageListDetailsByThemeInfoId(connect_image_info_list.get(k)._watchface_menuoption_info.id);

					if(last_selected_image_info!=null){				
						last_selected_image_info.isFocus=false;
						View last_view=parentView.findViewWithTag(KeysStringHandler.getInstance().KEY_TAG_WATCHFACE_IMAGE_INFO+last_selected_image_info.id);
						DatabaseHandler.getDatabaseInstance(context).updateWatchFaceImageInfoFromImageListDetail(last_selected_image_info);
						AppUIDrawableHandler.addGirdItemBackgroundImage(context,last_view, false);
					}
				}
			}

			
			// Clears the previous choice in this menu. It is read by theme_info_id, and the
			// clicked item's focus has not been stored yet, so this returns the earlier selection
			// rather than the item being clicked.
			Xml_ColorInfo last_selected_color_info=DatabaseHandler.getDatabaseInstance(context).getSelectedColorInfoFromColorListDetailsByThemeInfoId(current_watchface_color_info.theme_info_id);
			if(last_selected_color_info!=null){				
				last_selected_color_info.isFocus=false;
				View last_view=parentView.findViewWithTag(KeysStringHandler.getInstance().KEY_TAG_WATCHFACE_COLOR_INFO+last_selected_color_info.id);
				// Repaints the old cell found by tag under parentView with its value and the now
				// false focus, then stores the row.
				AppUIDrawableHandler.addGirdItemBackground(context,last_view, last_selected_color_info.isFocus,last_selected_color_info.value);
				DatabaseHandler.getDatabaseInstance(context).updateWatchFaceColorInfoFromColorListDetail(last_selected_color_info);
			}
			
			// Sets focus again just before storing, so the database row and the repaint of the
			// clicked cell v both show the new selection.
			current_watchface_color_info.isFocus=true;
			DatabaseHandler.getDatabaseInstance(context).updateWatchFaceColorInfoFromColorListDetail(current_watchface_color_info);
			AppUIDrawableHandler.addGirdItemBackground(context,v, current_watchface_color_info.isFocus,current_watchface_color_info.value);
			
			// The setting row for this setting id and menu config id must exist, because its
			// fields are written below without a null check.
			WatchfaceSettingThemeInfo _WatchfaceSettingThemeInfo=DatabaseHandler.getDatabaseInstance(context).getWatchfaceSettingThemeInfo(_watchface_setting_id, theme_info.menu_config_id);
			// theme_detail joins a leading "1", the color name and the color value with
			// KEY_WEAR_VALUE_SEPRATOR. For example, with a separator of ";", a color named Red
			// with value #FF0000 gives 1;Red;#FF0000. theme_item_id records which color row was
			// chosen.
			_WatchfaceSettingThemeInfo.theme_detail="1"+KeysStringHandler.getInstance().KEY_WEAR_VALUE_SEPRATOR+current_watchface_color_info.name+KeysStringHandler.getInstance().KEY_WEAR_VALUE_SEPRATOR+current_watchface_color_info.value;
			_WatchfaceSettingThemeInfo.theme_item_id=current_watchface_color_info.id;
			DatabaseHandler.getDatabaseInstance(context).updateWatchfaceSettingThemeInfo(_WatchfaceSettingThemeInfo);
			// The listener is notified last, after every database write in this branch.
			_IWatchfaceSettingChangeListener.onWatchSettingChange(_watchface_setting_id);
			
		}else if(current_watchface_color_info.name.equalsIgnoreCase(KeysStringHandler.getInstance().KEY_COLORDETAIL_COLORPICKER)){
			
			// The picker callback runs when the dialog reports a color, which may be after this
			// method has returned, so it uses only captured final values. Its own parameter
			// shadows the outer current_watchface_color_info, so it works on whatever item the
			// dialog passes back.
			IColorPickerListener _IColorPickerListener=new IColorPickerListener() {
				
				@Override
				public void onColorPick(Xml_ColorInfo current_watchface_color_info,int current_color_pick) {
					// Masking with 0xFFFFFF drops the alpha byte, and %06X pads the result to six
					// upper-case hex digits. For example, the ARGB int 0xFF0A1B2C, which is
					// negative as a Java int, becomes #0A1B2C, and 0x000000FF becomes #0000FF.
					current_watchface_color_info.value=String.format("#%06X", 0xFFFFFF & current_color_pick);
	
					// The picker cell is found again by tag under parentView rather than taken
					// from v, so the repaint below lands on the cell that matches the returned
					// item id.
					View colorpicker_view=parentView.findViewWithTag(KeysStringHandler.getInstance().KEY_TAG_WATCHFACE_COLOR_INFO+current_watchface_color_info.id);
					current_watchface_color_info.isFocus=true;
					DatabaseHandler.getDatabaseInstance(context).updateWatchFaceColorInfoFromColorListDetail(current_watchface_color_info);
					
					// The menu is re-read from the item's theme_info_id instead of using the outer
					// theme_info, which this local shadows. Its menu_config_id then selects the
					// setting row to rewrite.
					WatchfaceMenuOptionInfo theme_info=DatabaseHandler.getDatabaseInstance(context).getWatchfaceThemeInfoByID(current_watchface_color_info.theme_info_id);
					WatchfaceSettingThemeInfo _WatchfaceSettingThemeInfo=DatabaseHandler.getDatabaseInstance(context).getWatchfaceSettingThemeInfo(_watchface_setting_id, theme_info.menu_config_id);
					// Uses the same layout as the selection branch, now carrying the picked value.
					// For example, with ";" as separator, the picker entry named P and the colour
					// #0A1B2C give 1;P;#0A1B2C.
					_WatchfaceSettingThemeInfo.theme_detail="1"+KeysStringHandler.getInstance().KEY_WEAR_VALUE_SEPRATOR+current_watchface_color_info.name+KeysStringHandler.getInstance().KEY_WEAR_VALUE_SEPRATOR+current_watchface_color_info.value;
					_WatchfaceSettingThemeInfo.theme_item_id=current_watchface_color_info.id;
					DatabaseHandler.getDatabaseInstance(context).updateWatchfaceSettingThemeInfo(_WatchfaceSettingThemeInfo);
					AppUIDrawableHandler.addGirdItemBackground(context,colorpicker_view, current_watchface_color_info.isFocus,current_watchface_color_info.value);
					_IWatchfaceSettingChangeListener.onWatchSettingChange(_watchface_setting_id);

				}
			};
			
			// Nothing is stored for the picker until onColorPick is called, so until then the
			// stored selection stays as it was.
			AlertDialogManager.showColorPickerDialog(context, current_watchface_color_info, _DialogResources, _IColorPickerListener,_IViewBlockListener);
		}
	
	}
	
	/**
	 * Shows the unlock popup for a locked color menu, chosen by the lock_type of the Lock row. The
	 * Lock must exist for theme_info.id, and context must be an Activity on every dialog path. In
	 * each dialog, button 1 applies the tapped color through onColorItemClicked and button 2 runs
	 * the unlock action. The same handling is written twice per case, once for the default
	 * callbacks and once for the tutorial callbacks.
	 */
	public  static void onLockedPopup_Color(final Context context,final View v,final Xml_ColorInfo current_watchface_color_info,final WatchfaceMenuOptionInfo theme_info,final DialogResources _DialogResources,final int _watchface_setting_id,final IWatchfaceSettingChangeListener _IWatchfaceSettingChangeListener,final IViewBlockListener _IViewBlockListener,final View parentView)
	{
		// The Lock is read by menu option id. lock_info feeds each unlock action as the purchase
		// argument, the market target or the browser link. For button 2 its length is checked
		// first, and an empty value falls back to a default redirect or to no action.
		Lock lock=DatabaseHandler.getDatabaseInstance(context).getLockInfoByMenuInfoID(theme_info.id);
		switch (lock.lock_type) {
		
		case 1: // in-app purchase
			// An instant-purchase popup skips the dialog and starts the purchase at once with
			// lock_info and lock.id. Any exception from that call is caught and ignored here.
			if(lock.lockPopupInfo.type==KeysInteger.KEYS_LOCKPOPUP_INSTANTPURCHASE)
			{
				try {
					
					GoogleIAPurchaseV3Handler.getInstance().onPurchaseClick(v, lock.lock_info, lock.id, null);

				} catch (Exception e) {
				}
			}else
			{		
				// Otherwise the purchase dialog is shown with both callback sets. Button 3 and
				// currentDialogButtonInfo have empty bodies throughout this method.
				AlertDialogHandler.showIAPPurchaseDialog((Activity)context,theme_info.watchface_id, lock.lockPopupInfo, _DialogResources, new IDefaultDialogHandlingListener() {
				
					@Override
					public void onDefaultDialogButtonClick_3(int action, final View dialog_container) {
						
					}
					
					@Override
					public void onDefaultDialogButtonClick_2(int action, final View dialog_container) {
						// Button 2 hides the dialog and starts the purchase only when lock_info is
						// non-empty; an empty value just closes it. Unlike lock types 2 to 6, no
						// onColorUnlocked call follows in this method.
						dialog_container.setVisibility(View.GONE);
						if(lock.lock_info.length()>0){
							
							try {
								
								GoogleIAPurchaseV3Handler.getInstance().onPurchaseClick(v, lock.lock_info, lock.id, null);
				
							} catch (Exception e) {
							}
						}
						
					}
					
					@Override
					public void onDefaultDialogButtonClick_1(int action, final View dialog_container) {
						dialog_container.setVisibility(View.GONE);
						// Button 1 applies the tapped color. An unfocused picker entry gets two
						// calls: the first selects it and stores it as focused, then the second
						// re-reads the row, finds it focused and so opens the picker dialog. The
						// guard reads the in-memory flag captured when the popup opened, not the
						// stored row.
						if(current_watchface_color_info.name.equalsIgnoreCase(KeysStringHandler.getInstance().KEY_COLORDETAIL_COLORPICKER))
						{
							if(!(current_watchface_color_info.isFocus))
								MenuOptionsHandler_Color.onColorItemClicked(context,v,theme_info, DatabaseHandler.getDatabaseInstance(context).getSelectedColorInfoFromColorListDetailsByID(current_watchface_color_info.id),_IWatchfaceSettingChangeListener,_watchface_setting_id,_DialogResources,_IViewBlockListener,parentView);
							// Runs in both picker cases. For a picker entry that was already
							// focused, this is the only call, and it opens the picker directly.
							MenuOptionsHandler_Color.onColorItemClicked(context,v,theme_info, DatabaseHandler.getDatabaseInstance(context).getSelectedColorInfoFromColorListDetailsByID(current_watchface_color_info.id),_IWatchfaceSettingChangeListener,_watchface_setting_id,_DialogResources,_IViewBlockListener,parentView);
						}else
							MenuOptionsHandler_Color.onColorItemClicked(context,v,theme_info, DatabaseHandler.getDatabaseInstance(context).getSelectedColorInfoFromColorListDetailsByID(current_watchface_color_info.id),_IWatchfaceSettingChangeListener,_watchface_setting_id,_DialogResources,_IViewBlockListener,parentView);
					}
					
					@Override
					public void currentDialogButtonInfo(
							ArrayList<DialogButtonInfo> dialogButtonInfo) {
						
					}
				},new ITutorialDialogButtonListener() {
					
					@Override
					public void onTutorialDialog_Button_2_Click(final View view, final View dialog_container) {
						// The tutorial callback's button 2 hides the dialog and starts the same
						// purchase as the default dialog's button 2, again only when lock_info is
						// non-empty.
						dialog_container.setVisibility(View.GONE);
						if(lock.lock_info.length()>0){
							
							try {
								
								GoogleIAPurchaseV3Handler.getInstance().onPurchaseClick(v, lock.lock_info, lock.id, null);
				
							} catch (Exception e) {
							}
						}
					}
					
					@Override
					public void onTutorialDialog_Button_1_Click(final View view, final View dialog_container) {
						dialog_container.setVisibility(View.GONE);
						// The tutorial callback's button 1 applies the color exactly as in the
						// default callback, including the double call for an unfocused picker
						// entry.
						if(current_watchface_color_info.name.equalsIgnoreCase(KeysStringHandler.getInstance().KEY_COLORDETAIL_COLORPICKER))
						{
							if(!(current_watchface_color_info.isFocus))
								MenuOptionsHandler_Color.onColorItemClicked(context,v,theme_info, DatabaseHandler.getDatabaseInstance(context).getSelectedColorInfoFromColorListDetailsByID(current_watchface_color_info.id),_IWatchfaceSettingChangeListener,_watchface_setting_id,_DialogResources,_IViewBlockListener,parentView);
							MenuOptionsHandler_Color.onColorItemClicked(context,v,theme_info, DatabaseHandler.getDatabaseInstance(context).getSelectedColorInfoFromColorListDetailsByID(current_watchface_color_info.id),_IWatchfaceSettingChangeListener,_watchface_setting_id,_DialogResources,_IViewBlockListener,parentView);
						}else
							MenuOptionsHandler_Color.onColorItemClicked(context,v,theme_info, DatabaseHandler.getDatabaseInstance(context).getSelectedColorInfoFromColorListDetailsByID(current_watchface_color_info.id),_IWatchfaceSettingChangeListener,_watchface_setting_id,_DialogResources,_IViewBlockListener,parentView);
					}
				},_IViewBlockListener);
			}
			break;
			
		case 2: // five star feedback
			// Rating lock: the dialog's button 2 leads to the market, and button 1 applies the
			// color without unlocking.
			AlertDialogHandler.show5StarFeedbackDialog((Activity)context,theme_info.watchface_id, lock.lockPopupInfo, _DialogResources, new IDefaultDialogHandlingListener() {
				
				@Override
				public void onDefaultDialogButtonClick_3(int action, final View dialog_container) {
					
				}
				
				@Override
				public void onDefaultDialogButtonClick_2(int action, final View dialog_container) {
					dialog_container.setVisibility(View.GONE);
					// A non-empty lock_info is opened as a market entry; otherwise the default
					// rating redirect is used.
					if(lock.lock_info.length()>0)
						UtilsMarket.openApplicationInMarket((Activity)context, ConfigMarket.MARKETPLACE, lock.lock_info);
					else
						RedirectHandler.redirectForFiveStarFeedbackToMarketPage(context);
					
	
					// The unlock runs as soon as the button is pressed, and nothing here waits on
					// what the user does in the market. It relies on v still being attached with
					// three ancestors, because onColorUnlocked climbs from it.
					MenuOptionsHandler_Color.onColorUnlocked(context,v,theme_info);
					
				}
				
				@Override
				public void onDefaultDialogButtonClick_1(int action, final View dialog_container) {
					dialog_container.setVisibility(View.GONE);
					// Button 1 of the rating dialog applies the tapped color the same way as the
					// purchase dialog, so the menu stays locked.
					if(current_watchface_color_info.name.equalsIgnoreCase(KeysStringHandler.getInstance().KEY_COLORDETAIL_COLORPICKER))
					{
						if(!(current_watchface_color_info.isFocus))
							MenuOptionsHandler_Color.onColorItemClicked(context,v,theme_info, DatabaseHandler.getDatabaseInstance(context).getSelectedColorInfoFromColorListDetailsByID(current_watchface_color_info.id),_IWatchfaceSettingChangeListener,_watchface_setting_id,_DialogResources,_IViewBlockListener,parentView);
						MenuOptionsHandler_Color.onColorItemClicked(context,v,theme_info, DatabaseHandler.getDatabaseInstance(context).getSelectedColorInfoFromColorListDetailsByID(current_watchface_color_info.id),_IWatchfaceSettingChangeListener,_watchface_setting_id,_DialogResources,_IViewBlockListener,parentView);
					}else
						MenuOptionsHandler_Color.onColorItemClicked(context,v,theme_info, DatabaseHandler.getDatabaseInstance(context).getSelectedColorInfoFromColorListDetailsByID(current_watchface_color_info.id),_IWatchfaceSettingChangeListener,_watchface_setting_id,_DialogResources,_IViewBlockListener,parentView);
				}
				
				@Override
				public void currentDialogButtonInfo(
						ArrayList<DialogButtonInfo> dialogButtonInfo) {
					
				}
			},new ITutorialDialogButtonListener() {
				
				@Override
				public void onTutorialDialog_Button_2_Click(final View view, final View dialog_container) {
					dialog_container.setVisibility(View.GONE);
					// The tutorial callback's button 2 follows the same market-or-redirect choice
					// as the default button 2 of this case.
					if(lock.lock_info.length()>0)
						UtilsMarket.openApplicationInMarket((Activity)context, ConfigMarket.MARKETPLACE, lock.lock_info);
					else
						RedirectHandler.redirectForFiveStarFeedbackToMarketPage(context);
					// Unlocks right after launching the market, as in the default callback.
					MenuOptionsHandler_Color.onColorUnlocked(context,v,theme_info);
					
				}
				
				@Override
				public void onTutorialDialog_Button_1_Click(final View view, final View dialog_container) {
					dialog_container.setVisibility(View.GONE);
					if(current_watchface_color_info.name.equalsIgnoreCase(KeysStringHandler.getInstance().KEY_COLORDETAIL_COLORPICKER))
					{
						if(!(current_watchface_color_info.isFocus))
							MenuOptionsHandler_Color.onColorItemClicked(context,v,theme_info, DatabaseHandler.getDatabaseInstance(context).getSelectedColorInfoFromColorListDetailsByID(current_watchface_color_info.id),_IWatchfaceSettingChangeListener,_watchface_setting_id,_DialogResources,_IViewBlockListener,parentView);
						MenuOptionsHandler_Color.onColorItemClicked(context,v,theme_info, DatabaseHandler.getDatabaseInstance(context).getSelectedColorInfoFromColorListDetailsByID(current_watchface_color_info.id),_IWatchfaceSettingChangeListener,_watchface_setting_id,_DialogResources,_IViewBlockListener,parentView);
					}else
						MenuOptionsHandler_Color.onColorItemClicked(context,v,theme_info, DatabaseHandler.getDatabaseInstance(context).getSelectedColorInfoFromColorListDetailsByID(current_watchface_color_info.id),_IWatchfaceSettingChangeListener,_watchface_setting_id,_DialogResources,_IViewBlockListener,parentView);
				}
			},_IViewBlockListener);
			break;
		
		case 3: // Facebook
			// From here on, each social lock case has the same shape: button 2 opens lock_info in
			// the browser, or the matching default social page when lock_info is empty, then
			// unlocks; button 1 applies the color.
			AlertDialogHandler.showFollowFacebookDialog((Activity)context,theme_info.watchface_id, lock.lockPopupInfo, _DialogResources, new IDefaultDialogHandlingListener() {
				
				@Override
				public void onDefaultDialogButtonClick_3(int action, final View dialog_container) {
					
				}
				
				@Override
				public void onDefaultDialogButtonClick_2(int action, final View dialog_container) {
					dialog_container.setVisibility(View.GONE);
					if(lock.lock_info.length()>0)
						UtilsNetwork.openLinkOnBrowser((Activity)context, lock.lock_info);
					else
						RedirectHandler.redirectFacebookSocialPage((Activity)context);
					
					// The unlock follows the page launch directly, with no check that the user
					// followed the page.
					MenuOptionsHandler_Color.onColorUnlocked(context,v,theme_info);
					
				}
				
				@Override
				public void onDefaultDialogButtonClick_1(int action, final View dialog_container) {
					dialog_container.setVisibility(View.GONE);
					// Button 1 applies the color while the menu stays locked; an unfocused picker
					// entry needs both calls to reach the picker.
					if(current_watchface_color_info.name.equalsIgnoreCase(KeysStringHandler.getInstance().KEY_COLORDETAIL_COLORPICKER))
					{
						if(!(current_watchface_color_info.isFocus))
							MenuOptionsHandler_Color.onColorItemClicked(context,v,theme_info, DatabaseHandler.getDatabaseInstance(context).getSelectedColorInfoFromColorListDetailsByID(current_watchface_color_info.id),_IWatchfaceSettingChangeListener,_watchface_setting_id,_DialogResources,_IViewBlockListener,parentView);
						MenuOptionsHandler_Color.onColorItemClicked(context,v,theme_info, DatabaseHandler.getDatabaseInstance(context).getSelectedColorInfoFromColorListDetailsByID(current_watchface_color_info.id),_IWatchfaceSettingChangeListener,_watchface_setting_id,_DialogResources,_IViewBlockListener,parentView);
					}else
						MenuOptionsHandler_Color.onColorItemClicked(context,v,theme_info, DatabaseHandler.getDatabaseInstance(context).getSelectedColorInfoFromColorListDetailsByID(current_watchface_color_info.id),_IWatchfaceSettingChangeListener,_watchface_setting_id,_DialogResources,_IViewBlockListener,parentView);
				}
				
				@Override
				public void currentDialogButtonInfo(
						ArrayList<DialogButtonInfo> dialogButtonInfo) {
					
				}
			},new ITutorialDialogButtonListener() {
				
				@Override
				public void onTutorialDialog_Button_2_Click(final View view, final View dialog_container) {
					dialog_container.setVisibility(View.GONE);
					// The tutorial variant of button 2 uses the same link-or-default choice for
					// this social page.
					if(lock.lock_info.length()>0)
						UtilsNetwork.openLinkOnBrowser((Activity)context, lock.lock_info);
					else
						RedirectHandler.redirectFacebookSocialPage((Activity)context);
					MenuOptionsHandler_Color.onColorUnlocked(context,v,theme_info);
					
				}
				
				@Override
				public void onTutorialDialog_Button_1_Click(final View view, final View dialog_container) {
					dialog_container.setVisibility(View.GONE);
					if(current_watchface_color_info.name.equalsIgnoreCase(KeysStringHandler.getInstance().KEY_COLORDETAIL_COLORPICKER))
					{
						if(!(current_watchface_color_info.isFocus))
							MenuOptionsHandler_Color.onColorItemClicked(context,v,theme_info, DatabaseHandler.getDatabaseInstance(context).getSelectedColorInfoFromColorListDetailsByID(current_watchface_color_info.id),_IWatchfaceSettingChangeListener,_watchface_setting_id,_DialogResources,_IViewBlockListener,parentView);
						MenuOptionsHandler_Color.onColorItemClicked(context,v,theme_info, DatabaseHandler.getDatabaseInstance(context).getSelectedColorInfoFromColorListDetailsByID(current_watchface_color_info.id),_IWatchfaceSettingChangeListener,_watchface_setting_id,_DialogResources,_IViewBlockListener,parentView);
					}else
						MenuOptionsHandler_Color.onColorItemClicked(context,v,theme_info, DatabaseHandler.getDatabaseInstance(context).getSelectedColorInfoFromColorListDetailsByID(current_watchface_color_info.id),_IWatchfaceSettingChangeListener,_watchface_setting_id,_DialogResources,_IViewBlockListener,parentView);
				}
			},_IViewBlockListener);
			break;
		
		case 4: // Twitter
			// Same shape as the previous case, with this case's default social redirect used when
			// lock_info is empty.
			AlertDialogHandler.showFollowTwitterDialog((Activity)context,theme_info.watchface_id, lock.lockPopupInfo, _DialogResources, new IDefaultDialogHandlingListener() {
				
				@Override
				public void onDefaultDialogButtonClick_3(int action, final View dialog_container) {
					
				}
				
				@Override
				public void onDefaultDialogButtonClick_2(int action, final View dialog_container) {
					dialog_container.setVisibility(View.GONE);
					// lock_info, when present, overrides the default page and is passed as a link
					// to the browser.
					if(lock.lock_info.length()>0)
						UtilsNetwork.openLinkOnBrowser((Activity)context, lock.lock_info);
					else
						RedirectHandler.redirectTwitterSocialPage((Activity)context);
					
					// Unlocks every color in the menu at once, through the list-level flag written
					// by onColorUnlocked.
					MenuOptionsHandler_Color.onColorUnlocked(context,v,theme_info);
					
				}
				
				@Override
				public void onDefaultDialogButtonClick_1(int action, final View dialog_container) {
					dialog_container.setVisibility(View.GONE);
					if(current_watchface_color_info.name.equalsIgnoreCase(KeysStringHandler.getInstance().KEY_COLORDETAIL_COLORPICKER))
					{
						if(!(current_watchface_color_info.isFocus))
							MenuOptionsHandler_Color.onColorItemClicked(context,v,theme_info, DatabaseHandler.getDatabaseInstance(context).getSelectedColorInfoFromColorListDetailsByID(current_watchface_color_info.id),_IWatchfaceSettingChangeListener,_watchface_setting_id,_DialogResources,_IViewBlockListener,parentView);
						MenuOptionsHandler_Color.onColorItemClicked(context,v,theme_info, DatabaseHandler.getDatabaseInstance(context).getSelectedColorInfoFromColorListDetailsByID(current_watchface_color_info.id),_IWatchfaceSettingChangeListener,_watchface_setting_id,_DialogResources,_IViewBlockListener,parentView);
					}else
						MenuOptionsHandler_Color.onColorItemClicked(context,v,theme_info, DatabaseHandler.getDatabaseInstance(context).getSelectedColorInfoFromColorListDetailsByID(current_watchface_color_info.id),_IWatchfaceSettingChangeListener,_watchface_setting_id,_DialogResources,_IViewBlockListener,parentView);
				}
				
				@Override
				public void currentDialogButtonInfo(
						ArrayList<DialogButtonInfo> dialogButtonInfo) {
					
				}
			},new ITutorialDialogButtonListener() {
				
				@Override
				public void onTutorialDialog_Button_2_Click(final View view, final View dialog_container) {
					dialog_container.setVisibility(View.GONE);
					if(lock.lock_info.length()>0)
						UtilsNetwork.openLinkOnBrowser((Activity)context, lock.lock_info);
					else
						RedirectHandler.redirectTwitterSocialPage((Activity)context);
					// The tutorial button 2 unlocks after opening the page, the same as the
					// default button 2.
					MenuOptionsHandler_Color.onColorUnlocked(context,v,theme_info);
					
				}
				
				@Override
				public void onTutorialDialog_Button_1_Click(final View view, final View dialog_container) {
					dialog_container.setVisibility(View.GONE);
					if(current_watchface_color_info.name.equalsIgnoreCase(KeysStringHandler.getInstance().KEY_COLORDETAIL_COLORPICKER))
					{
						if(!(current_watchface_color_info.isFocus))
							MenuOptionsHandler_Color.onColorItemClicked(context,v,theme_info, DatabaseHandler.getDatabaseInstance(context).getSelectedColorInfoFromColorListDetailsByID(current_watchface_color_info.id),_IWatchfaceSettingChangeListener,_watchface_setting_id,_DialogResources,_IViewBlockListener,parentView);
						MenuOptionsHandler_Color.onColorItemClicked(context,v,theme_info, DatabaseHandler.getDatabaseInstance(context).getSelectedColorInfoFromColorListDetailsByID(current_watchface_color_info.id),_IWatchfaceSettingChangeListener,_watchface_setting_id,_DialogResources,_IViewBlockListener,parentView);
					}else
						MenuOptionsHandler_Color.onColorItemClicked(context,v,theme_info, DatabaseHandler.getDatabaseInstance(context).getSelectedColorInfoFromColorListDetailsByID(current_watchface_color_info.id),_IWatchfaceSettingChangeListener,_watchface_setting_id,_DialogResources,_IViewBlockListener,parentView);
				}
			},_IViewBlockListener);
			break;
		
		case 5: // Instagram
			// Same dialog pattern again; only the default social redirect differs.
			AlertDialogHandler.showFollowInstagramDialog((Activity)context,theme_info.watchface_id, lock.lockPopupInfo, _DialogResources, new IDefaultDialogHandlingListener() {
				
				@Override
				public void onDefaultDialogButtonClick_3(int action, final View dialog_container) {
					
				}
				
				@Override
				public void onDefaultDialogButtonClick_2(int action, final View dialog_container) {
					dialog_container.setVisibility(View.GONE);
					if(lock.lock_info.length()>0)
						UtilsNetwork.openLinkOnBrowser((Activity)context, lock.lock_info);
					else
						RedirectHandler.redirectInstagramSocialPage((Activity)context);
					
					// Unlocking here also hides the lock badges found under v's third ancestor.
					MenuOptionsHandler_Color.onColorUnlocked(context,v,theme_info);
					
				}
				
				@Override
				public void onDefaultDialogButtonClick_1(int action, final View dialog_container) {
					dialog_container.setVisibility(View.GONE);
					if(current_watchface_color_info.name.equalsIgnoreCase(KeysStringHandler.getInstance().KEY_COLORDETAIL_COLORPICKER))
					{
						if(!(current_watchface_color_info.isFocus))
							MenuOptionsHandler_Color.onColorItemClicked(context,v,theme_info, DatabaseHandler.getDatabaseInstance(context).getSelectedColorInfoFromColorListDetailsByID(current_watchface_color_info.id),_IWatchfaceSettingChangeListener,_watchface_setting_id,_DialogResources,_IViewBlockListener,parentView);
						MenuOptionsHandler_Color.onColorItemClicked(context,v,theme_info, DatabaseHandler.getDatabaseInstance(context).getSelectedColorInfoFromColorListDetailsByID(current_watchface_color_info.id),_IWatchfaceSettingChangeListener,_watchface_setting_id,_DialogResources,_IViewBlockListener,parentView);
					}	else
						MenuOptionsHandler_Color.onColorItemClicked(context,v,theme_info, DatabaseHandler.getDatabaseInstance(context).getSelectedColorInfoFromColorListDetailsByID(current_watchface_color_info.id),_IWatchfaceSettingChangeListener,_watchface_setting_id,_DialogResources,_IViewBlockListener,parentView);
				}
				
				@Override
				public void currentDialogButtonInfo(
						ArrayList<DialogButtonInfo> dialogButtonInfo) {
					
				}
			},new ITutorialDialogButtonListener() {
				
				@Override
				public void onTutorialDialog_Button_2_Click(final View view, final View dialog_container) {
					dialog_container.setVisibility(View.GONE);
					if(lock.lock_info.length()>0)
						UtilsNetwork.openLinkOnBrowser((Activity)context, lock.lock_info);
					else
						RedirectHandler.redirectInstagramSocialPage((Activity)context);
					// The tutorial path unlocks as well, so either dialog style grants the colors
					// after button 2.
					MenuOptionsHandler_Color.onColorUnlocked(context,v,theme_info);
					
				}
				
				@Override
				public void onTutorialDialog_Button_1_Click(final View view, final View dialog_container) {
					dialog_container.setVisibility(View.GONE);
					if(current_watchface_color_info.name.equalsIgnoreCase(KeysStringHandler.getInstance().KEY_COLORDETAIL_COLORPICKER))
					{
						if(!(current_watchface_color_info.isFocus))
							MenuOptionsHandler_Color.onColorItemClicked(context,v,theme_info, DatabaseHandler.getDatabaseInstance(context).getSelectedColorInfoFromColorListDetailsByID(current_watchface_color_info.id),_IWatchfaceSettingChangeListener,_watchface_setting_id,_DialogResources,_IViewBlockListener,parentView);
						MenuOptionsHandler_Color.onColorItemClicked(context,v,theme_info, DatabaseHandler.getDatabaseInstance(context).getSelectedColorInfoFromColorListDetailsByID(current_watchface_color_info.id),_IWatchfaceSettingChangeListener,_watchface_setting_id,_DialogResources,_IViewBlockListener,parentView);
					}	else
						MenuOptionsHandler_Color.onColorItemClicked(context,v,theme_info, DatabaseHandler.getDatabaseInstance(context).getSelectedColorInfoFromColorListDetailsByID(current_watchface_color_info.id),_IWatchfaceSettingChangeListener,_watchface_setting_id,_DialogResources,_IViewBlockListener,parentView);
				}
			},_IViewBlockListener);
			break;
		
		case 6: // Google+
			// This is the last lock type handled here, and it has the same two callback sets as
			// the other social cases.
			AlertDialogHandler.showFollowGooglePlusDialog((Activity)context,theme_info.watchface_id, lock.lockPopupInfo, _DialogResources, new IDefaultDialogHandlingListener() {
				
				@Override
				public void onDefaultDialogButtonClick_3(int action, final View dialog_container) {
					
				}
				
				@Override
				public void onDefaultDialogButtonClick_2(int action, final View dialog_container) {
					dialog_container.setVisibility(View.GONE);
					if(lock.lock_info.length()>0)
						UtilsNetwork.openLinkOnBrowser((Activity)context, lock.lock_info);
					else
						RedirectHandler.redirectGooglePlusSocialPage((Activity)context);
					
					// Unlocks immediately after the page or redirect is launched.
					MenuOptionsHandler_Color.onColorUnlocked(context,v,theme_info);
					
				}
				
				@Override
				public void onDefaultDialogButtonClick_1(int action, final View dialog_container) {
					dialog_container.setVisibility(View.GONE);
					
					// Button 1 uses a fresh database read of the tapped item for each call, so the
					// second call sees the focus stored by the first.
					if(current_watchface_color_info.name.equalsIgnoreCase(KeysStringHandler.getInstance().KEY_COLORDETAIL_COLORPICKER))
					{
						if(!(current_watchface_color_info.isFocus))
							MenuOptionsHandler_Color.onColorItemClicked(context,v,theme_info, DatabaseHandler.getDatabaseInstance(context).getSelectedColorInfoFromColorListDetailsByID(current_watchface_color_info.id),_IWatchfaceSettingChangeListener,_watchface_setting_id,_DialogResources,_IViewBlockListener,parentView);
						MenuOptionsHandler_Color.onColorItemClicked(context,v,theme_info, DatabaseHandler.getDatabaseInstance(context).getSelectedColorInfoFromColorListDetailsByID(current_watchface_color_info.id),_IWatchfaceSettingChangeListener,_watchface_setting_id,_DialogResources,_IViewBlockListener,parentView);
					}	else
						MenuOptionsHandler_Color.onColorItemClicked(context,v,theme_info, DatabaseHandler.getDatabaseInstance(context).getSelectedColorInfoFromColorListDetailsByID(current_watchface_color_info.id),_IWatchfaceSettingChangeListener,_watchface_setting_id,_DialogResources,_IViewBlockListener,parentView);
				}
				
				@Override
				public void currentDialogButtonInfo(
						ArrayList<DialogButtonInfo> dialogButtonInfo) {
					
				}
			},new ITutorialDialogButtonListener() {
				
				@Override
				public void onTutorialDialog_Button_2_Click(final View view, final View dialog_container) {
					dialog_container.setVisibility(View.GONE);
					if(lock.lock_info.length()>0)
						UtilsNetwork.openLinkOnBrowser((Activity)context, lock.lock_info);
					else
						RedirectHandler.redirectGooglePlusSocialPage((Activity)context);
					// The tutorial button 2 ends in the same unlock as the default button 2.
					MenuOptionsHandler_Color.onColorUnlocked(context,v,theme_info);
					
				}
				
				@Override
				public void onTutorialDialog_Button_1_Click(final View view, final View dialog_container) {
					dialog_container.setVisibility(View.GONE);
					if(current_watchface_color_info.name.equalsIgnoreCase(KeysStringHandler.getInstance().KEY_COLORDETAIL_COLORPICKER))
					{
						if(!(current_watchface_color_info.isFocus))
							MenuOptionsHandler_Color.onColorItemClicked(context,v,theme_info, DatabaseHandler.getDatabaseInstance(context).getSelectedColorInfoFromColorListDetailsByID(current_watchface_color_info.id),_IWatchfaceSettingChangeListener,_watchface_setting_id,_DialogResources,_IViewBlockListener,parentView);
						
						MenuOptionsHandler_Color.onColorItemClicked(context,v,theme_info, DatabaseHandler.getDatabaseInstance(context).getSelectedColorInfoFromColorListDetailsByID(current_watchface_color_info.id),_IWatchfaceSettingChangeListener,_watchface_setting_id,_DialogResources,_IViewBlockListener,parentView);
					}	else
						MenuOptionsHandler_Color.onColorItemClicked(context,v,theme_info, DatabaseHandler.getDatabaseInstance(context).getSelectedColorInfoFromColorListDetailsByID(current_watchface_color_info.id),_IWatchfaceSettingChangeListener,_watchface_setting_id,_DialogResources,_IViewBlockListener,parentView);
				}
			},_IViewBlockListener);
			
			// A lock_type outside 1 to 6 matches no case, so the method returns without showing
			// anything.
			break;
		}
	}
}
