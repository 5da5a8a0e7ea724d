/*
 * Handles taps on the on/off "decision" options of a watch face menu, including options behind a
 * lock. onDecisionItemClicked flips the option's stored status and swaps its toggle drawable. It
 * saves both the setting record and the decision row through DatabaseHandler, then either stores
 * the ambient-preview flag or notifies the setting listener. onLockedPopup_Decision reads the menu
 * option's Lock and shows a dialog chosen by lock type. That dialog's buttons either open a store
 * page or link and then call onDecisionUnlocked, or close and fall through to
 * onDecisionItemClicked with the decision reread from the database. onDecisionUnlocked clears the
 * lock in the database and hides the matching lock icons among the sibling views.
 */
package com.app.wearwatchface.handler;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.app.wearwatchface.R;
import com.app.wearwatchface.config.ConfigMarket;
import com.app.wearwatchface.helper.AppUtilsFunc;
import com.app.wearwatchface.interfaces.IDefaultDialogHandlingListener;
import com.app.wearwatchface.interfaces.ITutorialDialogButtonListener;
import com.app.wearwatchface.interfaces.IViewBlockListener;
import com.app.wearwatchface.interfaces.IWatchfaceSettingChangeListener;
import com.app.wearwatchface.keys.KeysInteger;
import com.app.wearwatchface.model.CustomizationDecisionInfo;
import com.app.wearwatchface.model.DialogButtonInfo;
import com.app.wearwatchface.model.Lock;
import com.app.wearwatchface.model.WatchfaceMenuOptionInfo;
import com.app.wearwatchface.model.WatchfaceSettingCustomizationInfo;
import com.app.wearwatchface.resources.DialogResources;
import com.gc.module.uibuilder.ViewBuilder;
import com.module.utilityfunctionlib.UtilsMarket;
import com.module.utilityfunctionlib.UtilsNetwork;
import com.module.utilityfunctionlib.UtilsUI;

import java.util.ArrayList;

/**
 * Holds no state; every method is static and takes the Context, views and model objects it needs
 * from the caller.
 */
public class MenuOptionsHandler_Decision {

	/**
	 * Unlocks every decision under one menu option, both in storage and on screen. v must have a
	 * View parent, since the sibling views are searched from there; the database update runs
	 * first, so the lock is cleared even if no icon is found.
	 */
	public static void onDecisionUnlocked(Context context, View v, WatchfaceMenuOptionInfo watchfaceMenuOptionInfo) {

		// update database
		DatabaseHandler.getDatabaseInstance(context).updateWatchFaceDecisionListLockStatus(watchfaceMenuOptionInfo.id, false);

		// update view
		ArrayList<CustomizationDecisionInfo> list_customization_decision = DatabaseHandler.getDatabaseInstance(context).getWatchfaceCustomizationDecisionInfo(watchfaceMenuOptionInfo.id);

		// Lock icons are siblings of the clicked view, so the search starts one level up.
		View parent = (View) v.getParent();

		ArrayList<View> list_child = AppUtilsFunc.getAllChildren(parent);

		// Each child is checked against each decision id of this menu option; children without a
		// tag are skipped.
		for (int k = 0; k < list_child.size(); k++) {

			String tag = (String) list_child.get(k).getTag();

			if (tag != null) {
				for (int j = 0; j < list_customization_decision.size(); j++) {

					// Lock icons are tagged with the lock-info key followed by the decision id, so
					// decision 7 matches the key plus "7", compared ignoring case. Distinct ids
					// give distinct tags, so at most one decision can match a child and the inner
					// loop stops there.
					if (tag.equalsIgnoreCase(KeysStringHandler.getInstance().KEY_TAG_WATCHFACE_DECISION_LOCK_INFO + list_customization_decision.get(j).id)) {
						// GONE removes the icon from the layout as well as hiding it, so
						// neighbouring views reflow into its space.
						list_child.get(k).setVisibility(View.GONE);
						break;
					}
				}
			}
		}

	}

