/*
 * Handles taps on image items in the watchface customization screen. It applies a chosen image,
 * clears the selection held by linked color and image menus, and resolves locked items through
 * dialogs or a direct purchase. onLockedPopup_Image reads the stored lock of a menu option and
 * picks a dialog by lock_type. The dialog's first button leads into onImageItemClicked, and for
 * lock types 2 to 6 the second button opens an outside page and then calls onImageUnlocked. The
 * database is the state shared between these calls: focus flags, lock flags and setting details
 * are written there and read back by id on the next tap.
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
 * Holds only static methods and no fields, so every call gets its views, listeners and ids through
 * arguments and the database.
 */
public class MenuOptionsHandler_Image {

    /**
     * Marks a menu option unlocked in the database and hides the lock badges of its images in the
     * visible grid. Badges are found by tag, not by reference: each tag is the lock-info key
     * followed by an image info id. So for an image with id 7, the view tagged with that key plus
     * "7" is hidden. Only the stored lock flag and the badge visibility change; the image is not
     * selected here.
     */
    public static void onImageUnlocked(Context context,View v,WatchfaceMenuOptionInfo theme_info) {
        // The lock flag is keyed by the option's id, while the image list on the next line is
        // looked up by its menu_config_id; both come from the same theme_info.
        DatabaseHandler.getDatabaseInstance(context).updateWatchFaceImageListLockStatus(theme_info.id, false);
        // The ids in this image list are the suffixes searched for in the view tags below.
        Xml_Image _image = DatabaseHandler.getDatabaseInstance(context).getWatchfaceImageInfoByConfigID(theme_info.menu_config_id);
        // The search starts at the grandparent of the tapped view, so v must sit at least two
        // levels below a view; badges outside that subtree keep their visibility.
        ViewParent parent = v.getParent().getParent();
        // Collects the views under that ancestor through AppUtilsFunc; only the returned list is
        // scanned.
        ArrayList<View> list_child = AppUtilsFunc.getAllChildren((View) parent);
        for (int k = 0; k < list_child.size(); k++) {
            // Views without a tag return null here and are skipped by the check below.
            String tag = (String) list_child.get(k).getTag();
            if (tag != null) {
                // Each tagged view is compared against the badge tag of every image in the option,
                // so the cost grows with views times images.
                for (int j = 0; j < _image.image_info_list.size(); j++) {
                    // The comparison ignores case. The first matching id hides the view, and the
                    // break stops checking more ids for that view, because one view carries one
                    // tag.
                    if (tag.equalsIgnoreCase(KeysStringHandler.getInstance().KEY_TAG_WATCHFACE_IMAGE_LOCK_INFO + _image.image_info_list.get(j).id)) {
                        list_child.get(k).setVisibility(View.GONE);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Applies current_watchface_image_info as the selected image of its menu. The steps run in
     * this order: switch off the ambient preview if needed, clear the selection of every menu
     * connected to this one, move focus within this image list from the old item to the new one,
     * store the new theme detail for the setting, then notify the listener and show a toast. Each
     * step writes to the database as it goes, so later lookups by id in the same call and in later
     * taps see the updated focus and setting rows.
     */
    public static void onImageItemClicked(final Context context,
                                          final View v,
                                          final WatchfaceMenuOptionInfo menu_option_info,
                                          final Xml_ImageInfo current_watchface_image_info,
                                          final IWatchfaceSettingChangeListener _IWatchfaceSettingChangeListener,
                                          final int _watchface_setting_id,
                                          final DialogResources _DialogResources,
                                          final IViewBlockListener _IViewBlockListener,
                                          final View parentView) {
        // Marks the passed item focused in memory only; the database write for it happens after
        // the old selection in the same list has been cleared.
        current_watchface_image_info.isFocus = true;


        /*** Get the connect theme information details ***/
        ArrayList<WatchfaceThemeConnectInfo> list_theme_watchface_connect_info = DatabaseHandler.getDatabaseInstance(context).getThemeConnectListConfigID(menu_option_info.menu_config_id);


        // The ambient flag is read per watchface from preferences. The preview switch below runs
        // only while that flag is set and the tapped menu is not the ambient-mode menu itself.
        if (AppPreferenceManagerHandler.getAmbiantModeStatus(context, menu_option_info.watchface_id)) {

            if (menu_option_info.menu_id != KeysInteger.KEY_CONFIG_MENU_ID_AMBIANTMODE) {
                // Resolves the menu whose config id is the ambient-preview key, reads its
                // customization decisions and takes the one at index 0. The list has to hold at
                // least one entry, or get(0) throws IndexOutOfBoundsException.
                CustomizationDecisionInfo _customization_decisioninfo = DatabaseHandler.getDatabaseInstance(context).getWatchfaceCustomizationDecisionInfo(DatabaseHandler.getDatabaseInstance(context).getWatchFaceMenuInfoByConfingID(KeysInteger.KEY_CONFIG_ID_AMBIANT_MODE_PREVIEW).id).get(0);
                // The decision control is found by tag, the decision tag key plus the decision id,
                // searched from the Activity's root view. So context must be an Activity and the
                // control must be attached to the current layout.
                View view = UtilsUI.getRootView((Activity) context).findViewWithTag(KeysStringHandler.getInstance().TAG_CUSTOMIZATION_DECISION + _customization_decisioninfo.id);
                // performClick runs that view's click listener right away, as if the user had
                // tapped it, before any of the image selection below happens.
                view.performClick();
            }
        }


        /*** Get the connect items from connect info list ***/
        ArrayList<Xml_Color> connect_color_info_list = new ArrayList<Xml_Color>();
        // Connected config ids are sorted by kind. For each id both a color lookup and an image
        // lookup are tried, and each non-null result goes into its own list.
        ArrayList<Xml_Image> connect_image_info_list = new ArrayList<Xml_Image>();

        // With no connect rows both lists stay empty and the two clearing blocks below do nothing.
        for (int k = 0; k < list_theme_watchface_connect_info.size(); k++) {


            // The same connect_with_config_id is handed to the color lookup and to the image
            // lookup; which one answers tells the kind of the linked menu.
            Xml_Color connect_color_info = DatabaseHandler.getDatabaseInstance(context).getWatchfaceColorInfoByConfigID(list_theme_watchface_connect_info.get(k).connect_with_config_id);
            Xml_Image connect_image_info = DatabaseHandler.getDatabaseInstance(context).getWatchfaceImageInfoByConfigID(list_theme_watchface_connect_info.get(k).connect_with_config_id);

            // A null result means the id is not of that kind. An id that matched both lookups
            // would land in both lists and be cleared twice, once as color and once as image.
            if (connect_color_info != null) {
                connect_color_info_list.add(connect_color_info);
            }
            if (connect_image_info != null) {
                connect_image_info_list.add(connect_image_info);
            }

        }


        /*** Deselect all connect color information details ***/
        if (connect_color_info_list.size() > 0) {

            // Each connected color menu is handled in turn: its stored setting item is reset, then
            // its selected color is unfocused in the database and its grid cell is redrawn.
            for (int k = 0; k < connect_color_info_list.size(); k++) {
                // The setting entry is addressed by the connected menu's menu_config_id and set to
                // none, so the setting no longer points at a color from that menu.
                DatabaseHandler.getDatabaseInstance(context).updateWatchFaceSettingThemeItemToNone(connect_color_info_list.get(k)._watchface_menuoption_info.menu_config_id);
                // The selected color is looked up by the connected menu option's id, not by its
                // config id; null means nothing was selected in that menu.
                Xml_ColorInfo last_selected_color_info = DatabaseHandler.getDatabaseInstance(context).getSelectedColorInfoFromColorListDetailsByThemeInfoId(connect_color_info_list.get(k)._watchface_menuoption_info.id);

                if (last_selected_color_info != null) {

                    // Focus is cleared on the fetched object first, so both the database write and
                    // the redraw below use the unfocused state.
                    last_selected_color_info.isFocus = false;

                    // The cell is searched under parentView, so only cells inside the layout
                    // passed in are found and redrawn.
                    View last_view = parentView.findViewWithTag(KeysStringHandler.getInstance().KEY_TAG_WATCHFACE_COLOR_INFO + last_selected_color_info.id);
                    // Persists the cleared focus so the stored color list matches the redrawn
                    // cell.
                    DatabaseHandler.getDatabaseInstance(context).updateWatchFaceColorInfoFromColorListDetail(last_selected_color_info);
                    // Redraws the cell with focus false and the color's own value string as the
                    // colour argument.
                    AppUIDrawableHandler.addGirdItemBackground(context, last_view, last_selected_color_info.isFocus, last_selected_color_info.value);
                }
            }

        }

        /*** Deselect all connect image information details ***/
        if (connect_image_info_list.size() > 0) {

            // Connected image menus are cleared the same way as the color menus above.
            for (int k = 0; k < connect_image_info_list.size(); k++) {

                // As for colors, the setting entry of the linked image menu is reset by its
                // menu_config_id before its list is touched.
                DatabaseHandler.getDatabaseInstance(context).updateWatchFaceSettingThemeItemToNone(connect_image_info_list.get(k)._watchface_menuoption_info.menu_config_id);
                // Finds the focused image of the linked menu by that option's id; a menu with no
                // focused image is left as it is.
                Xml_ImageInfo last_selected_image_info = DatabaseHandler.getDatabaseInstance(context).getSelectedImageInfoFromImageListDetailsByThemeInfoId(connect_image_info_list.get(k)._watchface_menuoption_info.id);

                if (last_selected_image_info != null) {
                    last_selected_image_info.isFocus = false;

                    // Like the color cells, linked image cells are searched only under parentView.
                    View last_view = parentView.findViewWithTag(KeysStringHandler.getInstance().KEY_TAG_WATCHFACE_IMAGE_INFO + last_selected_image_info.id);
                    DatabaseHandler.getDatabaseInstance(context).updateWatchFaceImageInfoFromImageListDetail(last_selected_image_info);
                    // Image cells go through the image-specific background helper with focus
                    // false, not through the colour-valued helper used for swatches.
                    AppUIDrawableHandler.addGirdItemBackgroundImage(context, last_view, false);
                }
            }
        }


        /*** Perform the selection and deselection in case current watchface image info. I.e: - Select one(current) from the multi selection option list ***/
        Xml_ImageInfo last_selected_image_info = DatabaseHandler.getDatabaseInstance(context).getSelectedImageInfoFromImageListDetailsByThemeInfoId(current_watchface_image_info.theme_info_id);
        // The previously selected item of this same image list, found by the current item's
        // theme_info_id; null when nothing was selected yet. This unfocus is saved before the
        // tapped item is saved as focused. So tapping the item that is already selected still ends
        // with it stored as focused.
        if (last_selected_image_info != null) {
            last_selected_image_info.isFocus = false;
            // Unlike the linked menus, this cell is searched from the Activity's root view rather
            // than parentView, so context must be an Activity here.
            View last_view = UtilsUI.getRootView((Activity) context).findViewWithTag(KeysStringHandler.getInstance().KEY_TAG_WATCHFACE_IMAGE_INFO + last_selected_image_info.id);
            // "#00000000" is a fully transparent ARGB color. Both the old cell and the new cell
            // are redrawn with it; only the focus flag differs between them.
            AppUIDrawableHandler.addGirdItemBackground(context, last_view, last_selected_image_info.isFocus, "#00000000");
            // The old item's database row is updated after its cell has been redrawn; both use the
            // same unfocused object.
            DatabaseHandler.getDatabaseInstance(context).updateWatchFaceImageInfoFromImageListDetail(last_selected_image_info);
        }

        /*** Update the current image information by id as focused ***/
        current_watchface_image_info.isFocus = true;
        // Saves focus true for the tapped item. Because this write comes after the unfocus of the
        // old item, it decides the final stored state when both are the same item.
        DatabaseHandler.getDatabaseInstance(context).updateWatchFaceImageInfoFromImageListDetail(current_watchface_image_info);
        // The tapped view v is redrawn directly, not looked up by tag, so it needs no attachment
        // to the root view.
        AppUIDrawableHandler.addGirdItemBackground(context, v, current_watchface_image_info.isFocus, "#00000000");


        /*** Update the Watchface theme information details  **/
        WatchfaceSettingThemeInfo _WatchfaceSettingThemeInfo = DatabaseHandler.getDatabaseInstance(context).getWatchfaceSettingThemeInfo(_watchface_setting_id, menu_option_info.menu_config_id);
        // The setting row loaded just above, keyed by setting id and menu config id, gets a detail
        // string made of the literal "2", the separator key and the image name. For an image named
        // "wood" that is "2", then the separator, then "wood". It must be non-null, or this
        // assignment throws.
        _WatchfaceSettingThemeInfo.theme_detail = "2" + KeysStringHandler.getInstance().KEY_WEAR_VALUE_SEPRATOR + current_watchface_image_info.name;
        // Keeps the image id alongside the readable detail string.
        _WatchfaceSettingThemeInfo.theme_item_id = current_watchface_image_info.id;

        // Written before the listener is called, so a listener that reads the setting back finds
        // the new image.
        DatabaseHandler.getDatabaseInstance(context).updateWatchfaceSettingThemeInfo(_WatchfaceSettingThemeInfo);

        /*** Notify the listener that the watchface setting changed ***/
        _IWatchfaceSettingChangeListener.onWatchSettingChange(_watchface_setting_id);
        // The toast comes last, after every database write and the listener callback have
        // returned.
        ToastHandler.showImageClickToast(context, current_watchface_image_info, menu_option_info);
    }

    /**
     * Resolves a tap on a locked image using the lock stored for its menu option. lock_type picks
     * the branch: 2 to 6 each show a different dialog through AlertDialogHandler, and 1 starts a
     * purchase either at once or through a purchase dialog. Any other value matches no case and
     * nothing happens. Each dialog gets two listener objects, one for the default dialog and one
     * for the tutorial dialog; in each, the first button applies the image and the second acts on
     * lock.lock_info.
     */
    public static void onLockedPopup_Image(final Context context,
                                           final View v,
                                           final Xml_ImageInfo current_watchface_image_info,
                                           final WatchfaceMenuOptionInfo theme_info,
                                           final DialogResources _DialogResources,
                                           final int _watchface_setting_id,
                                           final IWatchfaceSettingChangeListener _IWatchfaceSettingChangeListener,
                                           final IViewBlockListener _IViewBlockListener,
                                           final View parentView) {

        // The lock is keyed by the menu option id, not by the image id, so all images of one
        // option share one lock row and one lock_type.
        final Lock lock = DatabaseHandler.getDatabaseInstance(context).getLockInfoByMenuInfoID(theme_info.id);

        // The lock object is captured by every listener below, so its lock_info and id are read
        // when a button is pressed, not when the dialog opens.
        switch (lock.lock_type) {
            // Lock type 2 shows the dialog built by show5StarFeedbackDialog.
            case 2:
                // context is cast to Activity and must be one, or the cast throws
                // ClassCastException. The watchface id, lock.lockPopupInfo and _DialogResources go
                // to the dialog with both listeners; _IViewBlockListener is the last argument.
                AlertDialogHandler.show5StarFeedbackDialog((Activity) context, theme_info.watchface_id, lock.lockPopupInfo, _DialogResources, new IDefaultDialogHandlingListener() {

                    @Override
                    public void onDefaultDialogButtonClick_1(int action, View dialog_container) {
                        // The dialog container is set GONE before any selection work, so it is off
                        // screen whichever path runs next.
                        dialog_container.setVisibility(View.GONE);
                        // When the image name matches the color-picker key, ignoring case,
                        // onImageItemClicked runs twice if the captured item was not focused and
                        // once if it was. Any other name runs it once. The isFocus tested here
                        // belongs to the object captured when the popup was built, not to the
                        // fresh copy passed into the call.
                        if (current_watchface_image_info.name.equalsIgnoreCase(KeysStringHandler.getInstance().KEY_COLORDETAIL_COLORPICKER)) {
                            if (!current_watchface_image_info.isFocus) {
                                // Each call re-reads the item by id from the database, so the
                                // selection works on the stored row rather than on the object
                                // captured by this listener.
                                onImageItemClicked(context,
                                        v,
                                        theme_info,
                                        DatabaseHandler.getDatabaseInstance(context).getSelectedImageInfoFromImageListDetailsByID(current_watchface_image_info.id),
                                        _IWatchfaceSettingChangeListener,
                                        _watchface_setting_id,
                                        _DialogResources,
                                        _IViewBlockListener,
                                        parentView);
                            }
                            onImageItemClicked(context,
                                    v,
                                    theme_info,
                                    DatabaseHandler.getDatabaseInstance(context).getSelectedImageInfoFromImageListDetailsByID(current_watchface_image_info.id),
                                    _IWatchfaceSettingChangeListener,
                                    _watchface_setting_id,
                                    _DialogResources,
                                    _IViewBlockListener,
                                    parentView);
                        } else {
                            // For any name other than the color-picker key, the image is applied
                            // with a single call.
                            onImageItemClicked(context,
                                    v,
                                    theme_info,
                                    DatabaseHandler.getDatabaseInstance(context).getSelectedImageInfoFromImageListDetailsByID(current_watchface_image_info.id),
                                    _IWatchfaceSettingChangeListener,
                                    _watchface_setting_id,
                                    _DialogResources,
                                    _IViewBlockListener,
                                    parentView);
                        }
                    }

                    @Override
                    public void onDefaultDialogButtonClick_2(int action, View dialog_container) {
                        // As with the first button, the dialog is hidden before the redirect
                        // starts.
                        dialog_container.setVisibility(View.GONE);
                        // A non-empty lock_info is handed to UtilsMarket as the store target; an
                        // empty string falls back to the fixed store-page redirect in
                        // RedirectHandler.
                        if (lock.lock_info.length() > 0) {
                            UtilsMarket.openApplicationInMarket((Activity) context, ConfigMarket.MARKETPLACE, lock.lock_info);
                        } else {
                            RedirectHandler.redirectForFiveStarFeedbackToMarketPage(context);
                        }
                        // The option is marked unlocked right after the redirect is launched,
                        // without waiting for any result from the opened page, and the badge views
                        // under v are hidden.
                        onImageUnlocked(context, v, theme_info);
                    }

                    @Override
                    public void onDefaultDialogButtonClick_3(int action, View dialog_container) {

                    }

                    @Override
                    public void currentDialogButtonInfo(ArrayList<DialogButtonInfo> dialogButtonInfo) {

                    }
                },
                        new ITutorialDialogButtonListener() {

                            // The tutorial listener mirrors the default one: its first button
                            // applies the image under the same color-picker rule.
                            @Override
                            public void onTutorialDialog_Button_1_Click(View view, View dialog_container) {
                                dialog_container.setVisibility(View.GONE);
                                // Same name test as in the default listener, again against the
                                // captured item's name and focus flag.
                                if (current_watchface_image_info.name.equalsIgnoreCase(KeysStringHandler.getInstance().KEY_COLORDETAIL_COLORPICKER)) {
                                    if (!current_watchface_image_info.isFocus) {
                                        onImageItemClicked(context,
                                                v,
                                                theme_info,
                                                DatabaseHandler.getDatabaseInstance(context).getSelectedImageInfoFromImageListDetailsByID(current_watchface_image_info.id),
                                                _IWatchfaceSettingChangeListener,
                                                _watchface_setting_id,
                                                _DialogResources,
                                                _IViewBlockListener,
                                                parentView);
                                    }
                                    onImageItemClicked(context,
                                            v,
                                            theme_info,
                                            DatabaseHandler.getDatabaseInstance(context).getSelectedImageInfoFromImageListDetailsByID(current_watchface_image_info.id),
                                            _IWatchfaceSettingChangeListener,
                                            _watchface_setting_id,
                                            _DialogResources,
                                            _IViewBlockListener,
                                            parentView);
                                } else {
                                    onImageItemClicked(context,
                                            v,
                                            theme_info,
                                            DatabaseHandler.getDatabaseInstance(context).getSelectedImageInfoFromImageListDetailsByID(current_watchface_image_info.id),
                                            _IWatchfaceSettingChangeListener,
                                            _watchface_setting_id,
                                            _DialogResources,
                                            _IViewBlockListener,
                                            parentView);
                                }
                            }

                            @Override
                            public void onTutorialDialog_Button_2_Click(View view, View dialog_container) {
                                // The second tutorial button repeats the store redirect and the
                                // unlock of the default listener's second button.
                                dialog_container.setVisibility(View.GONE);
                                if (lock.lock_info.length() > 0) {
                                    UtilsMarket.openApplicationInMarket((Activity) context, ConfigMarket.MARKETPLACE, lock.lock_info);
                                } else {
                                    RedirectHandler.redirectForFiveStarFeedbackToMarketPage(context);
                                }
                                // Unlocking here uses the same v and theme_info, so the same
                                // subtree of badges is hidden.
                                onImageUnlocked(context, v, theme_info);
                            }
                        }, _IViewBlockListener);
                break;

            // Lock type 3 has the same shape as type 2, but its second button opens lock_info in
            // the browser and falls back to its own social-page redirect.
            case 3:
                // The dialog for this type comes from showFollowFacebookDialog; its arguments
                // match those of the type 2 dialog.
                AlertDialogHandler.showFollowFacebookDialog((Activity) context, theme_info.watchface_id, lock.lockPopupInfo, _DialogResources, new IDefaultDialogHandlingListener() {

                    @Override
                    public void onDefaultDialogButtonClick_1(int action, View dialog_container) {
                        dialog_container.setVisibility(View.GONE);
                        // The first-button path is the same as for type 2, including the double
                        // call for the color-picker name.
                        if (current_watchface_image_info.name.equalsIgnoreCase(KeysStringHandler.getInstance().KEY_COLORDETAIL_COLORPICKER)) {
                            if (!current_watchface_image_info.isFocus) {
                                onImageItemClicked(context,
                                        v,
                                        theme_info,
                                        DatabaseHandler.getDatabaseInstance(context).getSelectedImageInfoFromImageListDetailsByID(current_watchface_image_info.id),
                                        _IWatchfaceSettingChangeListener,
                                        _watchface_setting_id,
                                        _DialogResources,
                                        _IViewBlockListener,
                                        parentView);
                            }
                            onImageItemClicked(context,
                                    v,
                                    theme_info,
                                    DatabaseHandler.getDatabaseInstance(context).getSelectedImageInfoFromImageListDetailsByID(current_watchface_image_info.id),
                                    _IWatchfaceSettingChangeListener,
                                    _watchface_setting_id,
                                    _DialogResources,
                                    _IViewBlockListener,
                                    parentView);
                        } else {
                            onImageItemClicked(context,
                                    v,
                                    theme_info,
                                    DatabaseHandler.getDatabaseInstance(context).getSelectedImageInfoFromImageListDetailsByID(current_watchface_image_info.id),
                                    _IWatchfaceSettingChangeListener,
                                    _watchface_setting_id,
                                    _DialogResources,
                                    _IViewBlockListener,
                                    parentView);
                        }
                    }

                    @Override
                    public void onDefaultDialogButtonClick_2(int action, View dialog_container) {
                        dialog_container.setVisibility(View.GONE);
                        if (lock.lock_info.length() > 0) {
                            // Here lock_info is passed to UtilsNetwork as a link to open in the
                            // browser, not as a store target.
                            UtilsNetwork.openLinkOnBrowser((Activity) context, lock.lock_info);
                        } else {
                            // An empty lock_info falls back to a fixed redirect, so the second
                            // button always opens some page.
                            RedirectHandler.redirectFacebookSocialPage((Activity) context);
                        }
                        // As with type 2, the unlock does not depend on what happens in the
                        // browser.
                        onImageUnlocked(context, v, theme_info);
                    }

                    @Override
                    public void onDefaultDialogButtonClick_3(int action, View dialog_container) {

                    }

                    @Override
                    public void currentDialogButtonInfo(ArrayList<DialogButtonInfo> dialogButtonInfo) {

                    }
                },
                        new ITutorialDialogButtonListener() {

                            @Override
                            public void onTutorialDialog_Button_1_Click(View view, View dialog_container) {
                                dialog_container.setVisibility(View.GONE);
                                if (current_watchface_image_info.name.equalsIgnoreCase(KeysStringHandler.getInstance().KEY_COLORDETAIL_COLORPICKER)) {
                                    if (!current_watchface_image_info.isFocus) {
                                        onImageItemClicked(context,
                                                v,
                                                theme_info,
                                                DatabaseHandler.getDatabaseInstance(context).getSelectedImageInfoFromImageListDetailsByID(current_watchface_image_info.id),
                                                _IWatchfaceSettingChangeListener,
                                                _watchface_setting_id,
                                                _DialogResources,
                                                _IViewBlockListener,
                                                parentView);
                                    }
                                    onImageItemClicked(context,
                                            v,
                                            theme_info,
                                            DatabaseHandler.getDatabaseInstance(context).getSelectedImageInfoFromImageListDetailsByID(current_watchface_image_info.id),
                                            _IWatchfaceSettingChangeListener,
                                            _watchface_setting_id,
                                            _DialogResources,
                                            _IViewBlockListener,
                                            parentView);
                                } else {
                                    onImageItemClicked(context,
                                            v,
                                            theme_info, DatabaseHandler.getDatabaseInstance(context).getSelectedImageInfoFromImageListDetailsByID(current_watchface_image_info.id),
                                            _IWatchfaceSettingChangeListener,
                                            _watchface_setting_id,
                                            _DialogResources,
                                            _IViewBlockListener,
                                            parentView);
                                }
                            }

                            @Override
                            public void onTutorialDialog_Button_2_Click(View view, View dialog_container) {
                                dialog_container.setVisibility(View.GONE);
                                if (lock.lock_info.length() > 0) {
                                    // The tutorial listener uses the same link-or-fallback choice
                                    // as the default listener.
                                    UtilsNetwork.openLinkOnBrowser((Activity) context, lock.lock_info);
                                } else {
                                    RedirectHandler.redirectFacebookSocialPage((Activity) context);
                                }
                                onImageUnlocked(context, v, theme_info);
                            }
                        }, _IViewBlockListener);
                break;

            // Lock type 4 follows the type 3 flow with its own dialog and its own fallback
            // redirect.
            case 4:
                AlertDialogHandler.showFollowTwitterDialog((Activity) context, theme_info.watchface_id, lock.lockPopupInfo, _DialogResources, new IDefaultDialogHandlingListener() {

                    @Override
                    public void onDefaultDialogButtonClick_1(int action, View dialog_container) {
                        dialog_container.setVisibility(View.GONE);
                        if (current_watchface_image_info.name.equalsIgnoreCase(KeysStringHandler.getInstance().KEY_COLORDETAIL_COLORPICKER)) {
                            if (!current_watchface_image_info.isFocus) {
                                onImageItemClicked(context,
                                        v,
                                        theme_info,
                                        DatabaseHandler.getDatabaseInstance(context).getSelectedImageInfoFromImageListDetailsByID(current_watchface_image_info.id),
                                        _IWatchfaceSettingChangeListener,
                                        _watchface_setting_id,
                                        _DialogResources,
                                        _IViewBlockListener,
                                        parentView);
                            }
                            onImageItemClicked(context,
                                    v,
                                    theme_info,
                                    DatabaseHandler.getDatabaseInstance(context).getSelectedImageInfoFromImageListDetailsByID(current_watchface_image_info.id),
                                    _IWatchfaceSettingChangeListener,
                                    _watchface_setting_id,
                                    _DialogResources,
                                    _IViewBlockListener,
                                    parentView);
                        } else {
                            onImageItemClicked(context,
                                    v,
                                    theme_info,
                                    DatabaseHandler.getDatabaseInstance(context).getSelectedImageInfoFromImageListDetailsByID(current_watchface_image_info.id),
                                    _IWatchfaceSettingChangeListener,
                                    _watchface_setting_id,
                                    _DialogResources,
                                    _IViewBlockListener,
                                    parentView);
                        }
                    }

                    @Override
                    public void onDefaultDialogButtonClick_2(int action, View dialog_container) {
                        dialog_container.setVisibility(View.GONE);
                        // Browser link from lock_info when present, otherwise the fixed redirect
                        // for this type.
                        if (lock.lock_info.length() > 0) {
                            UtilsNetwork.openLinkOnBrowser((Activity) context, lock.lock_info);
                        } else {
                            RedirectHandler.redirectTwitterSocialPage((Activity) context);
                        }
                        // Unlocks right after the redirect, as in the other social lock types.
                        onImageUnlocked(context, v, theme_info);
                    }

                    @Override
                    public void onDefaultDialogButtonClick_3(int action, View dialog_container) {

                    }

                    @Override
                    public void currentDialogButtonInfo(ArrayList<DialogButtonInfo> dialogButtonInfo) {

                    }
                }, new ITutorialDialogButtonListener() {

                    @Override
                    public void onTutorialDialog_Button_1_Click(View view, View dialog_container) {
                        dialog_container.setVisibility(View.GONE);
                        if (current_watchface_image_info.name.equalsIgnoreCase(KeysStringHandler.getInstance().KEY_COLORDETAIL_COLORPICKER)) {
                            if (!current_watchface_image_info.isFocus) {
                                onImageItemClicked(context,
                                        v,
                                        theme_info,
                                        DatabaseHandler.getDatabaseInstance(context).getSelectedImageInfoFromImageListDetailsByID(current_watchface_image_info.id),
                                        _IWatchfaceSettingChangeListener,
                                        _watchface_setting_id,
                                        _DialogResources,
                                        _IViewBlockListener,
                                        parentView);
                            }
                            onImageItemClicked(context,
                                    v,
                                    theme_info, DatabaseHandler.getDatabaseInstance(context).getSelectedImageInfoFromImageListDetailsByID(current_watchface_image_info.id),
                                    _IWatchfaceSettingChangeListener,
                                    _watchface_setting_id,
                                    _DialogResources,
                                    _IViewBlockListener,
                                    parentView);
                        } else {
                            onImageItemClicked(context,
                                    v,
                                    theme_info,
                                    DatabaseHandler.getDatabaseInstance(context).getSelectedImageInfoFromImageListDetailsByID(current_watchface_image_info.id),
                                    _IWatchfaceSettingChangeListener,
                                    _watchface_setting_id,
                                    _DialogResources,
                                    _IViewBlockListener,
                                    parentView);
                        }
                    }

                    @Override
                    public void onTutorialDialog_Button_2_Click(View view, View dialog_container) {
                        dialog_container.setVisibility(View.GONE);
                        if (lock.lock_info.length() > 0) {
                            // Same link-or-fallback choice in the tutorial listener for type 4.
                            UtilsNetwork.openLinkOnBrowser((Activity) context, lock.lock_info);
                        } else {
                            RedirectHandler.redirectTwitterSocialPage((Activity) context);
                        }
                        onImageUnlocked(context, v, theme_info);
                    }
                }, _IViewBlockListener);
                break;

            // Lock type 5 follows the type 3 flow with its own dialog and fallback redirect.
            case 5:
                AlertDialogHandler.showFollowInstagramDialog((Activity) context, theme_info.watchface_id, lock.lockPopupInfo, _DialogResources, new IDefaultDialogHandlingListener() {

                    @Override
                    public void onDefaultDialogButtonClick_1(int action, View dialog_container) {
                        dialog_container.setVisibility(View.GONE);
                        if (current_watchface_image_info.name.equalsIgnoreCase(KeysStringHandler.getInstance().KEY_COLORDETAIL_COLORPICKER)) {
                            if (!current_watchface_image_info.isFocus) {
                                onImageItemClicked(context,
                                        v,
                                        theme_info,
                                        DatabaseHandler.getDatabaseInstance(context).getSelectedImageInfoFromImageListDetailsByID(current_watchface_image_info.id),
                                        _IWatchfaceSettingChangeListener,
                                        _watchface_setting_id,
                                        _DialogResources,
                                        _IViewBlockListener,
                                        parentView);
                            }
                            onImageItemClicked(context,
                                    v,
                                    theme_info,
                                    DatabaseHandler.getDatabaseInstance(context).getSelectedImageInfoFromImageListDetailsByID(current_watchface_image_info.id),
                                    _IWatchfaceSettingChangeListener,
                                    _watchface_setting_id,
                                    _DialogResources,
                                    _IViewBlockListener,
                                    parentView);
                        } else {
                            onImageItemClicked(context,
                                    v,
                                    theme_info,
                                    DatabaseHandler.getDatabaseInstance(context).getSelectedImageInfoFromImageListDetailsByID(current_watchface_image_info.id),
                                    _IWatchfaceSettingChangeListener,
                                    _watchface_setting_id,
                                    _DialogResources,
                                    _IViewBlockListener,
                                    parentView);
                        }
                    }

                    @Override
                    public void onDefaultDialogButtonClick_2(int action, View dialog_container) {
                        dialog_container.setVisibility(View.GONE);
                        if (lock.lock_info.length() > 0) {
                            // Same link-or-fallback choice as types 3 and 4, with this type's own
                            // fallback.
                            UtilsNetwork.openLinkOnBrowser((Activity) context, lock.lock_info);
                        } else {
                            RedirectHandler.redirectInstagramSocialPage((Activity) context);
                        }
                        onImageUnlocked(context, v, theme_info);
                    }

                    @Override
                    public void onDefaultDialogButtonClick_3(int action, View dialog_container) {

                    }

                    @Override
                    public void currentDialogButtonInfo(ArrayList<DialogButtonInfo> dialogButtonInfo) {

                    }
                }, new ITutorialDialogButtonListener() {

                    @Override
                    public void onTutorialDialog_Button_1_Click(View view, View dialog_container) {
                        dialog_container.setVisibility(View.GONE);
                        if (current_watchface_image_info.name.equalsIgnoreCase(KeysStringHandler.getInstance().KEY_COLORDETAIL_COLORPICKER)) {
                            if (!current_watchface_image_info.isFocus) {
                                onImageItemClicked(context,
                                        v,
                                        theme_info,
                                        DatabaseHandler.getDatabaseInstance(context).getSelectedImageInfoFromImageListDetailsByID(current_watchface_image_info.id),
                                        _IWatchfaceSettingChangeListener,
                                        _watchface_setting_id,
                                        _DialogResources,
                                        _IViewBlockListener,
                                        parentView);
                            }
                            onImageItemClicked(context,
                                    v,
                                    theme_info, DatabaseHandler.getDatabaseInstance(context).getSelectedImageInfoFromImageListDetailsByID(current_watchface_image_info.id),
                                    _IWatchfaceSettingChangeListener,
                                    _watchface_setting_id,
                                    _DialogResources,
                                    _IViewBlockListener,
                                    parentView);
                        } else {
                            onImageItemClicked(context,
                                    v,
                                    theme_info, DatabaseHandler.getDatabaseInstance(context).getSelectedImageInfoFromImageListDetailsByID(current_watchface_image_info.id),
                                    _IWatchfaceSettingChangeListener,
                                    _watchface_setting_id,
                                    _DialogResources,
                                    _IViewBlockListener,
                                    parentView);
                        }
                    }

                    @Override
                    public void onTutorialDialog_Button_2_Click(View view, View dialog_container) {
                        dialog_container.setVisibility(View.GONE);
                        if (lock.lock_info.length() > 0) {
                            UtilsNetwork.openLinkOnBrowser((Activity) context, lock.lock_info);
                        } else {
                            RedirectHandler.redirectInstagramSocialPage((Activity) context);
                        }
                        // The tutorial second button unlocks the option after the redirect, as the
                        // default one does.
                        onImageUnlocked(context, v, theme_info);
                    }
                }, _IViewBlockListener);
                break;

            // Lock type 6 follows the type 3 flow with its own dialog and fallback redirect.
            case 6:
                AlertDialogHandler.showFollowGooglePlusDialog((Activity) context, theme_info.watchface_id, lock.lockPopupInfo, _DialogResources, new IDefaultDialogHandlingListener() {

                    @Override
                    public void onDefaultDialogButtonClick_1(int action, View dialog_container) {
                        dialog_container.setVisibility(View.GONE);
                        if (current_watchface_image_info.name.equalsIgnoreCase(KeysStringHandler.getInstance().KEY_COLORDETAIL_COLORPICKER)) {
                            if (!current_watchface_image_info.isFocus) {
                                onImageItemClicked(context,
                                        v,
                                        theme_info,
                                        DatabaseHandler.getDatabaseInstance(context).getSelectedImageInfoFromImageListDetailsByID(current_watchface_image_info.id),
                                        _IWatchfaceSettingChangeListener,
                                        _watchface_setting_id,
                                        _DialogResources,
                                        _IViewBlockListener,
                                        parentView);
                            }
                            onImageItemClicked(context,
                                    v,
                                    theme_info,
                                    DatabaseHandler.getDatabaseInstance(context).getSelectedImageInfoFromImageListDetailsByID(current_watchface_image_info.id),
                                    _IWatchfaceSettingChangeListener,
                                    _watchface_setting_id,
                                    _DialogResources,
                                    _IViewBlockListener,
                                    parentView);
                        } else {
                            onImageItemClicked(context,
                                    v,
                                    theme_info,
                                    DatabaseHandler.getDatabaseInstance(context).getSelectedImageInfoFromImageListDetailsByID(current_watchface_image_info.id),
                                    _IWatchfaceSettingChangeListener,
                                    _watchface_setting_id,
                                    _DialogResources,
                                    _IViewBlockListener,
                                    parentView);
                        }
                    }

                    @Override
                    public void onDefaultDialogButtonClick_2(int action, View dialog_container) {
                        dialog_container.setVisibility(View.GONE);
                        if (lock.lock_info.length() > 0) {
                            // Same link-or-fallback choice, with the fallback redirect specific to
                            // this type.
                            UtilsNetwork.openLinkOnBrowser((Activity) context, lock.lock_info);
                        } else {
                            RedirectHandler.redirectGooglePlusSocialPage((Activity) context);
                        }
                        onImageUnlocked(context, v, theme_info);
                    }

                    @Override
                    public void onDefaultDialogButtonClick_3(int action, View dialog_container) {

                    }

                    @Override
                    public void currentDialogButtonInfo(ArrayList<DialogButtonInfo> dialogButtonInfo) {

                    }
                }, new ITutorialDialogButtonListener() {

                    @Override
                    public void onTutorialDialog_Button_1_Click(View view, View dialog_container) {
                        dialog_container.setVisibility(View.GONE);
                        if (current_watchface_image_info.name.equalsIgnoreCase(KeysStringHandler.getInstance().KEY_COLORDETAIL_COLORPICKER)) {
                            if (!current_watchface_image_info.isFocus) {
                                onImageItemClicked(context,
                                        v,
                                        theme_info,
                                        DatabaseHandler.getDatabaseInstance(context).getSelectedImageInfoFromImageListDetailsByID(current_watchface_image_info.id),
                                        _IWatchfaceSettingChangeListener,
                                        _watchface_setting_id,
                                        _DialogResources,
                                        _IViewBlockListener,
                                        parentView);
                            }
                            onImageItemClicked(context,
                                    v,
                                    theme_info, DatabaseHandler.getDatabaseInstance(context).getSelectedImageInfoFromImageListDetailsByID(current_watchface_image_info.id),
                                    _IWatchfaceSettingChangeListener,
                                    _watchface_setting_id,
                                    _DialogResources,
                                    _IViewBlockListener,
                                    parentView);
                        } else {
                            onImageItemClicked(context,
                                    v,
                                    theme_info, DatabaseHandler.getDatabaseInstance(context).getSelectedImageInfoFromImageListDetailsByID(current_watchface_image_info.id),
                                    _IWatchfaceSettingChangeListener,
                                    _watchface_setting_id,
                                    _DialogResources,
                                    _IViewBlockListener,
                                    parentView);
                        }
                    }

                    @Override
                    public void onTutorialDialog_Button_2_Click(View view, View dialog_container) {
                        dialog_container.setVisibility(View.GONE);
                        if (lock.lock_info.length() > 0) {
                            UtilsNetwork.openLinkOnBrowser((Activity) context, lock.lock_info);
                        } else {
                            RedirectHandler.redirectGooglePlusSocialPage((Activity) context);
                        }
                        // Unlock after redirect, matching every other non-purchase lock type.
                        onImageUnlocked(context, v, theme_info);
                    }
                }, _IViewBlockListener);
                break;

            // Lock type 1 is the purchase branch. Unlike the other branches, neither of its
            // buttons calls onImageUnlocked, so this method never clears a purchase lock itself.
            case 1:
                /*** Instant purchase skips the dialog and starts the purchase flow directly ***/
                if (lock.lockPopupInfo.type == KeysInteger.KEYS_LOCKPOPUP_INSTANTPURCHASE) {
                    // With the instant-purchase popup type, onPurchaseClick is called with the
                    // tapped view, lock_info and the lock id, and no dialog is shown.
                    try {
                        // Exceptions thrown while starting the purchase are caught here, so the
                        // switch still reaches the break.
                        GoogleIAPurchaseV3Handler.getInstance().onPurchaseClick(v, lock.lock_info, lock.id, null);
                    } catch (Exception e) {

                    }
                    // Leaves the switch so the purchase dialog below is not shown as well.
                    break;
                }
                // For any other popup type the purchase dialog is shown, with the same
                // two-listener setup as the other lock types.
                AlertDialogHandler.showIAPPurchaseDialog((Activity) context, theme_info.watchface_id, lock.lockPopupInfo, _DialogResources, new IDefaultDialogHandlingListener() {

                    @Override
                    public void onDefaultDialogButtonClick_1(int action, View dialog_container) {
                        dialog_container.setVisibility(View.GONE);
                        // The default listener's first button applies the image with one call and
                        // skips the color-picker name check that the tutorial listener's first
                        // button makes.
                        onImageItemClicked(context,
                                v,
                                theme_info,
                                DatabaseHandler.getDatabaseInstance(context).getSelectedImageInfoFromImageListDetailsByID(current_watchface_image_info.id),
                                _IWatchfaceSettingChangeListener,
                                _watchface_setting_id,
                                _DialogResources,
                                _IViewBlockListener,
                                parentView);
                    }

                    @Override
                    public void onDefaultDialogButtonClick_2(int action, View dialog_container) {
                        dialog_container.setVisibility(View.GONE);
                        // With an empty lock_info no purchase starts; the dialog is only hidden.
                        if (lock.lock_info.length() > 0) {
                            try {
                                // Same purchase call as the instant path, using the lock's own id
                                // and the tapped view.
                                GoogleIAPurchaseV3Handler.getInstance().onPurchaseClick(v, lock.lock_info, lock.id, null);
                            } catch (Exception e) {

                            }
                        }
                    }

                    @Override
                    public void onDefaultDialogButtonClick_3(int action, View dialog_container) {

                    }

                    @Override
                    public void currentDialogButtonInfo(ArrayList<DialogButtonInfo> dialogButtonInfo) {

                    }
                }, new ITutorialDialogButtonListener() {

                    @Override
                    public void onTutorialDialog_Button_1_Click(View view, View dialog_container) {
                        dialog_container.setVisibility(View.GONE);
                        // The tutorial first button keeps the color-picker double-apply rule used
                        // by the other lock types.
                        if (current_watchface_image_info.name.equalsIgnoreCase(KeysStringHandler.getInstance().KEY_COLORDETAIL_COLORPICKER)) {
                            if (!current_watchface_image_info.isFocus) {
                                onImageItemClicked(context,
                                        v,
                                        theme_info,
                                        DatabaseHandler.getDatabaseInstance(context).getSelectedImageInfoFromImageListDetailsByID(current_watchface_image_info.id),
                                        _IWatchfaceSettingChangeListener,
                                        _watchface_setting_id,
                                        _DialogResources,
                                        _IViewBlockListener,
                                        parentView);
                            }
                            onImageItemClicked(context,
                                    v,
                                    theme_info, DatabaseHandler.getDatabaseInstance(context).getSelectedImageInfoFromImageListDetailsByID(current_watchface_image_info.id),
                                    _IWatchfaceSettingChangeListener,
                                    _watchface_setting_id,
                                    _DialogResources,
                                    _IViewBlockListener,
                                    parentView);
                        } else {
                            onImageItemClicked(context,
                                    v,
                                    theme_info, DatabaseHandler.getDatabaseInstance(context).getSelectedImageInfoFromImageListDetailsByID(current_watchface_image_info.id),
                                    _IWatchfaceSettingChangeListener,
                                    _watchface_setting_id,
                                    _DialogResources,
                                    _IViewBlockListener,
                                    parentView);
                        }
                    }

                    @Override
                    public void onTutorialDialog_Button_2_Click(View view, View dialog_container) {
                        dialog_container.setVisibility(View.GONE);
                        // Same guard as the default listener: a purchase starts only when
                        // lock_info is not empty.
                        if (lock.lock_info.length() > 0) {
                            try {
                                GoogleIAPurchaseV3Handler.getInstance().onPurchaseClick(v, lock.lock_info, lock.id, null);
                            } catch (Exception e) {

                            }
                        }
                    }
                }, _IViewBlockListener);
                // Ends the purchase branch; since no default case exists, lock types outside 1 to
                // 6 leave the tap without any effect.
                break;
        }
    }


}
