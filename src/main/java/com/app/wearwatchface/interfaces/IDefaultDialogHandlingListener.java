package com.app.wearwatchface.interfaces;

import android.view.View;

import com.app.wearwatchface.model.DialogButtonInfo;

import java.util.ArrayList;

/**
 * The buttons of a default dialog, reported by position with the action of their DialogButtonInfo.
 */
public interface IDefaultDialogHandlingListener
{
	void currentDialogButtonInfo(ArrayList<DialogButtonInfo> dialogButtonInfo);
	void onDefaultDialogButtonClick_1(int action, View dialog_container);
	void onDefaultDialogButtonClick_2(int action, View dialog_container);
	void onDefaultDialogButtonClick_3(int action, View dialog_container);
}
