/*
 * Handles taps on the choices of a watch face multi-choice customization menu and the popups shown
 * for locked choices. onChoiceItemClicked makes the tapped choice the selected one: it writes it
 * into the watch face setting, clears the previous selection, restyles both buttons, saves both
 * rows and then notifies the setting listener. onLockedPopup_Choice reads the lock of the menu
 * option and shows a dialog picked by lock type. In that dialog, one button previews the choice
 * through onChoiceItemClicked, and the other runs the unlock action and, for the non-purchase
 * types, calls onChoiceUnlocked. onChoiceUnlocked clears the menu option's lock in the database
 * and hides its lock icons, matched by view tags built from KeysStringHandler keys plus choice
 * ids.
 */
package com.app.wearwatchface.handler;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewParent;
import android.widget.Button;

import com.app.wearwatchface.config.ConfigMarket;
import com.app.wearwatchface.helper.AppUtilsFunc;
import com.app.wearwatchface.interfaces.IDefaultDialogHandlingListener;
import com.app.wearwatchface.interfaces.ITutorialDialogButtonListener;
import com.app.wearwatchface.interfaces.IViewBlockListener;
import com.app.wearwatchface.interfaces.IWatchfaceSettingChangeListener;
import com.app.wearwatchface.keys.KeysInteger;
import com.app.wearwatchface.model.CustomizationDecisionInfo;
import com.app.wearwatchface.model.CustomizationMultiChoiceItemInfo;
import com.app.wearwatchface.model.DialogButtonInfo;
import com.app.wearwatchface.model.Lock;
import com.app.wearwatchface.model.WatchfaceMenuOptionInfo;
import com.app.wearwatchface.model.WatchfaceSettingCustomizationInfo;
import com.app.wearwatchface.resources.DialogResources;
import com.module.utilityfunctionlib.UtilsGeneral;
import com.module.utilityfunctionlib.UtilsMarket;
import com.module.utilityfunctionlib.UtilsNetwork;
import com.module.utilityfunctionlib.UtilsUI;

import java.util.ArrayList;

/**
 * Only static methods and no fields, so the class keeps no state between calls; everything shared
 * lives in the database and in view tags. The deprecation suppression covers the
 * setBackgroundDrawable calls.
 */
@SuppressWarnings({ "static-access", "deprecation" })
public class MenuOptionsHandler_Choice 
{
	// Unlocks the whole choice list of one menu option, since both the database update and the tag
	// sweep are keyed by the menu option id rather than a single choice. clickedView must sit at
	// least three levels below the container that holds the lock icons, or getParent() runs out of
	// parents.
	public static void onChoiceUnlocked(Context context,View clickedView,WatchfaceMenuOptionInfo _WatchfaceCustomizationInfo)
	{

		// The database is written before the view sweep, so the unlock is stored even if the view
		// lookup below fails.
		DatabaseHandler.getDatabaseInstance(context).updateWatchFaceChoiceListLockStatus(_WatchfaceCustomizationInfo.id,false);
		int k;
		// The choice rows are read only to build the lock tags to look for.
		ArrayList<CustomizationMultiChoiceItemInfo> list_customization_choice = DatabaseHandler.getDatabaseInstance(context).getWatchfaceCustomizationMultichoiceItemInfo(_WatchfaceCustomizationInfo.id);

		// hide every lock icon belonging to this choice list
		ViewParent parent = clickedView.getParent().getParent().getParent();
		// The sweep covers the whole subtree of that ancestor, not just its direct children.
		ArrayList<View> list_child = AppUtilsFunc.getAllChildren((View)parent);
		for(k=0;k<list_child.size();k++)
		{
			// Tags are cast to String, so a view in this subtree with a tag of another type would
			// throw ClassCastException; views with no tag are skipped.
			String tag = (String) list_child.get(k).getTag();
			if(tag!=null)
			{
				int j;
				// Matching ignores case; for a choice with id 7 the expected tag is the lock-info
				// key followed by 7.
				for(j=0;j<list_customization_choice.size();j++)
					if(tag.equalsIgnoreCase(KeysStringHandler.getInstance().KEY_TAG_WATCHFACE_CHOICE_LOCK_INFO+list_customization_choice.get(j).id))
					{
						// GONE rather than INVISIBLE, so the icon also stops taking layout space;
						// the break ends the inner loop once this view has matched one choice.
						list_child.get(k).setVisibility(View.GONE);
						break;
					}
			}
		}
			
	}

