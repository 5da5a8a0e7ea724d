package com.app.wearwatchface.model;

/**
 * Frames of the customisation grid items, when not chosen and when chosen.
 */
public class GridItemStyleInfo
{
	public StrokeInfo stroke_normal;

	public StrokeInfo stroke_focus;
}
