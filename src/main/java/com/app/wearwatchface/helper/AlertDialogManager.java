/*
 * Shows and hides dialog overlays that already sit in the layout, each one a container held in a
 * resources object that the caller passes in. Every public method toggles its overlay: a visible
 * container is set GONE and the IViewBlockListener gets true to enable the views beneath,
 * otherwise the container is made VISIBLE and those views are disabled with false. Most methods
 * then fill in texts and attach click listeners that pass the chosen action and the overlay
 * container to a listener interface supplied by the caller. The three tutorial dialogs share one
 * pager container and use its tag to skip rendering content that is already loaded. The colour
 * picker keeps the latest colour in a static field that its listeners share.
 */
package com.app.wearwatchface.helper;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.view.View;

import com.app.wearwatchface.R;
import com.app.wearwatchface.adapter.ChoiceListAdapter;
import com.app.wearwatchface.colorpicker.ColorPicker;
import com.app.wearwatchface.config.ConfigMarket;
import com.app.wearwatchface.handler.DatabaseHandler;
import com.app.wearwatchface.handler.WearTutorialHandler;
import com.app.wearwatchface.interfaces.IChoiceListDialogHandlingListener;
import com.app.wearwatchface.interfaces.IColorPickerListener;
import com.app.wearwatchface.interfaces.IDefaultDialogHandlingListener;
import com.app.wearwatchface.interfaces.IFeedbackDialogHandlingListener;
import com.app.wearwatchface.interfaces.ITutorialDialogButtonListener;
import com.app.wearwatchface.interfaces.IViewBlockListener;
import com.app.wearwatchface.interfaces.IWeatherSettingDialogHandlingListener;
import com.app.wearwatchface.model.ChoiceListInfo;
import com.app.wearwatchface.model.DialogButtonInfo;
import com.app.wearwatchface.model.TagTutorialInfo;
import com.app.wearwatchface.model.WatchFaceConfigInfo;
import com.app.wearwatchface.model.Xml_ColorInfo;
import com.app.wearwatchface.resources.DialogResources;
import com.app.wearwatchface.resources.DialogResources_AppDialog1;
import com.app.wearwatchface.resources.DialogResources_AppDialog2;
import com.app.wearwatchface.resources.DialogResources_ChoiceList;
import com.app.wearwatchface.resources.DialogResources_Feedback;
import com.app.wearwatchface.resources.DialogResources_InnovativeAd;
import com.app.wearwatchface.resources.DialogResources_Weather_Setting;
import com.module.utilityfunctionlib.UtilsMarket;

import java.util.ArrayList;

/**
 * Has only static methods and one static field, so it is used without instances; all view state
 * lives in the resources objects the callers pass in.
 */
public class AlertDialogManager {

    /**
     * Latest colour from the picker, shared by every showColorPickerDialog call: each call resets
     * it to the wheel's colour, the change listener updates it, and the confirm container reads
     * it.
     */
    private static int current_color_picked;

