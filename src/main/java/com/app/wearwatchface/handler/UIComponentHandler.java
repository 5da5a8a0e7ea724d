/*
 * Builds the missed-call rows of a settings screen inside a container supplied by the caller.
 * There is an on/off grid for vibration and two picker buttons for the history limit and the
 * counter limit. Each row reads its current value from AppPreferenceManagerHandler to preselect an
 * option, and writes the new value back in its click callback. Each picker method keeps one final
 * list of DefaultListItemInfo. The initial marking and the dialog callback both use that list, so
 * the selected flag carries over when the same row's dialog is opened again.
 */
package com.app.wearwatchface.handler;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.app.wearwatchface.R;
import com.app.wearwatchface.helper.ChoiceItemInfo;
import com.app.wearwatchface.helper.UIComponentManager;
import com.app.wearwatchface.interfaces.IChoiceListDialogHandlingListener;
import com.app.wearwatchface.interfaces.IChoicePickerItemListener;
import com.app.wearwatchface.interfaces.IViewBlockListener;
import com.app.wearwatchface.model.ChoiceListInfo;
import com.app.wearwatchface.model.DefaultListItemInfo;
import com.app.wearwatchface.resources.DialogResources;

import java.util.ArrayList;

public class UIComponentHandler {
	
	/**
	 * The add order sets the positions: "on" is position 0 and "off" is position 1. The click
	 * callback maps position 0 to true and any other position to false, so reordering the list
	 * would invert the setting. Both items read the same preference, so exactly one starts
	 * selected.
	 */
	public static void renderMissedCallViberationChoice(final Context context,LinearLayout _container)
	{
		ArrayList<ChoiceItemInfo> list_choice_item = new ArrayList<ChoiceItemInfo>();
			
			ChoiceItemInfo item = new ChoiceItemInfo();
			item.title  = context.getResources().getString(R.string.txt_on);
			item.isSelected = AppPreferenceManagerHandler.getMissedCallVibrationStatus(context);
			list_choice_item.add(item);
			
			
			item = new ChoiceItemInfo();
			item.isSelected = !AppPreferenceManagerHandler.getMissedCallVibrationStatus(context);
			item.title = context.getResources().getString(R.string.txt_off);
			list_choice_item.add(item);
			
		
		UIComponentManager.renderChoiceGrid(context, context.getResources().getString(R.string.txt_missedcall_viberation), list_choice_item, _container ,new IChoicePickerItemListener() {
			
			@Override
			public void onChoiceItemClick(View choice_button, int position) {
				
				if(position==0)
				{
					AppPreferenceManagerHandler.setMissedCallVibrationStatus(context, true);
				}
				else
				{
					AppPreferenceManagerHandler.setMissedCallVibrationStatus(context, false);
				}
				
			}
		});
	}
	
	/**
	 * Offers three limit options from string resources and opens a choice-list dialog when the
	 * picker button is tapped. The limit is stored as the option's display text, not as a number.
	 */
	public static void renderMissedCallLogHistoryLimit(final Context context,LinearLayout _container,final DialogResources _DialogResources,final IViewBlockListener _IViewBlockListener)
	{
		final ArrayList<DefaultListItemInfo> list_default_list_item = new ArrayList<DefaultListItemInfo>();
		
			DefaultListItemInfo _DefaultListItemInfo = new DefaultListItemInfo();
			_DefaultListItemInfo.name  = context.getResources().getString(R.string.missedcall_historylimit_1);
			_DefaultListItemInfo.is_selected = false;
			list_default_list_item.add(_DefaultListItemInfo);
			
			
			 _DefaultListItemInfo = new DefaultListItemInfo();
			_DefaultListItemInfo.name  = context.getResources().getString(R.string.missedcall_historylimit_2);
			_DefaultListItemInfo.is_selected = false;
			list_default_list_item.add(_DefaultListItemInfo);
			
			
			
			_DefaultListItemInfo = new DefaultListItemInfo();
			_DefaultListItemInfo.name  = context.getResources().getString(R.string.missedcall_historylimit_3);
			_DefaultListItemInfo.is_selected = false;
			list_default_list_item.add(_DefaultListItemInfo);
			
			for(int i=0;i<list_default_list_item.size();i++)
			{
				// The stored limit is turned into text and compared with each option's name,
				// ignoring case. If it matches no option, nothing is preselected. Options with
				// equal text would all be marked.
				if(list_default_list_item.get(i).name.equalsIgnoreCase(""+AppPreferenceManagerHandler.getMissedCallLogHistoryLimit(context)))
				{
					list_default_list_item.get(i).is_selected = true;
				}
			}
			
		// renderChoicePicker returns the button it adds to the container. The listener receives
		// that same view as choice_button, which is why the cast to Button in the dialog callback
		// holds.
		Button choice_item = UIComponentManager.renderChoicePicker(context, context.getResources().getString(R.string.txt_missedcall_log_maximum)  , _container ,new IChoicePickerItemListener() {
			
			@Override
			public void onChoiceItemClick(final View choice_button, int position) {
				
				
				AlertDialogHandler.showChoiceListDialog_Default(context, context.getResources().getString(R.string.txt_missedcall_log_maximum), list_default_list_item , _DialogResources, _IViewBlockListener,  new IChoiceListDialogHandlingListener() {
					
					@Override
					public void onChoiceListDialogButtonClick_2(int action, View dialog_container) {
						
					}
					
					@Override
					public void onChoiceListDialogButtonClick_1(int action, View dialog_container) {
						
					}
					
					@Override
					public void onChoiceItemClick(View view, ChoiceListInfo choiceListInfo) {
						
						// Every flag is cleared before the chosen item is marked, so at most one
						// option stays selected when the dialog opens again.
						for(int i=0;i<list_default_list_item.size();i++)
						{
							if(list_default_list_item.get(i).is_selected)
							{
								list_default_list_item.get(i).is_selected = false;
							}
						}
						
						choiceListInfo._DefaultListItemInfo.is_selected = true;
						((Button)choice_button).setText(choiceListInfo._DefaultListItemInfo.name);
						// Saves the option's text as the new limit, matching the string comparison
						// used for preselection.
						AppPreferenceManagerHandler.setMissedCallLogHistoryLimit(context, choiceListInfo._DefaultListItemInfo.name);
					}
				});
			}
		});
		
		// The button shows the stored value directly, so it has text even when that value matches
		// none of the options.
		choice_item.setText(AppPreferenceManagerHandler.getMissedCallLogHistoryLimit(context));
	}
	
