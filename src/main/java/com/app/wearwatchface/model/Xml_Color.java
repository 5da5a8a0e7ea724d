package com.app.wearwatchface.model;

import java.util.ArrayList;

/**
 * A colour list menu option with its colours.
 */
public class Xml_Color
{
	public int id;
	public WatchfaceMenuOptionInfo _watchface_menuoption_info;
	public ArrayList<Xml_ColorInfo> color_info_list;
}
