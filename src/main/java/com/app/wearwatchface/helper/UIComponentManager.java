/*
 * Builds choice widgets inside a LinearLayout supplied by the caller: a two-column grid of
 * selectable buttons, and a single picker button with a down-arrow overlay. Both methods first add
 * a centered title TextView styled from the shared look-and-feel instance's
 * txt_info_description_dark style. They then style the buttons from btn_choice, falling back to
 * btn_default when btn_choice is null. Sizes, margins and gravity go through a ViewBuilder bound
 * to UIHandler's builder instance. Clicks reach IChoicePickerItemListener with the item's index
 * from the grid, or -1 from the picker.
 */
package com.app.wearwatchface.helper;

import android.app.Activity;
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
import com.app.wearwatchface.handler.AppLookAndFeelHandler;
import com.app.wearwatchface.handler.AppUIDrawableHandler;
import com.app.wearwatchface.handler.KeysStringHandler;
import com.app.wearwatchface.handler.UIHandler;
import com.app.wearwatchface.interfaces.IChoicePickerItemListener;
import com.app.wearwatchface.model.AppButtonInfo;
import com.gc.module.uibuilder.ViewBuilder;
import com.module.utilityfunctionlib.UtilsGeneral;
import com.module.utilityfunctionlib.UtilsUI;

import java.util.ArrayList;

/**
 * Holds no state; each call reads the look-and-feel instance again, so a style change shows on
 * widgets rendered after it.
 */
public class UIComponentManager {

    /**
     * Render a list of select button items in grid format.
     *
     * @param context           the context
     * @param title             the title shown above the items
     * @param list_choice_item  the list of items to render
     * @param container         the container in which to render the items
     * @param _IChoicePickerItemListener the selection callback
     */
    public static void renderChoiceGrid(final Context context, String title, final ArrayList<ChoiceItemInfo> list_choice_item, LinearLayout container, final IChoicePickerItemListener _IChoicePickerItemListener) {
        // An empty list renders nothing, not even the title. A null list throws here.
        if (list_choice_item.size() > 0) {
            // Add title
            final TextView txt_multichoice_title = new TextView(context);
            txt_multichoice_title.setGravity(Gravity.CENTER_HORIZONTAL);
            container.addView(txt_multichoice_title);
            // Text size and margins are applied through ViewBuilder, not on the TextView directly,
            // once the view is already in the container.
            ViewBuilder txt_multichoice_title_builder = new ViewBuilder(txt_multichoice_title, UIHandler.getUIBuilderInstance(context));
            txt_multichoice_title_builder.textSize(65);
            txt_multichoice_title_builder.marginTop(15);
            txt_multichoice_title_builder.marginBottom(20);

            // Set look and feel for title
            if (AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark != null) {
                txt_multichoice_title.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.typeface_text);
            }
            if (AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark != null) {
                txt_multichoice_title.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.color_text));