	/**
	 * Works like renderMissedCallLogHistoryLimit but with five options, and it stores the chosen
	 * option as an integer. It takes an Activity, which is passed wherever a Context is expected.
	 */
	public static void renderMissedCallLogCounterLimit(final Activity context,LinearLayout _container,final DialogResources _DialogResources,final IViewBlockListener _IViewBlockListener)
	{
		final ArrayList<DefaultListItemInfo> list_default_list_item = new ArrayList<DefaultListItemInfo>();
		
			DefaultListItemInfo _DefaultListItemInfo = new DefaultListItemInfo();
			_DefaultListItemInfo.name  = context.getResources().getString(R.string.missedcall_counter_limit_1);
			_DefaultListItemInfo.is_selected = false;
			list_default_list_item.add(_DefaultListItemInfo);
			
			
			 _DefaultListItemInfo = new DefaultListItemInfo();
			_DefaultListItemInfo.name  = context.getResources().getString(R.string.missedcall_counter_limit_2);
			_DefaultListItemInfo.is_selected = false;
			list_default_list_item.add(_DefaultListItemInfo);
			
			_DefaultListItemInfo = new DefaultListItemInfo();
			_DefaultListItemInfo.name  = context.getResources().getString(R.string.missedcall_counter_limit_3);
			_DefaultListItemInfo.is_selected = false;
			list_default_list_item.add(_DefaultListItemInfo);
			
			_DefaultListItemInfo = new DefaultListItemInfo();
			_DefaultListItemInfo.name  = context.getResources().getString(R.string.missedcall_counter_limit_4);
			_DefaultListItemInfo.is_selected = false;
			list_default_list_item.add(_DefaultListItemInfo);
			
			_DefaultListItemInfo = new DefaultListItemInfo();
			_DefaultListItemInfo.name  = context.getResources().getString(R.string.missedcall_counter_limit_5);
			_DefaultListItemInfo.is_selected = false;
			list_default_list_item.add(_DefaultListItemInfo);

			for(int i=0;i<list_default_list_item.size();i++)
			{
				// The stored integer is concatenated onto an empty string so it can be compared
				// with the option text. For example, a stored 10 matches an option named "10".
				if(list_default_list_item.get(i).name.equalsIgnoreCase(""+AppPreferenceManagerHandler.getMissedCallLogMaxCounter(context)))
				{
					list_default_list_item.get(i).is_selected = true;
				}
			}
			
		Button choice_item = UIComponentManager.renderChoicePicker(context, context.getResources().getString(R.string.txt_missedcall_counter_limit)  , _container ,new IChoicePickerItemListener() {
			
			@Override
			public void onChoiceItemClick(final View choice_button, int position) {
			
				AlertDialogHandler.showChoiceListDialog_Default(context, context.getResources().getString(R.string.txt_missedcall_counter_limit), list_default_list_item , _DialogResources, _IViewBlockListener,  new IChoiceListDialogHandlingListener() {
					
					@Override
					public void onChoiceListDialogButtonClick_2(int action, View dialog_container) {
						
					}
					
					@Override
					public void onChoiceListDialogButtonClick_1(int action, View dialog_container) {
						
					}
					
					@Override
					public void onChoiceItemClick(View view, ChoiceListInfo choiceListInfo) {
						
						for(int i=0;i<list_default_list_item.size();i++)
						{
							if(list_default_list_item.get(i).is_selected)
							{
								list_default_list_item.get(i).is_selected = false;
							}
						}
						
						choiceListInfo._DefaultListItemInfo.is_selected = true;
						((Button)choice_button).setText(choiceListInfo._DefaultListItemInfo.name);
						// Integer.parseInt requires every counter option resource to be plain
						// digits. Otherwise a NumberFormatException is thrown when that option is
						// tapped.
						AppPreferenceManagerHandler.setMissedCallLogMaxCounter((Context) context, Integer.parseInt(choiceListInfo._DefaultListItemInfo.name));
					}
				});
			}
		});
		
		// The integer counter is converted to text for the button label.
		choice_item.setText(""+AppPreferenceManagerHandler.getMissedCallLogMaxCounter(context));
	}
	
}
