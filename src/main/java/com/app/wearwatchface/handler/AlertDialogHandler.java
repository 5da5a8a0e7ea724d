/*
 * Static helpers that fill in and show the app's dialogs, each one a view inside the current
 * layout that is shown or hidden by its visibility. Most methods pick a title, a description and
 * button labels, then pass them to AlertDialogManager with a listener. That listener's callbacks
 * set the dialog view to GONE and call enableDisableView(true) so the rest of the screen takes
 * touches again. The caller supplies the view holders (DialogResources and its parts), and they
 * are reused: the tutorial views are relabelled, retagged and re-shown by several methods, so each
 * call must set every field it relies on. Shared state that changes here includes preferences, the
 * static ConfigApp.MAX_COUNT_FOR_FEEDBACK and the temperature unit.
 */
package com.app.wearwatchface.handler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.provider.Settings;
import android.text.Html;
import android.view.View;

import com.app.wearwatchface.R;
import com.app.wearwatchface.config.ConfigApp;
import com.app.wearwatchface.config.ConfigCompany;
import com.app.wearwatchface.config.ConfigMarket;
import com.app.wearwatchface.helper.AlertDialogManager;
import com.app.wearwatchface.interfaces.IChoiceListDialogHandlingListener;
import com.app.wearwatchface.interfaces.IDefaultDialogHandlingListener;
import com.app.wearwatchface.interfaces.IFeedbackDialogHandlingListener;
import com.app.wearwatchface.interfaces.ITutorialDialogButtonListener;
import com.app.wearwatchface.interfaces.IViewBlockListener;
import com.app.wearwatchface.interfaces.IWatchfaceSettingChangeListener;
import com.app.wearwatchface.interfaces.IWeatherSettingDialogHandlingListener;
import com.app.wearwatchface.keys.KeysInteger;
import com.app.wearwatchface.model.ChoiceListInfo;
import com.app.wearwatchface.model.CustomizationMultiChoiceItemInfo;
import com.app.wearwatchface.model.DefaultListItemInfo;
import com.app.wearwatchface.model.DialogButtonInfo;
import com.app.wearwatchface.model.LockPopupInfo;
import com.app.wearwatchface.model.TagTutorialInfo;
import com.app.wearwatchface.model.WatchfaceMenuOptionInfo;
import com.app.wearwatchface.resources.DialogResources;
import com.app.wearwatchface.resources.DialogResources_AppDialog1;
import com.app.wearwatchface.resources.DialogResources_AppDialog2;
import com.app.wearwatchface.resources.DialogResources_Feedback;
import com.app.wearwatchface.resources.DialogResources_InnovativeAd;
import com.app.wearwatchface.resources.DialogResources_Weather_Setting;
import com.module.utilityfunctionlib.UtilsAsset;
import com.module.utilityfunctionlib.UtilsGeneral;
import com.module.utilityfunctionlib.UtilsMarket;
import com.module.utilityfunctionlib.UtilsOS;

import java.util.ArrayList;

/**
 * Holds no fields; every method is static and works only on its arguments and app-wide helpers.
 * The dialogs are not separate windows. They are containers already in the layout, so closing one
 * here means making its view GONE and unblocking the screen. Any listener or resource holder
 * passed in without a null check must be non-null, or the callbacks throw.
 */
public class AlertDialogHandler {
    /**
     * Shows the feedback dialog and wraps the caller's optional listener. Each of the three
     * choices first does its own work (hiding, unblocking, redirecting, adjusting the feedback
     * threshold) and only then forwards the same container view to
     * _IFeedbackDialogHandlingListener. The caller's hook therefore runs after the dialog is
     * already hidden. viewBlockListenerObj is used in every branch without a check and must not be
     * null.
     */
    public static void showFeedbackDialog_1(final Activity context, DialogResources_Feedback dialogResourcesObj, final IViewBlockListener viewBlockListenerObj, final IFeedbackDialogHandlingListener _IFeedbackDialogHandlingListener){
        AlertDialogManager.showFeedbackDialog(context, dialogResourcesObj, new IFeedbackDialogHandlingListener() {
            @Override
            public void onFeedbackDialogGiveFeedback(View dialog_container) {
                // The view is hidden and the screen unblocked before redirecting, so the app is
                // usable when the user comes back from the market page.
                dialog_container.setVisibility(View.GONE);
                viewBlockListenerObj.enableDisableView(true);
                RedirectHandler.redirectForFiveStarFeedbackToMarketPage(context);
                // The caller's listener is optional here, unlike viewBlockListenerObj, which is
                // dereferenced unconditionally.
                if(_IFeedbackDialogHandlingListener!=null) {
                    _IFeedbackDialogHandlingListener.onFeedbackDialogGiveFeedback(dialog_container);
                }
            }

            @Override
            public void onFeedbackDialogNotNow(View dialog_container) {
                dialog_container.setVisibility(View.GONE);
                viewBlockListenerObj.enableDisableView(true);
                // Undoes an earlier "never" choice. The flag is reset and the extra count is taken
                // back off the threshold, so it drops only once per flip. Example: MAX 10 and
                // EXTRA 5 after a "never" gives 15, and one "not now" brings it back to 10. A
                // second "not now" finds the flag false and leaves it at 10.
                if(AppPreferenceManagerHandler.getFeedbackStatusNever(context)){
                    AppPreferenceManagerHandler.setFeedbackStatusNever(context,false);
                    // Changes a static field in memory, so the new threshold is seen by every
                    // later reader in this process, not only by this dialog.
                    ConfigApp.MAX_COUNT_FOR_FEEDBACK-=ConfigApp.EXTRA_COUNT_FOR_FEEDBACK;
                }
                if(_IFeedbackDialogHandlingListener!=null) {
                    _IFeedbackDialogHandlingListener.onFeedbackDialogNotNow(dialog_container);
                }
            }

            @Override
            public void onFeedbackDialogNever(View dialog_container) {
                // Mirror of the "not now" branch. The flag and the threshold move together only
                // when the flag was false, so pressing "never" twice adds EXTRA_COUNT_FOR_FEEDBACK
                // once. Example: 10 becomes 15 on the first press and stays 15 on the second.
                if(!AppPreferenceManagerHandler.getFeedbackStatusNever(context)){
                    AppPreferenceManagerHandler.setFeedbackStatusNever(context,true);
                    ConfigApp.MAX_COUNT_FOR_FEEDBACK+=ConfigApp.EXTRA_COUNT_FOR_FEEDBACK;
                }
                dialog_container.setVisibility(View.GONE);
                viewBlockListenerObj.enableDisableView(true);
                if(_IFeedbackDialogHandlingListener!=null) {
                    _IFeedbackDialogHandlingListener.onFeedbackDialogNever(dialog_container);
                }
            }
        },viewBlockListenerObj,false);
    }

    /**
     * Two-button confirm. Button 1 ("Yes") wipes the app data and button 2 ("No") only closes the
     * dialog. The callbacks are bound to button positions, so swapping the labels here would swap
     * their effects.
     */
    public static void showResetApplicationDialog(final Activity context, DialogResources_AppDialog1 dialogResourcesObj, final IViewBlockListener viewBlockListenerObj){
        ArrayList<DialogButtonInfo> buttonInfo = new ArrayList<>();
        // The labels are hard-coded English strings, not resources. The -1 passed with each label
        // is the action value, which the handlers below ignore because they branch on the button
        // position instead.
        buttonInfo.add(new DialogButtonInfo("Yes", -1));
        buttonInfo.add(new DialogButtonInfo("No", -1));
        AlertDialogManager.showDefaultDialog_1(context, "Reset Application","are you sure you want to reset application?",buttonInfo,dialogResourcesObj, new IDefaultDialogHandlingListener() {
            @Override
            public void currentDialogButtonInfo(ArrayList<DialogButtonInfo> dialogButtonInfo) {
            }

            @Override
            public void onDefaultDialogButtonClick_1(int action, View dialog_container) {
                // Clears application data under the APPLICATION_PREF key first, then hides the
                // dialog and unblocks the screen.
                UtilsGeneral.clearApplicationData(context, KeysStringHandler.getInstance().APPLICATION_PREF);
                dialog_container.setVisibility(View.GONE);
                viewBlockListenerObj.enableDisableView(true);
            }

            @Override
            public void onDefaultDialogButtonClick_2(int action, View dialog_container) {
                dialog_container.setVisibility(View.GONE);
                viewBlockListenerObj.enableDisableView(true);
            }

            @Override
            public void onDefaultDialogButtonClick_3(int action, View dialog_container) {

            }
        },viewBlockListenerObj,true);
    }

