package com.app.wearwatchface.model;

/**
 * Frame of a grid item: colour as a string and width in design units.
 */
public class StrokeInfo
{
	public String color_stroke;

	public int stroke_width;
}
