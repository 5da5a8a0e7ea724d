/*
 * Builds the buttons of a choice list dialog from ChoiceListInfo items inside a LinearLayout that
 * the dialog supplies. The constructor only stores the activity, list, container and listener, and
 * nothing appears until renderView runs. Each call to renderView rebuilds the container from the
 * list as it is at that moment. An item is either a multi-choice entry or a default list entry,
 * chosen by its choice_type, and both kinds go through the same button styling and click wiring.
 */
package com.app.wearwatchface.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.app.wearwatchface.handler.AppLookAndFeelHandler;
import com.app.wearwatchface.handler.AppUIDrawableHandler;
import com.app.wearwatchface.handler.KeysStringHandler;
import com.app.wearwatchface.handler.UIHandler;
import com.app.wearwatchface.interfaces.IChoiceListDialogHandlingListener;
import com.app.wearwatchface.model.ChoiceListInfo;
import com.gc.module.uibuilder.ViewBuilder;
import com.module.utilityfunctionlib.UtilsGeneral;

import java.util.ArrayList;

/**
 * Fills the choice list dialog's container with one button per item, the selected one marked.
 * A tap on a button reports its item to the listener.
 */
public class ChoiceListAdapter {

	Activity activity;
	/**
	 * Held by reference and read again on each renderView call, so edits the caller makes to the
	 * list show up on the next render.
	 */
	ArrayList<ChoiceListInfo> list_choice_info;
	LinearLayout container_choicelist;
	/**
	 * Receives every tap. It is called on the UI thread with the tapped button and the item that
	 * button was built from.
	 */
	IChoiceListDialogHandlingListener _IChoiceListDialogHandlingListener;

	public ChoiceListAdapter(Activity activity, ArrayList<ChoiceListInfo> list_choice_info, LinearLayout container_choicelist, IChoiceListDialogHandlingListener _IChoiceListDialogHandlingListener)
	{
		this.activity = activity;
		this.list_choice_info = list_choice_info;
		this.container_choicelist = container_choicelist;
		this._IChoiceListDialogHandlingListener = _IChoiceListDialogHandlingListener;
	}

	/**
	 * Adds one button per item, in list order, each matching the container's width. An empty list
	 * leaves the container empty.
	 */
	public void renderView()
	{
		// Removing the old buttons first keeps a second render from showing every item twice.
		container_choicelist.removeAllViews();
		for(int k=0;k<list_choice_info.size();k++)
		{
			final ChoiceListInfo choiceListInfo = list_choice_info.get(k);
			String title;
			boolean is_selected;
			Button choice_item = new Button(activity);
			// Type 1 reads the multi-choice item and tags the button. Any other value reads
			// _DefaultListItemInfo, so that field must be set for every non-multi-choice item, and
			// those buttons get no tag.
			if(choiceListInfo.choice_type==1)
			{
				title = choiceListInfo._multichoice_item.title;
				is_selected = choiceListInfo._multichoice_item.isSelected;
				// The choice handler finds the buttons of a choice list by this tag.
				choice_item.setTag(KeysStringHandler.getInstance().TAG_CUSTOMIZATION_CHOICE+choiceListInfo._multichoice_item.id);
			}
			else
			{
				title = choiceListInfo._DefaultListItemInfo.name;
				is_selected = choiceListInfo._DefaultListItemInfo.is_selected;
			}
			container_choicelist.addView(choice_item);
			ViewBuilder choice_item_builder = new ViewBuilder(choice_item, UIHandler.getUIBuilderInstance(activity));
			choice_item_builder.width_match_parent();
			choice_item_builder.height(140);
			choice_item_builder.marginTop(10);
			choice_item_builder.textSize(50);
			choice_item.setText(title);
			// The selector drawable is picked by the selection flag. Selected buttons get white
			// text; the others get the default button text colour from the app look and feel,
			// parsed from its colour string.
			choice_item.setBackground(AppUIDrawableHandler.getChoiceButtonSelector(activity, is_selected));
			if(is_selected)
				choice_item.setTextColor(Color.WHITE);
			else
				choice_item.setTextColor(UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(activity).btn_default.button_text_info.color_text));
			// choiceListInfo is a final local of this iteration, so each button reports its own
			// item rather than the last one in the list.
			choice_item.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					_IChoiceListDialogHandlingListener.onChoiceItemClick(v, choiceListInfo);
				}
			});
		}
	}
}