    /**
     * Help dialog with one Cancel button. Its body is an asset text file rendered as HTML rather
     * than a plain string resource.
     */
    public static void showInstructionDialog(final Activity context, DialogResources_AppDialog2 dialogResourcesObj, final IViewBlockListener viewBlockListenerObj){
        ArrayList<DialogButtonInfo> buttonInfo = new ArrayList<>();
        buttonInfo.add(new DialogButtonInfo("Cancel", -1));
        // The asset is read fresh on every call. String.valueOf turns whatever readAssetTextFile
        // returns into a String before it is used as a format pattern.
        String description = String.valueOf(UtilsAsset.readAssetTextFile(context,"document/INSTRUCTION"));
        // The asset text is a format pattern. Its first placeholder gets the app name and its
        // second gets the company support email. A '%' in the asset that is not part of a valid
        // format specifier makes String.format throw.
        description = String.format(description, context.getResources().getString(R.string.app_name),ConfigCompany.getCompany_SupportEmail());
        // The description is passed as an empty string on purpose. The real text is HTML and is
        // set on the view after this call returns.
        AlertDialogManager.showDefaultDialog_2(context, context.getString(R.string.txt_help_title),"",buttonInfo,dialogResourcesObj, new IDefaultDialogHandlingListener() {
            @Override
            public void currentDialogButtonInfo(ArrayList<DialogButtonInfo> dialogButtonInfo) {
            }

            @Override
            public void onDefaultDialogButtonClick_1(int action, View dialog_container) {
                dialog_container.setVisibility(View.GONE);
                viewBlockListenerObj.enableDisableView(true);
            }

            @Override
            public void onDefaultDialogButtonClick_2(int action, View dialog_container) {

            }

            @Override
            public void onDefaultDialogButtonClick_3(int action, View dialog_container) {

            }
        },viewBlockListenerObj,false);
        // Must stay after the show call so the HTML body replaces whatever the show call put into
        // the description view from the empty string. Moving it before the call would let that
        // empty text win.
        dialogResourcesObj.txt_dialog_default_2_desc.setText(Html.fromHtml(description));
    }

    /**
     * Offers to install the wear companion app. The context is cast to Activity for both the show
     * call and the market call, so passing a non-Activity context throws ClassCastException.
     */
    public static void showAndroidWearInstallationDialog(final Context context, DialogResources_AppDialog1 default_dialog_1_resources, final IViewBlockListener viewBlockListenerObj){
        ArrayList<DialogButtonInfo> buttonInfo = new ArrayList<>();
        buttonInfo.add(new DialogButtonInfo(context.getResources().getString(R.string.txt_cancel), -1));
        buttonInfo.add(new DialogButtonInfo(context.getResources().getString(R.string.txt_install), -1));
        AlertDialogManager.showDefaultDialog_1((Activity)context, context.getResources().getString(R.string.txt_androidwearapp_install_title),context.getResources().getString(R.string.txt_androidwearapp_install_desc),buttonInfo,default_dialog_1_resources, new IDefaultDialogHandlingListener() {
            @Override
            public void currentDialogButtonInfo(ArrayList<DialogButtonInfo> dialogButtonInfo) {
            }

            @Override
            public void onDefaultDialogButtonClick_1(int action, View dialog_container) {
                dialog_container.setVisibility(View.GONE);
                viewBlockListenerObj.enableDisableView(true);
            }

            @Override
            public void onDefaultDialogButtonClick_2(int action, View dialog_container) {
                dialog_container.setVisibility(View.GONE);
                viewBlockListenerObj.enableDisableView(true);
                // Opens the market listing for ConfigApp.PACKAGE_ANDROID_WEAR_APP on the
                // marketplace chosen in ConfigMarket. This happens after the dialog is hidden and
                // the screen unblocked.
                UtilsMarket.openApplicationInMarket((Activity)context, ConfigMarket.MARKETPLACE, ConfigApp.PACKAGE_ANDROID_WEAR_APP);
            }

            @Override
            public void onDefaultDialogButtonClick_3(int action, View dialog_container) {

            }
        }, viewBlockListenerObj,false);
    }

    /**
     * Single "Ok" button. Only button 1's callback does anything, so there is nothing to hook on
     * the other positions.
     */
    public static void showUpdateLockedDialog(final Activity context, DialogResources_AppDialog1 dialogResourcesObj, final IViewBlockListener viewBlockListenerObj){
        ArrayList<DialogButtonInfo> buttonInfo = new ArrayList<>();
        buttonInfo.add(new DialogButtonInfo("Ok", -1));
        AlertDialogManager.showDefaultDialog_1(context, context.getResources().getString(R.string.txt_updatelockdialog_title),context.getResources().getString(R.string.txt_updatelockdialog_desc),buttonInfo,dialogResourcesObj, new IDefaultDialogHandlingListener() {
            @Override
            public void currentDialogButtonInfo(ArrayList<DialogButtonInfo> dialogButtonInfo) {
            }

            @Override
            public void onDefaultDialogButtonClick_1(int action, View dialog_container) {
                dialog_container.setVisibility(View.GONE);
                viewBlockListenerObj.enableDisableView(true);
            }

            @Override
            public void onDefaultDialogButtonClick_2(int action, View dialog_container) {

            }

            @Override
            public void onDefaultDialogButtonClick_3(int action, View dialog_container) {

            }
        },viewBlockListenerObj,true);
    }


    /**
     * Two buttons. Cancel closes the dialog, and Settings closes it and then opens the system
     * wireless settings screen.
     */
    public static void showNoConnectionDialog(final Activity context, DialogResources_AppDialog1 dialogResourcesObj, final IViewBlockListener viewBlockListenerObj){
        ArrayList<DialogButtonInfo> buttonInfo = new ArrayList<>();
        buttonInfo.add(new DialogButtonInfo("Cancel", -1));
        buttonInfo.add(new DialogButtonInfo("Settings", -1));

        AlertDialogManager.showDefaultDialog_1(context, "No Internet Connectivity","Please Check Internet Settings",buttonInfo,dialogResourcesObj, new IDefaultDialogHandlingListener() {
            @Override
            public void currentDialogButtonInfo(ArrayList<DialogButtonInfo> dialogButtonInfo) {
            }

            @Override
            public void onDefaultDialogButtonClick_1(int action, View dialog_container) {
                dialog_container.setVisibility(View.GONE);
                viewBlockListenerObj.enableDisableView(true);
            }

            @Override
            public void onDefaultDialogButtonClick_2(int action, View dialog_container) {
                dialog_container.setVisibility(View.GONE);
                viewBlockListenerObj.enableDisableView(true);
                // Started from the Activity, so the settings screen opens on top of the current
                // task and the user returns here with Back.
                context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
            }

            @Override
            public void onDefaultDialogButtonClick_3(int action, View dialog_container) {

            }
        },viewBlockListenerObj,true);
    }

