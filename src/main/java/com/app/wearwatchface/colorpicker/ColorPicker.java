package com.app.wearwatchface.colorpicker;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The colour wheel of the colour picker dialog: the HoloColorPicker library's wheel under the
 * name the code uses. Its bars are the library's SVBar, OpacityBar, SaturationBar and ValueBar.
 */
public class ColorPicker extends com.larswerkman.holocolorpicker.ColorPicker
{
	public ColorPicker(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
}
