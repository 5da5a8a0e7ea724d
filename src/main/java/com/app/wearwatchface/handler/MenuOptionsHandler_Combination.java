/*
 * Handles the combination picker of a watch face settings menu: it applies a saved set of option
 * choices, shows the unlock dialog for a locked combination, and hides lock badges once the
 * combination is unlocked. onLockedPopup_Combination reads the Lock row for a menu option and, by
 * its type, starts a purchase or shows a dialog whose callbacks route back to the other two
 * methods. onCombinationItemClicked moves the focus mark and the stored focus flag from the
 * previous combination to the new one. It then replays each stored choice by clicking that
 * option's view, and ends with one onWatchSettingChange call. No state is kept here; every step
 * reads or writes through the DatabaseHandler instance and finds views by tags built from
 * KeysStringHandler prefixes plus record ids.
 */
package com.app.wearwatchface.handler;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import com.app.wearwatchface.config.ConfigMarket;
import com.app.wearwatchface.helper.AppUtilsFunc;
import com.app.wearwatchface.interfaces.IDefaultDialogHandlingListener;
import com.app.wearwatchface.interfaces.ITutorialDialogButtonListener;
import com.app.wearwatchface.interfaces.IViewBlockListener;
import com.app.wearwatchface.interfaces.IWatchfaceSettingChangeListener;
import com.app.wearwatchface.keys.KeysInteger;
import com.app.wearwatchface.model.Combination;
import com.app.wearwatchface.model.CustomizationDecisionInfo;
import com.app.wearwatchface.model.CustomizationMultiChoiceItemInfo;
import com.app.wearwatchface.model.DialogButtonInfo;
import com.app.wearwatchface.model.Lock;
import com.app.wearwatchface.model.WatchfaceMenuOptionInfo;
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
 * Holds only static methods and no fields, so callers need no instance. Every method casts or uses
 * the passed Context as an Activity in some path, so an Activity must be passed in.
 */
public class MenuOptionsHandler_Combination {
	
	
	/**
	 * Handling event unlock event for combination 
	 * */
	public static void onCombinationUnlocked(Context context, View v,
			WatchfaceMenuOptionInfo menu_info_id){
		/* Updating database */
		DatabaseHandler.getDatabaseInstance(context)
				.updateWatchFaceCombinationListLockStatus(menu_info_id.id,
						false);
		// Reads every combination under this menu option after its lock flag is cleared. The list
		// is used only to build the lock-badge tags searched for below.
		final ArrayList<Combination> list_combination = DatabaseHandler.getDatabaseInstance(context).getWatchfaceCustomizationCombinationInfo(menu_info_id.id);
		/* Removing lock */
		final View view = (View) v.getParent().getParent();
		// Every view returned here is checked against every combination id, so the work grows with
		// children times combinations.
		ArrayList<View> list_child = AppUtilsFunc.getAllChildren(view);
		for(int k=0; k<list_child.size(); k++){
			// Views with no tag are skipped. The tag is cast to String, so tagged views in this
			// subtree are expected to hold String tags.
			String tag = (String) list_child.get(k).getTag();
			if(tag != null){
				for(int j=0; j<list_combination.size(); j++){
					// The lock prefix is joined to each combination id and compared ignoring case.
					// For example, if the prefix is P and the combination ids are 4 and 7, a child
					// tagged P7 matches the second entry, while a child tagged P9 matches nothing
					// and stays visible.
					if(tag.equalsIgnoreCase(KeysStringHandler.getInstance().KEY_TAG_WATCHFACE_COMBINATION_LOCK_INFO+list_combination.get(j).id)){
						list_child.get(k).setVisibility(View.GONE);
						// One match is enough to hide this child, so the inner loop stops and the
						// next child is checked.
						break;
					}
				}
			}
		}
	}
	