    /**
     * Sets up the shared tutorial views as a one-button "how it works" dialog, then asks
     * AlertDialogManager to show it. Every view property is set here before the show call, because
     * these views are reused by other tutorial-style dialogs and may still carry their labels,
     * tags or visibility.
     */
    public static void showHowItWorksDialog(Activity context, int watchface_id, DialogResources _DialogResources, IViewBlockListener _IViewBlockListener){
        TagTutorialInfo _TagTutorialInfo=new TagTutorialInfo();
        _TagTutorialInfo.tutorial_type=KeysInteger.KEY_TUTORIAL_TYPE_HOWITWORKS;
        _TagTutorialInfo.watchface_id = watchface_id;

        _DialogResources._tutorial_dialog_resources.txt_dialog_tutorial_header.setText(context.getResources().getString(R.string.txt_howitwork_title));

        // Button 2's label is set even though that button is hidden below, so its text is
        // consistent if another dialog later shows it without relabelling.
        _DialogResources._tutorial_dialog_resources.txt_dialog_tutorial_1.setText(context.getResources().getString(R.string.txt_cancel));
        _DialogResources._tutorial_dialog_resources.txt_dialog_tutorial_2.setText(context.getResources().getString(R.string.txt_tutorial_upgrade));

        // The tag carries the tutorial type and watch face id to whatever click handling reads it
        // later. Only container 1 is tagged here, so container 2 keeps any tag left from a
        // previous dialog.
        _DialogResources._tutorial_dialog_resources.container_dialog_tutorial_1.setTag(_TagTutorialInfo);

        _DialogResources._tutorial_dialog_resources.container_dialog_tutorial_1.setVisibility(View.VISIBLE);

        // Hiding container 2 and the description leaves a header and a single button.
        _DialogResources._tutorial_dialog_resources.container_dialog_tutorial_2.setVisibility(View.GONE);
        _DialogResources._tutorial_dialog_resources.txt_dialog_tutorial_desc.setVisibility(View.GONE);

        // Called last so AlertDialogManager shows views that are already fully configured.
        AlertDialogManager.showHowItWorksDialog(context, watchface_id, _DialogResources, _IViewBlockListener);
    }

    /**
     * Same setup as showHowItWorksDialog but marked as the upgrade-to-pro tutorial. Both buttons
     * are visible and both carry the tag, so either click can tell which dialog and watch face it
     * came from.
     */
    public static void showUpgradeVersionDialog(Activity context, int watchface_id, DialogResources _DialogResources, IViewBlockListener _IViewBlockListener){
        TagTutorialInfo _TagTutorialInfo=new TagTutorialInfo();
        _TagTutorialInfo.tutorial_type=KeysInteger.KEY_TUTORIAL_TYPE_UPGRADE_PRO;
        _TagTutorialInfo.watchface_id = watchface_id;

        _DialogResources._tutorial_dialog_resources.txt_dialog_tutorial_header.setText(context.getResources().getString(R.string.txt_upgradeversion_title));

        _DialogResources._tutorial_dialog_resources.txt_dialog_tutorial_1.setText(context.getResources().getString(R.string.txt_cancel));
        _DialogResources._tutorial_dialog_resources.txt_dialog_tutorial_2.setText(context.getResources().getString(R.string.txt_tutorial_upgrade));

        _DialogResources._tutorial_dialog_resources.container_dialog_tutorial_1.setTag(_TagTutorialInfo);
        // Unlike the how-it-works dialog, container 2 is tagged too, because it is visible here
        // and can be clicked.
        _DialogResources._tutorial_dialog_resources.container_dialog_tutorial_2.setTag(_TagTutorialInfo);

        _DialogResources._tutorial_dialog_resources.container_dialog_tutorial_1.setVisibility(View.VISIBLE);
        _DialogResources._tutorial_dialog_resources.container_dialog_tutorial_2.setVisibility(View.VISIBLE);
        _DialogResources._tutorial_dialog_resources.txt_dialog_tutorial_desc.setVisibility(View.GONE);

        AlertDialogManager.showUpgradeVersionDialog(context, watchface_id, _DialogResources, _IViewBlockListener);
    }

    /**
     * Thin wrapper. All layout and button handling for this dialog is done by AlertDialogManager.
     */
    public static void showInnovativeAdDialog(final Activity context, DialogResources_InnovativeAd innovative_ad_dialog_resources, final IViewBlockListener _IViewBlockListener){
        AlertDialogManager.showInnovativeAdDialog(context, innovative_ad_dialog_resources,_IViewBlockListener);
    }

