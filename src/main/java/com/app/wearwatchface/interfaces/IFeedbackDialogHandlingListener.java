package com.app.wearwatchface.interfaces;

import android.view.View;

/**
 * The three answers of the feedback dialog, each given the dialog's container.
 */
public interface IFeedbackDialogHandlingListener
{
	void onFeedbackDialogGiveFeedback(View dialog_container);
	void onFeedbackDialogNotNow(View dialog_container);
	void onFeedbackDialogNever(View dialog_container);
}