    /**
     * Toggles the colour picker overlay, then links the SV, opacity, saturation and value bars to
     * the wheel and sets up the cancel and confirm containers. This setup runs on the hide path as
     * well as the show path, so a call that hides the overlay still resets current_color_picked to
     * the wheel's colour.
     */
    public static void showColorPickerDialog(Context context, final Xml_ColorInfo current_watchface_color_info, final DialogResources dialogResourcesObj, final IColorPickerListener colorPickerListener, final IViewBlockListener viewBlockListenerObj) {
        //----Show UI of DIALOG----
        if (dialogResourcesObj._colorpicker_resources.full_container_dialog_color_picker_include.getVisibility() == View.VISIBLE) {
            dialogResourcesObj._colorpicker_resources.full_container_dialog_color_picker_include.setVisibility(View.GONE);
            viewBlockListenerObj.enableDisableView(true);
        } else {
            dialogResourcesObj._colorpicker_resources.full_container_dialog_color_picker_include.setVisibility(View.VISIBLE);
            viewBlockListenerObj.enableDisableView(false);
        }

        //---Required Handling-----
        dialogResourcesObj._colorpicker_resources.picker.addSVBar(dialogResourcesObj._colorpicker_resources.svBar);
        dialogResourcesObj._colorpicker_resources.picker.addOpacityBar(dialogResourcesObj._colorpicker_resources.opacityBar);
        dialogResourcesObj._colorpicker_resources.picker.addSaturationBar(dialogResourcesObj._colorpicker_resources.saturationBar);
        dialogResourcesObj._colorpicker_resources.picker.addValueBar(dialogResourcesObj._colorpicker_resources.valueBar);
        // Starting from the wheel's present colour means a confirm without moving the wheel
        // reports that colour, not a value left over from an earlier dialog.
        current_color_picked = dialogResourcesObj._colorpicker_resources.picker.getColor();
        // The starting colour is stored as the old centre colour, which
        // setShowOldCenterColor(true) below turns on for display.
        dialogResourcesObj._colorpicker_resources.picker.setOldCenterColor(dialogResourcesObj._colorpicker_resources.picker.getColor());
        // The listener only records the colour; nothing is sent to colorPickerListener until the
        // confirm container is clicked.
        dialogResourcesObj._colorpicker_resources.picker.setOnColorChangedListener(new ColorPicker.OnColorChangedListener() {
            @Override
            public void onColorChanged(int color) {
                current_color_picked = color;
            }
        });
        dialogResourcesObj._colorpicker_resources.picker.setShowOldCenterColor(true);


        //---Dialog Clicked Listner---
        dialogResourcesObj._colorpicker_resources.container_dialog_colorpicker_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first container only closes: it hides the overlay and enables the views
                // beneath without calling colorPickerListener.
                dialogResourcesObj._colorpicker_resources.full_container_dialog_color_picker_include.setVisibility(View.GONE);
                viewBlockListenerObj.enableDisableView(true);
            }
        });
        dialogResourcesObj._colorpicker_resources.container_dialog_colorpicker_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second container reports the colour info being edited with
                // current_color_picked before closing. The listener gets the last value from
                // onColorChanged, or the starting colour if the wheel was not moved.
                colorPickerListener.onColorPick(current_watchface_color_info, current_color_picked);
                dialogResourcesObj._colorpicker_resources.full_container_dialog_color_picker_include.setVisibility(View.GONE);
                viewBlockListenerObj.enableDisableView(true);
            }
        });
    }


    //---Feedback Dialog----
    public static void showFeedbackDialog(Activity context, final DialogResources_Feedback _dialogResources_feedback, final IFeedbackDialogHandlingListener _IFeedbackDialogHandlingListener, final IViewBlockListener viewBlockListenerObj, final boolean is_background_clickable) {

        //----Show UI of DIALOG----
        if (_dialogResources_feedback.full_container_dialog_feedback_include.getVisibility() == View.VISIBLE) {
            _dialogResources_feedback.full_container_dialog_feedback_include.setVisibility(View.GONE);
            viewBlockListenerObj.enableDisableView(true);
        } else {
            _dialogResources_feedback.full_container_dialog_feedback_include.setVisibility(View.VISIBLE);
            viewBlockListenerObj.enableDisableView(false);
        }

        // The description string resource is parsed with Html.fromHtml, so markup in it shows as
        // styled text and not as literal tags. Like the listeners below, it is set on both the
        // show and the hide path.
        _dialogResources_feedback.txt_dialog_feedback_desc.setText(Html.fromHtml(context.getResources().getString(R.string.txt_dialog_feedback_desc)));

        //----Listener Of Dialog---
        //GIve fivestar
        _dialogResources_feedback.container_dialog_feedback_givefivestar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three option handlers pass the overlay container to the listener but neither
                // hide it nor enable the views here, so closing the dialog after any of these
                // choices is left to IFeedbackDialogHandlingListener.
                _IFeedbackDialogHandlingListener.onFeedbackDialogGiveFeedback(_dialogResources_feedback.full_container_dialog_feedback_include);
            }
        });

        //Not Now
        _dialogResources_feedback.container_dialog_feedback_notnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _IFeedbackDialogHandlingListener.onFeedbackDialogNotNow(_dialogResources_feedback.full_container_dialog_feedback_include);
            }
        });

        //Never
        _dialogResources_feedback.container_dialog_feedback_never.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _IFeedbackDialogHandlingListener.onFeedbackDialogNever(_dialogResources_feedback.full_container_dialog_feedback_include);
            }
        });


        //Back Ground Click
        _dialogResources_feedback.full_container_dialog_feedback_include.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When is_background_clickable is false, a tap on the backdrop does nothing, so
                // the dialog is left only through one of its three options.
                if (is_background_clickable) {
                    _dialogResources_feedback.full_container_dialog_feedback_include.setVisibility(View.GONE);
                    viewBlockListenerObj.enableDisableView(true);
                }
            }
        });
    }


    //---Default Dialog Type 1---
    public static void showDefaultDialog_1(Activity context, String title, String description, final ArrayList<DialogButtonInfo> buttons_info, final DialogResources_AppDialog1 _dialogResources_AppDialog1, final IDefaultDialogHandlingListener _IDefaultDialogHandlingListener, final IViewBlockListener viewBlockListenerObj, final boolean is_background_clickable) {

        //----Show UI of DIALOG----
        if (_dialogResources_AppDialog1.full_container_dialog_default_1_include.getVisibility() == View.VISIBLE) {
            _dialogResources_AppDialog1.full_container_dialog_default_1_include.setVisibility(View.GONE);
            viewBlockListenerObj.enableDisableView(true);
        } else {
            _dialogResources_AppDialog1.full_container_dialog_default_1_include.setVisibility(View.VISIBLE);
            viewBlockListenerObj.enableDisableView(false);
        }

        // Header and description are set before the buttons. buttons_info decides how many of the
        // three button slots show, in order, with slot n taking the title of element n-1.
        _dialogResources_AppDialog1.txt_dialog_default_1_header.setText(title);
        _dialogResources_AppDialog1.txt_dialog_default_1_desc.setText(description);
        int size = buttons_info.size();
        // Only lists of 1 to 3 entries fill slots; for example, 2 entries show slots 1 and 2 with
        // their titles and hide slot 3. An empty list, or one with more than 3 entries, hides all
        // three slots and skips currentDialogButtonInfo, so the listener never receives that list.
        if (size <= 3 && size > 0) {
            if (size == 1) {
                _dialogResources_AppDialog1.container_dialog_default_1_1.setVisibility(View.VISIBLE);
                _dialogResources_AppDialog1.container_dialog_default_1_2.setVisibility(View.GONE);
                _dialogResources_AppDialog1.container_dialog_default_1_3.setVisibility(View.GONE);
                _dialogResources_AppDialog1.txt_dialog_default_1_1.setText(buttons_info.get(0).title);
            }
            if (size == 2) {
                _dialogResources_AppDialog1.container_dialog_default_1_1.setVisibility(View.VISIBLE);
                _dialogResources_AppDialog1.container_dialog_default_1_2.setVisibility(View.VISIBLE);
                _dialogResources_AppDialog1.container_dialog_default_1_3.setVisibility(View.GONE);
                _dialogResources_AppDialog1.txt_dialog_default_1_1.setText(buttons_info.get(0).title);
                _dialogResources_AppDialog1.txt_dialog_default_1_2.setText(buttons_info.get(1).title);
            }
            if (size == 3) {
                _dialogResources_AppDialog1.container_dialog_default_1_1.setVisibility(View.VISIBLE);
                _dialogResources_AppDialog1.container_dialog_default_1_2.setVisibility(View.VISIBLE);
                _dialogResources_AppDialog1.container_dialog_default_1_3.setVisibility(View.VISIBLE);
                _dialogResources_AppDialog1.txt_dialog_default_1_1.setText(buttons_info.get(0).title);
                _dialogResources_AppDialog1.txt_dialog_default_1_2.setText(buttons_info.get(1).title);
                _dialogResources_AppDialog1.txt_dialog_default_1_3.setText(buttons_info.get(2).title);
            }
            //Insialize Dialog Info Here
            _IDefaultDialogHandlingListener.currentDialogButtonInfo(buttons_info);
        } else {
            _dialogResources_AppDialog1.container_dialog_default_1_1.setVisibility(View.GONE);
            _dialogResources_AppDialog1.container_dialog_default_1_2.setVisibility(View.GONE);
            _dialogResources_AppDialog1.container_dialog_default_1_3.setVisibility(View.GONE);
        }

        //----Button Clicked Handling---
        _dialogResources_AppDialog1.container_dialog_default_1_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each slot handler reads buttons_info at its own fixed index (0, 1 or 2) when
                // clicked. The index stays in range because a slot is visible only when the list
                // has that many entries. The action and the overlay go to the matching numbered
                // listener method, which is left to close the dialog.
                _IDefaultDialogHandlingListener.onDefaultDialogButtonClick_1(buttons_info.get(0).action, _dialogResources_AppDialog1.full_container_dialog_default_1_include);
            }
        });
        _dialogResources_AppDialog1.container_dialog_default_1_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _IDefaultDialogHandlingListener.onDefaultDialogButtonClick_2(buttons_info.get(1).action, _dialogResources_AppDialog1.full_container_dialog_default_1_include);
            }
        });
        _dialogResources_AppDialog1.container_dialog_default_1_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _IDefaultDialogHandlingListener.onDefaultDialogButtonClick_3(buttons_info.get(2).action, _dialogResources_AppDialog1.full_container_dialog_default_1_include);
            }
        });


        _dialogResources_AppDialog1.full_container_dialog_default_1_include.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A backdrop tap closes the overlay directly, and only when
                // is_background_clickable is true; unlike the button taps, it calls no listener
                // method.
                if (is_background_clickable) {
                    _dialogResources_AppDialog1.full_container_dialog_default_1_include.setVisibility(View.GONE);
                    viewBlockListenerObj.enableDisableView(true);
                }
            }
        });
    }

    //---Show Choice List Dialog---
    public static void showChoiceListDialog(Activity context, String title, final ArrayList<ChoiceListInfo> list_choice_info, final ArrayList<DialogButtonInfo> buttons_info, final DialogResources_ChoiceList _dialogResources_ChoiceList, final IChoiceListDialogHandlingListener _IChoiceListDialogHandlingListener, final IViewBlockListener viewBlockListenerObj, final boolean is_background_clickable) {

        //----Show UI of DIALOG----
        if (_dialogResources_ChoiceList.full_container_dialog_choicelist_include.getVisibility() == View.VISIBLE) {
            _dialogResources_ChoiceList.full_container_dialog_choicelist_include.setVisibility(View.GONE);
            viewBlockListenerObj.enableDisableView(true);
        } else {
            _dialogResources_ChoiceList.full_container_dialog_choicelist_include.setVisibility(View.VISIBLE);
            viewBlockListenerObj.enableDisableView(false);
        }


        //Render List View Choice
        if (list_choice_info.size() > 7) {
            // More than 7 choices fix the scroll height at 1000; fewer use 150 per item, so 3
            // choices give 450, 7 give 1050 and an empty list gives 0.
            _dialogResources_ChoiceList.scroll_choicelist_builder.height(1000);
        } else {
            _dialogResources_ChoiceList.scroll_choicelist_builder.height(list_choice_info.size() * 150);
        }
        // A new ChoiceListAdapter is built on each call; it renders the choices into
        // container_choicelist and is given the same IChoiceListDialogHandlingListener as the
        // buttons.
        ChoiceListAdapter _adapter = new ChoiceListAdapter(context, list_choice_info, _dialogResources_ChoiceList.container_choicelist, _IChoiceListDialogHandlingListener);
        _adapter.renderView();

        _dialogResources_ChoiceList.txt_dialog_choicelist_header.setText(title);

        int size = buttons_info.size();
        // This dialog has two button slots. One or two entries show that many slots, and any other
        // size, including an empty list, hides both. Unlike the default dialogs, no listener is
        // given the button list here.
        if (size <= 2 && size > 0) {
            if (size == 1) {
                _dialogResources_ChoiceList.container_dialog_choicelist_1.setVisibility(View.VISIBLE);
                _dialogResources_ChoiceList.container_dialog_choicelist_2.setVisibility(View.GONE);
                _dialogResources_ChoiceList.txt_dialog_choicelist_1.setText(buttons_info.get(0).title);
            }
            if (size == 2) {
                _dialogResources_ChoiceList.container_dialog_choicelist_1.setVisibility(View.VISIBLE);
                _dialogResources_ChoiceList.container_dialog_choicelist_2.setVisibility(View.VISIBLE);
                _dialogResources_ChoiceList.txt_dialog_choicelist_1.setText(buttons_info.get(0).title);
                _dialogResources_ChoiceList.txt_dialog_choicelist_2.setText(buttons_info.get(1).title);
            }

        } else {
            _dialogResources_ChoiceList.container_dialog_choicelist_1.setVisibility(View.GONE);
            _dialogResources_ChoiceList.container_dialog_choicelist_2.setVisibility(View.GONE);
        }

        _dialogResources_ChoiceList.container_dialog_choicelist_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The slot handlers read index 0 and 1 when clicked; slot 2 is shown only for a
                // two-entry list, which keeps its index in range.
                _IChoiceListDialogHandlingListener.onChoiceListDialogButtonClick_1(buttons_info.get(0).action, _dialogResources_ChoiceList.full_container_dialog_choicelist_include);
            }
        });
        _dialogResources_ChoiceList.container_dialog_choicelist_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _IChoiceListDialogHandlingListener.onChoiceListDialogButtonClick_2(buttons_info.get(1).action, _dialogResources_ChoiceList.full_container_dialog_choicelist_include);
            }
        });


        _dialogResources_ChoiceList.full_container_dialog_choicelist_include.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same backdrop rule as the other dialogs: the overlay closes and the views are
                // enabled only when is_background_clickable is true.
                if (is_background_clickable) {
                    _dialogResources_ChoiceList.full_container_dialog_choicelist_include.setVisibility(View.GONE);
                    viewBlockListenerObj.enableDisableView(true);
                }
            }
        });
    }


    //---Default Dialog Type 2---
    public static void showDefaultDialog_2(Activity context, String title, String description, final ArrayList<DialogButtonInfo> buttons_info, final DialogResources_AppDialog2 _dialogResources_AppDialog2, final IDefaultDialogHandlingListener _IDefaultDialogHandlingListener, final IViewBlockListener viewBlockListenerObj, final boolean is_background_clickable) {

        //----Show UI of DIALOG----
        if (_dialogResources_AppDialog2.full_container_dialog_default_2_include.getVisibility() == View.VISIBLE) {
            _dialogResources_AppDialog2.full_container_dialog_default_2_include.setVisibility(View.GONE);
            viewBlockListenerObj.enableDisableView(true);
        } else {
            _dialogResources_AppDialog2.full_container_dialog_default_2_include.setVisibility(View.VISIBLE);
            viewBlockListenerObj.enableDisableView(false);
        }

        // Same flow as showDefaultDialog_1 on the second layout: header and description first,
        // then 1 to 3 button slots, with any other list size hiding every slot and skipping
        // currentDialogButtonInfo.
        _dialogResources_AppDialog2.txt_dialog_default_2_header.setText(title);
        _dialogResources_AppDialog2.txt_dialog_default_2_desc.setText(description);
        int size = buttons_info.size();
        if (size <= 3 && size > 0) {
            if (size == 1) {
                _dialogResources_AppDialog2.container_dialog_default_2_1.setVisibility(View.VISIBLE);
                _dialogResources_AppDialog2.container_dialog_default_2_2.setVisibility(View.GONE);
                _dialogResources_AppDialog2.container_dialog_default_2_3.setVisibility(View.GONE);
                _dialogResources_AppDialog2.txt_dialog_default_2_1.setText(buttons_info.get(0).title);
            }
            if (size == 2) {
                _dialogResources_AppDialog2.container_dialog_default_2_1.setVisibility(View.VISIBLE);
                _dialogResources_AppDialog2.container_dialog_default_2_2.setVisibility(View.VISIBLE);
                _dialogResources_AppDialog2.container_dialog_default_2_3.setVisibility(View.GONE);
                _dialogResources_AppDialog2.txt_dialog_default_2_1.setText(buttons_info.get(0).title);
                _dialogResources_AppDialog2.txt_dialog_default_2_2.setText(buttons_info.get(1).title);
            }
            if (size == 3) {
                _dialogResources_AppDialog2.container_dialog_default_2_1.setVisibility(View.VISIBLE);
                _dialogResources_AppDialog2.container_dialog_default_2_2.setVisibility(View.VISIBLE);
                _dialogResources_AppDialog2.container_dialog_default_2_3.setVisibility(View.VISIBLE);
                _dialogResources_AppDialog2.txt_dialog_default_2_1.setText(buttons_info.get(0).title);
                _dialogResources_AppDialog2.txt_dialog_default_2_2.setText(buttons_info.get(1).title);
                _dialogResources_AppDialog2.txt_dialog_default_2_3.setText(buttons_info.get(2).title);
            }
            //Insialize Dialog Info Here
            _IDefaultDialogHandlingListener.currentDialogButtonInfo(buttons_info);
        } else {
            _dialogResources_AppDialog2.container_dialog_default_2_1.setVisibility(View.GONE);
            _dialogResources_AppDialog2.container_dialog_default_2_2.setVisibility(View.GONE);
            _dialogResources_AppDialog2.container_dialog_default_2_3.setVisibility(View.GONE);
        }

        _dialogResources_AppDialog2.container_dialog_default_2_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both default layouts report to the same onDefaultDialogButtonClick_n methods,
                // each passing its own overlay container so the listener can close the one that
                // was clicked.
                _IDefaultDialogHandlingListener.onDefaultDialogButtonClick_1(buttons_info.get(0).action, _dialogResources_AppDialog2.full_container_dialog_default_2_include);
            }
        });
        _dialogResources_AppDialog2.container_dialog_default_2_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _IDefaultDialogHandlingListener.onDefaultDialogButtonClick_2(buttons_info.get(1).action, _dialogResources_AppDialog2.full_container_dialog_default_2_include);
            }
        });
        _dialogResources_AppDialog2.container_dialog_default_2_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _IDefaultDialogHandlingListener.onDefaultDialogButtonClick_3(buttons_info.get(2).action, _dialogResources_AppDialog2.full_container_dialog_default_2_include);
            }
        });


        _dialogResources_AppDialog2.full_container_dialog_default_2_include.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (is_background_clickable) {
                    _dialogResources_AppDialog2.full_container_dialog_default_2_include.setVisibility(View.GONE);
                    viewBlockListenerObj.enableDisableView(true);
                }
            }
        });
    }


    //---Show How It Works Dialog---
    public static void showHowItWorksDialog(Activity context, int watchface_id, DialogResources _DialogResources, final IViewBlockListener _IViewBlockListener) {
        //----Show UI of DIALOG----
        if (_DialogResources._tutorial_dialog_resources.full_container_dialog_tutorial_include.getVisibility() == View.VISIBLE) {
            _DialogResources._tutorial_dialog_resources.full_container_dialog_tutorial_include.setVisibility(View.GONE);
            _IViewBlockListener.enableDisableView(true);
        } else {
            _DialogResources._tutorial_dialog_resources.full_container_dialog_tutorial_include.setVisibility(View.VISIBLE);
            _IViewBlockListener.enableDisableView(false);

            // The pager's tag records which tutorial the pager holds; a null tag means nothing has
            // been rendered yet, which forces a render.
            String tag_id = (_DialogResources._tutorial_dialog_resources.pager_tutorial.getTag() == null ? null : _DialogResources._tutorial_dialog_resources.pager_tutorial.getTag().toString());
            // A tag is a one-character kind prefix followed by the watch face id. Here the prefix
            // is "2", so watch face 12 gives "212"; the upgrade dialog uses "1", and the other
            // tutorial uses "3" plus the folder name. A match only moves the pager back to its
            // first page and does not render again.
            if (tag_id != null && tag_id.equalsIgnoreCase("2" + watchface_id)) {
                _DialogResources._tutorial_dialog_resources.pager_tutorial.setCurrentItem(0);
            } else {
                // The tag is stored before rendering, so reopening the same tutorial for the same
                // watch face takes the rewind path.
                _DialogResources._tutorial_dialog_resources.pager_tutorial.setTag("2" + watchface_id);
                // context must be a FragmentActivity, or this cast throws ClassCastException. Both
                // tutorial buttons just hide the container they receive and enable the views
                // beneath.
                WearTutorialHandler.renderHowItWorks((FragmentActivity) context, watchface_id, _DialogResources, new ITutorialDialogButtonListener() {
                    @Override
                    public void onTutorialDialog_Button_1_Click(View view, View container_view) {
                        container_view.setVisibility(View.GONE);
                        _IViewBlockListener.enableDisableView(true);
                    }

                    @Override
                    public void onTutorialDialog_Button_2_Click(View view, View container_view) {
                        container_view.setVisibility(View.GONE);
                        _IViewBlockListener.enableDisableView(true);
                    }
                }, _IViewBlockListener, false);
            }
        }
    }


    //---Show Upgrade Version Dialog---
    public static void showUpgradeVersionDialog(final Activity context, int watchface_id, DialogResources _DialogResources, final IViewBlockListener _IViewBlockListener) {
        //----Show UI of DIALOG----
        if (_DialogResources._tutorial_dialog_resources.full_container_dialog_tutorial_include.getVisibility() == View.VISIBLE) {
            _DialogResources._tutorial_dialog_resources.full_container_dialog_tutorial_include.setVisibility(View.GONE);
            _IViewBlockListener.enableDisableView(true);
        } else {
            _DialogResources._tutorial_dialog_resources.full_container_dialog_tutorial_include.setVisibility(View.VISIBLE);
            _IViewBlockListener.enableDisableView(false);

            String tag_id = (_DialogResources._tutorial_dialog_resources.pager_tutorial.getTag() == null ? null : _DialogResources._tutorial_dialog_resources.pager_tutorial.getTag().toString());
            // Prefix "1" keeps this content apart from the how-it-works pages that share the
            // pager, so switching between the two dialogs renders again each time.
            if (tag_id != null && tag_id.equalsIgnoreCase("1" + watchface_id)) {
                _DialogResources._tutorial_dialog_resources.pager_tutorial.setCurrentItem(0);
            } else {
                _DialogResources._tutorial_dialog_resources.pager_tutorial.setTag("1" + watchface_id);
                WearTutorialHandler.renderWearUpgradeVersion((FragmentActivity) context, watchface_id, _DialogResources, new ITutorialDialogButtonListener() {
                    @Override
                    public void onTutorialDialog_Button_1_Click(View view, View container_view) {
                        container_view.setVisibility(View.GONE);
                        _IViewBlockListener.enableDisableView(true);
                    }

                    @Override
                    public void onTutorialDialog_Button_2_Click(View view, View dialog_container) {
                        // The clicked view's tag must be a TagTutorialInfo. Its watchface_id, not
                        // the watchface_id argument, picks the database row whose pro_package_id
                        // is opened. A tag of another type throws ClassCastException, and a null
                        // tag throws NullPointerException before the dialog is hidden.
                        TagTutorialInfo _TagTutorialInfo = (TagTutorialInfo) view.getTag();
                        WatchFaceConfigInfo _watchinfo = DatabaseHandler.getDatabaseInstance(context).getWatchFaceIdByID(_TagTutorialInfo.watchface_id);
                        // Hiding the overlay and enabling the views happen before the market call,
                        // so they are already done whatever that call does.
                        dialog_container.setVisibility(View.GONE);
                        _IViewBlockListener.enableDisableView(true);
                        // Open the pro version in the market
                        UtilsMarket.openApplicationInMarket(context, ConfigMarket.MARKETPLACE, _watchinfo.pro_package_id);
                    }
                }, _IViewBlockListener, false);
            }
        }
    }


    //---Show Other Tutorial Dialog---
    public static void showOtherTutorialDialog(Activity context, int watchface_id, String tutorial_folder_name, DialogResources _DialogResources, final ITutorialDialogButtonListener _ITutorialDialogButtonListener, final IViewBlockListener _IViewBlockListener, final boolean background_clickable) {
        //----Show UI of DIALOG----
        if (_DialogResources._tutorial_dialog_resources.full_container_dialog_tutorial_include.getVisibility() == View.VISIBLE) {
            _DialogResources._tutorial_dialog_resources.full_container_dialog_tutorial_include.setVisibility(View.GONE);
            _IViewBlockListener.enableDisableView(true);
        } else {
            _DialogResources._tutorial_dialog_resources.full_container_dialog_tutorial_include.setVisibility(View.VISIBLE);
            _IViewBlockListener.enableDisableView(false);

            String tag_id = (_DialogResources._tutorial_dialog_resources.pager_tutorial.getTag() == null ? null : _DialogResources._tutorial_dialog_resources.pager_tutorial.getTag().toString());
            // The folder name is appended to prefix "3" and the id, so, for example, id 5 with
            // folder "steps" gives the tag "35steps".
            if (tag_id != null && tag_id.equalsIgnoreCase("3" + watchface_id + tutorial_folder_name)) {
                _DialogResources._tutorial_dialog_resources.pager_tutorial.setCurrentItem(0);
            } else {
                // The tag holds the prefix, the watchface id and tutorial_folder_name, so the same
                // tutorial is only rewound and another folder is rendered.
                _DialogResources._tutorial_dialog_resources.pager_tutorial.setTag("3" + watchface_id + tutorial_folder_name);
                // Unlike the other two tutorials, button handling and backdrop behaviour come from
                // the caller's listener and background_clickable flag, not from fixed close
                // handlers.
                WearTutorialHandler.renderOtherTutorial((FragmentActivity) context, watchface_id, tutorial_folder_name, _DialogResources, _ITutorialDialogButtonListener, _IViewBlockListener, background_clickable);
            }
        }
    }


    //-------Weather Setting Dialog----
    public static void showWeatherSettingDialog(Activity context, final DialogResources_Weather_Setting _dialogResources_Weather_Setting, final IWeatherSettingDialogHandlingListener _IWeatherSettingDialogHandlingListener, final IViewBlockListener iViewBlockListener, final boolean is_background_clickable) {
        //----Show UI of DIALOG----
        if (_dialogResources_Weather_Setting.full_container_dialog_weather_setting_include.getVisibility() == View.VISIBLE) {
            _dialogResources_Weather_Setting.full_container_dialog_weather_setting_include.setVisibility(View.GONE);
            iViewBlockListener.enableDisableView(true);
        } else {
            // Listeners here are attached only on the show path; the hide path just toggles
            // visibility and view blocking.
            _dialogResources_Weather_Setting.full_container_dialog_weather_setting_include.setVisibility(View.VISIBLE);
            iViewBlockListener.enableDisableView(false);


            //---Dialog Click Listener---
            //Close Dialog
            _dialogResources_Weather_Setting.container_dialog_weather_setting_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel does not hide anything itself: it passes the overlay to
                    // onWeatherSettingClosed, which is left to close it and enable the views.
                    _IWeatherSettingDialogHandlingListener.onWeatherSettingClosed(_dialogResources_Weather_Setting.full_container_dialog_weather_setting_include);
                }
            });

            //Background Click
            _dialogResources_Weather_Setting.full_container_dialog_weather_setting_include.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A backdrop tap goes through the same onWeatherSettingClosed callback, and
                    // only when is_background_clickable is true; otherwise it is ignored with no
                    // callback.
                    if (is_background_clickable) {
                        _IWeatherSettingDialogHandlingListener.onWeatherSettingClosed(_dialogResources_Weather_Setting.full_container_dialog_weather_setting_include);
                    }
                }
            });

            //Weather Celscious
            _dialogResources_Weather_Setting.btn_weather_displayin_celscious.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The unit choices and refresh each pass the overlay container to their own
                    // callback; whether the dialog closes afterwards depends on the listener.
                    _IWeatherSettingDialogHandlingListener.onWeatherDisplayInCelscious(_dialogResources_Weather_Setting.full_container_dialog_weather_setting_include);
                }
            });
            _dialogResources_Weather_Setting.btn_weather_displayin_farhenhiet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    _IWeatherSettingDialogHandlingListener.onWeatherDisplayInFarhenheit(_dialogResources_Weather_Setting.full_container_dialog_weather_setting_include);
                }
            });
            _dialogResources_Weather_Setting.container_weather_referesh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    _IWeatherSettingDialogHandlingListener.onWeatherReferesh(_dialogResources_Weather_Setting.full_container_dialog_weather_setting_include);
                }
            });

        }
    }


    //---Innovative Ad Dialog----
    public static void showInnovativeAdDialog(Activity context, final DialogResources_InnovativeAd innovative_ad_dialog_resources, final IViewBlockListener iViewBlockListener) {
        //----Show UI of DIALOG----
        if (innovative_ad_dialog_resources.full_container_dialog_innovative_ad_include.getVisibility() == View.VISIBLE) {
            innovative_ad_dialog_resources.full_container_dialog_innovative_ad_include.setVisibility(View.GONE);
            iViewBlockListener.enableDisableView(true);
        } else {
            // Only visibility and view blocking are handled here, and no click listeners are
            // attached, so within this class a second call is what hides the overlay again.
            innovative_ad_dialog_resources.full_container_dialog_innovative_ad_include.setVisibility(View.VISIBLE);
            iViewBlockListener.enableDisableView(false);

        }
    }
}
