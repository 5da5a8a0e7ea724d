package com.app.wearwatchface.interfaces;

import com.app.wearwatchface.model.Xml_ColorInfo;

/**
 * The colour confirmed in the colour picker, for the colour item it was opened from.
 */
public interface IColorPickerListener
{
	void onColorPick(Xml_ColorInfo current_watchface_color_info, int color);
}
