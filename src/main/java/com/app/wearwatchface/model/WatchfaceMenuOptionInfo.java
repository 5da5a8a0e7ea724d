package com.app.wearwatchface.model;

import java.util.ArrayList;

/**
 * A menu option (type 1 colour list, 2 image list, 3 multi-choice, 4 decision, 5 combination)
 * shown in a menu. menu_config_id is the setting it stands for; from the data file it also carries
 * its lock and its items.
 */
public class WatchfaceMenuOptionInfo
{
	public int id;
	public int watchface_id;
	public int menu_id;
	public int menu_option_type;
	public String title;
	public int menu_config_id;
	public String theme;
	public Lock lock;
	public ArrayList<Xml_ColorInfo> list_color = new ArrayList<Xml_ColorInfo>();
	public ArrayList<Xml_ImageInfo> list_image = new ArrayList<Xml_ImageInfo>();
	public ArrayList<CustomizationMultiChoiceItemInfo> list_choice = new ArrayList<CustomizationMultiChoiceItemInfo>();
	public ArrayList<CustomizationDecisionInfo> list_decision = new ArrayList<CustomizationDecisionInfo>();
	public ArrayList<Combination> list_combination = new ArrayList<Combination>();
}
