package com.app.wearwatchface.model;

/**
 * A row of the choice list dialog: type 1 holds a watch face's multichoice item, type 2 an item of
 * a plain list.
 */
public class ChoiceListInfo
{
	public int choice_type;
	public CustomizationMultiChoiceItemInfo _multichoice_item;
	public DefaultListItemInfo _DefaultListItemInfo;

	public ChoiceListInfo(CustomizationMultiChoiceItemInfo _multichoice_item)
	{
		this.choice_type = 1;
		this._multichoice_item = _multichoice_item;
	}

	public ChoiceListInfo(DefaultListItemInfo _DefaultListItemInfo)
	{
		this.choice_type = 2;
		this._DefaultListItemInfo = _DefaultListItemInfo;
	}
}
