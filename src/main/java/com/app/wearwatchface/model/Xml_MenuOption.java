package com.app.wearwatchface.model;

import java.util.ArrayList;

/**
 * A menu of a watch face (KeysInteger.KEY_CONFIG_MENU_ID_*); from the data file it also carries
 * its menu options.
 */
public class Xml_MenuOption
{
	public int menu_id;
	public String title;
	public boolean visibility;
	public ArrayList<WatchfaceMenuOptionInfo> list_menu_info = new ArrayList<WatchfaceMenuOptionInfo>();
}