	/**
	 * Handling event locked event for combintation
	 * */
	public static void onLockedPopup_Combination(final Context context,
			final View v, final Combination current_combination_info, final WatchfaceMenuOptionInfo menuOptionInfo,
			DialogResources _DialogResources,
			final int _watchface_setting_id,
			final IWatchfaceSettingChangeListener _IWatchfaceSettingChangeListener,
			IViewBlockListener _IViewBlockListener) {
		// The lock is looked up by the menu option id. lock_type picks the dialog: 1 is purchase,
		// 2 is rating, 3 to 6 are social pages.
		Lock lock = DatabaseHandler.getDatabaseInstance(context)
				.getLockInfoByMenuInfoID(menuOptionInfo.id);
		switch (lock.lock_type) {
		case 1:
			// For an instant-purchase popup no dialog is shown, and the purchase flow starts at
			// once with lock_info as the product and lock.id as the lock. This branch does not
			// unlock or apply anything here.
			if (lock.lockPopupInfo.type == KeysInteger.KEYS_LOCKPOPUP_INSTANTPURCHASE) {
				try {
					// Any exception from the purchase call is caught and dropped, so a failure
					// leaves the combination locked with no message from this method.
					GoogleIAPurchaseV3Handler
							.getInstance()
							.onPurchaseClick(
									v,
									lock.lock_info,
									lock.id,
									null);
				} catch (Exception e) {
				}

			} else {
				// Other purchase popup types get a dialog built from lockPopupInfo and the
				// caller's DialogResources. The view-block listener is handed on unchanged to the
				// dialog handler.
				AlertDialogHandler
						.showIAPPurchaseDialog(
								(Activity) context,
								menuOptionInfo.watchface_id,
								lock.lockPopupInfo,
								_DialogResources,
								new IDefaultDialogHandlingListener() {

									@Override
									public void onDefaultDialogButtonClick_1(
											int action,
											View dialog_container) {
										// The dialog container is hidden first in every button
										// callback, so the choice the user makes never leaves the
										// dialog on screen.
										dialog_container
												.setVisibility(View.GONE);
										// Button 1 applies the combination, but it re-reads the
										// record by id from the database instead of using the
										// object passed in. The focus and detail data it applies
										// are the stored ones at click time.
										onCombinationItemClicked(
												context,
												v,
												DatabaseHandler.getDatabaseInstance(context).getSelectedCombinationInfoFromCombinationListDetailsByID(current_combination_info.id),
												_IWatchfaceSettingChangeListener,
												_watchface_setting_id);
									}

									@Override
									public void onDefaultDialogButtonClick_2(
											int action,
											View dialog_container) {
										dialog_container
												.setVisibility(View.GONE);
										// An empty lock_info turns button 2 into a plain close.
										// With a product id it starts the same purchase call as
										// the instant path, with errors swallowed in the same way.
										if (lock.lock_info.length() > 0) {
											try {
												GoogleIAPurchaseV3Handler
														.getInstance()
														.onPurchaseClick(
																v,
																lock.lock_info,
																lock.id,
																null);
											} catch (Exception e) {
											}
										}
									}

									// Button 3 and the button-info callback are left empty, so the
									// dialog's third button does nothing here.
									@Override
									public void onDefaultDialogButtonClick_3(
											int action,
											View dialog_container) {
									}

									@Override
									public void currentDialogButtonInfo(
											ArrayList<DialogButtonInfo> dialogButtonInfo) {
									}
								},
								new ITutorialDialogButtonListener() {

									// The tutorial-style listener mirrors the default one: button
									// 1 applies the combination and button 2 buys. Either dialog
									// layout therefore behaves the same.
									@Override
									public void onTutorialDialog_Button_1_Click(
											View view, View dialog_container) {
										dialog_container
												.setVisibility(View.GONE);
										onCombinationItemClicked(
												context,
												v,
												DatabaseHandler.getDatabaseInstance(context).getSelectedCombinationInfoFromCombinationListDetailsByID(current_combination_info.id),
												_IWatchfaceSettingChangeListener,
												_watchface_setting_id);
									}

									@Override
									public void onTutorialDialog_Button_2_Click(
											View view, View dialog_container) {
										dialog_container
												.setVisibility(View.GONE);
										if (lock.lock_info.length() > 0) {
											try {
												GoogleIAPurchaseV3Handler
														.getInstance()
														.onPurchaseClick(
																v,
																lock.lock_info,
																lock.id,
																null);
											} catch (Exception e) {
											}
										}
									}
								},
								_IViewBlockListener);
			}
			// Unlike cases 2 to 6, the purchase case never calls onCombinationUnlocked itself.
			break;
		case 2:
			// The rating lock shares the same two-button shape as the purchase dialog: button 1
			// applies the combination and button 2 performs the unlock action.
			AlertDialogHandler
					.show5StarFeedbackDialog(
							(Activity) context,
							menuOptionInfo.watchface_id,
							lock.lockPopupInfo,
							_DialogResources,
							new IDefaultDialogHandlingListener() {

								@Override
								public void onDefaultDialogButtonClick_1(
										int action, View dialog_container) {
									dialog_container
											.setVisibility(View.GONE);
									onCombinationItemClicked(
											context,
											v,
											DatabaseHandler.getDatabaseInstance(context).getSelectedCombinationInfoFromCombinationListDetailsByID(current_combination_info.id),
											_IWatchfaceSettingChangeListener,
											_watchface_setting_id);
								}

								@Override
								public void onDefaultDialogButtonClick_2(
										int action, View dialog_container) {
									dialog_container
											.setVisibility(View.GONE);
									// A non-empty lock_info is passed to the marketplace as the
									// app to open. Otherwise the default feedback page is used, so
									// button 2 always opens something.
									if (lock.lock_info.length() > 0) {
										UtilsMarket
												.openApplicationInMarket(
														(Activity) context,
														ConfigMarket.MARKETPLACE,
														lock.lock_info);
									} else {
										RedirectHandler
												.redirectForFiveStarFeedbackToMarketPage(context);
									}
									// The unlock runs right after the market page is opened, not
									// after any rating result comes back. The database flag is
									// cleared and the lock badges near v are hidden straight away.
									onCombinationUnlocked(
											context,
											v,
											menuOptionInfo);
								}

								@Override
								public void onDefaultDialogButtonClick_3(
										int action, View dialog_container) {
								}

								@Override
								public void currentDialogButtonInfo(
										ArrayList<DialogButtonInfo> dialogButtonInfo) {
								}
							},
							new ITutorialDialogButtonListener() {

								// Same as the default listener above: button 1 applies the
								// combination, and button 2 opens the market page and then
								// unlocks.
								@Override
								public void onTutorialDialog_Button_1_Click(
										View view, View dialog_container) {
									dialog_container
											.setVisibility(View.GONE);
									onCombinationItemClicked(
											context,
											v,
											DatabaseHandler.getDatabaseInstance(context).getSelectedCombinationInfoFromCombinationListDetailsByID(current_combination_info.id),
											_IWatchfaceSettingChangeListener,
											_watchface_setting_id);
								}

								@Override
								public void onTutorialDialog_Button_2_Click(
										View view, View dialog_container) {
									dialog_container
											.setVisibility(View.GONE);
									if (lock.lock_info.length() > 0) {
										UtilsMarket
												.openApplicationInMarket(
														(Activity) context,
														ConfigMarket.MARKETPLACE,
														lock.lock_info);
									} else {
										RedirectHandler
												.redirectForFiveStarFeedbackToMarketPage(context);
									}
									// Unlock order matters here as in the default listener: the
									// redirect is started first, and v must still be attached so
									// its grandparent can be searched for badges.
									onCombinationUnlocked(
											context,
											v,
											menuOptionInfo);
								}
							}, _IViewBlockListener);
			break;
		case 3:
			// The social locks (cases 3 to 6) treat lock_info as a link opened in the browser.
			// Only the fallback page used when lock_info is empty differs between them.
			AlertDialogHandler
					.showFollowFacebookDialog(
							(Activity) context,
							menuOptionInfo.watchface_id,
							lock.lockPopupInfo,
							_DialogResources,
							new IDefaultDialogHandlingListener() {

								@Override
								public void onDefaultDialogButtonClick_1(
										int action, View dialog_container) {
									dialog_container
											.setVisibility(View.GONE);
									onCombinationItemClicked(
											context,
											v,
											DatabaseHandler.getDatabaseInstance(context).getSelectedCombinationInfoFromCombinationListDetailsByID(current_combination_info.id),
											_IWatchfaceSettingChangeListener,
											_watchface_setting_id);
								}

								@Override
								public void onDefaultDialogButtonClick_2(
										int action, View dialog_container) {
									dialog_container
											.setVisibility(View.GONE);
									if (lock.lock_info.length() > 0) {
										UtilsNetwork
												.openLinkOnBrowser(
														(Activity) context,
														lock.lock_info);
									} else {
										RedirectHandler
												.redirectFacebookSocialPage((Activity) context);
									}

									// As with the rating lock, the combination counts as unlocked
									// as soon as the link or fallback page is opened.
									onCombinationUnlocked(
											context,
											v,
											menuOptionInfo);
								}

								@Override
								public void onDefaultDialogButtonClick_3(
										int action, View dialog_container) {
								}

								@Override
								public void currentDialogButtonInfo(
										ArrayList<DialogButtonInfo> dialogButtonInfo) {
								}
							},
							new ITutorialDialogButtonListener() {

								@Override
								public void onTutorialDialog_Button_1_Click(
										View view, View dialog_container) {
									dialog_container
											.setVisibility(View.GONE);
									onCombinationItemClicked(
											context,
											v,
											DatabaseHandler.getDatabaseInstance(context).getSelectedCombinationInfoFromCombinationListDetailsByID(current_combination_info.id),
											_IWatchfaceSettingChangeListener,
											_watchface_setting_id);
								}

								@Override
								public void onTutorialDialog_Button_2_Click(
										View view, View dialog_container) {
									dialog_container
											.setVisibility(View.GONE);
									if (lock.lock_info.length() > 0) {
										UtilsNetwork
												.openLinkOnBrowser(
														(Activity) context,
														lock.lock_info);
									} else {
										// When lock_info is empty, the tutorial dialog's button 2
										// falls back to the same default page as the default
										// dialog.
										RedirectHandler
												.redirectFacebookSocialPage((Activity) context);
									}
									onCombinationUnlocked(
											context,
											v,
											menuOptionInfo);
								}
							}, _IViewBlockListener);
			break;
		case 4:

			// Same flow as case 3; only the dialog shown and the fallback redirect change.
			AlertDialogHandler
					.showFollowTwitterDialog(
							(Activity) context,
							menuOptionInfo.watchface_id,
							lock.lockPopupInfo,
							_DialogResources,
							new IDefaultDialogHandlingListener() {

								@Override
								public void onDefaultDialogButtonClick_1(
										int action, View dialog_container) {
									dialog_container
											.setVisibility(View.GONE);
									onCombinationItemClicked(
											context,
											v,
											DatabaseHandler.getDatabaseInstance(context).getSelectedCombinationInfoFromCombinationListDetailsByID(current_combination_info.id),
											_IWatchfaceSettingChangeListener,
											_watchface_setting_id);
								}

								@Override
								public void onDefaultDialogButtonClick_2(
										int action, View dialog_container) {
									dialog_container
											.setVisibility(View.GONE);
									if (lock.lock_info.length() > 0) {
										UtilsNetwork
												.openLinkOnBrowser(
														(Activity) context,
														lock.lock_info);
									} else {
										RedirectHandler
												.redirectTwitterSocialPage((Activity) context);
									}
									onCombinationUnlocked(
											context,
											v,
											menuOptionInfo);
								}

								@Override
								public void onDefaultDialogButtonClick_3(
										int action, View dialog_container) {
								}

								@Override
								public void currentDialogButtonInfo(
										ArrayList<DialogButtonInfo> dialogButtonInfo) {
								}
							},
							new ITutorialDialogButtonListener() {

								@Override
								public void onTutorialDialog_Button_1_Click(
										View view, View dialog_container) {
									dialog_container
											.setVisibility(View.GONE);
									onCombinationItemClicked(
											context,
											v,
											DatabaseHandler.getDatabaseInstance(context).getSelectedCombinationInfoFromCombinationListDetailsByID(current_combination_info.id),
											_IWatchfaceSettingChangeListener,
											_watchface_setting_id);
								}

								@Override
								public void onTutorialDialog_Button_2_Click(
										View view, View dialog_container) {
									dialog_container
											.setVisibility(View.GONE);
									if (lock.lock_info.length() > 0) {
										UtilsNetwork
												.openLinkOnBrowser(
														(Activity) context,
														lock.lock_info);
									} else {
										RedirectHandler
												.redirectTwitterSocialPage((Activity) context);
									}
									onCombinationUnlocked(
											context,
											v,
											menuOptionInfo);
								}
							}, _IViewBlockListener);
			break;
		case 5:
			// Same flow as case 3, with its own dialog and fallback page.
			AlertDialogHandler
					.showFollowInstagramDialog(
							(Activity) context,
							menuOptionInfo.watchface_id,
							lock.lockPopupInfo,
							_DialogResources,
							new IDefaultDialogHandlingListener() {

								@Override
								public void onDefaultDialogButtonClick_1(
										int action, View dialog_container) {
									dialog_container
											.setVisibility(View.GONE);
									onCombinationItemClicked(
											context,
											v,
											DatabaseHandler.getDatabaseInstance(context).getSelectedCombinationInfoFromCombinationListDetailsByID(current_combination_info.id),
											_IWatchfaceSettingChangeListener,
											_watchface_setting_id);
								}

								@Override
								public void onDefaultDialogButtonClick_2(
										int action, View dialog_container) {
									dialog_container
											.setVisibility(View.GONE);
									if (lock.lock_info.length() > 0) {
										UtilsNetwork
												.openLinkOnBrowser(
														(Activity) context,
														lock.lock_info);
									} else {
										RedirectHandler
												.redirectInstagramSocialPage((Activity) context);
									}
									onCombinationUnlocked(
											context,
											v,
											menuOptionInfo);
								}

								@Override
								public void onDefaultDialogButtonClick_3(
										int action, View dialog_container) {
								}

								@Override
								public void currentDialogButtonInfo(
										ArrayList<DialogButtonInfo> dialogButtonInfo) {
								}
							},
							new ITutorialDialogButtonListener() {

								@Override
								public void onTutorialDialog_Button_1_Click(
										View view, View dialog_container) {
									dialog_container
											.setVisibility(View.GONE);
									onCombinationItemClicked(
											context,
											v,
											DatabaseHandler.getDatabaseInstance(context).getSelectedCombinationInfoFromCombinationListDetailsByID(current_combination_info.id),
											_IWatchfaceSettingChangeListener,
											_watchface_setting_id);
								}

								@Override
								public void onTutorialDialog_Button_2_Click(
										View view, View dialog_container) {
									dialog_container
											.setVisibility(View.GONE);
									if (lock.lock_info.length() > 0) {
										UtilsNetwork
												.openLinkOnBrowser(
														(Activity) context,
														lock.lock_info);
									} else {
										RedirectHandler
												.redirectInstagramSocialPage((Activity) context);
									}
									onCombinationUnlocked(
											context,
											v,
											menuOptionInfo);
								}
							}, _IViewBlockListener);
			break;
		case 6:
			// Same flow as case 3, with its own dialog and fallback page.
			AlertDialogHandler
					.showFollowGooglePlusDialog(
							(Activity) context,
							menuOptionInfo.watchface_id,
							lock.lockPopupInfo,
							_DialogResources,
							new IDefaultDialogHandlingListener() {

								@Override
								public void onDefaultDialogButtonClick_1(
										int action, View dialog_container) {
									dialog_container
											.setVisibility(View.GONE);
									onCombinationItemClicked(
											context,
											v,
											DatabaseHandler.getDatabaseInstance(context).getSelectedCombinationInfoFromCombinationListDetailsByID(current_combination_info.id),
											_IWatchfaceSettingChangeListener,
											_watchface_setting_id);
								}

								@Override
								public void onDefaultDialogButtonClick_2(
										int action, View dialog_container) {
									dialog_container
											.setVisibility(View.GONE);
									if (lock.lock_info.length() > 0) {
										UtilsNetwork
												.openLinkOnBrowser(
														(Activity) context,
														lock.lock_info);
									} else {
										RedirectHandler
												.redirectGooglePlusSocialPage((Activity) context);
									}
									onCombinationUnlocked(
											context,
											v,
											menuOptionInfo);
								}

								@Override
								public void onDefaultDialogButtonClick_3(
										int action, View dialog_container) {
								}

								@Override
								public void currentDialogButtonInfo(
										ArrayList<DialogButtonInfo> dialogButtonInfo) {
								}
							},
							new ITutorialDialogButtonListener() {

								@Override
								public void onTutorialDialog_Button_1_Click(
										View view, View dialog_container) {
									dialog_container
											.setVisibility(View.GONE);
									onCombinationItemClicked(
											context,
											v,
											DatabaseHandler.getDatabaseInstance(context).getSelectedCombinationInfoFromCombinationListDetailsByID(current_combination_info.id),
											_IWatchfaceSettingChangeListener,
											_watchface_setting_id);
								}

								@Override
								public void onTutorialDialog_Button_2_Click(
										View view, View dialog_container) {
									dialog_container
											.setVisibility(View.GONE);
									if (lock.lock_info.length() > 0) {
										UtilsNetwork
												.openLinkOnBrowser(
														(Activity) context,
														lock.lock_info);
									} else {
										RedirectHandler
												.redirectGooglePlusSocialPage((Activity) context);
									}
									onCombinationUnlocked(
											context,
											v,
											menuOptionInfo);
								}
							}, _IViewBlockListener);
			break;
		// A lock_type outside 1 to 6 shows nothing, so tapping such a locked combination has no
		// effect.
		default:
			break;
		}
	}
	
