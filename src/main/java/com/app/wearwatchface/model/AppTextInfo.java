package com.app.wearwatchface.model;

import android.graphics.Typeface;

/**
 * Look of one kind of text: typeface, colour as a string, and an optional shadow.
 */
public class AppTextInfo
{
	public Typeface typeface_text;

	public String color_text;

	public TextShadowInfo shadow_text;
}