	// Makes choiceInfo the one selected choice of its menu. If it is already selected on entry, no
	// data changes and only the listener call and lock icon refresh at the end run. The Context
	// must be an Activity because views are looked up from the Activity root.
	public static void onChoiceItemClicked(Context context,View clickedView,WatchfaceMenuOptionInfo _WatchfaceCustomizationInfo,
			CustomizationMultiChoiceItemInfo choiceInfo,IWatchfaceSettingChangeListener _IWatchfaceSettingChangeListener,
			int _watchface_setting_id,DialogResources _DialogResources,IViewBlockListener _IViewBlockListener,View parentView)
	{
		
		// The cast requires clickedView to be a Button, which is restyled directly below.
		Button button = (Button)clickedView;
		// Ambient mode status is stored per watch face id.
		if(AppPreferenceManagerHandler.getAmbiantModeStatus(context, _WatchfaceCustomizationInfo.watchface_id))
		{
			// toggle the ambient mode decision view when ambient mode is on
			ArrayList<CustomizationDecisionInfo> list_ambiant = DatabaseHandler.getDatabaseInstance(context).getWatchfaceCustomizationDecisionInfo(DatabaseHandler.getDatabaseInstance(context).getWatchFaceMenuInfoByConfingID(KeysInteger.KEY_CONFIG_ID_AMBIANT_MODE_PREVIEW).id);
			// Only the first decision row of the ambient preview menu is used, so an empty list or
			// a missing tagged view makes this step throw. The search starts at the Activity root,
			// so the view may be anywhere on screen.
			final View view_preview_ambiant = UtilsUI.getRootView((Activity) context).findViewWithTag(KeysStringHandler.getInstance().TAG_CUSTOMIZATION_DECISION+list_ambiant.get(0).id);
			// performClick runs the decision view's own click handling, so ambient preview is
			// switched by the same path as a user tap, before the choice is applied.
			view_preview_ambiant.performClick();
		}
		
		if(!choiceInfo.isSelected)
		{
			
			// This setting id is looked up from the watch face id for the database work; the
			// _watchface_setting_id argument is only passed to the listener.
			int watchface_setting_id =  DatabaseHandler.getDatabaseInstance(context).getWatchFaceSettingIDByWatchfaceID(_WatchfaceCustomizationInfo.watchface_id);
			WatchfaceSettingCustomizationInfo _WatchfaceSettingCustomizationInfo = DatabaseHandler.getDatabaseInstance(context).getWatchfaceSettingChoiceCustomizationInfo(watchface_setting_id, _WatchfaceCustomizationInfo.menu_config_id);
			
			// Inside this branch the flag was false, so the toggle always sets it to true, and the
			// styling below takes the selected drawable and white text.
			if(choiceInfo.isSelected)
				choiceInfo.isSelected = false;
			else
				choiceInfo.isSelected = true;
				
			button.setBackgroundDrawable(AppUIDrawableHandler.getChoiceButtonSelector(context, choiceInfo.isSelected));
			if(choiceInfo.isSelected)
				button.setTextColor(Color.WHITE);
			else
			button.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.button_text_info.color_text));
			
			
			// The setting row keeps both the title shown to the user and the id of the chosen
			// item.
			_WatchfaceSettingCustomizationInfo.customization_detail = choiceInfo.title;
			_WatchfaceSettingCustomizationInfo.customiztion_item_id = choiceInfo.id;
			
			// The setting row is saved before the choice rows are touched.
			DatabaseHandler.getDatabaseInstance(context).updateWatchfaceSettingCustomizationInfo(_WatchfaceSettingCustomizationInfo);
			
			// deselect the previously selected choice
			CustomizationMultiChoiceItemInfo last_choiceInfo = DatabaseHandler.getDatabaseInstance(context).getSelectedChoiceInformationByCustomizationInfoId(choiceInfo.menu_config_id);
			// The lookup above runs before choiceInfo is saved at the end, so the stored rows
			// still show the earlier selection. Writing choiceInfo first could make the lookup
			// return the tapped choice instead.
			last_choiceInfo.isSelected = false;
			
