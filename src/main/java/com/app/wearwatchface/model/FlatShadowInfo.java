package com.app.wearwatchface.model;

/**
 * Flat shadow line under a box or button: its thickness in design units and its colour as an
 * int, set as it is with setBackgroundColor.
 */
public class FlatShadowInfo
{
	public int shadow_thikhness;

	public int shadow_color;
}
