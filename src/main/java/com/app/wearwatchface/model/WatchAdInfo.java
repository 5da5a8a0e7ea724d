package com.app.wearwatchface.model;

import java.util.List;
import java.util.ArrayList;

/**
 * An app of the ads file; the innovative ad shows in the footer's ad dialog, the billboard in the
 * app settings.
 */
public class WatchAdInfo
{
	public String name;
	public String model;
	public String packageinfo;
	public String category;
	public String logo;
	public boolean innovativead_status;
	public boolean billboard_status;
	public List<InnovativeAdInfo> list_innovative_ad = new ArrayList<InnovativeAdInfo>();
}