                // A shadow is drawn only when the style defines shadow_text. Its color string is
                // converted the same way as the text color.
                if (AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text != null) {
                    txt_multichoice_title.setShadowLayer(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_radius, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dx, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_color));
                }
            }

            txt_multichoice_title.setText(title);

            // These stay null until k is 0, which always runs the row branch first, so every later
            // use finds a row.
            LinearLayout container_choice_list = null;
            ViewBuilder container_choice_list_builder = null;


            for (int k = 0; k < list_choice_item.size(); k++) {
                // Add two button per line
                if ((k % 2) == 0) {
                    // Add new view
                    container_choice_list = new LinearLayout(context);
                    container.addView(container_choice_list);
                    container_choice_list_builder = new ViewBuilder(container_choice_list, UIHandler.getUIBuilderInstance(context));
                    container_choice_list_builder.marginBottom(25);

                    container_choice_list.setGravity(Gravity.CENTER_HORIZONTAL);
                }

                // This runs for both buttons of a row on the same row builder. The value is the
                // same both times, so each row ends up with a top margin of 20.
                container_choice_list_builder.marginTop(20);

                // Init and add button
                final Button choice_item = new Button(context);
                // Each button sits in its own FrameLayout, so the layout gravity set below places
                // it within that frame.
                FrameLayout container_choice_item = new FrameLayout(context);
                container_choice_item.addView(choice_item);
                container_choice_list.addView(container_choice_item);
                ViewBuilder choice_item_builder = new ViewBuilder(choice_item, UIHandler.getUIBuilderInstance(context));


                choice_item_builder.setLayoutGravity(new int[]{Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL});
                // The sizes are fixed: 600 wide and 140 high, with 10 on each side, for every item
                // regardless of title length.
                choice_item_builder.width(600);
                choice_item_builder.height(140);
                choice_item_builder.marginRight(10);
                choice_item_builder.marginLeft(10);
                choice_item_builder.textSize(50);
                choice_item.setText(list_choice_item.get(k).title);

                // Set look and feel for button
                if (AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice != null) {
                    choice_item.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice.typeface_text);
                }
                if (AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice != null) {
                    // The background depends on the item's isSelected flag at render time, so any
                    // number of items may start highlighted.
                    choice_item.setBackground(AppUIDrawableHandler.getChoiceButtonSelector(context, list_choice_item.get(k).isSelected));

                    if (AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice.button_text_info != null) {
                        // Selected items always get white text. Unselected items use the style's
                        // color_text.
                        if (list_choice_item.get(k).isSelected) {
                            choice_item.setTextColor(Color.WHITE);
                        } else {
                            choice_item.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice.button_text_info.color_text));
                        }
                        if (AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice.button_text_info.shadow_text != null) {
                            choice_item.setShadowLayer(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice.button_text_info.shadow_text.shadow_radius, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice.button_text_info.shadow_text.shadow_dx, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice.button_text_info.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice.button_text_info.shadow_text.shadow_color));
                        }
                    }
                } else if (AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default != null) {
                    // Fall back in case we dont have the look and feel set for this button.
                    if (AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.button_text_info != null) {
                        // In this fallback only the text color and shadow come from btn_default.
                        // The background and typeface are left as the new Button has them.
                        if (list_choice_item.get(k).isSelected) {
                            choice_item.setTextColor(Color.WHITE);
                        } else {
                            choice_item.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.button_text_info.color_text));
                        }
                        if (AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.button_text_info.shadow_text != null) {
                            choice_item.setShadowLayer(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.button_text_info.shadow_text.shadow_radius, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.button_text_info.shadow_text.shadow_dx, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.button_text_info.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.button_text_info.shadow_text.shadow_color));
                        }
                    }
                }

                // Add selection listener and set tag
                choice_item.setTag(KeysStringHandler.getInstance().TAG_MISSEDCALL_VIBRATION_CHOICE + k);
                // The tag is the vibration-choice prefix plus the index, for example prefix + "3".
                // The listener recovers the index from this tag rather than capturing k.
                choice_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Splitting the tag on the prefix leaves the index text in element [1].
                        // For tag prefix + "3", that parses to position 3.
                        int position = Integer.parseInt(v.getTag().toString().split(KeysStringHandler.getInstance().TAG_MISSEDCALL_VIBRATION_CHOICE)[1]);

                        // The callback fires before any button is restyled. The list's isSelected
                        // flags are not changed here, so keeping them in step is left to the
                        // listener.
                        _IChoicePickerItemListener.onChoiceItemClick(v, position);

                        // Every grid button is looked up by tag under the activity's root view.
                        // The context must therefore be an Activity, or the cast throws. Each tag
                        // must also be unique in that view tree, because findViewWithTag returns
                        // the first match. A missing button gives null and throws on
                        // setBackground.
                        for (int i = 0; i < list_choice_item.size(); i++) {
                            // Get choice item view and update background and text color
                            Button button = (Button) UtilsUI.getRootView((Activity) context).findViewWithTag(KeysStringHandler.getInstance().TAG_MISSEDCALL_VIBRATION_CHOICE + i);

                            // Every button is reset to the unselected selector first, so afterward
                            // only the clicked one shows as selected.
                            button.setBackground(AppUIDrawableHandler.getChoiceButtonSelector(context, false));
                            // Unselected text color on click comes from the style the buttons were
                            // first drawn with: btn_choice, or btn_default when there is none.
                            AppButtonInfo button_info = AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice != null ? AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice : AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default;
                            // When neither style has text info, the text color is left as it was.
                            if (button_info != null && button_info.button_text_info != null) {
                                button.setTextColor(UtilsGeneral.convertStringToIntegerColor(button_info.button_text_info.color_text));
                            }
                        }

                        // Get choice item view and update background and text color
                        Button button = (Button) UtilsUI.getRootView((Activity) context).findViewWithTag(KeysStringHandler.getInstance().TAG_MISSEDCALL_VIBRATION_CHOICE + position);

                        // The clicked button gets the same selected look that rendering gives an
                        // isSelected item: the true selector and white text.
                        button.setBackground(AppUIDrawableHandler.getChoiceButtonSelector(context, true));
                        button.setTextColor(Color.WHITE);
                    }
                });
            }
        }
    }


    /**
     * Render a single child picker button with a title and a down arrow.
     *
     * @param context    the context
     * @param title      the title shown above the button
     * @param container  the container in which to render the button
     * @param _IChoicePickerItemListener  the selection callback
     * @return the picker button
     */
    public static Button renderChoicePicker(final Context context, String title, LinearLayout container, final IChoicePickerItemListener _IChoicePickerItemListener) {
        // Add title
        final TextView txt_multichoice_title = new TextView(context);
        // Unlike the grid, the title here is always added, with the same size, margins and style
        // as the grid title.
        txt_multichoice_title.setGravity(Gravity.CENTER_HORIZONTAL);
        container.addView(txt_multichoice_title);
        ViewBuilder txt_multichoice_title_builder = new ViewBuilder(txt_multichoice_title, UIHandler.getUIBuilderInstance(context));
        txt_multichoice_title_builder.textSize(65);
        txt_multichoice_title_builder.marginTop(15);
        txt_multichoice_title_builder.marginBottom(20);

        // Set look and feel for title
        if (AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark != null) {
            txt_multichoice_title.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.typeface_text);
        }
        if (AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark != null) {
            // The color and shadow apply only when txt_info_description_dark exists, the same rule
            // as for the grid title.
            txt_multichoice_title.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.color_text));

            if (AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text != null) {
                txt_multichoice_title.setShadowLayer(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_radius, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dx, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).txt_info_description_dark.shadow_text.shadow_color));
            }
        }

        txt_multichoice_title.setText(title);

        // Add empty layout for child picker
        FrameLayout container_choice_list = new FrameLayout(context);

        // Arrow image shown over the button
        final ImageView down_arrow = new ImageView(context);
        // Button that triggers the selection callback
        final Button choice_item = new Button(context);

        // The frame wraps its content. The button is added before the arrow, so the arrow is drawn
        // on top of the button.
        container.addView(container_choice_list);
        ViewBuilder container_choice_list_builder = new ViewBuilder(container_choice_list, UIHandler.getUIBuilderInstance(context));

        container_choice_list_builder.width_wrap_content();
        container_choice_list_builder.height_wrap_content();
        container_choice_list.addView(choice_item);
        container_choice_list.addView(down_arrow);

        container_choice_list_builder.marginTop(20);

        // Set look and feel for the arrow image
        ViewBuilder down_arrow_builder = new ViewBuilder(down_arrow, UIHandler.getUIBuilderInstance(context));

        // The arrow is fixed at 57 by 37. With a right margin of 40 and right, vertically centered
        // gravity, it sits just inside the button's right edge.
        down_arrow_builder.width(57);
        down_arrow_builder.height(37);
        down_arrow_builder.marginRight(40);
        down_arrow.setBackground(AppUIDrawableHandler.getArrowDown(context));

        down_arrow_builder.setLayoutGravity(new int[]{Gravity.RIGHT, Gravity.CENTER_VERTICAL});

        // Set look and feel for a child picker button item
        ViewBuilder choice_item_builder = new ViewBuilder(choice_item, UIHandler.getUIBuilderInstance(context));

        choice_item_builder.setLayoutGravity(new int[]{Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL});
        // The picker button is 1000 wide, against 600 for grid buttons, so it fills a row by
        // itself.
        choice_item_builder.width(1000);
        choice_item_builder.height(140);
        choice_item_builder.marginRight(10);
        choice_item_builder.marginLeft(10);
        choice_item_builder.textSize(50);

        // The text starts as the txt_choose string resource. The caller can change it through the
        // returned button.
        choice_item.setText(context.getResources().getString(R.string.txt_choose));

        // Set look and feel for button
        if (AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice != null) {
            choice_item.setTypeface(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice.typeface_text);
        }

        // The choice-list selector is set only when btn_choice exists. The btn_default fallback
        // sets the text color and shadow only.
        if (AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice != null) {
            // Set choice list selector as the button background
            choice_item.setBackground(AppUIDrawableHandler.getChoiceListButtonSelector(context));

            if (AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice.button_text_info != null) {
                // The picker has no selected state, so the text always uses the style's color_text
                // and is never switched to white.
                choice_item.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice.button_text_info.color_text));
                if (AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice.button_text_info.shadow_text != null) {
                    choice_item.setShadowLayer(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice.button_text_info.shadow_text.shadow_radius, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice.button_text_info.shadow_text.shadow_dx, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice.button_text_info.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_choice.button_text_info.shadow_text.shadow_color));
                }
            }
        } else if (AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default != null) {
            // Fall back in case we dont have the look and feel set for this button.
            if (AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.button_text_info != null) {
                choice_item.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.button_text_info.color_text));
                if (AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.button_text_info.shadow_text != null) {
                    choice_item.setShadowLayer(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.button_text_info.shadow_text.shadow_radius, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.button_text_info.shadow_text.shadow_dx, AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.button_text_info.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(context).btn_default.button_text_info.shadow_text.shadow_color));
                }
            }
        }

        // Attach selector
        choice_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker has no item index, so -1 is passed. A listener shared with the grid
                // must treat -1 as a click on the picker.
                _IChoicePickerItemListener.onChoiceItemClick(v, -1);
            }
        });

        // Only the button is returned. The title, frame and arrow stay reachable only through the
        // container.
        return choice_item;
    }
}
