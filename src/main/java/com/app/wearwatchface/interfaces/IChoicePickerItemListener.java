package com.app.wearwatchface.interfaces;

import android.view.View;

/**
 * A tap on a choice button: its index in a grid, or -1 for a picker.
 */
public interface IChoicePickerItemListener
{
	void onChoiceItemClick(View choice_button, int position);
}