    /**
     * Lock popup asking for a five-star rating. Title and description come from lockPopupInfo when
     * they are non-empty, otherwise from string resources. Type 1 shows the default two-button
     * dialog and type 2 shows the tutorial-style dialog. Any other type shows nothing. Without
     * lockPopupInfo the type is 1.
     */
    public static void show5StarFeedbackDialog(final Activity context, final int watchface_id, LockPopupInfo lockPopupInfo, final DialogResources _dialogResources, final IDefaultDialogHandlingListener _IDefaultDialogHandlingListener, final ITutorialDialogButtonListener _ITutorialDialogButtonListener, final IViewBlockListener viewBlockListenerObj){
        // Null means "not chosen yet". The two checks below fill these from lockPopupInfo, and the
        // fallbacks then fill what is still null from resources.
        String popup_title = null;
        String popup_desc = null;
        if(lockPopupInfo!=null){
            // An empty title counts as missing. Example: title "" and desc "Rate us" gives the
            // resource title with the custom description "Rate us".
            if(lockPopupInfo.title!=null && lockPopupInfo.title.length()>0){
                popup_title = lockPopupInfo.title;
            }

            if(lockPopupInfo.desc!=null && lockPopupInfo.desc.length()>0){
                popup_desc = lockPopupInfo.desc;
            }
        }

        // Title and description fall back independently, so a popup can mix a custom title with
        // the default description.
        if(popup_title==null){
            popup_title = context.getResources().getString(R.string.txt_unlock_fivestar_feeback_title);
        }

        if(popup_desc==null){
            popup_desc = context.getResources().getString(R.string.txt_unlock_fivestar_feeback_desc);
        }

        // When lockPopupInfo is null the popup is treated as KEYS_LOCKPOPUP_SIMPLE. This also
        // means the tutorial branch below is reached only when lockPopupInfo is non-null. A type
        // matching neither case falls through the switch and nothing is shown or unblocked.
        switch (lockPopupInfo!=null ? lockPopupInfo.type : KeysInteger.KEYS_LOCKPOPUP_SIMPLE){
            case KeysInteger.KEYS_LOCKPOPUP_SIMPLE:
                ArrayList<DialogButtonInfo> buttons_info=new ArrayList<>();
                buttons_info.add(new DialogButtonInfo(context.getResources().getString(R.string.txt_preview),-1));
                buttons_info.add(new DialogButtonInfo(context.getResources().getString(R.string.txt_rate_fivestar),-1));
                // The caller's listener is passed straight through with no wrapper, so hiding the
                // dialog and unblocking the screen are the caller's job in this branch.
                AlertDialogManager.showDefaultDialog_1(context,popup_title,popup_desc,buttons_info,_dialogResources._default_dialog_1_resources,_IDefaultDialogHandlingListener,viewBlockListenerObj,true);
                break;
            case KeysInteger.KEYS_LOCKPOPUP_TUTORIAL:
                // The tag marks this as a non-standard tutorial. It carries the watch face id so a
                // click handler that reads container 1's tag can act on the right face.
                final TagTutorialInfo _TagTutorialInfo=new TagTutorialInfo();
                _TagTutorialInfo.tutorial_type=KeysInteger.KEY_TUTORIAL_TYPE_OTHERS;
                _TagTutorialInfo.watchface_id = watchface_id;

                _dialogResources._tutorial_dialog_resources.txt_dialog_tutorial_header.setText(popup_title);

                // The button labels are set here because the tutorial views are shared, and the
                // description view is hidden so only the header and buttons show.
                _dialogResources._tutorial_dialog_resources.txt_dialog_tutorial_1.setText(context.getResources().getString(R.string.txt_preview));
                _dialogResources._tutorial_dialog_resources.txt_dialog_tutorial_2.setText(context.getResources().getString(R.string.txt_rate_fivestar));

                // Only container 1 gets the new tag. Container 2 keeps whatever tag an earlier
                // dialog set.
                _dialogResources._tutorial_dialog_resources.container_dialog_tutorial_1.setTag(_TagTutorialInfo);

                _dialogResources._tutorial_dialog_resources.container_dialog_tutorial_1.setVisibility(View.VISIBLE);
                _dialogResources._tutorial_dialog_resources.container_dialog_tutorial_2.setVisibility(View.VISIBLE);
                _dialogResources._tutorial_dialog_resources.txt_dialog_tutorial_desc.setVisibility(View.GONE);

                // lockPopupInfo cannot be null here, because a null value selects the simple case
                // above. Its info field is handed to AlertDialogManager with the caller's tutorial
                // listener.
                AlertDialogManager.showOtherTutorialDialog(context, watchface_id, lockPopupInfo.info,_dialogResources,_ITutorialDialogButtonListener,viewBlockListenerObj,true);

                // Set after the show call. A view holds one click listener, so these replace any
                // that the show call attached to the containers, and clicks go straight to the
                // caller's listener.
                _dialogResources._tutorial_dialog_resources.container_dialog_tutorial_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes both the clicked button and the whole tutorial include, so the
                        // caller can hide the full dialog itself.
                        _ITutorialDialogButtonListener.onTutorialDialog_Button_1_Click(_dialogResources._tutorial_dialog_resources.container_dialog_tutorial_1, _dialogResources._tutorial_dialog_resources.full_container_dialog_tutorial_include);
                    }
                });

                _dialogResources._tutorial_dialog_resources.container_dialog_tutorial_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        _ITutorialDialogButtonListener.onTutorialDialog_Button_2_Click(_dialogResources._tutorial_dialog_resources.container_dialog_tutorial_2, _dialogResources._tutorial_dialog_resources.full_container_dialog_tutorial_include);
                    }
                });

                break;
        }
    }

    /**
     * Same flow as show5StarFeedbackDialog: custom title and description when non-empty, otherwise
     * the follow-title resources. The simple case is a two-button dialog and the tutorial case is
     * the shared tutorial views. Button 2 reads txt_unlock instead of the rate label. Close and
     * unblock handling is left to the caller's listeners.
     */
    public static void showFollowTwitterDialog(final Activity context, final int watchface_id, LockPopupInfo lockPopupInfo, final DialogResources _dialogResources, final IDefaultDialogHandlingListener _IDefaultDialogHandlingListener, final ITutorialDialogButtonListener _ITutorialDialogButtonListener, final IViewBlockListener viewBlockListenerObj){
        String popup_title = null;
        String popup_desc = null;
        if(lockPopupInfo!=null){
            if(lockPopupInfo.title!=null && lockPopupInfo.title.length()>0){
                popup_title = lockPopupInfo.title;
            }

            if(lockPopupInfo.desc!=null && lockPopupInfo.desc.length()>0){
                popup_desc = lockPopupInfo.desc;
            }
        }

        if(popup_title==null){
            popup_title = context.getResources().getString(R.string.txt_unlock_follow_twitter_title);
        }

        if(popup_desc==null){
            popup_desc = context.getResources().getString(R.string.txt_unlock_follow_twitter_desc);
        }

        // A null lockPopupInfo selects the simple dialog, and an unknown type shows nothing.
        switch (lockPopupInfo!=null ? lockPopupInfo.type : KeysInteger.KEYS_LOCKPOPUP_SIMPLE){
            case KeysInteger.KEYS_LOCKPOPUP_SIMPLE:
                ArrayList<DialogButtonInfo> buttons_info=new ArrayList<>();
                buttons_info.add(new DialogButtonInfo(context.getResources().getString(R.string.txt_preview),-1));
                // The second button is labelled txt_unlock. The caller's listener decides what its
                // press does.
                buttons_info.add(new DialogButtonInfo(context.getResources().getString(R.string.txt_unlock),-1));
                AlertDialogManager.showDefaultDialog_1(context,popup_title,popup_desc,buttons_info,_dialogResources._default_dialog_1_resources,_IDefaultDialogHandlingListener,viewBlockListenerObj,true);
                break;
            case KeysInteger.KEYS_LOCKPOPUP_TUTORIAL:
                final TagTutorialInfo _TagTutorialInfo=new TagTutorialInfo();
                // Container 1 is tagged as an "others" tutorial with this watch face id, and
                // container 2 is left untagged.
                _TagTutorialInfo.tutorial_type=KeysInteger.KEY_TUTORIAL_TYPE_OTHERS;
                _TagTutorialInfo.watchface_id = watchface_id;

                _dialogResources._tutorial_dialog_resources.txt_dialog_tutorial_header.setText(popup_title);

                _dialogResources._tutorial_dialog_resources.txt_dialog_tutorial_1.setText(context.getResources().getString(R.string.txt_preview));
                _dialogResources._tutorial_dialog_resources.txt_dialog_tutorial_2.setText(context.getResources().getString(R.string.txt_unlock));

                _dialogResources._tutorial_dialog_resources.container_dialog_tutorial_1.setTag(_TagTutorialInfo);

                _dialogResources._tutorial_dialog_resources.container_dialog_tutorial_1.setVisibility(View.VISIBLE);
                _dialogResources._tutorial_dialog_resources.container_dialog_tutorial_2.setVisibility(View.VISIBLE);
                _dialogResources._tutorial_dialog_resources.txt_dialog_tutorial_desc.setVisibility(View.GONE);

                // Reached only with a non-null lockPopupInfo, because the switch chose the
                // tutorial case from its type.
                AlertDialogManager.showOtherTutorialDialog(context, watchface_id, lockPopupInfo.info,_dialogResources,_ITutorialDialogButtonListener,viewBlockListenerObj,true);

                // These click listeners replace any set during the show call and forward both
                // buttons to the caller's tutorial listener.
                _dialogResources._tutorial_dialog_resources.container_dialog_tutorial_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        _ITutorialDialogButtonListener.onTutorialDialog_Button_1_Click(_dialogResources._tutorial_dialog_resources.container_dialog_tutorial_1, _dialogResources._tutorial_dialog_resources.full_container_dialog_tutorial_include);
                    }
                });

                _dialogResources._tutorial_dialog_resources.container_dialog_tutorial_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        _ITutorialDialogButtonListener.onTutorialDialog_Button_2_Click(_dialogResources._tutorial_dialog_resources.container_dialog_tutorial_2, _dialogResources._tutorial_dialog_resources.full_container_dialog_tutorial_include);
                    }
                });
                break;
        }
    }

    /**
     * Same structure as the other follow popups: a per-field fallback to the follow-title
     * resources, the simple or tutorial layout chosen by lockPopupInfo.type, and the unlock label
     * on button 2.
     */
    public static void showFollowFacebookDialog(final Activity context, final int watchface_id, LockPopupInfo lockPopupInfo, final DialogResources _dialogResources, final IDefaultDialogHandlingListener _IDefaultDialogHandlingListener, final ITutorialDialogButtonListener _ITutorialDialogButtonListener, final IViewBlockListener viewBlockListenerObj){
        String popup_title = null;
        String popup_desc = null;
        if(lockPopupInfo!=null){
            if(lockPopupInfo.title!=null && lockPopupInfo.title.length()>0){
                popup_title = lockPopupInfo.title;
            }

            if(lockPopupInfo.desc!=null && lockPopupInfo.desc.length()>0){
                popup_desc = lockPopupInfo.desc;
            }
        }

        if(popup_title==null){
            popup_title = context.getResources().getString(R.string.txt_unlock_follow_facebook_title);
        }

        if(popup_desc==null){
            popup_desc = context.getResources().getString(R.string.txt_unlock_follow_facebook_desc);
        }

        // Null info defaults to the simple layout. Any type other than the two cases leaves the
        // screen unchanged.
        switch (lockPopupInfo!=null ? lockPopupInfo.type : KeysInteger.KEYS_LOCKPOPUP_SIMPLE){
            case KeysInteger.KEYS_LOCKPOPUP_SIMPLE:
                ArrayList<DialogButtonInfo> buttons_info=new ArrayList<>();
                buttons_info.add(new DialogButtonInfo(context.getResources().getString(R.string.txt_preview),-1));
                buttons_info.add(new DialogButtonInfo(context.getResources().getString(R.string.txt_unlock),-1));
                AlertDialogManager.showDefaultDialog_1(context,popup_title,popup_desc,buttons_info,_dialogResources._default_dialog_1_resources,_IDefaultDialogHandlingListener,viewBlockListenerObj,true);
                break;
            case KeysInteger.KEYS_LOCKPOPUP_TUTORIAL:
                final TagTutorialInfo _TagTutorialInfo=new TagTutorialInfo();
                _TagTutorialInfo.tutorial_type=KeysInteger.KEY_TUTORIAL_TYPE_OTHERS;
                _TagTutorialInfo.watchface_id = watchface_id;

                _dialogResources._tutorial_dialog_resources.txt_dialog_tutorial_header.setText(popup_title);

                _dialogResources._tutorial_dialog_resources.txt_dialog_tutorial_1.setText(context.getResources().getString(R.string.txt_preview));
                _dialogResources._tutorial_dialog_resources.txt_dialog_tutorial_2.setText(context.getResources().getString(R.string.txt_unlock));

                _dialogResources._tutorial_dialog_resources.container_dialog_tutorial_1.setTag(_TagTutorialInfo);

                _dialogResources._tutorial_dialog_resources.container_dialog_tutorial_1.setVisibility(View.VISIBLE);
                _dialogResources._tutorial_dialog_resources.container_dialog_tutorial_2.setVisibility(View.VISIBLE);
                _dialogResources._tutorial_dialog_resources.txt_dialog_tutorial_desc.setVisibility(View.GONE);

                // lockPopupInfo is non-null here. Its info is passed on, and the click listeners
                // below are attached after the show call so they win.
                AlertDialogManager.showOtherTutorialDialog(context, watchface_id, lockPopupInfo.info,_dialogResources,_ITutorialDialogButtonListener,viewBlockListenerObj,true);

                _dialogResources._tutorial_dialog_resources.container_dialog_tutorial_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        _ITutorialDialogButtonListener.onTutorialDialog_Button_1_Click(_dialogResources._tutorial_dialog_resources.container_dialog_tutorial_1, _dialogResources._tutorial_dialog_resources.full_container_dialog_tutorial_include);
                    }
                });

                _dialogResources._tutorial_dialog_resources.container_dialog_tutorial_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        _ITutorialDialogButtonListener.onTutorialDialog_Button_2_Click(_dialogResources._tutorial_dialog_resources.container_dialog_tutorial_2, _dialogResources._tutorial_dialog_resources.full_container_dialog_tutorial_include);
                    }
                });
                break;
        }
    }

    /**
     * Same structure as the other follow popups, differing only in the fallback title and
     * description resources.
     */
    public static void showFollowInstagramDialog(final Activity context, final int watchface_id, LockPopupInfo lockPopupInfo, final DialogResources _dialogResources, final IDefaultDialogHandlingListener _IDefaultDialogHandlingListener, final ITutorialDialogButtonListener _ITutorialDialogButtonListener, final IViewBlockListener viewBlockListenerObj){
        String popup_title = null;
        String popup_desc = null;
        if(lockPopupInfo!=null){
            if(lockPopupInfo.title!=null && lockPopupInfo.title.length()>0){
                popup_title = lockPopupInfo.title;
            }

            if(lockPopupInfo.desc!=null && lockPopupInfo.desc.length()>0){
                popup_desc = lockPopupInfo.desc;
            }
        }

        if(popup_title==null){
            popup_title = context.getResources().getString(R.string.txt_unlock_follow_instagram_title);
        }

        if(popup_desc==null){
            popup_desc = context.getResources().getString(R.string.txt_unlock_follow_instagram_desc);
        }

        // Null lockPopupInfo selects the simple dialog, and unmatched types show nothing.
        switch (lockPopupInfo!=null ? lockPopupInfo.type : KeysInteger.KEYS_LOCKPOPUP_SIMPLE){
            case KeysInteger.KEYS_LOCKPOPUP_SIMPLE:
                ArrayList<DialogButtonInfo> buttons_info=new ArrayList<>();
                buttons_info.add(new DialogButtonInfo(context.getResources().getString(R.string.txt_preview),-1));
                buttons_info.add(new DialogButtonInfo(context.getResources().getString(R.string.txt_unlock),-1));
                AlertDialogManager.showDefaultDialog_1(context,popup_title,popup_desc,buttons_info,_dialogResources._default_dialog_1_resources,_IDefaultDialogHandlingListener,viewBlockListenerObj,true);
                break;
            case KeysInteger.KEYS_LOCKPOPUP_TUTORIAL:
                final TagTutorialInfo _TagTutorialInfo=new TagTutorialInfo();
                _TagTutorialInfo.tutorial_type=KeysInteger.KEY_TUTORIAL_TYPE_OTHERS;
                _TagTutorialInfo.watchface_id = watchface_id;

                _dialogResources._tutorial_dialog_resources.txt_dialog_tutorial_header.setText(popup_title);

                _dialogResources._tutorial_dialog_resources.txt_dialog_tutorial_1.setText(context.getResources().getString(R.string.txt_preview));
                _dialogResources._tutorial_dialog_resources.txt_dialog_tutorial_2.setText(context.getResources().getString(R.string.txt_unlock));

                _dialogResources._tutorial_dialog_resources.container_dialog_tutorial_1.setTag(_TagTutorialInfo);

                _dialogResources._tutorial_dialog_resources.container_dialog_tutorial_1.setVisibility(View.VISIBLE);
                _dialogResources._tutorial_dialog_resources.container_dialog_tutorial_2.setVisibility(View.VISIBLE);
                _dialogResources._tutorial_dialog_resources.txt_dialog_tutorial_desc.setVisibility(View.GONE);

                // Safe dereference only because the tutorial case cannot be selected when
                // lockPopupInfo is null.
                AlertDialogManager.showOtherTutorialDialog(context, watchface_id, lockPopupInfo.info,_dialogResources,_ITutorialDialogButtonListener,viewBlockListenerObj,true);

                // Replaces any listener put on container 1 by the show call, so button 1 clicks
                // reach the caller with the full include view.
                _dialogResources._tutorial_dialog_resources.container_dialog_tutorial_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        _ITutorialDialogButtonListener.onTutorialDialog_Button_1_Click(_dialogResources._tutorial_dialog_resources.container_dialog_tutorial_1, _dialogResources._tutorial_dialog_resources.full_container_dialog_tutorial_include);
                    }
                });

                _dialogResources._tutorial_dialog_resources.container_dialog_tutorial_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        _ITutorialDialogButtonListener.onTutorialDialog_Button_2_Click(_dialogResources._tutorial_dialog_resources.container_dialog_tutorial_2, _dialogResources._tutorial_dialog_resources.full_container_dialog_tutorial_include);
                    }
                });
                break;
        }
    }

    /**
     * Same structure as the other follow popups, with its own fallback title and description
     * resources.
     */
    public static void showFollowGooglePlusDialog(final Activity context, final int watchface_id, LockPopupInfo lockPopupInfo, final DialogResources _dialogResources, final IDefaultDialogHandlingListener _IDefaultDialogHandlingListener, final ITutorialDialogButtonListener _ITutorialDialogButtonListener, final IViewBlockListener viewBlockListenerObj){
        String popup_title = null;
        String popup_desc = null;
        if(lockPopupInfo!=null){
            if(lockPopupInfo.title!=null && lockPopupInfo.title.length()>0){
                popup_title = lockPopupInfo.title;
            }

            if(lockPopupInfo.desc!=null && lockPopupInfo.desc.length()>0){
                popup_desc = lockPopupInfo.desc;
            }
        }

        if(popup_title==null){
            popup_title = context.getResources().getString(R.string.txt_unlock_follow_googleplus_title);
        }

        if(popup_desc==null){
            popup_desc = context.getResources().getString(R.string.txt_unlock_follow_googleplus_desc);
        }

        // When no info is given this is the simple dialog. Unmatched types do nothing.
        switch (lockPopupInfo!=null ? lockPopupInfo.type : KeysInteger.KEYS_LOCKPOPUP_SIMPLE){
            case KeysInteger.KEYS_LOCKPOPUP_SIMPLE:
                ArrayList<DialogButtonInfo> buttons_info=new ArrayList<>();
                buttons_info.add(new DialogButtonInfo(context.getResources().getString(R.string.txt_preview),-1));
                buttons_info.add(new DialogButtonInfo(context.getResources().getString(R.string.txt_unlock),-1));
                AlertDialogManager.showDefaultDialog_1(context,popup_title,popup_desc,buttons_info,_dialogResources._default_dialog_1_resources,_IDefaultDialogHandlingListener,viewBlockListenerObj,true);
                break;
            case KeysInteger.KEYS_LOCKPOPUP_TUTORIAL:
                final TagTutorialInfo _TagTutorialInfo=new TagTutorialInfo();
                _TagTutorialInfo.tutorial_type=KeysInteger.KEY_TUTORIAL_TYPE_OTHERS;
                _TagTutorialInfo.watchface_id = watchface_id;

                _dialogResources._tutorial_dialog_resources.txt_dialog_tutorial_header.setText(popup_title);

                _dialogResources._tutorial_dialog_resources.txt_dialog_tutorial_1.setText(context.getResources().getString(R.string.txt_preview));
                _dialogResources._tutorial_dialog_resources.txt_dialog_tutorial_2.setText(context.getResources().getString(R.string.txt_unlock));

                _dialogResources._tutorial_dialog_resources.container_dialog_tutorial_1.setTag(_TagTutorialInfo);

                _dialogResources._tutorial_dialog_resources.container_dialog_tutorial_1.setVisibility(View.VISIBLE);
                _dialogResources._tutorial_dialog_resources.container_dialog_tutorial_2.setVisibility(View.VISIBLE);
                _dialogResources._tutorial_dialog_resources.txt_dialog_tutorial_desc.setVisibility(View.GONE);

                // Called before the click listeners are attached, so the listeners set below are
                // the ones in effect.
                AlertDialogManager.showOtherTutorialDialog(context, watchface_id, lockPopupInfo.info,_dialogResources,_ITutorialDialogButtonListener,viewBlockListenerObj,true);

                _dialogResources._tutorial_dialog_resources.container_dialog_tutorial_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        _ITutorialDialogButtonListener.onTutorialDialog_Button_1_Click(_dialogResources._tutorial_dialog_resources.container_dialog_tutorial_1, _dialogResources._tutorial_dialog_resources.full_container_dialog_tutorial_include);
                    }
                });

                _dialogResources._tutorial_dialog_resources.container_dialog_tutorial_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        _ITutorialDialogButtonListener.onTutorialDialog_Button_2_Click(_dialogResources._tutorial_dialog_resources.container_dialog_tutorial_2, _dialogResources._tutorial_dialog_resources.full_container_dialog_tutorial_include);
                    }
                });
                break;
        }
    }

    /**
     * Purchase variant of the lock popup. It differs from the follow popups only in its fallback
     * resources and in labelling button 2 with txt_get.
     */
    public static void showIAPPurchaseDialog(final Activity context, final int watchface_id, LockPopupInfo lockPopupInfo, final DialogResources _dialogResources, final IDefaultDialogHandlingListener _IDefaultDialogHandlingListener, final ITutorialDialogButtonListener _ITutorialDialogButtonListener, final IViewBlockListener viewBlockListenerObj){
        String popup_title = null;
        String popup_desc = null;
        if(lockPopupInfo!=null){
            if(lockPopupInfo.title!=null && lockPopupInfo.title.length()>0){
                popup_title = lockPopupInfo.title;
            }

            if(lockPopupInfo.desc!=null && lockPopupInfo.desc.length()>0){
                popup_desc = lockPopupInfo.desc;
            }
        }

        if(popup_title==null){
            popup_title = context.getResources().getString(R.string.txt_unlock_iap_title);
        }

        if(popup_desc==null){
            popup_desc = context.getResources().getString(R.string.txt_unlock_iap_desc);
        }

        // Null info gives the simple two-button dialog. Unknown types show nothing and the screen
        // is not unblocked here.
        switch (lockPopupInfo!=null ? lockPopupInfo.type : KeysInteger.KEYS_LOCKPOPUP_SIMPLE){
            case KeysInteger.KEYS_LOCKPOPUP_SIMPLE:
                ArrayList<DialogButtonInfo> buttons_info=new ArrayList<>();
                buttons_info.add(new DialogButtonInfo(context.getResources().getString(R.string.txt_preview),-1));
                // The second button reads txt_get. What a press does is decided by the caller's
                // _IDefaultDialogHandlingListener.
                buttons_info.add(new DialogButtonInfo(context.getResources().getString(R.string.txt_get),-1));
                AlertDialogManager.showDefaultDialog_1(context,popup_title,popup_desc,buttons_info,_dialogResources._default_dialog_1_resources,_IDefaultDialogHandlingListener,viewBlockListenerObj,true);
                break;
            case KeysInteger.KEYS_LOCKPOPUP_TUTORIAL:
                final TagTutorialInfo _TagTutorialInfo=new TagTutorialInfo();
                _TagTutorialInfo.tutorial_type=KeysInteger.KEY_TUTORIAL_TYPE_OTHERS;
                _TagTutorialInfo.watchface_id = watchface_id;

                _dialogResources._tutorial_dialog_resources.txt_dialog_tutorial_header.setText(popup_title);

                _dialogResources._tutorial_dialog_resources.txt_dialog_tutorial_1.setText(context.getResources().getString(R.string.txt_preview));
                // The tutorial layout gets the same preview and get labels as the simple layout,
                // so both styles offer the same two actions.
                _dialogResources._tutorial_dialog_resources.txt_dialog_tutorial_2.setText(context.getResources().getString(R.string.txt_get));

                _dialogResources._tutorial_dialog_resources.container_dialog_tutorial_1.setTag(_TagTutorialInfo);

                _dialogResources._tutorial_dialog_resources.container_dialog_tutorial_1.setVisibility(View.VISIBLE);
                _dialogResources._tutorial_dialog_resources.container_dialog_tutorial_2.setVisibility(View.VISIBLE);
                _dialogResources._tutorial_dialog_resources.txt_dialog_tutorial_desc.setVisibility(View.GONE);

                // lockPopupInfo is known non-null in this branch. The listeners below replace any
                // that the show call set on the containers.
                AlertDialogManager.showOtherTutorialDialog(context, watchface_id, lockPopupInfo.info,_dialogResources,_ITutorialDialogButtonListener,viewBlockListenerObj,true);

                _dialogResources._tutorial_dialog_resources.container_dialog_tutorial_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        _ITutorialDialogButtonListener.onTutorialDialog_Button_1_Click(_dialogResources._tutorial_dialog_resources.container_dialog_tutorial_1, _dialogResources._tutorial_dialog_resources.full_container_dialog_tutorial_include);
                    }
                });

                _dialogResources._tutorial_dialog_resources.container_dialog_tutorial_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        _ITutorialDialogButtonListener.onTutorialDialog_Button_2_Click(_dialogResources._tutorial_dialog_resources.container_dialog_tutorial_2, _dialogResources._tutorial_dialog_resources.full_container_dialog_tutorial_include);
                    }
                });
                break;
        }
    }

    /**
     * Fixed-text feedback prompt with Cancel and rate-five-star buttons. Unlike the lock popups,
     * this method handles closing and unblocking itself.
     */
    public static void showForceFeedbackDialog(final Activity context, final DialogResources_AppDialog1 _default_dialog_1_resources, final IViewBlockListener viewBlockListenerObj) {
        String popup_title = context.getResources().getString(R.string.txt_feedback_forceunlock_title);
        String popup_desc = context.getResources().getString(R.string.txt_feedback_forceunlock_desc);
        ArrayList<DialogButtonInfo> buttons_info = new ArrayList<>();
        buttons_info.add(new DialogButtonInfo(context.getResources().getString(R.string.txt_cancel), -1));
        buttons_info.add(new DialogButtonInfo(context.getResources().getString(R.string.txt_rate_fivestar), -1));
        AlertDialogManager.showDefaultDialog_1(context, popup_title, popup_desc, buttons_info, _default_dialog_1_resources, new IDefaultDialogHandlingListener() {
            @Override
            public void currentDialogButtonInfo(ArrayList<DialogButtonInfo> dialogButtonInfo) {
            }

            @Override
            public void onDefaultDialogButtonClick_1(int action, View dialog_container) {
                // Hides the whole default dialog include from the resource holder, not the
                // dialog_container argument, so the full dialog disappears whatever view the
                // manager passes back.
                _default_dialog_1_resources.full_container_dialog_default_1_include.setVisibility(View.GONE);
                viewBlockListenerObj.enableDisableView(true);
            }

            @Override
            public void onDefaultDialogButtonClick_2(int action, View dialog_container) {
                _default_dialog_1_resources.full_container_dialog_default_1_include.setVisibility(View.GONE);
                viewBlockListenerObj.enableDisableView(true);
                // Redirects only after hiding and unblocking, so the screen is usable when the
                // user returns from the market.
                RedirectHandler.redirectForFiveStarFeedbackToMarketPage(context);
            }

            @Override
            public void onDefaultDialogButtonClick_3(int action, View dialog_container) {

            }
        }, viewBlockListenerObj, true);
    }


    /**
     * Shown when the wear connection is lost. Button 1 just closes the dialog, and button 2 closes
     * it and then opens the companion app or its store page.
     */
    public static void showWearConnectionLostDialog(final Activity context, final DialogResources_AppDialog1 _default_dialog_1_resources, final IViewBlockListener viewBlockListenerObj){
        String popup_title = context.getResources().getString(R.string.txt_wear_connection_lost_title);
        String popup_desc = context.getResources().getString(R.string.txt_wear_connection_lost_desc);
        ArrayList<DialogButtonInfo> buttons_info=new ArrayList<>();
        buttons_info.add(new DialogButtonInfo(context.getResources().getString(R.string.txt_ok),-1));
        buttons_info.add(new DialogButtonInfo(context.getResources().getString(R.string.txt_android_wear),-1));
        AlertDialogManager.showDefaultDialog_1(context,popup_title,popup_desc,buttons_info,_default_dialog_1_resources, new IDefaultDialogHandlingListener() {
            @Override
            public void currentDialogButtonInfo(ArrayList<DialogButtonInfo> dialogButtonInfo) {
            }

            @Override
            public void onDefaultDialogButtonClick_1(int action, View dialog_container) {
                // As in showForceFeedbackDialog, the full include from the resource holder is
                // hidden rather than the passed container.
                _default_dialog_1_resources.full_container_dialog_default_1_include.setVisibility(View.GONE);
                viewBlockListenerObj.enableDisableView(true);
            }

            @Override
            public void onDefaultDialogButtonClick_2(int action, View dialog_container) {
                _default_dialog_1_resources.full_container_dialog_default_1_include.setVisibility(View.GONE);
                viewBlockListenerObj.enableDisableView(true);
                // Opens the companion app when it is installed. Otherwise it falls back to the
                // market listing for the same package, so button 2 always leads somewhere.
                if(UtilsOS.appInstalledOrNot(context, ConfigApp.PACKAGE_ANDROID_WEAR_APP)){
                    UtilsOS.openApplication(context, ConfigApp.PACKAGE_ANDROID_WEAR_APP);
                }else{
                    UtilsMarket.openApplicationInMarket(context, ConfigMarket.MARKETPLACE, ConfigApp.PACKAGE_ANDROID_WEAR_APP);
                }

            }

            @Override
            public void onDefaultDialogButtonClick_3(int action, View dialog_container) {

            }
        },viewBlockListenerObj,true);
    }

    /**
     * The context is cast to Activity for the show call, so it must be one. Close hides the dialog;
     * refresh fetches the weather again, which comes back through the weather broadcast.
     */
    public static void showWeatherSettingDialog(final Context context, final DialogResources_Weather_Setting weather_setting_resources, final IViewBlockListener _IViewBlockListener){
        // Fills the weather views with current data before the dialog appears, so it does not open
        // with empty or stale values.
        AppContentHandler.updateWeatherData(context, weather_setting_resources);
        // The cast requires context to be an Activity, as the method note says.
        AlertDialogManager.showWeatherSettingDialog((Activity)context, weather_setting_resources, new IWeatherSettingDialogHandlingListener() {
            @Override
            public void onWeatherSettingClosed(View dialog_container) {
                dialog_container.setVisibility(View.GONE);
                _IViewBlockListener.enableDisableView(true);
            }

            @Override
            public void onWeatherReferesh(View dialog_container) {
                // Starts a new location lookup with a null second argument. Nothing here updates
                // the views directly, and the dialog stays open.
                RestClientHandler.fetchLocationInfo(context, null);
            }

            @Override
            public void onWeatherDisplayInCelscious(View dialog_container) {
                // Does nothing if Celsius is already selected, so repeated taps do not redraw or
                // rewrite the preference.
                if(AppPreferenceManagerHandler.getTempratureFormulaInfo(context)!= KeysInteger.KEY_TEMPRATURE_FORMULA_CELCIUS){
                    weather_setting_resources.btn_weather_displayin_celscious.setBackgroundDrawable(AppUIDrawableHandler.getChoiceButtonSelector(context, true));
                    weather_setting_resources.btn_weather_displayin_farhenhiet.setBackgroundDrawable(AppUIDrawableHandler.getChoiceButtonSelector(context, false));
                    // The preference is saved before updateWeatherData is called, so that call
                    // runs after the unit has already changed.
                    AppPreferenceManagerHandler.setTempratureFormulaInfo(context, KeysInteger.KEY_TEMPRATURE_FORMULA_CELCIUS);
                    AppContentHandler.updateWeatherData(context, weather_setting_resources);

                    // The selected button gets white text. The other button's text returns to the
                    // look-and-feel colour of choice buttons.
                    weather_setting_resources.btn_weather_displayin_celscious.setTextColor(Color.WHITE);
                    // The colour string from the look-and-feel config is converted to an Integer
                    // and unboxed. A null result from the conversion would throw here.
                    weather_setting_resources.btn_weather_displayin_farhenhiet.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice.button_text_info.color_text).intValue());
                }
            }

            @Override
            public void onWeatherDisplayInFarhenheit(View dialog_container) {
                // Mirror of the Celsius handler. Backgrounds, preference, refresh and text colours
                // are all swapped the other way, and nothing happens if Fahrenheit is already
                // chosen.
                if(AppPreferenceManagerHandler.getTempratureFormulaInfo(context)!= KeysInteger.KEY_TEMPRATURE_FORMULA_FARHENHEIT){
                    weather_setting_resources.btn_weather_displayin_celscious.setBackgroundDrawable(AppUIDrawableHandler.getChoiceButtonSelector(context, false));
                    weather_setting_resources.btn_weather_displayin_farhenhiet.setBackgroundDrawable(AppUIDrawableHandler.getChoiceButtonSelector(context, true));
                    AppPreferenceManagerHandler.setTempratureFormulaInfo(context, KeysInteger.KEY_TEMPRATURE_FORMULA_FARHENHEIT);
                    AppContentHandler.updateWeatherData(context, weather_setting_resources);

                    weather_setting_resources.btn_weather_displayin_farhenhiet.setTextColor(Color.WHITE);
                    weather_setting_resources.btn_weather_displayin_celscious.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice.button_text_info.color_text).intValue());
                }
            }
        },_IViewBlockListener,true);
    }

    /**
     * Builds a choice list from the stored multichoice items of one customization and shows it.
     * The context must be an Activity. Picking an item closes the list and then either opens the
     * lock popup or applies the choice, depending on whether the item is locked.
     */
    public static void showChoiceListDialog(final Context context, int customization_id, String title, final DialogResources _DialogResources, final IViewBlockListener _IViewBlockListener, final IWatchfaceSettingChangeListener _IWatchfaceSettingChangeListener, final View parentView, final int _watchface_setting_id){
        // Loads the items for customization_id from the database on every call. The result is used
        // without a null check, so the query must return a list, possibly empty.
        ArrayList<CustomizationMultiChoiceItemInfo> list_customization_multichoice_item = DatabaseHandler.getDatabaseInstance(context).getWatchfaceCustomizationMultichoiceItemInfo(customization_id);
        ArrayList<ChoiceListInfo> list_choice_info = new ArrayList<ChoiceListInfo>();
        // Wraps each item in a ChoiceListInfo in database order. An empty result shows a list with
        // no items.
        for(int k=0; k<list_customization_multichoice_item.size(); k++){
            list_choice_info.add(new ChoiceListInfo(list_customization_multichoice_item.get(k)));
        }
        // An empty button list is passed, so the dialog is built with no extra buttons from this
        // method.
        ArrayList<DialogButtonInfo> list_dialog_button = new ArrayList<>();
        AlertDialogManager.showChoiceListDialog((Activity) context,title, list_choice_info, list_dialog_button, _DialogResources._choicelist_dialog_resources, new IChoiceListDialogHandlingListener() {
            @Override
            public void onChoiceListDialogButtonClick_1(int action, View dialog_container) {
                dialog_container.setVisibility(View.GONE);
                _IViewBlockListener.enableDisableView(true);
            }

            @Override
            public void onChoiceListDialogButtonClick_2(int action, View dialog_container) {
                dialog_container.setVisibility(View.GONE);
                _IViewBlockListener.enableDisableView(true);
            }

            @Override
            public void onChoiceItemClick(View view, ChoiceListInfo choiceListInfo) {
                // Hides the whole choice list include from the resource holder, not the clicked
                // row, and unblocks the screen before acting on the choice.
                _DialogResources._choicelist_dialog_resources.full_container_dialog_choicelist_include.setVisibility(View.GONE);
                _IViewBlockListener.enableDisableView(true);
                // Only multichoice items are handled. Any other choice type closes the list and
                // does nothing more.
                switch (choiceListInfo.choice_type){
                    case KeysInteger.KEY_CHOICE_DIALOG_TYPE_MULTICHOICE:
                        // Looks up the menu option that owns this item through its menu_config_id,
                        // so the handlers below get both the item and its parent option.
                        WatchfaceMenuOptionInfo _WatchfaceCustomizationInfo=DatabaseHandler.getDatabaseInstance(context).getWatchFaceCustomizationByID(choiceListInfo._multichoice_item.menu_config_id);
                        // Locked items open the lock popup flow instead of being applied. Unlocked
                        // items go straight to onChoiceItemClicked with the same parent view and
                        // setting id.
                        if(choiceListInfo._multichoice_item.isLocked){
                            MenuOptionsHandler_Choice.onLockedPopup_Choice(context,view, choiceListInfo._multichoice_item,_WatchfaceCustomizationInfo,_DialogResources,_watchface_setting_id, _IWatchfaceSettingChangeListener,_IViewBlockListener, parentView);
                        }else{
                            MenuOptionsHandler_Choice.onChoiceItemClicked(context,view, _WatchfaceCustomizationInfo, choiceListInfo._multichoice_item, _IWatchfaceSettingChangeListener, _watchface_setting_id, _DialogResources, _IViewBlockListener, parentView);
                        }
                        break;
                }
            }
        },_IViewBlockListener,true);
    }

    /**
     * Generic choice list built from caller-supplied items. Every callback hides the dialog and
     * unblocks the screen first, then hands the event to _IChoiceListDialogHandlingListener, which
     * must be non-null. The context must be an Activity because of the cast below.
     */
    public static void showChoiceListDialog_Default(Context context, String title, ArrayList<DefaultListItemInfo> list_default_list_item, final DialogResources _DialogResources, final IViewBlockListener _IViewBlockListener, final IChoiceListDialogHandlingListener _IChoiceListDialogHandlingListener){
        ArrayList<ChoiceListInfo> list_choice_info=new ArrayList<ChoiceListInfo>();
        // One ChoiceListInfo per default item, in list order. A null list throws and an empty one
        // shows no items.
        for(int k=0; k<list_default_list_item.size(); k++){
            list_choice_info.add(new ChoiceListInfo(list_default_list_item.get(k)));
        }
        ArrayList<DialogButtonInfo> list_dialog_button = new ArrayList<>();
        AlertDialogManager.showChoiceListDialog((Activity) context,title, list_choice_info, list_dialog_button, _DialogResources._choicelist_dialog_resources, new IChoiceListDialogHandlingListener() {
            @Override
            public void onChoiceListDialogButtonClick_1(int action, View dialog_container) {
                dialog_container.setVisibility(View.GONE);
                _IViewBlockListener.enableDisableView(true);
                // Forwarded only after the dialog is hidden and the screen unblocked, so the
                // caller's handler runs with the list already closed.
                _IChoiceListDialogHandlingListener.onChoiceListDialogButtonClick_1(action, dialog_container);
            }

            @Override
            public void onChoiceListDialogButtonClick_2(int action, View dialog_container) {
                dialog_container.setVisibility(View.GONE);
                _IViewBlockListener.enableDisableView(true);
                _IChoiceListDialogHandlingListener.onChoiceListDialogButtonClick_2(action, dialog_container);
            }

            @Override
            public void onChoiceItemClick(View view, ChoiceListInfo choiceListInfo) {
                // Hides the full include from the resource holder before forwarding, just as the
                // button handlers hide their container.
                _DialogResources._choicelist_dialog_resources.full_container_dialog_choicelist_include.setVisibility(View.GONE);
                _IViewBlockListener.enableDisableView(true);
                // The switch has only a default case, so every choice type is forwarded unchanged
                // to the caller.
                switch (choiceListInfo.choice_type){
                    default:
                        _IChoiceListDialogHandlingListener.onChoiceItemClick(view, choiceListInfo);
                        break;
                }
            }
        },_IViewBlockListener,true);
    }
}
