package com.app.wearwatchface.model;

import android.graphics.Typeface;

/**
 * Look of one kind of button: its colours when normal, pressed and selected, its text and the
 * flat shadow under it.
 */
public class AppButtonInfo
{
	public Typeface typeface_text;

	public AppTextInfo button_text_info;

	public FlatShadowInfo shadow_button;

	public String color_button_normal;

	public String color_button_pressed;

	public String color_button_selected;
}