	/**
	 * Toggles one decision, persists the new state and reports it. decisionInfo is changed in
	 * place, so the caller's object holds the new status afterwards. context must be an Activity
	 * whenever the ambient-off branch runs, because of the cast below.
	 */
	public static void onDecisionItemClicked(Context context, View view, final WatchfaceMenuOptionInfo watchfaceMenuOptionInfo, CustomizationDecisionInfo decisionInfo, IWatchfaceSettingChangeListener watchfaceSettingChangeListener, int changedSettingId) {

		// The choice position is stored on the view under a resource-id tag; it must be present
		// and numeric, or toString or parseInt throws.
		final int position = Integer.parseInt(view.getTag(R.integer.tag_decision_choice_2).toString());
		// When ambient preview is on for this watch face and a different option is tapped, ambient
		// preview is switched off first by clicking its toggle programmatically.
		if (AppPreferenceManagerHandler.getAmbiantModeStatus(context, watchfaceMenuOptionInfo.watchface_id)) {

			if (watchfaceMenuOptionInfo.menu_config_id != KeysInteger.KEY_CONFIG_ID_AMBIANT_MODE_PREVIEW) // if ambient mode is on disable it
			{
				// Takes the first decision of the ambient-preview menu, so that menu must have at
				// least one decision or get(0) throws.
				CustomizationDecisionInfo customizationDecisionInfo = DatabaseHandler.getDatabaseInstance(context).getWatchfaceCustomizationDecisionInfo(DatabaseHandler.getDatabaseInstance(context).getWatchFaceMenuInfoByConfingID(KeysInteger.KEY_CONFIG_ID_AMBIANT_MODE_PREVIEW).id)
						.get(0);

				// The ambient toggle is found anywhere in the Activity's root view by the
				// customization-decision tag plus that decision's id; if no view carries the tag
				// the result is null.
				View view_preview_ambiant = UtilsUI.getRootView((Activity) context).findViewWithTag(KeysStringHandler.getInstance().TAG_CUSTOMIZATION_DECISION + customizationDecisionInfo.id);

				// performClick runs that toggle's click listener synchronously, so its change is
				// done before this tap is handled.
				view_preview_ambiant.performClick();

			}

		}

		int watchface_setting_id = DatabaseHandler.getDatabaseInstance(context).getWatchFaceSettingIDByWatchfaceID(watchfaceMenuOptionInfo.watchface_id);

		// The stored setting is matched by its detail string, built from the position, the
		// separator and the status before toggling. For position 2 with status true the key is
		// "2", the separator, then "true". If nothing matches, no toggle or save happens, but the
		// steps after this block still run with the old status.
		WatchfaceSettingCustomizationInfo watchfaceSettingCustomizationInfo = DatabaseHandler.getDatabaseInstance(context).getWatchfaceSettingDecisionCustomizationInfo(watchface_setting_id, watchfaceMenuOptionInfo.menu_config_id, position
				+ KeysStringHandler.getInstance().KEY_WEAR_VALUE_SEPRATOR + decisionInfo.status);

		if (watchfaceSettingCustomizationInfo != null) {

			// Flips the status and shows the matching toggle image, off for a status that was true
			// and on for one that was false.
			if (decisionInfo.status) {

				decisionInfo.status = false;
				view.setBackgroundDrawable(AppUIDrawableHandler.getToggleOffImage(context));
			} else {
				decisionInfo.status = true;
				view.setBackgroundDrawable(AppUIDrawableHandler.getToggleOnImage(context));

			}

			// The detail is rebuilt with the new status, so the next tap on this option finds the
			// record with the key above.
			watchfaceSettingCustomizationInfo.customization_detail = position + KeysStringHandler.getInstance().KEY_WEAR_VALUE_SEPRATOR + decisionInfo.status;
			watchfaceSettingCustomizationInfo.customiztion_item_id = decisionInfo.id;

			// Both the setting record and the decision row are written, keeping the two tables in
			// step with the new status.
			DatabaseHandler.getDatabaseInstance(context).updateWatchfaceSettingCustomizationInfo(watchfaceSettingCustomizationInfo);

			DatabaseHandler.getDatabaseInstance(context).updateWatchfaceCustomizationDecisionInfo(decisionInfo);

		}

		// The ambient-preview option keeps its state in preferences per watch face, and no
		// listener is told; every other option notifies the listener with changedSettingId.
		if (watchfaceMenuOptionInfo.menu_config_id == KeysInteger.KEY_CONFIG_ID_AMBIANT_MODE_PREVIEW) {

			AppPreferenceManagerHandler.setAmbiantModeStatus(context, decisionInfo.status, watchfaceMenuOptionInfo.watchface_id);

		} else {
			watchfaceSettingChangeListener.onWatchSettingChange(changedSettingId);
		}

		// For a locked decision the lock icon moves to show the new state. When on, it sits at the
		// right with a 30 right margin and uses the black lock image; when off, it sits at the
		// left with a 30 left margin and uses the normal lock image.
		if (decisionInfo.isLocked) {

			// The icon is looked up among the tapped view's siblings by the lock-info key plus the
			// decision id.
			View img_lock = ((View) view.getParent()).findViewWithTag(KeysStringHandler.getInstance().KEY_TAG_WATCHFACE_DECISION_LOCK_INFO + decisionInfo.id);
			ViewBuilder img_lock_builder = new ViewBuilder(img_lock, UIHandler.getUIBuilderInstance(context));
			if (decisionInfo.status) {
				img_lock_builder.setLayoutGravity(new int[] { Gravity.RIGHT, Gravity.CENTER_VERTICAL });
				img_lock_builder.marginRight(30);
				img_lock.setBackgroundDrawable(AppUIDrawableHandler.getLockImage_Black(context, false));
			} else {
				img_lock.setBackgroundDrawable(AppUIDrawableHandler.getLockImage(context, false));
				img_lock_builder.setLayoutGravity(new int[] { Gravity.LEFT, Gravity.CENTER_VERTICAL });
				img_lock_builder.marginLeft(30);

			}
		}

	}