	/**
	 * Customizing watchface using combination whose status is unlocked
	 * */
	public static void onCombinationItemClicked(Context context, View v, Combination current_combination_info, IWatchfaceSettingChangeListener _IWatchfaceSettingChangeListener, int _watchface_setting_id){
		/* set background */
		current_combination_info.isFocus = true;
		// Finds the combination currently marked as selected for the same menu option, so only one
		// combination per menu holds the focus.
		Combination last_combination_info = DatabaseHandler.getDatabaseInstance(context).getSelectedCombinationInfoFromCombinationListDetailsByMenuConfigID(current_combination_info.menu_info_id);
		// A null result means nothing was selected yet, so there is no old highlight to clear.
		if(last_combination_info != null) {
			last_combination_info.isFocus = false;
			/* Updating database */
			View last_view = UtilsUI.getRootView((Activity) context).findViewWithTag(KeysStringHandler.getInstance().KEY_TAG_WATCHFACE_COMBINATION_INFO + last_combination_info.id);
			AppUIDrawableHandler.addGirdItemBackground(context, last_view, last_combination_info.isFocus, "#00000000");
			// The old record is written as unfocused before the new one is written as focused. If
			// both records share an id, the later write wins and the combination ends up focused.
			DatabaseHandler.getDatabaseInstance(context).updateWatchFaceCombinationInfoFromCombinationListDetail(last_combination_info);
		}

		/* Updating database */
		current_combination_info.isFocus = true;
		// The flag is set again right before the write. The stored row then holds true even if the
		// same object's flag was changed in between.
		DatabaseHandler.getDatabaseInstance(context).updateWatchFaceCombinationInfoFromCombinationListDetail(current_combination_info);

		/* Setting background for current combination */
		AppUIDrawableHandler.addGirdItemBackground(context, v, current_combination_info.isFocus, "#00000000");
		/* Customizing watch face */
		for (int k = 0; k < current_combination_info.list_combination_detail.size(); k++) {
			// Each stored detail names an option by menu_config_id and a choice by
			// menu_config_index. The matching menu entry's type decides how that choice is
			// replayed. Each detail is applied in list order, and the settings listener is called
			// once after the loop.
			WatchfaceMenuOptionInfo _watchface_menu_info = DatabaseHandler.getDatabaseInstance(context).getWatchFaceMenuInfoByConfingID(current_combination_info.list_combination_detail.get(k).menu_config_id);
			// The switch has no default, so details whose option type is not one of these four are
			// skipped.
			switch (_watchface_menu_info.menu_option_type) {
			case KeysInteger.KEY_DB_THEME_INFO_TYPE_COLOR:
				Xml_Color color = DatabaseHandler.getDatabaseInstance(context).getWatchfaceColorInfoByConfigID(_watchface_menu_info.menu_config_id);
				// menu_config_index is a position in the option's stored list and must be in
				// range. For example, index 2 selects the third color entry, and that entry's id
				// builds the tag of the view to click.
				Xml_ColorInfo color_item = color.color_info_list.get(current_combination_info.list_combination_detail.get(k).menu_config_index);
				View view = UtilsUI.getRootView((Activity) context).findViewWithTag(KeysStringHandler.getInstance().KEY_TAG_WATCHFACE_COLOR_INFO + color_item.id);
				// Clicking the real option view reuses that option's own click handling instead of
				// setting the value here. The option's view must exist under the activity root
				// when this runs.
				view.performClick();
				break;
			case KeysInteger.KEY_DB_THEME_INFO_TYPE_IMAGE:
				Xml_Image image = DatabaseHandler.getDatabaseInstance(context).getWatchfaceImageInfoByConfigID(_watchface_menu_info.menu_config_id);
				Xml_ImageInfo image_item = image.image_info_list.get(current_combination_info.list_combination_detail.get(k).menu_config_index);
				View image_view = UtilsUI.getRootView((Activity) context).findViewWithTag(KeysStringHandler.getInstance().KEY_TAG_WATCHFACE_IMAGE_INFO + image_item.id);
				// The same click replay is used for images: the indexed image entry's id gives the
				// tag of the view to click.
				image_view.performClick();
				break;
			case KeysInteger.KEY_DB_CUSTOMIZATION_TYPE_MULTICHOICE:
                // The multichoice list is keyed by the menu entry's id, so the entry is fetched
                // again by config id to get that id before indexing into the list.
                CustomizationMultiChoiceItemInfo _customization_multichoice = DatabaseHandler.getDatabaseInstance(context).getWatchfaceCustomizationMultichoiceItemInfo(DatabaseHandler.getDatabaseInstance(context).getWatchFaceMenuInfoByConfingID(_watchface_menu_info.menu_config_id).id).get(current_combination_info.list_combination_detail.get(k).menu_config_index);
				View _customization_multichoice_view = UtilsUI.getRootView((Activity) context).findViewWithTag(KeysStringHandler.getInstance().TAG_CUSTOMIZATION_CHOICE + _customization_multichoice.id);
				_customization_multichoice_view.performClick();
				break;
			case KeysInteger.KEY_DB_CUSTOMIZATION_TYPE_DECISION: 
				// Decision items use the same id lookup and index as multichoice items. They
				// differ only in that the click is made conditional below.
				CustomizationDecisionInfo _customization_decisioninfo = DatabaseHandler.getDatabaseInstance(context).getWatchfaceCustomizationDecisionInfo(DatabaseHandler.getDatabaseInstance(context).getWatchFaceMenuInfoByConfingID(_watchface_menu_info.menu_config_id).id).get(current_combination_info.list_combination_detail.get(k).menu_config_index);
				View _customization_decisioninfo_view = UtilsUI.getRootView((Activity) context).findViewWithTag(KeysStringHandler.getInstance().TAG_CUSTOMIZATION_DECISION + _customization_decisioninfo.id);
				// A decision is clicked only when its stored value, "true" (any letter case) or
				// anything else for off, differs from its current state. performClick toggles it.
				if(current_combination_info.list_combination_detail.get(k).menu_config_info.equalsIgnoreCase(Boolean.TRUE.toString())){
					// Traced cases: a stored "TRUE" with status false clicks once to switch it on.
					// A stored "false" with status true clicks once to switch it off. When the
					// stored value and the status already agree, there is no click.
					if(!_customization_decisioninfo.status){
						_customization_decisioninfo_view.performClick();
					}
				}else if(_customization_decisioninfo.status){
					_customization_decisioninfo_view.performClick();
				}
				// Once every detail is replayed, the listener gets the single setting id passed
				// in, so the face is redrawn once rather than after each click.
				break;
			}
		}
		/* Redraw parent view */
		_IWatchfaceSettingChangeListener.onWatchSettingChange(_watchface_setting_id);
	}
}
