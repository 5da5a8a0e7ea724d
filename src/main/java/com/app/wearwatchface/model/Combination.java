package com.app.wearwatchface.model;

import java.util.ArrayList;

/**
 * A preset of a combination menu option (menu_info_id): a colour, image or text tile (type,
 * detail) whose details set other menu options.
 */
public class Combination
{
	public int id;
	public String name;
	public String detail;
	public int type;
	public boolean isFocus;
	public boolean isLocked;
	public int menu_info_id;
	public ArrayList<CombinationDetailInfo> list_combination_detail = new ArrayList<CombinationDetailInfo>();
}
