package com.app.wearwatchface.interfaces;

import android.view.View;

import com.app.wearwatchface.model.ChoiceListInfo;

/**
 * The two buttons of the choice list dialog and the tap on one of its items.
 */
public interface IChoiceListDialogHandlingListener
{
	void onChoiceListDialogButtonClick_1(int action, View dialog_container);
	void onChoiceListDialogButtonClick_2(int action, View dialog_container);
	void onChoiceItemClick(View view, ChoiceListInfo choiceListInfo);
}
