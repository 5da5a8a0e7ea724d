package com.app.wearwatchface.model;

import java.util.ArrayList;

/**
 * A watch face: its stored record, and as read from the watch faces' data file, its features,
 * menus and theme connections.
 */
public class WatchFaceConfigInfo
{
	public int id;
	public String name;
	public String model;
	public String model_complete;
	public String brand;
	public String pro_package_id;
	public ArrayList<Integer> list_feature = new ArrayList<Integer>();
	public ArrayList<Xml_MenuOption> list_menu_option = new ArrayList<Xml_MenuOption>();
	public ArrayList<WatchfaceThemeConnectInfo> list_connect = new ArrayList<WatchfaceThemeConnectInfo>();
}