	/**
	 * Shows the unlock dialog for a locked decision. Each dialog gets two listeners that behave
	 * alike. The second button starts the unlock action. The first button only closes the dialog
	 * and toggles the decision as in an unlocked tap. Lock types not listed in the switch do
	 * nothing.
	 */
	public static void onLockedPopup_Decision(final Context context, final View v, final CustomizationDecisionInfo decisionInfo, final WatchfaceMenuOptionInfo watchfaceMenuOptionInfo, DialogResources dialogResources, int changedSettingId, IWatchfaceSettingChangeListener watchfaceSettingChangeListener, final IViewBlockListener viewBlockListener, final View parentView) {

		// The lock is fetched by the menu option's id, so all decisions under one option share the
		// same lock.
		final Lock lock = DatabaseHandler.getDatabaseInstance(context).getLockInfoByMenuInfoID(watchfaceMenuOptionInfo.id);

		// lock_type picks the dialog: 2 five-star feedback, 1 purchase, 3 Facebook, 6 Google Plus,
		// 4 Twitter, 5 Instagram.
		switch (lock.lock_type) {
			case 2:

				AlertDialogHandler.show5StarFeedbackDialog((Activity) context, watchfaceMenuOptionInfo.watchface_id, lock.lockPopupInfo, dialogResources, new IDefaultDialogHandlingListener() {

					@Override
					public void onDefaultDialogButtonClick_3(int action, View dialog_container) {

					}

					@Override
					public void onDefaultDialogButtonClick_2(int action, View dialog_container) {

						dialog_container.setVisibility(View.GONE);
						// A non-empty lock_info names the store page to open; an empty one falls
						// back to the default feedback redirect.
						if (lock.lock_info.length() > 0) {
							UtilsMarket.openApplicationInMarket((Activity) context, ConfigMarket.MARKETPLACE, lock.lock_info);

						} else {
							RedirectHandler.redirectForFiveStarFeedbackToMarketPage(context);
						}

						// The unlock runs as soon as the redirect is started; no result from the
						// store page is awaited.
						onDecisionUnlocked(context, v, watchfaceMenuOptionInfo);

					}

					@Override
					public void onDefaultDialogButtonClick_1(int action, View dialog_container) {
						dialog_container.setVisibility(View.GONE);

						// The decision is reread by id so the toggle uses its stored status rather
						// than the copy captured when the dialog opened.
						onDecisionItemClicked(context, v, watchfaceMenuOptionInfo, DatabaseHandler.getDatabaseInstance(context).getSelectedDecisionInformationById(decisionInfo.id), watchfaceSettingChangeListener, changedSettingId);

					}

					@Override
					public void currentDialogButtonInfo(ArrayList<DialogButtonInfo> dialogButtonInfo) {

					}
				}, new ITutorialDialogButtonListener() {

					// The tutorial-style dialog's second button repeats the default dialog's
					// second button: redirect, then unlock.
					@Override
					public void onTutorialDialog_Button_2_Click(View view, View dialog_container) {
						dialog_container.setVisibility(View.GONE);

						if (lock.lock_info.length() > 0) {
							UtilsMarket.openApplicationInMarket((Activity) context, ConfigMarket.MARKETPLACE, lock.lock_info);

						} else {
							RedirectHandler.redirectForFiveStarFeedbackToMarketPage(context);
						}
						onDecisionUnlocked(context, v, watchfaceMenuOptionInfo);

					}

					@Override
					public void onTutorialDialog_Button_1_Click(View view, View dialog_container) {
						dialog_container.setVisibility(View.GONE);

						onDecisionItemClicked(context, v, watchfaceMenuOptionInfo, DatabaseHandler.getDatabaseInstance(context).getSelectedDecisionInformationById(decisionInfo.id), watchfaceSettingChangeListener, changedSettingId);

					}
				}, viewBlockListener);

				break;
			case 1:
				// An instant-purchase popup skips the dialog and starts the purchase directly. Any
				// exception from the purchase call is caught and dropped. Unlike the other lock
				// types, no onDecisionUnlocked call follows the purchase here.
				if (lock.lockPopupInfo.type == KeysInteger.KEYS_LOCKPOPUP_INSTANTPURCHASE) {

					try {

						GoogleIAPurchaseV3Handler.getInstance().onPurchaseClick(v, lock.lock_info, lock.id, null);
					} catch (Exception e) {

					}

				} else {

					// For the other popup types a purchase dialog is shown first, and the purchase
					// starts from its second button.
					AlertDialogHandler.showIAPPurchaseDialog((Activity) context, watchfaceMenuOptionInfo.watchface_id, lock.lockPopupInfo, dialogResources, new IDefaultDialogHandlingListener() {

						@Override
						public void onDefaultDialogButtonClick_3(int action, View dialog_container) {

						}

						@Override
						public void onDefaultDialogButtonClick_2(int action, View dialog_container) {

							dialog_container.setVisibility(View.GONE);

							// With an empty lock_info the second button only closes the dialog and
							// no purchase starts.
							if (lock.lock_info.length() > 0) {
								try {
									GoogleIAPurchaseV3Handler.getInstance().onPurchaseClick(v, lock.lock_info, lock.id, null);
								} catch (Exception e1) {

								}

							}
						}

						@Override
						public void onDefaultDialogButtonClick_1(int action, View dialog_container) {
							dialog_container.setVisibility(View.GONE);

							// The first button closes the dialog and toggles the decision without
							// buying, using the reread decision.
							onDecisionItemClicked(context, v, watchfaceMenuOptionInfo, DatabaseHandler.getDatabaseInstance(context).getSelectedDecisionInformationById(decisionInfo.id), watchfaceSettingChangeListener, changedSettingId);

						}

						@Override
						public void currentDialogButtonInfo(ArrayList<DialogButtonInfo> dialogButtonInfo) {

						}
					}, new ITutorialDialogButtonListener() {

						@Override
						public void onTutorialDialog_Button_1_Click(View view, View dialog_container) {
							dialog_container.setVisibility(View.GONE);

							onDecisionItemClicked(context, v, watchfaceMenuOptionInfo, DatabaseHandler.getDatabaseInstance(context).getSelectedDecisionInformationById(decisionInfo.id), watchfaceSettingChangeListener, changedSettingId);

						}

						@Override
						public void onTutorialDialog_Button_2_Click(View view, View dialog_container) {
							dialog_container.setVisibility(View.GONE);

							if (lock.lock_info.length() > 0) {
								try {
									GoogleIAPurchaseV3Handler.getInstance().onPurchaseClick(v, lock.lock_info, lock.id, null);
								} catch (Exception e) {

								}

							}

						}

					}, viewBlockListener);
				}
				break;
			case 3:
				// For the Facebook lock, a non-empty lock_info is opened as a link in the browser,
				// and an empty one goes to the default Facebook page. Either way the decision list
				// is then unlocked.
				AlertDialogHandler.showFollowFacebookDialog((Activity) context, watchfaceMenuOptionInfo.watchface_id, lock.lockPopupInfo, dialogResources, new IDefaultDialogHandlingListener() {

					@Override
					public void onDefaultDialogButtonClick_3(int action, View dialog_container) {

					}

					@Override
					public void onDefaultDialogButtonClick_2(int action, View dialog_container) {

						dialog_container.setVisibility(View.GONE);

						if (lock.lock_info.length() > 0) {
							UtilsNetwork.openLinkOnBrowser((Activity) context, lock.lock_info);

						} else {
							RedirectHandler.redirectFacebookSocialPage((Activity) context);
						}
						onDecisionUnlocked(context, v, watchfaceMenuOptionInfo);

					}

					@Override
					public void onDefaultDialogButtonClick_1(int action, View dialog_container) {
						dialog_container.setVisibility(View.GONE);
						onDecisionItemClicked(context, v, watchfaceMenuOptionInfo, DatabaseHandler.getDatabaseInstance(context).getSelectedDecisionInformationById(decisionInfo.id), watchfaceSettingChangeListener, changedSettingId);

					}

					@Override
					public void currentDialogButtonInfo(ArrayList<DialogButtonInfo> dialogButtonInfo) {

					}
				}, new ITutorialDialogButtonListener() {

					@Override
					public void onTutorialDialog_Button_2_Click(View view, View dialog_container) {
						dialog_container.setVisibility(View.GONE);

						if (lock.lock_info.length() > 0) {
							UtilsNetwork.openLinkOnBrowser((Activity) context, lock.lock_info);

						} else {
							RedirectHandler.redirectFacebookSocialPage((Activity) context);
						}
						onDecisionUnlocked(context, v, watchfaceMenuOptionInfo);

					}

					@Override
					public void onTutorialDialog_Button_1_Click(View view, View dialog_container) {
						dialog_container.setVisibility(View.GONE);

						onDecisionItemClicked(context, v, watchfaceMenuOptionInfo, DatabaseHandler.getDatabaseInstance(context).getSelectedDecisionInformationById(decisionInfo.id), watchfaceSettingChangeListener, changedSettingId);

					}
				}, viewBlockListener);
				break;
			case 6:
				// The Google Plus lock follows the same pattern as Facebook, with its own default
				// page when lock_info is empty.
				AlertDialogHandler.showFollowGooglePlusDialog((Activity) context, watchfaceMenuOptionInfo.watchface_id, lock.lockPopupInfo, dialogResources, new IDefaultDialogHandlingListener() {

					@Override
					public void onDefaultDialogButtonClick_3(int action, View dialog_container) {

					}

					@Override
					public void onDefaultDialogButtonClick_2(int action, View dialog_container) {
						dialog_container.setVisibility(View.GONE);

						if (lock.lock_info.length() > 0) {
							UtilsNetwork.openLinkOnBrowser((Activity) context, lock.lock_info);

						} else {
							RedirectHandler.redirectGooglePlusSocialPage((Activity) context);
						}
						onDecisionUnlocked(context, v, watchfaceMenuOptionInfo);

					}

					@Override
					public void onDefaultDialogButtonClick_1(int action, View dialog_container) {

						dialog_container.setVisibility(View.GONE);
						onDecisionItemClicked(context, v, watchfaceMenuOptionInfo, DatabaseHandler.getDatabaseInstance(context).getSelectedDecisionInformationById(decisionInfo.id), watchfaceSettingChangeListener, changedSettingId);
					}

					@Override
					public void currentDialogButtonInfo(ArrayList<DialogButtonInfo> dialogButtonInfo) {

					}
				}, new ITutorialDialogButtonListener() {

					@Override
					public void onTutorialDialog_Button_2_Click(View view, View dialog_container) {
						dialog_container.setVisibility(View.GONE);

						if (lock.lock_info.length() > 0) {
							UtilsNetwork.openLinkOnBrowser((Activity) context, lock.lock_info);

						} else {
							RedirectHandler.redirectGooglePlusSocialPage((Activity) context);
						}
						onDecisionUnlocked(context, v, watchfaceMenuOptionInfo);

					}

					@Override
					public void onTutorialDialog_Button_1_Click(View view, View dialog_container) {
						dialog_container.setVisibility(View.GONE);

						onDecisionItemClicked(context, v, watchfaceMenuOptionInfo, DatabaseHandler.getDatabaseInstance(context).getSelectedDecisionInformationById(decisionInfo.id), watchfaceSettingChangeListener, changedSettingId);

					}
				}, viewBlockListener);
				break;
			case 4:
				// The Twitter lock follows the same link-or-default-page pattern, then unlocks.
				AlertDialogHandler.showFollowTwitterDialog((Activity) context, watchfaceMenuOptionInfo.watchface_id, lock.lockPopupInfo, dialogResources, new IDefaultDialogHandlingListener() {

					@Override
					public void onDefaultDialogButtonClick_3(int action, View dialog_container) {

					}

					@Override
					public void onDefaultDialogButtonClick_2(int action, View dialog_container) {
						dialog_container.setVisibility(View.GONE);

						if (lock.lock_info.length() > 0) {
							UtilsNetwork.openLinkOnBrowser((Activity) context, lock.lock_info);

						} else {
							RedirectHandler.redirectTwitterSocialPage((Activity) context);
						}
						onDecisionUnlocked(context, v, watchfaceMenuOptionInfo);

					}

					@Override
					public void onDefaultDialogButtonClick_1(int action, View dialog_container) {

						dialog_container.setVisibility(View.GONE);
						onDecisionItemClicked(context, v, watchfaceMenuOptionInfo, DatabaseHandler.getDatabaseInstance(context).getSelectedDecisionInformationById(decisionInfo.id), watchfaceSettingChangeListener, changedSettingId);

					}

					@Override
					public void currentDialogButtonInfo(ArrayList<DialogButtonInfo> dialogButtonInfo) {

					}
				}, new ITutorialDialogButtonListener() {

					@Override
					public void onTutorialDialog_Button_2_Click(View view, View dialog_container) {
						dialog_container.setVisibility(View.GONE);

						if (lock.lock_info.length() > 0) {
							UtilsNetwork.openLinkOnBrowser((Activity) context, lock.lock_info);

						} else {
							RedirectHandler.redirectTwitterSocialPage((Activity) context);
						}
						onDecisionUnlocked(context, v, watchfaceMenuOptionInfo);

					}

					@Override
					public void onTutorialDialog_Button_1_Click(View view, View dialog_container) {
						dialog_container.setVisibility(View.GONE);

						onDecisionItemClicked(context, v, watchfaceMenuOptionInfo, DatabaseHandler.getDatabaseInstance(context).getSelectedDecisionInformationById(decisionInfo.id), watchfaceSettingChangeListener, changedSettingId);

					}
				}, viewBlockListener);
				break;
			case 5:
				// The Instagram lock follows the same link-or-default-page pattern, then unlocks.
				AlertDialogHandler.showFollowInstagramDialog((Activity) context, watchfaceMenuOptionInfo.watchface_id, lock.lockPopupInfo, dialogResources, new IDefaultDialogHandlingListener() {

					@Override
					public void onDefaultDialogButtonClick_3(int action, View dialog_container) {

					}

					@Override
					public void onDefaultDialogButtonClick_2(int action, View dialog_container) {
						dialog_container.setVisibility(View.GONE);

						if (lock.lock_info.length() > 0) {
							UtilsNetwork.openLinkOnBrowser((Activity) context, lock.lock_info);

						} else {
							RedirectHandler.redirectInstagramSocialPage((Activity) context);
						}
						onDecisionUnlocked(context, v, watchfaceMenuOptionInfo);

					}

					@Override
					public void onDefaultDialogButtonClick_1(int action, View dialog_container) {

						dialog_container.setVisibility(View.GONE);
						onDecisionItemClicked(context, v, watchfaceMenuOptionInfo, DatabaseHandler.getDatabaseInstance(context).getSelectedDecisionInformationById(decisionInfo.id), watchfaceSettingChangeListener, changedSettingId);

					}

					@Override
					public void currentDialogButtonInfo(ArrayList<DialogButtonInfo> dialogButtonInfo) {

					}
				}, new ITutorialDialogButtonListener() {

					@Override
					public void onTutorialDialog_Button_2_Click(View view, View dialog_container) {
						dialog_container.setVisibility(View.GONE);

						if (lock.lock_info.length() > 0) {
							UtilsNetwork.openLinkOnBrowser((Activity) context, lock.lock_info);

						} else {
							RedirectHandler.redirectInstagramSocialPage((Activity) context);
						}
						onDecisionUnlocked(context, v, watchfaceMenuOptionInfo);

					}

					@Override
					public void onTutorialDialog_Button_1_Click(View view, View dialog_container) {
						dialog_container.setVisibility(View.GONE);

						onDecisionItemClicked(context, v, watchfaceMenuOptionInfo, DatabaseHandler.getDatabaseInstance(context).getSelectedDecisionInformationById(decisionInfo.id), watchfaceSettingChangeListener, changedSettingId);

					}
				}, viewBlockListener);
				break;

		}

	}

}
