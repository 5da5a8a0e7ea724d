package com.app.wearwatchface.model;

/**
 * Paging dot of a pager: its size in design units and its colours for the shown page and the
 * others.
 */
public class PagingDotInfo
{
	public int dot_dimention;

	public String color_dot_normal;

	public String color_dot_selected;
}