			// A choice of the list dialog has no lock icon under parentView.
			if(last_choiceInfo.isLocked && parentView.findViewWithTag(KeysStringHandler.getInstance().KEY_TAG_WATCHFACE_CHOICE_LOCK_INFO+last_choiceInfo.id) != null)
			{
				// The flag was cleared just above, so this check always applies the black lock to
				// the previous choice's icon.
				View img_lock = parentView.findViewWithTag(KeysStringHandler.getInstance().KEY_TAG_WATCHFACE_CHOICE_LOCK_INFO+last_choiceInfo.id);
				if(last_choiceInfo.isSelected)
					img_lock.setBackgroundDrawable(AppUIDrawableHandler.getLockImage(context, false));
				else
					img_lock.setBackgroundDrawable(AppUIDrawableHandler.getLockImage_Black(context, false));
			}
			
			// The previous button is searched from the Activity root by the choice tag plus id,
			// because it need not be inside parentView. Its text goes back to the default
			// look-and-feel color.
			Button last_choice_button = (Button) UtilsUI.getRootView((Activity) context).findViewWithTag(KeysStringHandler.getInstance().TAG_CUSTOMIZATION_CHOICE+last_choiceInfo.id);
			last_choice_button.setBackgroundDrawable(AppUIDrawableHandler.getChoiceButtonSelector(context, last_choiceInfo.isSelected));
			last_choice_button.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.button_text_info.color_text));
			
			// Both choice rows are written, so the database ends with the old choice cleared and
			// the tapped one selected.
			DatabaseHandler.getDatabaseInstance(context).updateWatchfaceCustomizationChoiceInfo(last_choiceInfo);
			DatabaseHandler.getDatabaseInstance(context).updateWatchfaceCustomizationChoiceInfo(choiceInfo);
			
			
			
		}
		
		// The listener runs on every tap, whether the choice was newly selected or already
		// selected.
		_IWatchfaceSettingChangeListener.onWatchSettingChange(_watchface_setting_id);
		// On both paths that reach here, choiceInfo.isSelected is true, so a found icon always
		// gets the normal lock image.
		if(choiceInfo.isLocked && parentView.findViewWithTag(KeysStringHandler.getInstance().KEY_TAG_WATCHFACE_CHOICE_LOCK_INFO+choiceInfo.id) != null)
		{
			// Only a grid choice has its lock icon under parentView.
			// The selected state gets the normal lock and the unselected state gets the black one.
			View img_lock = parentView.findViewWithTag(KeysStringHandler.getInstance().KEY_TAG_WATCHFACE_CHOICE_LOCK_INFO+choiceInfo.id);
			if(choiceInfo.isSelected)
				img_lock.setBackgroundDrawable(AppUIDrawableHandler.getLockImage(context, false));
			else
				img_lock.setBackgroundDrawable(AppUIDrawableHandler.getLockImage_Black(context, false));
		}
	}

	// Shows the unlock popup for a locked choice. The lock is read by menu option id, so all
	// choices of one menu share it. lock_type picks the dialog, and each dialog callback first
	// hides its container, then acts.
	public static void onLockedPopup_Choice(final Context context,final View clickedView,final CustomizationMultiChoiceItemInfo choice_info,final WatchfaceMenuOptionInfo _WatchfaceCustomizationInfo,DialogResources _DialogResources,final int _watchface_setting_id,final IWatchfaceSettingChangeListener _IWatchfaceSettingChangeListener,final IViewBlockListener _IViewBlockListener,final View parentView)
	{
		final Lock lock = DatabaseHandler.getDatabaseInstance(context).getLockInfoByMenuInfoID(_WatchfaceCustomizationInfo.id);
		switch(lock.lock_type)
		{
			
			case 1 : // in-app purchase
				// An instant-purchase popup skips the dialog and starts the purchase at once with
				// the lock's lock_info and id.
				if(lock.lockPopupInfo.type == KeysInteger.KEYS_LOCKPOPUP_INSTANTPURCHASE)
				{
					try
					{
						// Any exception from starting the purchase is caught and dropped, so a
						// failure ends the tap with nothing shown.
						GoogleIAPurchaseV3Handler.getInstance().onPurchaseClick(clickedView,lock.lock_info,lock.id,null);

					}
					catch(Exception exception)
					{
						
					}
				}
				else
					AlertDialogHandler.showIAPPurchaseDialog((Activity) context, _WatchfaceCustomizationInfo.watchface_id, lock.lockPopupInfo, _DialogResources, new IDefaultDialogHandlingListener() {
						
						// Both listener objects given to this dialog carry matching actions, so
						// button 1 previews and button 2 purchases whichever interface the dialog
						// calls back. No path in this case calls onChoiceUnlocked.
						@Override
						public void onDefaultDialogButtonClick_3(int action, View dialog_container) {
						}
						
						@Override
						public void onDefaultDialogButtonClick_2(int action, View dialog_container) {
							dialog_container.setVisibility(View.GONE);
							// An empty lock_info starts no purchase; the dialog is still hidden.
							if(lock.lock_info.length()>0)
							{
								try
								{
									GoogleIAPurchaseV3Handler.getInstance().onPurchaseClick(clickedView,lock.lock_info,lock.id,null);

								}
								catch(Exception exception)
								{
									
								}
							}
						}
						
						@Override
						public void onDefaultDialogButtonClick_1(int action, View dialog_container) 
						{
							dialog_container.setVisibility(View.GONE);

							// The choice is read again from the database by id instead of using
							// the captured choice_info, so the click handler sees the flags as
							// stored when the button is pressed, not as they were when the popup
							// opened.
							onChoiceItemClicked(context, clickedView, _WatchfaceCustomizationInfo,DatabaseHandler.getDatabaseInstance(context).getSelectedChoiceInformationById(choice_info.id), _IWatchfaceSettingChangeListener, _watchface_setting_id, _DialogResources, _IViewBlockListener, parentView);
					
						}
						
						@Override
						public void currentDialogButtonInfo(ArrayList<DialogButtonInfo> dialogButtonInfo) {
					
						}
					},new ITutorialDialogButtonListener() {
						
						@Override
						public void onTutorialDialog_Button_2_Click(View view, View dialog_container) 
						{
							dialog_container.setVisibility(View.GONE);

							// Same guard as the default listener: an empty lock_info only hides
							// the dialog.
							if(lock.lock_info.length()>0)
							{
								try
								{
									GoogleIAPurchaseV3Handler.getInstance().onPurchaseClick(clickedView,lock.lock_info,lock.id,null);

								}
								catch(Exception exception)
								{
									
								}
							}
						}
						
						@Override
						public void onTutorialDialog_Button_1_Click(View view, View dialog_container) 
						{
							dialog_container.setVisibility(View.GONE);

							
							// Same preview path as the default listener's button 1, with the
							// choice re-read by id.
							onChoiceItemClicked(context, clickedView, _WatchfaceCustomizationInfo,DatabaseHandler.getDatabaseInstance(context).getSelectedChoiceInformationById(choice_info.id), _IWatchfaceSettingChangeListener, _watchface_setting_id, _DialogResources, _IViewBlockListener, parentView);
							
						}
					},_IViewBlockListener);
				break;
			case 2 : // five star feedback
				
				// For a rating lock, button 2 opens the market page for a non-empty lock_info
				// using the configured marketplace, and otherwise uses the fixed five-star
				// feedback redirect.
				AlertDialogHandler.show5StarFeedbackDialog((Activity) context, _WatchfaceCustomizationInfo.watchface_id, lock.lockPopupInfo, _DialogResources, new IDefaultDialogHandlingListener() {
					
					@Override
					public void onDefaultDialogButtonClick_3(int action, View dialog_container) {
					}
					
					@Override
					public void onDefaultDialogButtonClick_2(int action, View dialog_container) {
						dialog_container.setVisibility(View.GONE);
						if(lock.lock_info.length()>0)
							UtilsMarket.openApplicationInMarket((Activity) context, ConfigMarket.MARKETPLACE, lock.lock_info);
						else
							RedirectHandler.redirectForFiveStarFeedbackToMarketPage(context);
						// The unlock runs right after the redirect call returns, with no check
						// that a rating was left, so using button 2 is enough to unlock the whole
						// list.
						onChoiceUnlocked(context, clickedView, _WatchfaceCustomizationInfo);
					}
					
					@Override
					public void onDefaultDialogButtonClick_1(int action, View dialog_container) 
					{
						dialog_container.setVisibility(View.GONE);

						// Button 1 previews the locked choice without unlocking it.
						onChoiceItemClicked(context, clickedView, _WatchfaceCustomizationInfo,DatabaseHandler.getDatabaseInstance(context).getSelectedChoiceInformationById(choice_info.id), _IWatchfaceSettingChangeListener, _watchface_setting_id, _DialogResources, _IViewBlockListener, parentView);
					
				
					}
					
					@Override
					public void currentDialogButtonInfo(ArrayList<DialogButtonInfo> dialogButtonInfo) {
						
					}
				},new ITutorialDialogButtonListener() {
					
					@Override
					public void onTutorialDialog_Button_2_Click(View view, View dialog_container) 
					{
						dialog_container.setVisibility(View.GONE);

						if(lock.lock_info.length()>0)
							UtilsMarket.openApplicationInMarket((Activity) context, ConfigMarket.MARKETPLACE, lock.lock_info);
						else
							RedirectHandler.redirectForFiveStarFeedbackToMarketPage(context);
						// Same order as the default listener: redirect first, then unlock the
						// list.
						onChoiceUnlocked(context, clickedView, _WatchfaceCustomizationInfo);
					}
					
					@Override
					public void onTutorialDialog_Button_1_Click(View view, View dialog_container) 
					{
						dialog_container.setVisibility(View.GONE);

						onChoiceItemClicked(context, clickedView, _WatchfaceCustomizationInfo,DatabaseHandler.getDatabaseInstance(context).getSelectedChoiceInformationById(choice_info.id), _IWatchfaceSettingChangeListener, _watchface_setting_id, _DialogResources, _IViewBlockListener, parentView);
					}
				},_IViewBlockListener);
				
				break;
			case 3 : // follow on Facebook
				// The four follow cases share one shape: a non-empty lock_info is opened as a
				// browser link, an empty one falls back to a fixed social page redirect, and the
				// list is unlocked right after.
				AlertDialogHandler.showFollowFacebookDialog((Activity) context,_WatchfaceCustomizationInfo.watchface_id, lock.lockPopupInfo, _DialogResources, new IDefaultDialogHandlingListener() {
					
					@Override
					public void onDefaultDialogButtonClick_3(int action, View dialog_container) {
					}
					
					@Override
					public void onDefaultDialogButtonClick_2(int action, View dialog_container) {
						dialog_container.setVisibility(View.GONE);
						if(lock.lock_info.length()>0)
							UtilsNetwork.openLinkOnBrowser((Activity) context, lock.lock_info);
						else
							RedirectHandler.redirectFacebookSocialPage((Activity) context);
						// The unlock does not depend on any result from the browser; it runs as
						// soon as the redirect call returns.
						onChoiceUnlocked(context, clickedView, _WatchfaceCustomizationInfo);
					}
					
					@Override
					public void onDefaultDialogButtonClick_1(int action, View dialog_container) 
					{
						dialog_container.setVisibility(View.GONE);

						onChoiceItemClicked(context, clickedView, _WatchfaceCustomizationInfo,DatabaseHandler.getDatabaseInstance(context).getSelectedChoiceInformationById(choice_info.id), _IWatchfaceSettingChangeListener, _watchface_setting_id, _DialogResources, _IViewBlockListener, parentView);
					
				
					}
					
					@Override
					public void currentDialogButtonInfo(ArrayList<DialogButtonInfo> dialogButtonInfo) {
						
					}
				},new ITutorialDialogButtonListener() {
					
					@Override
					public void onTutorialDialog_Button_2_Click(View view, View dialog_container) 
					{
						dialog_container.setVisibility(View.GONE);

						if(lock.lock_info.length()>0)
							UtilsNetwork.openLinkOnBrowser((Activity) context, lock.lock_info);
						else
							RedirectHandler.redirectFacebookSocialPage((Activity) context);
						// Same redirect-then-unlock order as the default listener above.
						onChoiceUnlocked(context, clickedView, _WatchfaceCustomizationInfo);
					}
					
					@Override
					public void onTutorialDialog_Button_1_Click(View view, View dialog_container) 
					{
						dialog_container.setVisibility(View.GONE);

						onChoiceItemClicked(context, clickedView, _WatchfaceCustomizationInfo,DatabaseHandler.getDatabaseInstance(context).getSelectedChoiceInformationById(choice_info.id), _IWatchfaceSettingChangeListener, _watchface_setting_id, _DialogResources, _IViewBlockListener, parentView);
					}
				},_IViewBlockListener);
				
				break;
			case 4 : // follow on Twitter
				
				// Same shape as the case above; only the dialog and the fallback redirect differ.
				AlertDialogHandler.showFollowTwitterDialog((Activity) context,_WatchfaceCustomizationInfo.watchface_id, lock.lockPopupInfo, _DialogResources, new IDefaultDialogHandlingListener() {
					
					@Override
					public void onDefaultDialogButtonClick_3(int action, View dialog_container) {
					}
					
					@Override
					public void onDefaultDialogButtonClick_2(int action, View dialog_container) {
						dialog_container.setVisibility(View.GONE);
						if(lock.lock_info.length()>0)
							UtilsNetwork.openLinkOnBrowser((Activity) context, lock.lock_info);
						else
							RedirectHandler.redirectTwitterSocialPage((Activity) context);
						// The unlock runs right after the redirect call, as in the other follow
						// cases.
						onChoiceUnlocked(context, clickedView, _WatchfaceCustomizationInfo);
					}
					
					@Override
					public void onDefaultDialogButtonClick_1(int action, View dialog_container) 
					{
						dialog_container.setVisibility(View.GONE);

						onChoiceItemClicked(context, clickedView, _WatchfaceCustomizationInfo,DatabaseHandler.getDatabaseInstance(context).getSelectedChoiceInformationById(choice_info.id), _IWatchfaceSettingChangeListener, _watchface_setting_id, _DialogResources, _IViewBlockListener, parentView);
					
				
					}
					
					@Override
					public void currentDialogButtonInfo(ArrayList<DialogButtonInfo> dialogButtonInfo) {
						
					}
				},new ITutorialDialogButtonListener() {
					
					@Override
					public void onTutorialDialog_Button_2_Click(View view, View dialog_container) 
					{
						dialog_container.setVisibility(View.GONE);

						if(lock.lock_info.length()>0)
							UtilsNetwork.openLinkOnBrowser((Activity) context, lock.lock_info);
						else
							RedirectHandler.redirectTwitterSocialPage((Activity) context);
						onChoiceUnlocked(context, clickedView, _WatchfaceCustomizationInfo);
					}
					
					@Override
					public void onTutorialDialog_Button_1_Click(View view, View dialog_container) 
					{
						dialog_container.setVisibility(View.GONE);

						onChoiceItemClicked(context, clickedView, _WatchfaceCustomizationInfo,DatabaseHandler.getDatabaseInstance(context).getSelectedChoiceInformationById(choice_info.id), _IWatchfaceSettingChangeListener, _watchface_setting_id, _DialogResources, _IViewBlockListener, parentView);
					}
				},_IViewBlockListener);
				
				break;
			case 5 : // follow on Instagram
				
				// Same follow-case shape, with its own dialog and fallback redirect.
				AlertDialogHandler.showFollowInstagramDialog((Activity) context,_WatchfaceCustomizationInfo.watchface_id, lock.lockPopupInfo, _DialogResources, new IDefaultDialogHandlingListener() {
						
						@Override
						public void onDefaultDialogButtonClick_3(int action, View dialog_container) {
						}
						
						@Override
						public void onDefaultDialogButtonClick_2(int action, View dialog_container) {
							dialog_container.setVisibility(View.GONE);
							if(lock.lock_info.length()>0)
								UtilsNetwork.openLinkOnBrowser((Activity) context, lock.lock_info);
							else
								RedirectHandler.redirectInstagramSocialPage((Activity) context);
							// The unlock follows the redirect within the same callback.
							onChoiceUnlocked(context, clickedView, _WatchfaceCustomizationInfo);
						}
						
						@Override
						public void onDefaultDialogButtonClick_1(int action, View dialog_container) 
						{
							dialog_container.setVisibility(View.GONE);

							onChoiceItemClicked(context, clickedView, _WatchfaceCustomizationInfo,DatabaseHandler.getDatabaseInstance(context).getSelectedChoiceInformationById(choice_info.id), _IWatchfaceSettingChangeListener, _watchface_setting_id, _DialogResources, _IViewBlockListener, parentView);
						
					
						}
						
						@Override
						public void currentDialogButtonInfo(ArrayList<DialogButtonInfo> dialogButtonInfo) {
							
						}
					}
				,new ITutorialDialogButtonListener() {
						
						@Override
						public void onTutorialDialog_Button_2_Click(View view, View dialog_container) 
						{
							dialog_container.setVisibility(View.GONE);
	
							if(lock.lock_info.length()>0)
								UtilsNetwork.openLinkOnBrowser((Activity) context, lock.lock_info);
							else
								RedirectHandler.redirectInstagramSocialPage((Activity) context);
							onChoiceUnlocked(context, clickedView, _WatchfaceCustomizationInfo);
						}
						
						@Override
						public void onTutorialDialog_Button_1_Click(View view, View dialog_container) 
						{
							dialog_container.setVisibility(View.GONE);
							onChoiceItemClicked(context, clickedView, _WatchfaceCustomizationInfo,DatabaseHandler.getDatabaseInstance(context).getSelectedChoiceInformationById(choice_info.id), _IWatchfaceSettingChangeListener, _watchface_setting_id, _DialogResources, _IViewBlockListener, parentView);
						}
					}	,_IViewBlockListener)
					;
				
					
				break;
			case 6 : // follow on Google+
				// Same follow-case shape, with its own dialog and fallback redirect.
				AlertDialogHandler.showFollowGooglePlusDialog((Activity) context,_WatchfaceCustomizationInfo.watchface_id, lock.lockPopupInfo, _DialogResources, new IDefaultDialogHandlingListener() {
						
						@Override
						public void onDefaultDialogButtonClick_3(int action, View dialog_container) {
						}
						
						@Override
						public void onDefaultDialogButtonClick_2(int action, View dialog_container) {
							dialog_container.setVisibility(View.GONE);
							if(lock.lock_info.length()>0)
								UtilsNetwork.openLinkOnBrowser((Activity) context, lock.lock_info);
							else
								RedirectHandler.redirectGooglePlusSocialPage((Activity) context);
							// The unlock follows the redirect within the same callback.
							onChoiceUnlocked(context, clickedView, _WatchfaceCustomizationInfo);
						}
						
						@Override
						public void onDefaultDialogButtonClick_1(int action, View dialog_container) 
						{
							dialog_container.setVisibility(View.GONE);

							onChoiceItemClicked(context, clickedView, _WatchfaceCustomizationInfo,DatabaseHandler.getDatabaseInstance(context).getSelectedChoiceInformationById(choice_info.id), _IWatchfaceSettingChangeListener, _watchface_setting_id, _DialogResources, _IViewBlockListener, parentView);
				
						}
						
						@Override
						public void currentDialogButtonInfo(ArrayList<DialogButtonInfo> dialogButtonInfo) {
							
						}
					},new ITutorialDialogButtonListener() {
						
						@Override
						public void onTutorialDialog_Button_2_Click(View view, View dialog_container) 
						{
							dialog_container.setVisibility(View.GONE);

							if(lock.lock_info.length()>0)
								UtilsNetwork.openLinkOnBrowser((Activity) context, lock.lock_info);
							else
								RedirectHandler.redirectGooglePlusSocialPage((Activity) context);
							onChoiceUnlocked(context, clickedView, _WatchfaceCustomizationInfo);
						}
						
						@Override
						public void onTutorialDialog_Button_1_Click(View view, View dialog_container) 
						{
							dialog_container.setVisibility(View.GONE);

							onChoiceItemClicked(context, clickedView, _WatchfaceCustomizationInfo,DatabaseHandler.getDatabaseInstance(context).getSelectedChoiceInformationById(choice_info.id), _IWatchfaceSettingChangeListener, _watchface_setting_id, _DialogResources, _IViewBlockListener, parentView);
				
						}
					},_IViewBlockListener);
				
				break;	
			
			// Any lock_type outside 1 to 6 shows no popup and makes no call, so the choice stays
			// as it is.
			default:
				break;
		}
	}

}
