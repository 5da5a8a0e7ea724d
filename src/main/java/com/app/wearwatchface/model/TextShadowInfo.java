package com.app.wearwatchface.model;

/**
 * Text shadow, in the order of TextView.setShadowLayer; the colour is a string.
 */
public class TextShadowInfo
{
	public float shadow_radius;

	public float shadow_dx;

	public float shadow_dy;

	public String shadow_color;
}
