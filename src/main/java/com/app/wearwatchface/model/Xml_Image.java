package com.app.wearwatchface.model;

import java.util.ArrayList;

/**
 * An image list menu option with its images.
 */
public class Xml_Image
{
	public WatchfaceMenuOptionInfo _watchface_menuoption_info;
	public ArrayList<Xml_ImageInfo> image_info_list;
}
